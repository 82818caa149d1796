/*
 * Lets the user pick which of their events a mini widget should show, and saves that binding. The
 * widget comes from the intent extra "data", and its bind limit decides whether choosing works
 * like a single radio choice or a capped multi-select. Events load page by page into one list that
 * the adapter, the click handler and the save step all share; each event's selected flag is the
 * selection state. Saving joins the selected ids into a comma-separated string, sends the bind
 * request, opens MyWidgetActivity and sets the mini-widget update flag.
 */
package com.solrelor.module_cdt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvidex.user.MyApplication;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.Constants;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.AddWidgetAdapter;
import com.solrelor.module_cdt.databinding.ActivityAddWidgetMiniBinding;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.ParamAddEventBindModel;
import com.solrelor.module_cdt.model.ParamEventModel;
import com.solrelor.module_cdt.model.WidgetModel;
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

//添加事件到组建中
public class AddWidgetMiniActivity extends BaseCDTActivity {

    /**
     * View binding for the layout; assigned first in onCreate, before any other method reads
     * views.
     */
    private ActivityAddWidgetMiniBinding binding;
    private WidgetModel widgetModel;
    /**
     * The same list instance is handed to the adapter, so mutating it and then calling
     * notifyDataSetChanged is how rows change.
     */
    private List<EventModel> eventModelList;
    private AddWidgetAdapter adapter;
    /**
     * Zero-based page index sent to the server. It only advances after a page actually adds rows,
     * and 0 means the next response replaces the list.
     */
    private int pageNo = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWidgetMiniBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        // The activity must be started with extras holding a Serializable WidgetModel under
        // "data"; every later step reads widgetModel.
        widgetModel = (WidgetModel) getIntent().getExtras().getSerializable("data");
        setCommonTitle(binding.commonTitle, "迷你组件");
        // A bind limit of 1 gives the single-choice prompt; any other value is shown as the cap,
        // e.g. 3 gives "最多3个".
        if (widgetModel.getWidgetBindRemindNum() == 1) {
            binding.tvTitleTips.setText("请选择您的事件");
        } else {
            binding.tvTitleTips.setText("请选择多个事件（最多" + widgetModel.getWidgetBindRemindNum() + "个）");
        }
        initView();
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAddUserBindWidget();
            }
        });
    }

    private void initView() {
        eventModelList = new ArrayList<>();
        adapter = new AddWidgetAdapter(R.layout.item_add_widget, eventModelList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Each load-more trigger requests the page at the current pageNo.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestList();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The preview switches to the tapped event before the selection rules run,
                // whatever they decide.
                setUpSmallView(eventModelList.get(position));
                // Single mode clears every flag and then sets the tapped one, so tapping the
                // selected event keeps it selected.
                if (widgetModel.getWidgetBindRemindNum() == 1) {
                    for (int i = 0; i < eventModelList.size(); i++) {
                        eventModelList.get(i).setSelected(false);
                    }
                    eventModelList.get(position).setSelected(true);
                } else {
                    // Multi mode counts the current selections first. Tapping a selected event
                    // deselects it; tapping another when the count already equals the cap shows a
                    // toast and returns with no redraw. With a cap of 3 and 3 selected, a fourth
                    // tap changes nothing.
                    int count = 0;
                    for (int i = 0; i < eventModelList.size(); i++) {
                        if (eventModelList.get(i).isSelected()) {
                            count++;
                        }
                    }
                    if (eventModelList.get(position).isSelected()) {
                        eventModelList.get(position).setSelected(false);
                    } else {
                        if (count == widgetModel.getWidgetBindRemindNum()) {
                            ToastUtils.show("最多选择" + widgetModel.getWidgetBindRemindNum() + "个");
                            return;
                        }
                        eventModelList.get(position).setSelected(true);
                    }
                }
                // A full redraw is needed because single mode may have cleared flags on many rows.
                adapter.notifyDataSetChanged();
            }
        });
        // Loads the first page as soon as the list is set up.
        requestList();
    }

    //保存
    private void requestAddUserBindWidget() {
        ParamAddEventBindModel paramAddEventBindModel = new ParamAddEventBindModel();
        paramAddEventBindModel.setAppName(AppInfo.packageName);
        paramAddEventBindModel.setDeviceType("PHONE");
        paramAddEventBindModel.setDeviceModel("ANDROID");
        paramAddEventBindModel.setWidgetId(widgetModel.getId());
        // Builds ",id1,id2" style text, e.g. ids 5 and 9 give ",5,9". An empty result means
        // nothing is selected.
        String eventIds = "";
        for (int i = 0; i < eventModelList.size(); i++) {
            if (eventModelList.get(i).isSelected()) {
                eventIds = eventIds + "," + eventModelList.get(i).getId();
            }
        }
        if (TextUtils.isEmpty(eventIds)) {
            ToastUtils.show("请选择事件");
            return;
        }
        // Past the empty check the text always starts with a comma, so this strips it, turning
        // ",5,9" into "5,9".
        if (eventIds.charAt(0) == ',') {
            eventIds = eventIds.substring(1);
        }
        paramAddEventBindModel.setRemindId(eventIds);
        RequestNet.getApiUrl().requestAddUserBindWidget(paramAddEventBindModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object data) {
                        // On success it opens MyWidgetActivity with index 0, stores true under the
                        // mini manual-update key, and then closes this screen.
                        ToastUtils.show("保存成功");
                        Bundle bundle = new Bundle();
                        bundle.putInt("index", 0);
                        goAct(MyWidgetActivity.class, bundle);
                        SharePreferencesUtils.getInstance().putBoolean(Constants.SHARE_WIDGET_MINI_MANUAL_UPDATE, true);
                        finish();
                    }

                    // Nothing is done here on failure, so the screen stays open with the selection
                    // intact.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {
                    }
                });
    }

    //请求事件
    private void requestList() {
        ParamEventModel paramEventModel = new ParamEventModel();
        paramEventModel.setAppName(AppInfo.packageName);
        paramEventModel.setDeviceType("PHONE");
        paramEventModel.setDeviceModel("ANDROID");
        // page carries pageNo, and limit and size both carry the page size of 10.
        paramEventModel.setPage(pageNo);
        paramEventModel.setUuid(AppInfo.getUuid());
        paramEventModel.setLimit(Constants.NET_PARAM_PAGE_SIZE);
        paramEventModel.setSize(Constants.NET_PARAM_PAGE_SIZE);
        paramEventModel.setRemindTypeId("");
        RequestNet.getApiUrl().requestEventListForWidget(paramEventModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<EventModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<EventModel> data) {
                        // Load-more state is reset before the data is checked, so the loading
                        // indicator stops even for an empty response.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        // An empty or missing page shows a prompt to add events on the home page
                        // and leaves the list untouched.
                        if (data == null || data.getRecords() == null || data.getRecords().isEmpty()) {
                            ToastUtils.show("请在首页添加事件！");
                            return;
                        }

                        // The first page replaces the list and preselects and previews its first
                        // event, so saving without a tap binds that event. With a total of 25, the
                        // first 10 arrive and pageNo becomes 1; with a total of 10, loading ends
                        // at once.
                        if (pageNo == 0) {
                            eventModelList.clear();
                            eventModelList.addAll(data.getRecords());
                            eventModelList.get(0).setSelected(true);
                            setUpSmallView(eventModelList.get(0));
                            adapter.notifyDataSetChanged();
                            if (data.getTotal() == eventModelList.size()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                pageNo++;
                                adapter.getLoadMoreModule().loadMoreToLoading();
                            }
                        } else {
                            // Later pages are appended only while the list is still shorter than
                            // the total. With a total of 25, page 1 brings the list to 20, and
                            // page 2 adds 5 to reach 25, which ends loading.
                            if (eventModelList.size() < data.getTotal()) {
                                eventModelList.addAll(data.getRecords());
                                adapter.notifyDataSetChanged();
                                pageNo++;
                            }
                            if (eventModelList.size() >= data.getTotal()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<EventModel>> baseResponse) {
                        // pageNo is not advanced on failure, so a retry asks for the same page
                        // again.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    //渲染小组件
    private void setUpSmallView(EventModel eventModel) {
        // The background loads through the application context, is centre-cropped, and gets 18dp
        // rounded corners on all four corners.
        Glide.with(MyApplication.getInstance())
                .load(widgetModel.getBackgroundUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dpToPx(this, 18), 0, RoundedCornersTransformation.CornerType.ALL))))
                .into(binding.ivBg);

        // Only widget type 10 fills a preview here. Both colours go through Color.parseColor,
        // which throws IllegalArgumentException on text it cannot parse.
        if (widgetModel.getWidgetType() == 10) {
            binding.flTen.setVisibility(View.VISIBLE);
            // The title line is the event's remind title followed directly by its keyword, with no
            // separator.
            binding.tvTenTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTenDays.setText(eventModel.getDays());
            binding.tvTenTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvTenDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
        }

    }

}
