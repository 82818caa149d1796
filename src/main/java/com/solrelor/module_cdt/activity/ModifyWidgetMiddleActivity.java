/*
 * Lets the user change which events a bound "middle" home-screen widget shows, with a live preview
 * of the widget. The bound widget's settings arrive as a serialized MyBindEventModel in the
 * launching intent, and the preview first shows that model's current remind list. Candidate events
 * load ten per page into a list shared with AddWidgetAdapter, and each tap re-renders the preview
 * from the currently selected items. Saving sends the comma-joined ids of the selected events to
 * the server, sets a shared-preferences flag and closes the screen.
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
import com.solrelor.module_cdt.databinding.ActivityAddWidgetMiddleBinding;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.MyBindEventModel;
import com.solrelor.module_cdt.model.ParamAddEventBindModel;
import com.solrelor.module_cdt.model.ParamEventModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.solrelor.module_cdt.utils.LogUtils;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.solrelor.module_cdt.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Screen state lives in the fields below. The same list instance is shared between the adapter,
 * the paging callback and the click handler, so all three see each other's changes.
 */
public class ModifyWidgetMiddleActivity extends BaseCDTActivity {

    private ActivityAddWidgetMiddleBinding binding;

    /**
     * Widget configuration being edited, taken from the intent extra "data". It supplies the
     * record id, widget id and type, the maximum number of events, the colours and the background
     * URL used by the preview and the save request.
     */
    private MyBindEventModel myBindEventModel;

    /**
     * Backing list of the adapter; it is handed to AddWidgetAdapter by reference, so requestList
     * and the click handler mutate it in place and then call notifyDataSetChanged instead of
     * giving the adapter a new list.
     */
    private List<EventModel> eventModelList;

    private AddWidgetAdapter adapter;

    /**
     * Zero-based page number sent with the next list request. It is advanced only after a page has
     * been added, so a failed request retries the same page.
     */
    private int pageNo = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWidgetMiddleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        // Assumes the caller put a MyBindEventModel under "data"; with no extras or no such key
        // this line throws before any view is set up.
        myBindEventModel = (MyBindEventModel) getIntent().getExtras().getSerializable("data");
        // Renders the preview from the events already bound to the widget, before any list page
        // has arrived. setUpMiddleView reads element 0, so this remind list must hold at least one
        // event.
        setUpMiddleView(myBindEventModel.getRemindLists());
        setCommonTitle(binding.commonTitle, "中组件");
        // The allowed number of events decides both the hint text here and the tap behaviour
        // below: exactly one means single choice, any other value means multi-choice capped at
        // that number.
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

    private void initView() {
        eventModelList = new ArrayList<>();
        // Rows are inflated from item_add_widget and read eventModelList directly, so the list
        // must be created before the adapter and must not be replaced later.
        adapter = new AddWidgetAdapter(R.layout.item_add_widget, eventModelList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // The load-more module calls requestList when the user scrolls to the footer; requestList
        // reads pageNo to choose which page to fetch.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestList();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single-choice mode: every flag is cleared and only the tapped row is set, so
                // exactly one item stays selected and tapping the selected row again changes
                // nothing.
                if (myBindEventModel.getWidgetBindRemindNum() == 1) {
                    for (int i = 0; i < eventModelList.size(); i++) {
                        eventModelList.get(i).setSelected(false);
                    }
                    eventModelList.get(position).setSelected(true);

                } else {

                    // Multi-choice mode: the current selection count is needed both to block
                    // deselecting the last item and to enforce the cap.
                    int selectSize = 0;
                    for (int i = 0; i < eventModelList.size(); i++) {
                        if (eventModelList.get(i).isSelected()) {
                            selectSize++;
                        }
                    }
                    // Tapping a selected row deselects it only while at least two are selected.
                    // Tapping an unselected row selects it unless the count already equals the
                    // cap.
                    if (eventModelList.get(position).isSelected()) {
                        // the last selected event cannot be deselected
                        if (selectSize != 1) {
                            eventModelList.get(position).setSelected(false);
                        }
                    } else {
                        // At the cap the handler returns early, so neither the list nor the
                        // preview is refreshed. Example with a cap of 3: with two selected, a
                        // third tap selects (count 2 is not 3); a fourth tap sees count 3, shows
                        // the limit toast and stops.
                        if (selectSize == myBindEventModel.getWidgetBindRemindNum()) {
                            ToastUtils.show("最多选择" + myBindEventModel.getWidgetBindRemindNum() + "个");
                            return;
                        }
                        eventModelList.get(position).setSelected(true);
                    }

                }

                adapter.notifyDataSetChanged();

                // Both branches above leave at least one row selected whenever this point is
                // reached, so the list built here is never empty and setUpMiddleView can read its
                // first element. The list keeps the adapter's order, not the order of the taps.
                List<EventModel> arrSelectA = new ArrayList<>();
                for (int i = 0; i < eventModelList.size(); i++) {
                    if (eventModelList.get(i).isSelected()) {
                        arrSelectA.add(eventModelList.get(i));
                    }
                }

                setUpMiddleView(arrSelectA);

            }
        });

        // Fetches page 0 at once; pageNo is still 0 here, so the first response replaces the list
        // contents.
        requestList();
    }

    /**
     * Builds and sends the modify request for the existing binding, identified by the model's id
     * and widget id, with the newly selected event ids as remindId.
     */
    private void requestModifyUserBindWidget() {
        ParamAddEventBindModel paramEventModel = new ParamAddEventBindModel();
        paramEventModel.setAppName(AppInfo.packageName);
        paramEventModel.setDeviceType("PHONE");
        paramEventModel.setDeviceModel("ANDROID");
        paramEventModel.setId(myBindEventModel.getId());
        paramEventModel.setWidgetId(String.valueOf(myBindEventModel.getWidgetId()));
        // Only rows of the loaded list whose selected flag is set are counted; events the preview
        // started with are not included unless they are selected in this list.
        String remindId = "";
        for (int i = 0; i < eventModelList.size(); i++) {
            if (eventModelList.get(i).isSelected()) {
                // Each selected id is appended with a leading comma. Example: ids 5 and 8 build
                // ",5,8", and the check below strips the first character to give "5,8".
                remindId = remindId + "," + eventModelList.get(i).getId();
            }
        }
        // An empty string means nothing is selected, so the request is not sent and the user is
        // prompted instead.
        if (TextUtils.isEmpty(remindId)) {
            ToastUtils.show("请选择事件");
            return;
        } else {
            if (remindId.charAt(0) == ',') {
                remindId = remindId.substring(1);
            }
        }
        paramEventModel.setRemindId(remindId);
        // Logs the full request body as JSON before it is sent.
        LogUtils.e(new Gson().toJson(paramEventModel));
        // The call is subscribed on an IO thread and delivered to the main thread, bound to this
        // activity through RxHelper.observableIO2Main, so the callbacks below may touch views.
        RequestNet.getApiUrl().requestModifyUserBindWidget(paramEventModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtils.show("修改成功");
                        // Sets the SHARE_WIDGET_MIDDLE_MANUAL_UPDATE flag to true in shared
                        // preferences before the screen closes.
                        SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", true);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable throwable, BaseResponse<Object> response) {

                    }
                });
    }

    /**
     * Requests one page of events that can be bound to a widget and merges it into eventModelList.
     * It also drives the adapter's load-more states, so paging stops once the list size reaches
     * the total reported by the server.
     */
    private void requestList() {
        ParamEventModel paramEventModel = new ParamEventModel();
        paramEventModel.setAppName(AppInfo.packageName);
        paramEventModel.setDeviceType("PHONE");
        paramEventModel.setDeviceModel("ANDROID");
        // Page size is fixed at ten and is sent as both limit and size; remindTypeId is sent as an
        // empty string.
        paramEventModel.setPage(pageNo);
        paramEventModel.setLimit(10);
        paramEventModel.setSize(10);
        paramEventModel.setRemindTypeId("");
        RequestNet.getApiUrl().requestEventListForWidget(paramEventModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<EventModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<EventModel> dataListModel) {
                        // The footer is reset before the response is inspected, so a null body or
                        // null records still ends the loading state without changing the list.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);

                        if (dataListModel != null && dataListModel.getRecords() != null) {
                            // Page 0 replaces the contents, which drops any selection flags the
                            // previous objects carried; later pages only append.
                            if (pageNo == 0) {
                                eventModelList.clear();
                                eventModelList.addAll(dataListModel.getRecords());
                                adapter.notifyDataSetChanged();

                                // The first page uses an exact comparison: with a total of 0 and
                                // no records, 0 equals 0 and paging ends at once.
                                if (dataListModel.getTotal() == eventModelList.size()) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    // When more remains, pageNo moves to 1 and loadMoreToLoading
                                    // starts loading straight away, which calls onLoadMore and so
                                    // requests the next page without waiting for a scroll.
                                    pageNo++;
                                    adapter.getLoadMoreModule().loadMoreToLoading();
                                }

                            } else {
                                // Appends only while the list is still short of the total. Example
                                // with a total of 23: page 0 gives 10 and pageNo becomes 1; page 1
                                // gives 20 and pageNo 2; page 2 adds 3 to reach 23, pageNo becomes
                                // 3, and the check below ends paging.
                                if (eventModelList.size() < dataListModel.getTotal()) {
                                    eventModelList.addAll(dataListModel.getRecords());
                                    adapter.notifyDataSetChanged();
                                    pageNo++;
                                }

                                // Ends paging once the list size reaches or passes the server total.
                                if (eventModelList.size() >= dataListModel.getTotal()) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, BaseResponse<DataListModel<EventModel>> response) {
                        // Marks the footer as failed so the user can tap to retry. pageNo was not
                        // advanced, so the same page is requested again.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Redraws the preview for the bound widget's type, using the given list (this parameter
     * shadows the field of the same name) with its first element as the main event. The list must
     * be non-empty. The background is loaded through Glide with the application context,
     * centre-cropped and then given 10 dp rounded corners on all sides.
     */
    private void setUpMiddleView(List<EventModel> eventModelList) {
        //设置中组件
        EventModel currentModel = eventModelList.get(0);

        //背景图片
        Glide.with(MyApplication.getInstance())
                .load(myBindEventModel.getBackgroundUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dpToPx(this, 10.0F), 0, RoundedCornersTransformation.CornerType.ALL)))) // 圆角半径
                .into(binding.ivBg);

        // All seven type layouts are hidden first, so each call shows at most one of them. A
        // widget type other than the ones checked below leaves the preview with only the
        // background.
        binding.flTen.setVisibility(View.GONE);
        binding.llTwentyOne.setVisibility(View.GONE);
        binding.flTwentyFour.setVisibility(View.GONE);
        binding.flTwentyFive.setVisibility(View.GONE);
        binding.llTwentySix.setVisibility(View.GONE);
        binding.flTwentySeven.setVisibility(View.GONE);
        binding.flThirty.setVisibility(View.GONE);

        // The date text is read once from the first event and shared by the single-event layouts;
        // type 30 does not use it.
        String userRemindDateStringWithWeek = currentModel.getUserRemindDateStringWithWeek();
        // Types 10, 21, 24 and 25 fill the same fields, title (remind title plus keyword), day
        // count and date, and differ only in which layout they show.
        if (myBindEventModel.getWidgetType() == 10) {
            binding.flTen.setVisibility(View.VISIBLE);
            binding.tvTenTitle.setText(currentModel.getRemindTitle() + currentModel.getKeyword());
            binding.tvTenDays.setText(currentModel.getDays());
            binding.tvTenAimTime.setText(userRemindDateStringWithWeek);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each colour value on the model must be a valid colour string such as "#RRGGBB".
            binding.tvTenTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTenDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTenDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTenAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        if (myBindEventModel.getWidgetType() == 21) {
            binding.llTwentyOne.setVisibility(View.VISIBLE);
            binding.tvTwentyOneTitle.setText(currentModel.getRemindTitle() + currentModel.getKeyword());
            binding.tvTwentyOneDays.setText(currentModel.getDays());
            binding.tvTwentyOneAimTime.setText(userRemindDateStringWithWeek);
            binding.tvTwentyOneTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwentyOneDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyOneDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyOneAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        if (myBindEventModel.getWidgetType() == 24) {
            binding.flTwentyFour.setVisibility(View.VISIBLE);
            binding.tvTwentyFourTitle.setText(currentModel.getRemindTitle() + currentModel.getKeyword());
            binding.tvTwentyFourDays.setText(currentModel.getDays());
            binding.tvTwentyFourAimTime.setText(userRemindDateStringWithWeek);
            binding.tvTwentyFourTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwentyFourDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyFourDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyFourAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        if (myBindEventModel.getWidgetType() == 25) {
            binding.flTwentyFive.setVisibility(View.VISIBLE);
            binding.tvTwentyFiveTitle.setText(currentModel.getRemindTitle() + currentModel.getKeyword());
            binding.tvTwentyFiveDays.setText(currentModel.getDays());
            binding.tvTwentyFiveAimTime.setText(userRemindDateStringWithWeek);
            binding.tvTwentyFiveTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwentyFiveDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyFiveDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyFiveAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        if (myBindEventModel.getWidgetType() == 26) {
            binding.llTwentySix.setVisibility(View.VISIBLE);
            binding.tvTitleLeft.setText(currentModel.getRemindTitle() + currentModel.getKeyword());
            binding.tvAimTimeLeft.setText(userRemindDateStringWithWeek);
            // The absolute difference is used, so a remind time in the past shows the elapsed time
            // instead of a negative value. The figures are computed once per call and do not tick.
            long k = Math.abs(TimeUtils.dateToStamp(currentModel.getUserRemindDateNotify()) - System.currentTimeMillis());
            // The milliseconds are split into whole days, then the hours, minutes and seconds left
            // over. Example: k = 90,061,000 gives day 1, hour 25 - 24 = 1, min 1501 - 1440 - 60 =
            // 1 and s 90061 - 86400 - 3600 - 60 = 1.
            long day = k / (24 * 60 * 60 * 1000);
            long hour = (k / (60 * 60 * 1000) - day * 24);
            long min = ((k / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (k / 1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            binding.tvDayLeft.setText(String.valueOf(day));
            binding.tvHourLeft.setText(String.valueOf(hour));
            binding.tvMinuteLeft.setText(String.valueOf(min));
            binding.tvSecondLeft.setText(String.valueOf(s));

            binding.tvDayLeft.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvHourLeft.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvMinuteLeft.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvSecondLeft.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));

            binding.tvDayTipsLeft.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvHourTipsLeft.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvMinuteTipsLeft.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvSecondTipsLeft.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));

            binding.tvTitleLeft.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvAimTimeLeft.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        if (myBindEventModel.getWidgetType() == 27) {
            binding.flTwentySeven.setVisibility(View.VISIBLE);
            binding.tvTitleCenter.setText(currentModel.getRemindTitle() + currentModel.getKeyword());
            binding.tvAimTimeCenter.setText(userRemindDateStringWithWeek);
            // Same countdown split as type 26, written to the centred layout's fields.
            long k = Math.abs(TimeUtils.dateToStamp(currentModel.getUserRemindDateNotify()) - System.currentTimeMillis());
            long day = k / (24 * 60 * 60 * 1000);
            long hour = (k / (60 * 60 * 1000) - day * 24);
            long min = ((k / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (k / 1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            binding.tvDayCenter.setText(String.valueOf(day));
            binding.tvHourCenter.setText(String.valueOf(hour));
            binding.tvMinuteCenter.setText(String.valueOf(min));
            binding.tvSecondCenter.setText(String.valueOf(s));

            binding.tvDayCenter.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvHourCenter.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvMinuteCenter.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvSecondCenter.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));

            binding.tvDayTipsCenter.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvHourTipsCenter.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvMinuteTipsCenter.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvSecondTipsCenter.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));

            binding.tvTitleCenter.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvAimTimeCenter.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        if (myBindEventModel.getWidgetType() == 30) {
            // Type 30 is the multi-event layout. It uses a separate title colour for tvTitle, and
            // every row takes its text, number and tip colours from the model.
            MyBindEventModel eventModel = myBindEventModel;
            binding.flThirty.setVisibility(View.VISIBLE);
            binding.tvTitle.setTextColor(Color.parseColor(eventModel.getTitleColor()));
            binding.tvOneTitle.setTextColor(Color.parseColor(eventModel.getTextColor()));
            binding.tvTwoTitle.setTextColor(Color.parseColor(eventModel.getTextColor()));
            binding.tvThreeTitle.setTextColor(Color.parseColor(eventModel.getTextColor()));
            binding.tvFourTitle.setTextColor(Color.parseColor(eventModel.getTextColor()));
            binding.tvFiveTitle.setTextColor(Color.parseColor(eventModel.getTextColor()));
            binding.tvSixTitle.setTextColor(Color.parseColor(eventModel.getTextColor()));

            binding.tvOneDays.setTextColor(Color.parseColor(eventModel.getNumTextColor()));
            binding.tvTwoDays.setTextColor(Color.parseColor(eventModel.getNumTextColor()));
            binding.tvThreeDays.setTextColor(Color.parseColor(eventModel.getNumTextColor()));
            binding.tvFourDays.setTextColor(Color.parseColor(eventModel.getNumTextColor()));
            binding.tvFiveDays.setTextColor(Color.parseColor(eventModel.getNumTextColor()));
            binding.tvSixDays.setTextColor(Color.parseColor(eventModel.getNumTextColor()));

            binding.tvOneDayTips.setTextColor(Color.parseColor(eventModel.getDateTextColor()));
            binding.tvTwoDayTips.setTextColor(Color.parseColor(eventModel.getDateTextColor()));
            binding.tvThreeDayTips.setTextColor(Color.parseColor(eventModel.getDateTextColor()));
            binding.tvFourDayTips.setTextColor(Color.parseColor(eventModel.getDateTextColor()));
            binding.tvFiveDayTips.setTextColor(Color.parseColor(eventModel.getDateTextColor()));
            binding.tvSixDayTips.setTextColor(Color.parseColor(eventModel.getDateTextColor()));

            // All six rows start as INVISIBLE rather than GONE, so hidden rows keep their space.
            // The size check below then reveals one row per event, in list order.
            binding.llOne.setVisibility(View.INVISIBLE);
            binding.llTwo.setVisibility(View.INVISIBLE);
            binding.llThree.setVisibility(View.INVISIBLE);
            binding.llFour.setVisibility(View.INVISIBLE);
            binding.llFive.setVisibility(View.INVISIBLE);
            binding.llSix.setVisibility(View.INVISIBLE);

            // Only exact sizes from one to six match a branch; each shows that many rows and fills
            // their title and day texts from the matching positions in the list.
            if (eventModelList.size() == 6) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                binding.llFive.setVisibility(View.VISIBLE);
                binding.llSix.setVisibility(View.VISIBLE);
                EventModel one = eventModelList.get(0);
                EventModel two = eventModelList.get(1);
                EventModel three = eventModelList.get(2);
                EventModel four = eventModelList.get(3);
                EventModel five = eventModelList.get(4);
                EventModel six = eventModelList.get(5);


                binding.tvOneTitle.setText(one.getRemindTitle() + one.getKeyword());
                binding.tvTwoTitle.setText(two.getRemindTitle() + two.getKeyword());
                binding.tvThreeTitle.setText(three.getRemindTitle() + three.getKeyword());
                binding.tvFourTitle.setText(four.getRemindTitle() + four.getKeyword());
                binding.tvFiveTitle.setText(five.getRemindTitle() + five.getKeyword());
                binding.tvSixTitle.setText(six.getRemindTitle() + six.getKeyword());

                binding.tvOneDays.setText(one.getDays());
                binding.tvTwoDays.setText(two.getDays());
                binding.tvThreeDays.setText(three.getDays());
                binding.tvFourDays.setText(four.getDays());
                binding.tvFiveDays.setText(five.getDays());
                binding.tvSixDays.setText(six.getDays());
            }
            if (eventModelList.size() == 5) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                binding.llFive.setVisibility(View.VISIBLE);
                EventModel one = eventModelList.get(0);
                EventModel two = eventModelList.get(1);
                EventModel three = eventModelList.get(2);
                EventModel four = eventModelList.get(3);
                EventModel five = eventModelList.get(4);


                binding.tvOneTitle.setText(one.getRemindTitle() + one.getKeyword());
                binding.tvTwoTitle.setText(two.getRemindTitle() + two.getKeyword());
                binding.tvThreeTitle.setText(three.getRemindTitle() + three.getKeyword());
                binding.tvFourTitle.setText(four.getRemindTitle() + four.getKeyword());
                binding.tvFiveTitle.setText(five.getRemindTitle() + five.getKeyword());

                binding.tvOneDays.setText(one.getDays());
                binding.tvTwoDays.setText(two.getDays());
                binding.tvThreeDays.setText(three.getDays());
                binding.tvFourDays.setText(four.getDays());
                binding.tvFiveDays.setText(five.getDays());
            }
            if (eventModelList.size() == 4) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                EventModel one = eventModelList.get(0);
                EventModel two = eventModelList.get(1);
                EventModel three = eventModelList.get(2);
                EventModel four = eventModelList.get(3);


                binding.tvOneTitle.setText(one.getRemindTitle() + one.getKeyword());
                binding.tvTwoTitle.setText(two.getRemindTitle() + two.getKeyword());
                binding.tvThreeTitle.setText(three.getRemindTitle() + three.getKeyword());
                binding.tvFourTitle.setText(four.getRemindTitle() + four.getKeyword());

                binding.tvOneDays.setText(one.getDays());
                binding.tvTwoDays.setText(two.getDays());
                binding.tvThreeDays.setText(three.getDays());
                binding.tvFourDays.setText(four.getDays());
            }
            if (eventModelList.size() == 3) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                EventModel one = eventModelList.get(0);
                EventModel two = eventModelList.get(1);
                EventModel three = eventModelList.get(2);


                binding.tvOneTitle.setText(one.getRemindTitle() + one.getKeyword());
                binding.tvTwoTitle.setText(two.getRemindTitle() + two.getKeyword());
                binding.tvThreeTitle.setText(three.getRemindTitle() + three.getKeyword());

                binding.tvOneDays.setText(one.getDays());
                binding.tvTwoDays.setText(two.getDays());
                binding.tvThreeDays.setText(three.getDays());
            }
            if (eventModelList.size() == 2) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                EventModel one = eventModelList.get(0);
                EventModel two = eventModelList.get(1);


                binding.tvOneTitle.setText(one.getRemindTitle() + one.getKeyword());
                binding.tvTwoTitle.setText(two.getRemindTitle() + two.getKeyword());

                binding.tvOneDays.setText(one.getDays());
                binding.tvTwoDays.setText(two.getDays());
            }
            if (eventModelList.size() == 1) {
                binding.llOne.setVisibility(View.VISIBLE);
                EventModel one = eventModelList.get(0);


                binding.tvOneTitle.setText(one.getRemindTitle() + one.getKeyword());

                binding.tvOneDays.setText(one.getDays());
            }
        }
    }
}
