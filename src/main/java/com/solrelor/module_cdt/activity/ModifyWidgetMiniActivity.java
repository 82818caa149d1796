/*
 * Lets the user change which events are bound to an existing mini widget. It reads the current
 * binding from the launching intent and pages the user's events from the server into a list. It
 * tracks selection on each EventModel and posts the chosen ids back. The preview card at the top
 * is drawn from the binding's background and colours plus whichever event was tapped last.
 * Selection is single or multiple depending on widgetBindRemindNum, and a successful save sets a
 * preferences flag and closes the screen.
 */
package com.solrelor.module_cdt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvidex.user.MyApplication;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.AddWidgetAdapter;
import com.solrelor.module_cdt.databinding.ActivityAddWidgetMiniBinding;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.MyBindEventModel;
import com.solrelor.module_cdt.model.ParamAddEventBindModel;
import com.solrelor.module_cdt.model.ParamEventModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ModifyWidgetMiniActivity extends BaseCDTActivity {
    private ActivityAddWidgetMiniBinding binding;
    private MyBindEventModel myBindEventModel;
    /**
     * Zero-based page index sent with each list request; it only advances after a page is stored,
     * so a failed request asks for the same page again.
     */
    private int pageNo = 0;
    /**
     * Backing list shared with the adapter, which receives this same instance in initView; it is
     * changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<EventModel> eventModelList;
    private AddWidgetAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWidgetMiniBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        Bundle bundle = getIntent().getExtras();
        // Expects a serializable "data" extra holding a MyBindEventModel with at least one remind
        // entry, since the first entry seeds the preview before any list data arrives.
        myBindEventModel = (MyBindEventModel) bundle.getSerializable("data");
        setUpSmallView(myBindEventModel.getRemindLists().get(0));
        setCommonTitle(binding.commonTitle, "迷你组件");
        // A limit of 1 gives a single-choice prompt; any other value is shown in the prompt, e.g.
        // 3 gives "最多3个".
        if (myBindEventModel.getWidgetBindRemindNum() == 1) {
            binding.tvTitleTips.setText("请选择您的事件");
        } else {
            binding.tvTitleTips.setText("请选择多个事件（最多" + myBindEventModel.getWidgetBindRemindNum() + "个）");
        }
        // Builds the list and issues the first page request, so the binding must already be read
        // at this point.
        initView();
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestModifyUserBindWidget();
            }
        });
    }

    private void initView() {
        eventModelList = new ArrayList<>();
        adapter = new AddWidgetAdapter(R.layout.item_add_widget, eventModelList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestList();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The preview switches to the tapped event even when the tap is then refused
                // because the limit is reached.
                setUpSmallView(eventModelList.get(position));
                // Single mode behaves like radio buttons: everything is cleared and the tapped
                // item selected, so tapping the selected item keeps it selected.
                if (myBindEventModel.getWidgetBindRemindNum() == 1) {
                    for (int k = 0; k < eventModelList.size(); k++) {
                        eventModelList.get(k).setSelected(false);
                    }
                    eventModelList.get(position).setSelected(true);
                } else {
                    // Multi mode counts the current selections first. With a limit of 3 and 3
                    // selected, tapping an unselected item shows the toast and returns without
                    // refreshing, while tapping a selected item always deselects it.
                    int count = 0;
                    for (int j = 0; j < eventModelList.size(); j++) {
                        if (eventModelList.get(j).isSelected()) {
                            count += 1;
                        }
                    }
                    if (eventModelList.get(position).isSelected()) {
                        eventModelList.get(position).setSelected(false);
                    } else {
                        if (count == myBindEventModel.getWidgetBindRemindNum()) {
                            ToastUtils.show("最多选择" + myBindEventModel.getWidgetBindRemindNum() + "个");
                            return;
                        } else {
                            eventModelList.get(position).setSelected(true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Only the first page is requested here; later pages come from the load-more callback.
        requestList();
    }

    private void requestModifyUserBindWidget() {
        ParamAddEventBindModel paramAddEventBindModel = new ParamAddEventBindModel();
        paramAddEventBindModel.setAppName(AppInfo.packageName);
        paramAddEventBindModel.setDeviceType("PHONE");
        paramAddEventBindModel.setDeviceModel("ANDROID");
        paramAddEventBindModel.setId(myBindEventModel.getId());
        paramAddEventBindModel.setWidgetId(String.valueOf(myBindEventModel.getWidgetId()));
        String remindId = "";
        for(int i = 0; i < eventModelList.size(); i++) {
            if (eventModelList.get(i).isSelected()) {
                remindId += ("," + eventModelList.get(i).getId());
            }
        }
        if (TextUtils.isEmpty(remindId)) {
            ToastUtils.show("请选择事件");
            return;
        }
        paramAddEventBindModel.setRemindId(remindId.charAt(0) == ',' ? remindId.substring(1) : remindId);
        RequestNet.getApiUrl().requestModifyUserBindWidget(paramAddEventBindModel).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.show("修改成功");
                        // Stores the "SHARE_WIDGET_MINI_MANUAL_UPDATE" flag as true before the
                        // screen closes.
                        SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE", true);
                        finish();
                    }

                    // Failure is ignored here, so the screen stays open with the selection intact
                    // for another save attempt.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {
                    }
                });
    }

    private void requestList() {
        ParamEventModel paramEventModel = new ParamEventModel();
        paramEventModel.setAppName(AppInfo.packageName);
        paramEventModel.setDeviceType("PHONE");
        paramEventModel.setDeviceModel("ANDROID");
        paramEventModel.setPage(pageNo);
        // A page size of 10 is sent as both limit and size.
        paramEventModel.setLimit(10);
        paramEventModel.setSize(10);
        paramEventModel.setRemindTypeId("");
        RequestNet.getApiUrl().requestEventListForWidget(paramEventModel).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<EventModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<EventModel> model) {
                        // Load-more state is reset on every successful response before the null
                        // check, so an empty body still stops the loading indicator.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        if (model == null || model.getRecords() == null) return;
                        // The first page replaces the list. For example, total 25 with 10 records
                        // sets pageNo to 1 and puts load-more into its loading state, while total
                        // 0 with no records ends loading at once.
                        if (pageNo == 0) {
                            // 首页
                            eventModelList.clear();
                            eventModelList.addAll(model.getRecords());
                            adapter.notifyDataSetChanged();
                            if (model.getTotal() == eventModelList.size()) {
                                // 全部加载完毕
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                pageNo += 1;
                                adapter.getLoadMoreModule().loadMoreToLoading();
                            }
                        } else {
                            // 下一页
                            if (eventModelList.size() < model.getTotal()) {
                                eventModelList.addAll(model.getRecords());
                                adapter.notifyDataSetChanged();
                                pageNo += 1;
                            }
                            if (eventModelList.size() >= model.getTotal()) {
                                // 全部加载完毕
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<EventModel>> baseResponse) {
                        // Marks load-more as failed without touching pageNo, so a retry repeats
                        // the same page.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * The background is loaded through the application instance, centre-cropped and rounded by
     * 18dp on every corner. It is redrawn on each call, even though only the event fields change.
     */
    private void setUpSmallView(EventModel model) {
        Glide.with(MyApplication.getInstance())
                .load(myBindEventModel.getBackgroundUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCornersTransformation(CommonUtils.dpToPx(this, 18f), 0, RoundedCornersTransformation.CornerType.ALL)
                )))
                .into(binding.ivBg);
        // Only widget type 10 fills in the text views; for other types the preview shows just the
        // background.
        if (myBindEventModel.getWidgetType() == 10) {
            binding.flTen.setVisibility(View.VISIBLE);
            // The title is the remind title immediately followed by the keyword, with no
            // separator.
            binding.tvTenTitle.setText(model.getRemindTitle() + model.getKeyword());
            binding.tvTenDays.setText(model.getDays());
            // Both colour fields must be strings Color.parseColor accepts, such as "#RRGGBB";
            // otherwise it throws IllegalArgumentException.
            binding.tvTenTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTenDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
        }
    }
}
