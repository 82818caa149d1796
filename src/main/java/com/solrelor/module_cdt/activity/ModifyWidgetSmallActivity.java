/*
 * Lets the user change which events a placed small widget shows, with a live preview of the
 * widget. The widget binding arrives as the "data" extra and fixes the widget type, colours,
 * background and how many events may be picked. Events load page by page from the server into
 * eventModelList, which the adapter displays and on which each item keeps its own selected flag.
 * Tapping a row redraws the preview for that event and updates the selection. Save sends the ids
 * of the selected events back to the server.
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
import com.solrelor.module_cdt.databinding.ActivityAddWidgetSmallBinding;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.MyBindEventModel;
import com.solrelor.module_cdt.model.ParamAddEventBindModel;
import com.solrelor.module_cdt.model.ParamEventModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.solrelor.module_cdt.utils.StringUtils;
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

public class ModifyWidgetSmallActivity extends BaseCDTActivity {
    private ActivityAddWidgetSmallBinding binding;
    /**
     * Binding passed in by the caller; setUpSmallView reads its type, colours and background, and
     * its WidgetBindRemindNum sets the selection limit.
     */
    private MyBindEventModel myBindEventModel;
    private AddWidgetAdapter adapter;
    /**
     * Zero-based index of the next page to request; it only moves forward after a page is added,
     * so a failed request retries the same page.
     */
    private int pageNo = 0;
    /**
     * The same list instance the adapter was built with, so changes here show after
     * notifyDataSetChanged; selection lives on the items themselves.
     */
    private List<EventModel> eventModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWidgetSmallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        myBindEventModel = (MyBindEventModel) getIntent().getExtras().getSerializable("data");
        // The preview starts from the first event already bound to the widget, so the binding must
        // carry at least one remind entry.
        setUpSmallView(myBindEventModel.getRemindLists().get(0));
        setCommonTitle(binding.commonTitle, "小组件");
        if (myBindEventModel.getWidgetBindRemindNum() == 1) {
            binding.tvTitleTips.setText("请选择您的事件");
        } else {
            binding.tvTitleTips.setText("请选择多个事件（最多" + myBindEventModel.getWidgetBindRemindNum() + "个）");
        }
        initView();
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestModifyUserBindWidget();
            }
        });
    }

    /**
     * Builds the list before the first request so the adapter and the load-more callback share one
     * list, then loads page 0.
     */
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
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The preview follows the tapped row before the selection rules run, so it still
                // changes when a tap is refused at the limit.
                setUpSmallView(eventModelList.get(position));

                // A limit of one works like a radio group: every flag is cleared and only the
                // tapped row is set.
                if (myBindEventModel.getWidgetBindRemindNum() == 1) {
                    for (int i = 0; i < eventModelList.size(); i++) {
                        eventModelList.get(i).setSelected(false);
                    }
                    eventModelList.get(position).setSelected(true);
                } else {
                    // Counts current selections to enforce the limit. For example, with a limit of
                    // 3 and three rows selected, tapping a fourth unselected row shows the toast
                    // and returns without changing any flag, while tapping a selected row always
                    // deselects it.
                    int selectedNum = 0;
                    for (int i = 0; i < eventModelList.size(); i++) {
                        if (eventModelList.get(i).isSelected()) {
                            selectedNum++;
                        }
                    }
                    if (eventModelList.get(position).isSelected()) {
                        eventModelList.get(position).setSelected(false);
                    } else {
                        if (selectedNum == myBindEventModel.getWidgetBindRemindNum()) {
                            ToastUtils.show("最多选择" + myBindEventModel.getWidgetBindRemindNum() + "个");
                            return;
                        }
                        eventModelList.get(position).setSelected(true);
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });
        requestList();
    }

    /**
     * Sends the new binding; the id and widget id come from the binding that was passed in, and
     * the remind ids come from the rows now selected.
     */
    private void requestModifyUserBindWidget() {
        ParamAddEventBindModel model = new ParamAddEventBindModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setId(myBindEventModel.getId());
        model.setWidgetId(String.valueOf(myBindEventModel.getWidgetId()));

        // Each selected id is written with a leading comma, so ids 5 and 8 build ",5,8". The first
        // comma is stripped below, giving "5,8". No selection leaves the string empty, which stops
        // the save with a toast.
        String remindId = "";
        for (int i = 0; i < eventModelList.size(); i++) {
            if (eventModelList.get(i).isSelected()) {
                remindId += "," + eventModelList.get(i).getId();
            }
        }

        if (TextUtils.isEmpty(remindId)) {
            ToastUtils.show("请选择事件");
            return;
        }

        if (remindId.charAt(0) == ',') {
            remindId = remindId.substring(1);
        }
        model.setRemindId(remindId);

        RequestNet.getApiUrl().requestModifyUserBindWidget(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.show("修改成功");
                        // Stores a preference flag marking that the small widget was changed by
                        // hand. The screen then closes.
                        SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_SMALL_MANUAL_UPDATE", true);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> response) {
                    }
                });
    }

    /**
     * Fetches one page of ten events at pageNo and merges it into eventModelList according to the
     * page and the server total.
     */
    private void requestList() {
        ParamEventModel model = new ParamEventModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setPage(pageNo);
        model.setLimit(10);
        model.setSize(10);
        model.setRemindTypeId("");

        RequestNet.getApiUrl().requestEventListForWidget(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<EventModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<EventModel> data) {
                        // The load-more state is reset first, so even an empty or null response
                        // leaves the list able to load again.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        if (data == null || data.getRecords() == null) {
                            return;
                        }

                        // The first page replaces the whole list. If it already holds the total,
                        // loading ends; otherwise pageNo moves to 1 and the next page is
                        // requested.
                        if (pageNo == 0) {
                            eventModelList.clear();
                            eventModelList.addAll(data.getRecords());
                            adapter.notifyDataSetChanged();
                            if (data.getTotal() == eventModelList.size()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                pageNo++;
                                adapter.getLoadMoreModule().loadMoreToLoading();
                            }
                        } else {
                            // Rows are appended only while the list is short of the total. Loading
                            // ends once the list reaches the total.
                            if (eventModelList.size() < data.getTotal()) {
                                // Worked example with a total of 25: page 0 gives 10 rows and
                                // pageNo becomes 1. Page 1 brings the list to 20 and pageNo
                                // becomes 2. Page 2 adds 5 rows, the list reaches 25, and loading
                                // ends below.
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
                    public void onFailure(Throwable e, BaseResponse<DataListModel<EventModel>> response) {
                        // pageNo is not advanced here, so the next load-more asks for the same
                        // page again.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Redraws the preview for one event. It loads the binding's background with a centre crop and
     * 10dp rounded corners, hides all five type layouts, then shows and fills only the one for the
     * widget type. Any other type leaves only the background visible.
     */
    private void setUpSmallView(EventModel eventModel) {
        // Uses the application context, so Glide ties this load to the application lifecycle, not
        // to the activity.
        Glide.with(MyApplication.getInstance())
                .load(myBindEventModel.getBackgroundUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dpToPx(this, 10.0F), 0, RoundedCornersTransformation.CornerType.ALL))))
                .into(binding.ivBg);
        binding.flTen.setVisibility(View.GONE);
        binding.llTwenty.setVisibility(View.GONE);
        binding.llTwentyOne.setVisibility(View.GONE);
        binding.llTwentyThree.setVisibility(View.GONE);
        binding.flTwentyFour.setVisibility(View.GONE);

        // The date text is computed once and shared by whichever layout the widget type selects.
        String aimTime = StringUtils.getAimTimeNoWeek(eventModel);

        if (myBindEventModel.getWidgetType() == 10) {
            binding.flTen.setVisibility(View.VISIBLE);
            // The title is the remind title followed by the keyword, joined with no separator.
            binding.tvTenTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTenDays.setText(eventModel.getDays());
            binding.tvTenAimTime.setText(aimTime);

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the binding's colour fields must be valid colour strings. The number colour is
            // applied to both the day count and its label.
            binding.tvTenTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTenDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTenDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTenAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        if (myBindEventModel.getWidgetType() == 20) {
            binding.llTwenty.setVisibility(View.VISIBLE);
            binding.tvTwentyTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyDays.setText(eventModel.getDays());
            binding.tvTwentyAimTime.setText(aimTime);

            binding.tvTwentyTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwentyDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        if (myBindEventModel.getWidgetType() == 21) {
            binding.llTwentyOne.setVisibility(View.VISIBLE);
            binding.tvTwentyOneTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyOneDays.setText(eventModel.getDays());
            binding.tvTwentyOneAimTime.setText(aimTime);

            binding.tvTwentyOneTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwentyOneDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyOneDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyOneAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        if (myBindEventModel.getWidgetType() == 23) {
            binding.llTwentyThree.setVisibility(View.VISIBLE);
            binding.tvTwentyThreeTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyThreeDays.setText(eventModel.getDays());
            binding.tvTwentyThreeAimTime.setText(aimTime);

            binding.tvTwentyThreeTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwentyThreeDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyThreeDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyThreeAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        if (myBindEventModel.getWidgetType() == 24) {
            binding.flTwentyFour.setVisibility(View.VISIBLE);
            binding.tvTwentyFourTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyFourDays.setText(eventModel.getDays());
            binding.tvTwentyFourAimTime.setText(aimTime);

            binding.tvTwentyFourTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwentyFourDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyFourDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyFourAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
    }
}
