/*
 * Shows the user's events page by page, lets the user pick the events to bind to the widget passed
 * in, previews the picked event in that widget's layout, and saves the choice. onCreate reads the
 * WidgetModel, and initView wires the adapter and loads page 0. Load-more reuses requestList with
 * the shared pageNo. Item taps change selection flags in eventModelList and redraw the preview
 * through setUpSmallView. The save button gathers the selected ids into one comma-joined request
 * and, on success, opens MyWidgetActivity, sets a preference flag and closes this screen.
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
import com.solrelor.module_cdt.model.ParamAddEventBindModel;
import com.solrelor.module_cdt.model.ParamEventModel;
import com.solrelor.module_cdt.model.WidgetModel;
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

/**
 * 小组件：选择事件绑定
 */
public class AddWidgetSmallActivity extends BaseCDTActivity {
    private ActivityAddWidgetSmallBinding binding;
    private AddWidgetAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so the code mutates it in place and then
     * calls notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<EventModel> eventModelList;
    private WidgetModel widgetModel;
    /**
     * Zero-based page that the next requestList call asks for; it advances only after a successful
     * page whose records still leave the list short of the total.
     */
    private int pageNo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWidgetSmallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        // The intent must carry a Serializable WidgetModel under "data"; its bind count decides
        // between single and multiple selection for the whole screen.
        widgetModel = (WidgetModel) getIntent().getExtras().getSerializable("data");
        setCommonTitle(binding.commonTitle, "小组件");
        // A bind count of exactly 1 gets the single-choice tip; any other value is shown as the
        // maximum, e.g. 3 gives "最多3个".
        if(widgetModel.getWidgetBindRemindNum() == 1)
            binding.tvTitleTips.setText("请选择您的事件");
        else
            binding.tvTitleTips.setText("请选择多个事件（最多" + widgetModel.getWidgetBindRemindNum() + "个）");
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Each load-more event fetches the page held in pageNo, which the success handler has
        // already advanced.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestList();
            }
        });
        /**
         * 点击切换选中状态
         */
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview is redrawn for the tapped event before the selection rules run, so
                // it follows the tap even when the limit below refuses the selection.
                setUpSmallView(eventModelList.get(position));
                // Single mode behaves like a radio group: every flag is cleared, then only the
                // tapped row is set, so tapping the selected row keeps it selected.
                if (widgetModel.getWidgetBindRemindNum() == 1) {
                    for (int i = 0; i < eventModelList.size(); i++)
                        eventModelList.get(i).setSelected(false);
                     eventModelList.get(position).setSelected(true);
                } else {
                    // Counts the current selections so the limit check below can refuse a new one;
                    // deselecting is always allowed.
                    int selectNum = 0;
                    for (int i = 0; i < eventModelList.size(); i++) {
                        if (eventModelList.get(i).isSelected())
                            selectNum++;
                    }
                    if ( eventModelList.get(position).isSelected()) {
                         eventModelList.get(position).setSelected(false);
                    } else {
                        // With a limit of 3 and 3 rows selected, tapping an unselected row shows
                        // the toast and returns before any redraw, leaving all flags unchanged.
                        if (selectNum == widgetModel.getWidgetBindRemindNum()) {
                            ToastUtils.show("最多选择" + widgetModel.getWidgetBindRemindNum() + "个");
                            return;
                        } else {
                             eventModelList.get(position).setSelected(true);
                        }
                    }
                }
                // Redraws every row because single mode can clear flags on rows other than the one
                // tapped.
                adapter.notifyDataSetChanged();
            }
        });

        // The first load uses pageNo 0, whose handler preselects and previews the first event.
        requestList();
    }

    private void requestAddUserBindWidget() {
        ParamAddEventBindModel paramAddEventBindModel = new ParamAddEventBindModel();
        paramAddEventBindModel.setAppName(AppInfo.packageName);
        paramAddEventBindModel.setDeviceType("PHONE");
        paramAddEventBindModel.setDeviceModel("ANDROID");
        paramAddEventBindModel.setWidgetId(widgetModel.getId());

        // Each selected id is appended with a leading comma; ids 5 and 9 give ",5,9". The string
        // stays empty only when nothing is selected.
        String remindIds = "";
        for (int i = 0; i < eventModelList.size(); i++) {
            if (eventModelList.get(i).isSelected()) {
                remindIds += "," + eventModelList.get(i).getId();
            }
        }
        if (TextUtils.isEmpty(remindIds)) {
            ToastUtils.show("请选择事件");
            return;
        }
        // Drops the leading comma, so ",5,9" is sent as "5,9".
        paramAddEventBindModel.setRemindId(remindIds.charAt(0) == ',' ? remindIds.substring(1) : remindIds);

        RequestNet.getApiUrl().requestAddUserBindWidget(paramAddEventBindModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtils.show("保存成功");
                        Bundle bundle = new Bundle();
                        // MyWidgetActivity is opened with index 1 before this screen finishes.
                        bundle.putInt("index", 1);
                        goAct(MyWidgetActivity.class, bundle);
                        // The flag is written only after the server accepts the binding; a failure
                        // leaves it and the screen unchanged.
                        SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_SMALL_MANUAL_UPDATE",true);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t, BaseResponse<Object> response) {
                    }
                });
    }

    private void requestList() {
        ParamEventModel paramEventModel = new ParamEventModel();
        paramEventModel.setAppName(AppInfo.packageName);
        paramEventModel.setDeviceType("PHONE");
        paramEventModel.setDeviceModel("ANDROID");
        paramEventModel.setPage(pageNo);
        paramEventModel.setUuid(AppInfo.getUuid());
        paramEventModel.setLimit(10);
        paramEventModel.setSize(10);
        paramEventModel.setRemindTypeId("");
        RequestNet.getApiUrl().requestEventListForWidget(paramEventModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<EventModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<EventModel> listModel) {
                        // The loading state is completed and load-more re-enabled before the
                        // records are checked, so even an empty response clears the loading
                        // indicator.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        // A missing or empty record list only shows a toast asking the user to add
                        // events on the home page; pageNo and the list stay as they were.
                        if (listModel == null || listModel.getRecords() == null || listModel.getRecords().isEmpty()){
                            ToastUtils.show("请在首页添加事件！");
                            return;
                        }

                        // Page 0 replaces the list, marks its first event selected and previews
                        // it. With a total of 8 and 8 records, loading ends at once; with a total
                        // of 25, pageNo becomes 1 and the load-more module is told to start
                        // loading the next page.
                        if (pageNo == 0) {
                            eventModelList.clear();
                            eventModelList.addAll(listModel.getRecords());
                            eventModelList.get(0).setSelected(true);
                            setUpSmallView(eventModelList.get(0));
                            adapter.notifyDataSetChanged();
                            if (listModel.getTotal() == eventModelList.size()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                pageNo++;
                                adapter.getLoadMoreModule().loadMoreToLoading();
                            }
                        } else {
                            // Later pages are appended only while the list is still short of the
                            // server's total.
                            if (eventModelList.size() < listModel.getTotal()){
                                eventModelList.addAll(listModel.getRecords());
                                adapter.notifyDataSetChanged();
                                pageNo++;
                            }
                            // Loading ends once the size reaches the total: with a total of
                            // 25, the list grows to 10, 20 and 25 and stops after the third page.
                            if (eventModelList.size() >= listModel.getTotal()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, BaseResponse<DataListModel<EventModel>> response) {
                        // Marks load-more as failed; pageNo is unchanged, so a retry asks for the
                        // same page again.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Fills the preview card for one event. The widget background is center-cropped with 10dp
     * rounded corners. All five type layouts are hidden, then the one matching the widget type
     * (10, 20, 21, 23 or 24) is shown and filled. Any other type leaves every layout hidden. Each
     * colour string goes through Color.parseColor, which throws IllegalArgumentException for text
     * it can't parse, so the widget's text, number and date colours must be valid colour strings.
     */
    private void setUpSmallView(EventModel eventModel) {
        // The image request is tied to the application context rather than this activity.
        Glide.with(MyApplication.getInstance())
                .load(widgetModel.getBackgroundUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(CommonUtils.dpToPx(AddWidgetSmallActivity.this,10.0F), 0, RoundedCornersTransformation.CornerType.ALL))))
                .into(binding.ivBg);
        // Resetting every variant first guarantees that at most one layout is visible after this
        // call.
        binding.flTen.setVisibility(View.GONE);
        binding.llTwenty.setVisibility(View.GONE);
        binding.llTwentyOne.setVisibility(View.GONE);
        binding.llTwentyThree.setVisibility(View.GONE);
        binding.flTwentyFour.setVisibility(View.GONE);

        // The target date text is computed once and shared by whichever branch matches.
        String aimDate = StringUtils.getAimTimeNoWeek(eventModel);
        //10
        if(widgetModel.getWidgetType()==10){
            binding.flTen.setVisibility(View.VISIBLE);
            // The title is the remind title and keyword joined with no separator.
            binding.tvTenTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTenDays.setText(eventModel.getDays());
            binding.tvTenAimTime.setText(aimDate);
            binding.tvTenTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));//标题字体颜色
            // The day number and its label both take numTextColor, so they always share one
            // colour.
            binding.tvTenDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));//天数数字字体颜色
            binding.tvTenDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));//天数文字字体颜色
            binding.tvTenAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));//目标时间字体颜色
        }
        // 20
        if (widgetModel.getWidgetType() == 20) {
            binding.llTwenty.setVisibility(View.VISIBLE);
            binding.tvTwentyTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyDays.setText(eventModel.getDays());
            binding.tvTwentyAimTime.setText(aimDate);
            binding.tvTwentyTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));//标题字体颜色
            binding.tvTwentyDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));//天数数字字体颜色
            binding.tvTwentyDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));//天数文字字体颜色
            binding.tvTwentyAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));//目标时间字体颜色
        }
        //21
        if (widgetModel.getWidgetType() == 21) {
            binding.llTwentyOne.setVisibility(View.VISIBLE);
            binding.tvTwentyOneTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyOneDays.setText(eventModel.getDays());
            binding.tvTwentyOneAimTime.setText(aimDate);
            binding.tvTwentyOneTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));//标题字体颜色
            binding.tvTwentyOneDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));//天数数字字体颜色
            binding.tvTwentyOneDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));//天数文字字体颜色
            binding.tvTwentyOneAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));//目标时间字体颜色
        }
        // 23
        if (widgetModel.getWidgetType() == 23) {
            binding.llTwentyThree.setVisibility(View.VISIBLE);
            binding.tvTwentyThreeTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyThreeDays.setText(eventModel.getDays());
            binding.tvTwentyThreeAimTime.setText(aimDate);
            binding.tvTwentyThreeTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));//标题字体颜色
            binding.tvTwentyThreeDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));//天数数字字体颜色
            binding.tvTwentyThreeDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));//天数文字字体颜色
            binding.tvTwentyThreeAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));//目标时间字体颜色
        }
        //24
        if (widgetModel.getWidgetType() == 24) {
            binding.flTwentyFour.setVisibility(View.VISIBLE);
            binding.tvTwentyFourTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyFourDays.setText(eventModel.getDays());
            binding.tvTwentyFourAimTime.setText(aimDate);
            binding.tvTwentyFourTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));//标题字体颜色
            binding.tvTwentyFourDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));//天数数字字体颜色
            binding.tvTwentyFourDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));//天数文字字体颜色
            binding.tvTwentyFourAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));//目标时间字体颜色
        }
    }
}
