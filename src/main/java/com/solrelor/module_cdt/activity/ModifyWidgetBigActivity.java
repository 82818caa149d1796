/*
 * Lets the user change which events are bound to an existing large widget and shows a live preview
 * of the widget. The binding passed in the intent under "data" supplies the widget type, colours,
 * background, the maximum number of events and the events it shows now. setUpBigView draws that
 * preview before any list data arrives. requestList fills eventModelList one page at a time
 * through the adapter's load-more module, and each tap on a row updates the selected flags on that
 * shared list and redraws the preview from the selected items. Saving joins the selected ids,
 * sends them with the binding id, and on success sets a shared-preference flag and closes the
 * screen.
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
import com.solrelor.module_cdt.databinding.ActivityAddWidgetBigBinding;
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
 * The list and the preview read the same EventModel objects. The selected flag on each model
 * therefore decides both what is previewed and what is saved.
 */
public class ModifyWidgetBigActivity extends BaseCDTActivity {
    private ActivityAddWidgetBigBinding binding;
    private AddWidgetAdapter adapter;
    /**
     * Backs the adapter. requestList and the click handler change it in place, and the save
     * request reads it to collect the selected ids.
     */
    private List<EventModel> eventModelList;
    //分页
    private int pageNo = 0;

    /**
     * The binding being edited, taken from the intent. It is only read here, for its id, widget
     * id, type, colours, background, event limit and initial events.
     */
    private MyBindEventModel myBindEventModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWidgetBigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        // Requires the launching intent to carry extras with a Serializable MyBindEventModel under
        // "data". Without any extras, getExtras() returns null and this line throws.
        myBindEventModel = (MyBindEventModel) getIntent().getExtras().getSerializable("data");
        // Draws the widget as it is bound now, before the list loads. getRemindLists() must hold
        // at least one event, because setUpBigView reads element 0. The binding must already be
        // inflated and set, since the preview writes straight into its views.
        setUpBigView(myBindEventModel.getRemindLists());
        setCommonTitle(binding.commonTitle, "大组件");
        // A limit of 1 puts both the hint text and the click handler into single-choice mode. Any
        // other value is shown as the maximum for multi-choice.
        if (myBindEventModel.getWidgetBindRemindNum() == 1) {
            binding.tvTitleTips.setText("请选择您的事件");
        } else {
            binding.tvTitleTips.setText("请选择多个事件（最多" + myBindEventModel.getWidgetBindRemindNum() + "个）");
        }
        // initView fires the page-0 request, so the list fills asynchronously after onCreate
        // returns.
        initView();
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no row is selected, saving shows a toast and sends nothing.
                requestModifyUserBindWidget();
            }
        });
    }

    /**
     * Connects the adapter to eventModelList, routes load-more to requestList, handles row taps,
     * and starts the first page request.
     */
    private void initView() {
        eventModelList = new ArrayList<>();
        // The adapter is given this list, and the code later changes the list in place and then
        // calls notifyDataSetChanged. It must therefore stay the same instance for the life of the
        // screen.
        adapter = new AddWidgetAdapter(R.layout.item_add_widget, eventModelList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Each load-more trigger asks for the page stored in pageNo. The previous successful
        // response has already advanced that value.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestList();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single-choice mode clears every flag and then sets the tapped one, so exactly
                // one row is selected after any tap. For example, tapping row 2 while row 0 was
                // selected leaves only row 2 selected.
                if (myBindEventModel.getWidgetBindRemindNum() == 1) {
                    for (int i = 0; i < eventModelList.size(); i++) {
                        eventModelList.get(i).setSelected(false);
                    }
                    eventModelList.get(position).setSelected(true);
                } else {
                    // Multi-choice mode counts the current selections first, because both the
                    // deselect rule and the select rule depend on that count.
                    int count = 0;
                    for (int i = 0; i < eventModelList.size(); i++) {
                        if (eventModelList.get(i).isSelected()) {
                            count++;
                        }
                    }
                    // A tapped row that is already selected is deselected only when other rows are
                    // also selected. With count 1, the tap leaves it selected. Once one event has
                    // been chosen, at least one stays selected, so the preview below never
                    // receives an empty list.
                    if (eventModelList.get(position).isSelected()) {
                        if (count != 1) {
                            eventModelList.get(position).setSelected(false);
                        }
                    } else {
                        // Suppose the limit is 3 and three rows are already selected. Tapping a
                        // fourth row shows the toast and returns before the adapter refresh and
                        // the preview update, so nothing changes on screen.
                        if (count == myBindEventModel.getWidgetBindRemindNum()) {
                            ToastUtils.show("最多选择" + myBindEventModel.getWidgetBindRemindNum() + "个");
                            return;
                        }
                        eventModelList.get(position).setSelected(true);
                    }
                }
                // Rebinds every row so all flags changed above are shown, including the row
                // cleared in single-choice mode.
                adapter.notifyDataSetChanged();
                // Collects the selected models in list order, not tap order. The preview and the
                // saved id string therefore use the same ordering.
                List<EventModel> currentShow = new ArrayList<>();
                for (int i = 0; i < eventModelList.size(); i++) {
                    if (eventModelList.get(i).isSelected()) {
                        currentShow.add(eventModelList.get(i));
                    }
                }
                // The preview follows the current selection from here on. The binding's own events
                // are used only for the first draw in onCreate.
                setUpBigView(currentShow);
            }
        });
        //请求网络获取数据
        requestList();
    }

    //修改大组件
    private void requestModifyUserBindWidget() {
        // Builds the update request from the binding's id and widget id, plus the ids of every row
        // whose selected flag is set. Only rows loaded so far can contribute ids.
        ParamAddEventBindModel paramAddEventBindModel = new ParamAddEventBindModel();
        // App name, device type and device model are fixed values, sent the same way in
        // requestList.
        paramAddEventBindModel.setAppName(AppInfo.packageName);
        paramAddEventBindModel.setDeviceType("PHONE");
        paramAddEventBindModel.setDeviceModel("ANDROID");
        paramAddEventBindModel.setId(myBindEventModel.getId());
        paramAddEventBindModel.setWidgetId(String.valueOf(myBindEventModel.getWidgetId()));
        // Each selected id is prefixed with a comma. Ids 5 and 9 build ",5,9", and the leading
        // comma is stripped below to give "5,9".
        String remindId = "";
        for (int i = 0; i < eventModelList.size(); i++) {
            if (eventModelList.get(i).isSelected()) {
                remindId += "," + eventModelList.get(i).getId();
            }
        }
        // An empty string here means no row is selected, and the request is not sent.
        if (TextUtils.isEmpty(remindId)) {
            ToastUtils.show("请选择事件");
            return;
        }
        // Every id was added with a leading comma and the string is not empty, so this removes
        // exactly that one separator.
        if (remindId.charAt(0) == ',') {
            remindId = remindId.substring(1);
        }
        paramAddEventBindModel.setRemindId(remindId);
        LogUtils.e(new Gson().toJson(paramAddEventBindModel));
        // On success the screen closes. On failure the screen stays open with the current
        // selection, so the user can press save again.
        RequestNet.getApiUrl().requestModifyUserBindWidget(paramAddEventBindModel).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object data) {
                //修改成功
                ToastUtils.show("修改成功");
                // The flag is written before finish(), so it is already stored by the time this
                // activity closes. This file only ever sets it to true.
                SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE",true);
                finish();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Fetches one page of events for the picker, ten per page starting at page 0, and merges it
     * into eventModelList. pageNo advances only after a page has been stored. A failed call, or a
     * call made after everything is loaded, therefore asks for the same page again.
     */
    private void requestList() {
        ParamEventModel paramEventModel = new ParamEventModel();
        paramEventModel.setAppName(AppInfo.packageName);
        paramEventModel.setDeviceType("PHONE");
        paramEventModel.setDeviceModel("ANDROID");
        // pageNo is zero-based. The first request sends 0, and the response for page 0 is handled
        // below as a full replacement of the list.
        paramEventModel.setPage(pageNo);
        // Limit and size are both set to 10. The paging logic below does not read them; it relies
        // only on the returned total and the list size.
        paramEventModel.setLimit(10);
        paramEventModel.setSize(10);
        paramEventModel.setRemindTypeId("");
        RequestNet.getApiUrl().requestEventListForWidget(paramEventModel).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<DataListModel<EventModel>>(this, false) {
            @Override
            public void onSuccess(DataListModel<EventModel> data) {
                // Every successful response first clears the loading state and re-enables
                // load-more. The branches below then decide whether to end it.
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                // A null body or null records leaves both the list and pageNo unchanged, with
                // load-more still enabled.
                if (data != null && data.getRecords() != null) {
                    // Page 0 clears and refills the list rather than appending to it.
                    if (pageNo == 0) {
                        eventModelList.clear();
                        eventModelList.addAll(data.getRecords());
                        adapter.notifyDataSetChanged();
                        // With total 8 and 8 records loaded, paging ends here. Total 0 with no
                        // records also ends it, since 0 equals the size of the empty list.
                        if (data.getTotal() == eventModelList.size()) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            // Otherwise the next page is 1. loadMoreToLoading puts the footer into
                            // its loading state, which invokes the load-more listener, so
                            // requestList runs again for page 1 without waiting for a scroll.
                            pageNo++;
                            adapter.getLoadMoreModule().loadMoreToLoading();
                        }
                    } else {
                        // Records are appended only while the list is still short of the total. A
                        // response that arrives after everything is loaded adds nothing and leaves
                        // pageNo alone. With total 23: page 0 gives 10, page 1 brings the list to
                        // 20, and page 2 brings it to 23, which ends paging.
                        if (eventModelList.size() < data.getTotal()) {
                            eventModelList.addAll(data.getRecords());
                            adapter.notifyDataSetChanged();
                            pageNo++;
                        }
                        // Reaching or passing the total is the only thing that stops further loads.
                        if (eventModelList.size() >= data.getTotal()) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<DataListModel<EventModel>> baseResponse) {
                // pageNo is not changed here, so the next load-more attempt retries the same page.
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * Draws the preview: the background image, then at most one of seven layouts, chosen by the
     * binding's widget type and filled from models. models must be non-empty, because element 0 is
     * read first for every type, including types 31 and 32, which use the whole list. Each colour
     * string passed to Color.parseColor must be in a format it accepts, such as "#RRGGBB", or it
     * throws IllegalArgumentException.
     */
    private void setUpBigView(List<EventModel> models) {
        EventModel eventModel = models.get(0);
        // The background is loaded through the application context. It is center-cropped first and
        // then given 10dp rounded corners on all sides, since MultiTransformation applies its
        // steps in the order given.
        Glide.with(MyApplication.getInstance())
                .load(myBindEventModel.getBackgroundUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCornersTransformation(CommonUtils.dpToPx(this, 10), 0, RoundedCornersTransformation.CornerType.ALL)
                ))).into(binding.ivBg);
        // All seven layouts are hidden first, so only the one matching the type is visible
        // afterwards. A widget type other than 10, 20, 21, 23, 24, 31 or 32 shows only the
        // background.
        binding.flTen.setVisibility(View.GONE);
        binding.llTwenty.setVisibility(View.GONE);
        binding.llTwentyOne.setVisibility(View.GONE);
        binding.llTwentyThree.setVisibility(View.GONE);
        binding.flTwentyFour.setVisibility(View.GONE);
        binding.flThirtyOne.setVisibility(View.GONE);
        binding.flThirtyTwo.setVisibility(View.GONE);
        // The date text for the single-event layouts, taken from the first model. Types 31 and 32
        // do not use it.
        String time = eventModel.getUserRemindDateStringWithWeek();
        //10
        if (myBindEventModel.getWidgetType() == 10) {
            // Types 10, 20, 21, 23 and 24 share one pattern on different views. The title is
            // remindTitle followed by keyword, and the days and date come from the first model
            // only. Text, number and date colours come from the binding.
            binding.flTen.setVisibility(View.VISIBLE);
            binding.tvTenTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTenDays.setText(eventModel.getDays());
            binding.tvTenAimTime.setText(time);
            binding.tvTenTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            // The day count and its tips label both take numTextColor, so they always match.
            binding.tvTenDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTenDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTenAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        //20
        if (myBindEventModel.getWidgetType() == 20) {
            // Same fields and colours as type 10, written to the type-20 layout.
            binding.llTwenty.setVisibility(View.VISIBLE);
            binding.tvTwentyTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyDays.setText(eventModel.getDays());
            binding.tvTwentyAimTime.setText(time);
            binding.tvTwentyTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwentyDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        //21
        if (myBindEventModel.getWidgetType() == 21) {
            // Same fields and colours as type 10, written to the type-21 layout.
            binding.llTwentyOne.setVisibility(View.VISIBLE);
            binding.tvTwentyOneTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyOneDays.setText(eventModel.getDays());
            binding.tvTwentyOneAimTime.setText(time);
            binding.tvTwentyOneTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwentyOneDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyOneDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyOneAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        //23
        if (myBindEventModel.getWidgetType() == 23) {
            // Same fields and colours as type 10, written to the type-23 layout.
            binding.llTwentyThree.setVisibility(View.VISIBLE);
            binding.tvTwentyThreeTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyThreeDays.setText(eventModel.getDays());
            binding.tvTwentyThreeAimTime.setText(time);
            binding.tvTwentyThreeTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwentyThreeDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyThreeDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyThreeAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        //24
        if (myBindEventModel.getWidgetType() == 24) {
            // Same fields and colours as type 10, written to the type-24 layout.
            binding.flTwentyFour.setVisibility(View.VISIBLE);
            binding.tvTwentyFourTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyFourDays.setText(eventModel.getDays());
            binding.tvTwentyFourAimTime.setText(time);
            binding.tvTwentyFourTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwentyFourDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyFourDayTips.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwentyFourAimTime.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
        }
        //31
        if (myBindEventModel.getWidgetType() == 31) {
            MyBindEventModel myBindEventModel = this.myBindEventModel;
            // Type 31 lists up to six events. The header takes titleColor, each row title takes
            // textColor, and each day tip takes dateTextColor. No colour is set on the day count
            // views here.
            binding.flThirtyOne.setVisibility(View.VISIBLE);
            binding.tvTitleX.setTextColor(Color.parseColor(myBindEventModel.getTitleColor()));
            binding.tvOneTitleX.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwoTitleX.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvThreeTitleX.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvFourTitleX.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvFiveTitleX.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvSixTitleX.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvOneDayTipsX.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvTwoDayTipsX.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvThreeDayTipsX.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvFourDayTipsX.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvFiveDayTipsX.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvSixDayTipsX.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            // Rows are made INVISIBLE rather than GONE, so unused rows keep their space in the
            // layout while the selection grows or shrinks.
            binding.llOneX.setVisibility(View.INVISIBLE);
            binding.llTwoX.setVisibility(View.INVISIBLE);
            binding.llThreeX.setVisibility(View.INVISIBLE);
            binding.llFourX.setVisibility(View.INVISIBLE);
            binding.llFiveX.setVisibility(View.INVISIBLE);
            binding.llSixX.setVisibility(View.INVISIBLE);
            // At most one size branch runs, and it shows the first N rows filled in list order.
            // With 3 models, rows four to six stay invisible and may still hold text from an
            // earlier draw. More than six models matches no branch, so every row stays hidden.
            if (models.size() == 6) {
                binding.llOneX.setVisibility(View.VISIBLE);
                binding.llTwoX.setVisibility(View.VISIBLE);
                binding.llThreeX.setVisibility(View.VISIBLE);
                binding.llFourX.setVisibility(View.VISIBLE);
                binding.llFiveX.setVisibility(View.VISIBLE);
                binding.llSixX.setVisibility(View.VISIBLE);
                EventModel oneX = models.get(0);
                EventModel twoX = models.get(1);
                EventModel threeX = models.get(2);
                EventModel fourX = models.get(3);
                EventModel fiveX = models.get(4);
                EventModel sixX = models.get(5);
                binding.tvOneTitleX.setText(oneX.getRemindTitle() + oneX.getKeyword());
                binding.tvTwoTitleX.setText(twoX.getRemindTitle() + twoX.getKeyword());
                binding.tvThreeTitleX.setText(threeX.getRemindTitle() + threeX.getKeyword());
                binding.tvFourTitleX.setText(fourX.getRemindTitle() + fourX.getKeyword());
                binding.tvFiveTitleX.setText(fiveX.getRemindTitle() + fiveX.getKeyword());
                binding.tvSixTitleX.setText(sixX.getRemindTitle() + sixX.getKeyword());
                binding.tvOneDaysX.setText(oneX.getDays());
                binding.tvTwoDaysX.setText(twoX.getDays());
                binding.tvThreeDaysX.setText(threeX.getDays());
                binding.tvFourDaysX.setText(fourX.getDays());
                binding.tvFiveDaysX.setText(fiveX.getDays());
                binding.tvSixDaysX.setText(sixX.getDays());
            }
            if (models.size() == 5) {
                binding.llOneX.setVisibility(View.VISIBLE);
                binding.llTwoX.setVisibility(View.VISIBLE);
                binding.llThreeX.setVisibility(View.VISIBLE);
                binding.llFourX.setVisibility(View.VISIBLE);
                binding.llFiveX.setVisibility(View.VISIBLE);
                EventModel oneX = models.get(0);
                EventModel twoX = models.get(1);
                EventModel threeX = models.get(2);
                EventModel fourX = models.get(3);
                EventModel fiveX = models.get(4);
                binding.tvOneTitleX.setText(oneX.getRemindTitle() + oneX.getKeyword());
                binding.tvTwoTitleX.setText(twoX.getRemindTitle() + twoX.getKeyword());
                binding.tvThreeTitleX.setText(threeX.getRemindTitle() + threeX.getKeyword());
                binding.tvFourTitleX.setText(fourX.getRemindTitle() + fourX.getKeyword());
                binding.tvFiveTitleX.setText(fiveX.getRemindTitle() + fiveX.getKeyword());
                binding.tvOneDaysX.setText(oneX.getDays());
                binding.tvTwoDaysX.setText(twoX.getDays());
                binding.tvThreeDaysX.setText(threeX.getDays());
                binding.tvFourDaysX.setText(fourX.getDays());
                binding.tvFiveDaysX.setText(fiveX.getDays());
            }
            if (models.size() == 4) {
                binding.llOneX.setVisibility(View.VISIBLE);
                binding.llTwoX.setVisibility(View.VISIBLE);
                binding.llThreeX.setVisibility(View.VISIBLE);
                binding.llFourX.setVisibility(View.VISIBLE);
                EventModel oneX = models.get(0);
                EventModel twoX = models.get(1);
                EventModel threeX = models.get(2);
                EventModel fourX = models.get(3);
                binding.tvOneTitleX.setText(oneX.getRemindTitle() + oneX.getKeyword());
                binding.tvTwoTitleX.setText(twoX.getRemindTitle() + twoX.getKeyword());
                binding.tvThreeTitleX.setText(threeX.getRemindTitle() + threeX.getKeyword());
                binding.tvFourTitleX.setText(fourX.getRemindTitle() + fourX.getKeyword());
                binding.tvOneDaysX.setText(oneX.getDays());
                binding.tvTwoDaysX.setText(twoX.getDays());
                binding.tvThreeDaysX.setText(threeX.getDays());
                binding.tvFourDaysX.setText(fourX.getDays());
            }
            if (models.size() == 3) {
                binding.llOneX.setVisibility(View.VISIBLE);
                binding.llTwoX.setVisibility(View.VISIBLE);
                binding.llThreeX.setVisibility(View.VISIBLE);
                EventModel oneX = models.get(0);
                EventModel twoX = models.get(1);
                EventModel threeX = models.get(2);
                binding.tvOneTitleX.setText(oneX.getRemindTitle() + oneX.getKeyword());
                binding.tvTwoTitleX.setText(twoX.getRemindTitle() + twoX.getKeyword());
                binding.tvThreeTitleX.setText(threeX.getRemindTitle() + threeX.getKeyword());
                binding.tvOneDaysX.setText(oneX.getDays());
                binding.tvTwoDaysX.setText(twoX.getDays());
                binding.tvThreeDaysX.setText(threeX.getDays());
            }
            if (models.size() == 2) {
                binding.llOneX.setVisibility(View.VISIBLE);
                binding.llTwoX.setVisibility(View.VISIBLE);
                EventModel oneX = models.get(0);
                EventModel twoX = models.get(1);
                binding.tvOneTitleX.setText(oneX.getRemindTitle() + oneX.getKeyword());
                binding.tvTwoTitleX.setText(twoX.getRemindTitle() + twoX.getKeyword());
                binding.tvOneDaysX.setText(oneX.getDays());
                binding.tvTwoDaysX.setText(twoX.getDays());
            }
            // A single model shows and fills only row one.
            if (models.size() == 1) {
                binding.llOneX.setVisibility(View.VISIBLE);
                EventModel oneX = models.get(0);
                binding.tvOneTitleX.setText(oneX.getRemindTitle() + oneX.getKeyword());
                binding.tvOneDaysX.setText(oneX.getDays());
            }
        }
        //32
        if (myBindEventModel.getWidgetType() == 32) {
            MyBindEventModel myBindEventModel = this.myBindEventModel;
            // Type 32 works like type 31 on its own views. It also colours each day count with
            // numTextColor and gives it a background chosen by keyword.
            binding.flThirtyTwo.setVisibility(View.VISIBLE);
            binding.tvTitle.setTextColor(Color.parseColor(myBindEventModel.getTitleColor()));
            binding.tvOneTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvTwoTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvThreeTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvFourTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvFiveTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvSixTitle.setTextColor(Color.parseColor(myBindEventModel.getTextColor()));
            binding.tvOneDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvTwoDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvThreeDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvFourDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvFiveDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvSixDays.setTextColor(Color.parseColor(myBindEventModel.getNumTextColor()));
            binding.tvOneDayTips.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvTwoDayTips.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvThreeDayTips.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvFourDayTips.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvFiveDayTips.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            binding.tvSixDayTips.setTextColor(Color.parseColor(myBindEventModel.getDateTextColor()));
            // Same rule as type 31: every row starts INVISIBLE, and only the first N are shown
            // below.
            binding.llOne.setVisibility(View.INVISIBLE);
            binding.llTwo.setVisibility(View.INVISIBLE);
            binding.llThree.setVisibility(View.INVISIBLE);
            binding.llFour.setVisibility(View.INVISIBLE);
            binding.llFive.setVisibility(View.INVISIBLE);
            binding.llSix.setVisibility(View.INVISIBLE);
            if (models.size() == 6) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                binding.llFive.setVisibility(View.VISIBLE);
                binding.llSix.setVisibility(View.VISIBLE);
                EventModel one = models.get(0);
                EventModel two = models.get(1);
                EventModel three = models.get(2);
                EventModel four = models.get(3);
                EventModel five = models.get(4);
                EventModel six = models.get(5);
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
                // A row whose keyword equals "已经" gets the orange background, and any other
                // keyword gets the blue one. getKeyword() must not return null here, because
                // equals is called on it.
                if (one.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (two.getKeyword().equals("已经")) {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (three.getKeyword().equals("已经")) {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (four.getKeyword().equals("已经")) {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (five.getKeyword().equals("已经")) {
                    binding.tvFiveDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvFiveDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (six.getKeyword().equals("已经")) {
                    binding.tvSixDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvSixDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }
            // Five models fill rows one to five with the same per-row title, days and background
            // rule, and row six stays invisible.
            if (models.size() == 5) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                binding.llFive.setVisibility(View.VISIBLE);
                EventModel one = models.get(0);
                EventModel two = models.get(1);
                EventModel three = models.get(2);
                EventModel four = models.get(3);
                EventModel five = models.get(4);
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
                if (one.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (two.getKeyword().equals("已经")) {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (three.getKeyword().equals("已经")) {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (four.getKeyword().equals("已经")) {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (five.getKeyword().equals("已经")) {
                    binding.tvFiveDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvFiveDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }
            // Four models fill rows one to four, and rows five and six stay invisible.
            if (models.size() == 4) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                EventModel one = models.get(0);
                EventModel two = models.get(1);
                EventModel three = models.get(2);
                EventModel four = models.get(3);
                binding.tvOneTitle.setText(one.getRemindTitle() + one.getKeyword());
                binding.tvTwoTitle.setText(two.getRemindTitle() + two.getKeyword());
                binding.tvThreeTitle.setText(three.getRemindTitle() + three.getKeyword());
                binding.tvFourTitle.setText(four.getRemindTitle() + four.getKeyword());
                binding.tvOneDays.setText(one.getDays());
                binding.tvTwoDays.setText(two.getDays());
                binding.tvThreeDays.setText(three.getDays());
                binding.tvFourDays.setText(four.getDays());
                if (one.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (two.getKeyword().equals("已经")) {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (three.getKeyword().equals("已经")) {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (four.getKeyword().equals("已经")) {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }
            // Three models fill rows one to three, and rows four to six stay invisible.
            if (models.size() == 3) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                EventModel one = models.get(0);
                EventModel two = models.get(1);
                EventModel three = models.get(2);
                binding.tvOneTitle.setText(one.getRemindTitle() + one.getKeyword());
                binding.tvTwoTitle.setText(two.getRemindTitle() + two.getKeyword());
                binding.tvThreeTitle.setText(three.getRemindTitle() + three.getKeyword());
                binding.tvOneDays.setText(one.getDays());
                binding.tvTwoDays.setText(two.getDays());
                binding.tvThreeDays.setText(three.getDays());
                if (one.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (two.getKeyword().equals("已经")) {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (three.getKeyword().equals("已经")) {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }
            // Two models fill rows one and two only.
            if (models.size() == 2) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                EventModel one = models.get(0);
                EventModel two = models.get(1);
                binding.tvOneTitle.setText(one.getRemindTitle() + one.getKeyword());
                binding.tvTwoTitle.setText(two.getRemindTitle() + two.getKeyword());
                binding.tvOneDays.setText(one.getDays());
                binding.tvTwoDays.setText(two.getDays());
                if (one.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (two.getKeyword().equals("已经")) {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }
            // A single model shows only row one, with the same keyword-based background.
            if (models.size() == 1) {
                binding.llOne.setVisibility(View.VISIBLE);
                EventModel one = models.get(0);
                binding.tvOneTitle.setText(one.getRemindTitle() + one.getKeyword());
                binding.tvOneDays.setText(one.getDays());
                if (one.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }
        }
    }
}
