/*
 * Lets the user choose which events a widget shows, previews the widget as the choice changes, and
 * saves that binding to the server. onCreate reads the widget description from the intent.
 * initView then wires up a paged event list whose taps update each event's selected flag and
 * redraw the preview through setUpWidgetView. requestList fetches pages of ten, preselects the
 * first event on page zero, and keeps the next page number in pageNo. The save button sends the
 * widget id and the selected event ids as one comma-joined string; on success it opens
 * MyWidgetActivity and closes this screen. The adapter and every method here share one event list
 * that is edited in place, so each change is followed by notifyDataSetChanged.
 */
package com.solrelor.module_cdt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvidex.user.MyApplication;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.AddWidgetAdapter;
import com.solrelor.module_cdt.databinding.ActivityAddWidgetMiddleBinding;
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
import com.solrelor.module_cdt.utils.TimeUtils;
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

public class AddWidgetMiddleActivity extends BaseCDTActivity {
    private ActivityAddWidgetMiddleBinding binding;
    /**
     * Zero-based index of the next page to request. It starts at 0 and is raised only after a
     * page's records are taken in, so a failed or empty response leaves it unchanged and the next
     * load asks for the same page again.
     */
    private int pageNo = 0;
    /**
     * Backing list handed to the adapter and changed in place. The selected flag on each
     * EventModel is the only record of the user's choice, and both the preview and the save
     * request read it from here.
     */
    private List<EventModel> eventModelList;
    private AddWidgetAdapter adapter;
    /**
     * Widget read from the intent extra. Its bind count chooses single or multiple selection and
     * sets the upper limit, and its type and colour strings drive the preview.
     */
    private WidgetModel widgetModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWidgetMiddleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        // getExtras() must be non-null and must carry a Serializable WidgetModel under the key
        // data; otherwise this line throws and the screen cannot open.
        widgetModel = (WidgetModel) getIntent().getExtras().getSerializable(("data"));
        setCommonTitle(binding.commonTitle, "中组件");
        // A bind count of 1 shows the single-choice hint; any other value shows the multi-choice
        // hint with the count embedded as the maximum.
        if (widgetModel.getWidgetBindRemindNum() == 1) {
            binding.tvTitleTips.setText("请选择您的事件");
        } else {
            binding.tvTitleTips.setText("请选择多个事件（最多" + widgetModel.getWidgetBindRemindNum() + "个）");
        }
        // initView creates eventModelList and the adapter and starts the first page request, so
        // the list already exists when the save listener below reads it.
        initView();

        // Saving reads the selected flags at click time, so the rows shown as chosen are the ones
        // that get sent.
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAddUserBindWidget();
            }
        });

    }

    /**
     * Builds the list, the adapter and their listeners, then requests page zero. The adapter holds
     * the same list object as the field, so later in-place edits appear after
     * notifyDataSetChanged.
     */
    private void initView() {
        eventModelList = new ArrayList<>();
        adapter = new AddWidgetAdapter(R.layout.item_add_widget, eventModelList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // The load-more module calls requestList when the user scrolls to the end. requestList
        // reads pageNo, and only its own success path advances it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestList();
            }
        });

        // Applies the selection rules for the tapped row, redraws the list, then rebuilds the
        // preview from whatever is now selected.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // With a bind count of 1 the tap acts like a radio button: every flag is cleared
                // and only the tapped row is set, so exactly one event stays selected.
                if (widgetModel.getWidgetBindRemindNum() == 1) {
                    for (int i = 0; i < eventModelList.size(); i++) {
                        eventModelList.get(i).setSelected(false);
                    }
                    eventModelList.get(position).setSelected(true);
                } else {
                    // Multi-select counts the current selections first, because both the
                    // keep-at-least-one rule and the upper limit depend on that count.
                    int count = 0;
                    for (int i = 0; i < eventModelList.size(); i++) {
                        if (eventModelList.get(i).isSelected()) {
                            count++;
                        }
                    }
                    // Tapping a selected row deselects it unless it is the only one, so the
                    // selection never drops to zero. For example, with one chosen event the tap
                    // changes nothing and only redraws.
                    if (eventModelList.get(position).isSelected()) {
                        if (count != 1) {
                            eventModelList.get(position).setSelected(false);
                        }
                    } else {
                        // Selections beyond the limit are refused. With a bind count of 3 and
                        // three rows already chosen, a fourth tap shows the limit toast and
                        // returns before any redraw.
                        if (count == widgetModel.getWidgetBindRemindNum()) {
                            ToastUtils.show("最多选择" + widgetModel.getWidgetBindRemindNum() + "个");
                            return;
                        }
                        eventModelList.get(position).setSelected(true);
                    }
                }

                // The whole list is redrawn because a single-choice tap may have cleared flags on
                // many rows.
                adapter.notifyDataSetChanged();

                // Collects the selected events in list order, so the preview shows them in the
                // same order as the list. The rules above keep this list non-empty, which
                // setUpWidgetView needs for its get(0).
                List<EventModel> selectList = new ArrayList<>();
                for (int i = 0; i < eventModelList.size(); i++) {
                    if (eventModelList.get(i).isSelected()) {
                        selectList.add(eventModelList.get(i));
                    }
                }
                setUpWidgetView(selectList);
            }
        });
        // Initial load of page zero. Its success handler also preselects the first event and draws
        // the first preview.
        requestList();
    }

    /**
     * Sends the widget id and the selected event ids to the server; the request is made only when
     * at least one event is selected.
     */
    private void requestAddUserBindWidget() {
        ParamAddEventBindModel paramAddEventBindModel = new ParamAddEventBindModel();
        paramAddEventBindModel.setAppName(AppInfo.packageName);
        paramAddEventBindModel.setDeviceType("PHONE");
        paramAddEventBindModel.setDeviceModel("ANDROID");
        paramAddEventBindModel.setWidgetId(widgetModel.getId());
        // Each selected id is appended with a leading comma, so ids 5 and 9 give ",5,9"; the first
        // comma is stripped below, leaving "5,9".
        String remindId = "";
        for (int i = 0; i < eventModelList.size(); i++) {
            if (eventModelList.get(i).isSelected()) {
                remindId += ("," + eventModelList.get(i).getId());
            }
        }
        // An empty string here means no row is selected, so the user gets a toast and nothing is
        // sent.
        if (TextUtils.isEmpty(remindId)) {
            ToastUtils.show("请选择事件");
            return;
        }
        // Every non-empty value starts with a comma, so this check removes exactly one leading
        // comma.
        if (remindId.charAt(0) == ',') {
            remindId = remindId.substring(1);
        }
        paramAddEventBindModel.setRemindId(remindId);
        RequestNet.getApiUrl()
                .requestAddUserBindWidget(paramAddEventBindModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(@Nullable Object data) {
                        // On success this sets a shared-preferences flag to true and starts
                        // MyWidgetActivity with index 2. It then finishes, so back navigation does
                        // not return to this screen.
                        ToastUtils.show("保存成功");
                        Bundle bundle = new Bundle();
                        bundle.putInt("index", 2);
                        goAct(MyWidgetActivity.class, bundle);
                        SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", true);
                        finish();
                    }

                    @Override
                    public void onFailure(@Nullable Throwable ex, @Nullable BaseResponse<Object> response) {

                    }
                });
    }

    /**
     * Fetches one page of ten events for the current pageNo, with an empty remind-type filter. The
     * success handler merges the results into eventModelList and moves the paging state forward.
     */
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

        RequestNet.getApiUrl()
                .requestEventListForWidget(paramEventModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<EventModel>>(this, false) {
                    @Override
                    public void onSuccess(@Nullable DataListModel<EventModel> data) {
                        // Each response first closes the current load-more cycle and re-enables
                        // loading, so the branches below can still end paging with loadMoreEnd.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        // A null or empty page shows a toast and returns, leaving the list and
                        // pageNo as they were. This happens on later pages as well as on the
                        // first.
                        if (data == null
                                || data.getRecords() == null
                                || data.getRecords().isEmpty()
                        ) {
                            ToastUtils.show("请在首页添加事件！");
                            return;
                        }
                        // Page zero replaces the list, selects its first event and draws the
                        // preview from that event alone. The records are non-empty at this point,
                        // so get(0) is valid.
                        if (pageNo == 0) {
                            eventModelList.clear();
                            eventModelList.addAll(data.getRecords());
                            eventModelList.get(0).setSelected(true);

                            List<EventModel> oneList = new ArrayList<>();
                            for (int i = 0; i < eventModelList.size(); i++) {
                                if (eventModelList.get(i).isSelected()) {
                                    oneList.add(eventModelList.get(i));
                                }
                            }
                            setUpWidgetView(oneList);

                            adapter.notifyDataSetChanged();
                            // If the total equals the loaded size, paging ends. Otherwise pageNo
                            // moves on and the footer goes into its loading state; for example, a
                            // total of 25 with 10 loaded sets pageNo to 1.
                            if (data.getTotal() == eventModelList.size()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                pageNo++;
                                adapter.getLoadMoreModule().loadMoreToLoading();
                            }
                        } else {
                            // Later pages are appended only while fewer records are held than the
                            // server total, and pageNo advances only then. For example, with a
                            // total of 25 and 20 held, a page of 5 brings the list to 25, which
                            // then ends paging below.
                            if (eventModelList.size() < data.getTotal()) {
                                eventModelList.addAll(data.getRecords());
                                adapter.notifyDataSetChanged();
                                pageNo++;
                            }
                            // This check is separate so that paging also ends when a page arrives
                            // after the total has already been reached.
                            if (data.getTotal() <= eventModelList.size()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable ex, @Nullable BaseResponse<DataListModel<EventModel>> response) {
                        // A failed request marks load-more as failed without changing pageNo, so a
                        // retry asks for the same page.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Draws the widget preview. The parameter shadows the field and must be non-empty, since its
     * first entry feeds every single-event layout. Callers pass the currently selected events in
     * list order.
     */
    private void setUpWidgetView(List<EventModel> eventModelList) {
        EventModel eventModel = eventModelList.get(0);

        // The background is centre-cropped and rounded by 10dp on all corners. It is loaded
        // through the application context, so the request is not tied to this activity's
        // lifecycle.
        Glide.with(MyApplication.getInstance())
                .load(widgetModel.getBackgroundUrl())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(CommonUtils.dpToPx(this, 10), 0, RoundedCornersTransformation.CornerType.ALL))))
                .into(binding.ivBg);
        // All preview containers are hidden first, so only the one matching the widget type ends
        // up visible; a type with no branch below leaves them all hidden.
        binding.flTen.setVisibility(View.GONE);
        binding.llTwentyOne.setVisibility(View.GONE);

        binding.flTwentyFour.setVisibility(View.GONE);
        binding.flTwentyFive.setVisibility(View.GONE);

        binding.llTwentySix.setVisibility(View.GONE);
        binding.flTwentySeven.setVisibility(View.GONE);

        binding.flThirty.setVisibility(View.GONE);

        // The target-time text is computed once and shared by every branch that shows a date.
        String aimTime = StringUtils.getAimTime(eventModel);

        // Each type value shows one container. The single-event types show the first event's title
        // plus keyword, its days value and the target time, coloured from the widget's colour
        // strings, which Color.parseColor must be able to parse.
        if (widgetModel.getWidgetType() == 10) {
            binding.flTen.setVisibility(View.VISIBLE);
            binding.tvTenTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTenDays.setText(eventModel.getDays());
            binding.tvTenAimTime.setText(aimTime);
            binding.tvTenTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvTenDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTenDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTenAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
        }

        if (widgetModel.getWidgetType() == 21) {
            binding.llTwentyOne.setVisibility(View.VISIBLE);
            binding.tvTwentyOneTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyOneDays.setText(eventModel.getDays());
            binding.tvTwentyOneAimTime.setText(aimTime);
            binding.tvTwentyOneTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvTwentyOneDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyOneDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyOneAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
        }

        if (widgetModel.getWidgetType() == 24) {
            binding.flTwentyFour.setVisibility(View.VISIBLE);
            binding.tvTwentyFourTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyFourDays.setText(eventModel.getDays());
            binding.tvTwentyFourAimTime.setText(aimTime);
            binding.tvTwentyFourTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvTwentyFourDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyFourDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyFourAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
        }

        if (widgetModel.getWidgetType() == 25) {
            binding.flTwentyFive.setVisibility(View.VISIBLE);
            binding.tvTwentyFiveTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyFiveDays.setText(eventModel.getDays());
            binding.tvTwentyFiveAimTime.setText(aimTime);
            binding.tvTwentyFiveTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvTwentyFiveDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyFiveDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyFiveAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
        }

        // This type shows a live-style countdown of days, hours, minutes and seconds to the
        // event's notify time, plus its title and target time.
        if (widgetModel.getWidgetType() == 26) {
            binding.llTwentySix.setVisibility(View.VISIBLE);

            binding.tvTitleLeft.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvAimTimeLeft.setText(aimTime);

            // Takes the absolute gap between the notify time and now, so past and future events
            // both give a positive count. For example, 93,784,000 ms splits into 1 day, 2 hours, 3
            // minutes and 4 seconds.
            long diff = Math.abs(TimeUtils.dateToStamp(eventModel.getUserRemindDateNotify()) - System.currentTimeMillis());
            // Each unit is the whole quotient in that unit, taken modulo the next larger unit, so
            // hours run 0 to 23 and minutes and seconds 0 to 59; days have no cap.
            long day = diff / 24 / 60 / 60 / 1000;
            long hour = diff / 60 / 60 / 1000 % 24;
            long minute = diff / 60 / 1000 % 60;
            long second = diff / 1000 % 60;
            binding.tvDayLeft.setText(String.valueOf(day));
            binding.tvHourLeft.setText(String.valueOf(hour));
            binding.tvMinuteLeft.setText(String.valueOf(minute));
            binding.tvSecondLeft.setText(String.valueOf(second));

            binding.tvDayLeft.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvHourLeft.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvMinuteLeft.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvSecondLeft.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));

            binding.tvDayTipsLeft.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
            binding.tvHourTipsLeft.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
            binding.tvMinuteTipsLeft.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
            binding.tvSecondTipsLeft.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));

            binding.tvTitleLeft.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvAimTimeLeft.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
        }

        // Same countdown arithmetic as the branch above, drawn into the second countdown container
        // with its own set of views.
        if (widgetModel.getWidgetType() == 27) {
            binding.flTwentySeven.setVisibility(View.VISIBLE);

            binding.tvTitleCenter.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvAimTimeCenter.setText(aimTime);

            // The countdown is computed once when the preview is drawn; nothing here refreshes it
            // afterwards.
            long diff = Math.abs(TimeUtils.dateToStamp(eventModel.getUserRemindDateNotify()) - System.currentTimeMillis());
            long day = diff / 24 / 60 / 60 / 1000;
            long hour = diff / 60 / 60 / 1000 % 24;
            long minute = diff / 60 / 1000 % 60;
            long second = diff / 1000 % 60;
            binding.tvDayCenter.setText(String.valueOf(day));
            binding.tvHourCenter.setText(String.valueOf(hour));
            binding.tvMinuteCenter.setText(String.valueOf(minute));
            binding.tvSecondCenter.setText(String.valueOf(second));

            binding.tvDayCenter.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvHourCenter.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvMinuteCenter.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvSecondCenter.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));

            binding.tvDayTipsCenter.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
            binding.tvHourTipsCenter.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
            binding.tvMinuteTipsCenter.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
            binding.tvSecondTipsCenter.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));

            binding.tvTitleCenter.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvAimTimeCenter.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
        }

        // The multi-event type colours all six rows, then hides every row, then shows one row per
        // selected event.
        if (widgetModel.getWidgetType() == 30) {
            WidgetModel model = widgetModel;
            binding.flThirty.setVisibility(View.VISIBLE);
            binding.tvTitle.setTextColor(Color.parseColor(model.getTitleColor()));

            binding.tvOneTitle.setTextColor(Color.parseColor(model.getTextColor()));
            binding.tvTwoTitle.setTextColor(Color.parseColor(model.getTextColor()));
            binding.tvThreeTitle.setTextColor(Color.parseColor(model.getTextColor()));
            binding.tvFourTitle.setTextColor(Color.parseColor(model.getTextColor()));
            binding.tvFiveTitle.setTextColor(Color.parseColor(model.getTextColor()));
            binding.tvSixTitle.setTextColor(Color.parseColor(model.getTextColor()));

            binding.tvOneDays.setTextColor(Color.parseColor(model.getNumTextColor()));
            binding.tvTwoDays.setTextColor(Color.parseColor(model.getNumTextColor()));
            binding.tvThreeDays.setTextColor(Color.parseColor(model.getNumTextColor()));
            binding.tvFourDays.setTextColor(Color.parseColor(model.getNumTextColor()));
            binding.tvFiveDays.setTextColor(Color.parseColor(model.getNumTextColor()));
            binding.tvSixDays.setTextColor(Color.parseColor(model.getNumTextColor()));

            binding.tvOneDayTips.setTextColor(Color.parseColor(model.getDateTextColor()));
            binding.tvTwoDayTips.setTextColor(Color.parseColor(model.getDateTextColor()));
            binding.tvThreeDayTips.setTextColor(Color.parseColor(model.getDateTextColor()));
            binding.tvFourDayTips.setTextColor(Color.parseColor(model.getDateTextColor()));
            binding.tvFiveDayTips.setTextColor(Color.parseColor(model.getDateTextColor()));
            binding.tvSixDayTips.setTextColor(Color.parseColor(model.getDateTextColor()));

            // INVISIBLE keeps each row's space, so rows beyond the selected count stay blank in
            // place. For example, three selected events show rows one to three and leave rows four
            // to six invisible.
            binding.llOne.setVisibility(View.INVISIBLE);
            binding.llTwo.setVisibility(View.INVISIBLE);
            binding.llThree.setVisibility(View.INVISIBLE);
            binding.llFour.setVisibility(View.INVISIBLE);
            binding.llFive.setVisibility(View.INVISIBLE);
            binding.llSix.setVisibility(View.INVISIBLE);

            // Exactly one size branch runs for sizes 1 to 6, filling rows in list order with title
            // plus keyword and days. Any other size leaves all six rows invisible.
            if (eventModelList.size() == 6) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                binding.llFive.setVisibility(View.VISIBLE);
                binding.llSix.setVisibility(View.VISIBLE);
                EventModel tempEventModel1 = eventModelList.get(0);
                EventModel tempEventModel2 = eventModelList.get(1);
                EventModel tempEventModel3 = eventModelList.get(2);
                EventModel tempEventModel4 = eventModelList.get(3);
                EventModel tempEventModel5 = eventModelList.get(4);
                EventModel tempEventModel6 = eventModelList.get(5);
                binding.tvOneTitle.setText(tempEventModel1.getRemindTitle() + tempEventModel1.getKeyword());
                binding.tvTwoTitle.setText(tempEventModel2.getRemindTitle() + tempEventModel2.getKeyword());
                binding.tvThreeTitle.setText(tempEventModel3.getRemindTitle() + tempEventModel3.getKeyword());
                binding.tvFourTitle.setText(tempEventModel4.getRemindTitle() + tempEventModel4.getKeyword());
                binding.tvFiveTitle.setText(tempEventModel5.getRemindTitle() + tempEventModel5.getKeyword());
                binding.tvSixTitle.setText(tempEventModel6.getRemindTitle() + tempEventModel6.getKeyword());
                binding.tvOneDays.setText(tempEventModel1.getDays());
                binding.tvTwoDays.setText(tempEventModel2.getDays());
                binding.tvThreeDays.setText(tempEventModel3.getDays());
                binding.tvFourDays.setText(tempEventModel4.getDays());
                binding.tvFiveDays.setText(tempEventModel5.getDays());
                binding.tvSixDays.setText(tempEventModel6.getDays());
            }

            // Five selected events fill rows one to five; row six stays invisible from the reset
            // above.
            if (eventModelList.size() == 5) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                binding.llFive.setVisibility(View.VISIBLE);
                EventModel tempEventModel1 = eventModelList.get(0);
                EventModel tempEventModel2 = eventModelList.get(1);
                EventModel tempEventModel3 = eventModelList.get(2);
                EventModel tempEventModel4 = eventModelList.get(3);
                EventModel tempEventModel5 = eventModelList.get(4);
                binding.tvOneTitle.setText(tempEventModel1.getRemindTitle() + tempEventModel1.getKeyword());
                binding.tvTwoTitle.setText(tempEventModel2.getRemindTitle() + tempEventModel2.getKeyword());
                binding.tvThreeTitle.setText(tempEventModel3.getRemindTitle() + tempEventModel3.getKeyword());
                binding.tvFourTitle.setText(tempEventModel4.getRemindTitle() + tempEventModel4.getKeyword());
                binding.tvFiveTitle.setText(tempEventModel5.getRemindTitle() + tempEventModel5.getKeyword());
                binding.tvOneDays.setText(tempEventModel1.getDays());
                binding.tvTwoDays.setText(tempEventModel2.getDays());
                binding.tvThreeDays.setText(tempEventModel3.getDays());
                binding.tvFourDays.setText(tempEventModel4.getDays());
                binding.tvFiveDays.setText(tempEventModel5.getDays());
            }

            // Four selected events fill rows one to four in list order.
            if (eventModelList.size() == 4) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                EventModel tempEventModel1 = eventModelList.get(0);
                EventModel tempEventModel2 = eventModelList.get(1);
                EventModel tempEventModel3 = eventModelList.get(2);
                EventModel tempEventModel4 = eventModelList.get(3);
                binding.tvOneTitle.setText(tempEventModel1.getRemindTitle() + tempEventModel1.getKeyword());
                binding.tvTwoTitle.setText(tempEventModel2.getRemindTitle() + tempEventModel2.getKeyword());
                binding.tvThreeTitle.setText(tempEventModel3.getRemindTitle() + tempEventModel3.getKeyword());
                binding.tvFourTitle.setText(tempEventModel4.getRemindTitle() + tempEventModel4.getKeyword());
                binding.tvOneDays.setText(tempEventModel1.getDays());
                binding.tvTwoDays.setText(tempEventModel2.getDays());
                binding.tvThreeDays.setText(tempEventModel3.getDays());
                binding.tvFourDays.setText(tempEventModel4.getDays());
            }

            // Three selected events fill rows one to three in list order.
            if (eventModelList.size() == 3) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                EventModel tempEventModel1 = eventModelList.get(0);
                EventModel tempEventModel2 = eventModelList.get(1);
                EventModel tempEventModel3 = eventModelList.get(2);
                binding.tvOneTitle.setText(tempEventModel1.getRemindTitle() + tempEventModel1.getKeyword());
                binding.tvTwoTitle.setText(tempEventModel2.getRemindTitle() + tempEventModel2.getKeyword());
                binding.tvThreeTitle.setText(tempEventModel3.getRemindTitle() + tempEventModel3.getKeyword());
                binding.tvOneDays.setText(tempEventModel1.getDays());
                binding.tvTwoDays.setText(tempEventModel2.getDays());
                binding.tvThreeDays.setText(tempEventModel3.getDays());
            }

            // Two selected events fill rows one and two in list order.
            if (eventModelList.size() == 2) {
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                EventModel tempEventModel1 = eventModelList.get(0);
                EventModel tempEventModel2 = eventModelList.get(1);
                binding.tvOneTitle.setText(tempEventModel1.getRemindTitle() + tempEventModel1.getKeyword());
                binding.tvTwoTitle.setText(tempEventModel2.getRemindTitle() + tempEventModel2.getKeyword());
                binding.tvOneDays.setText(tempEventModel1.getDays());
                binding.tvTwoDays.setText(tempEventModel2.getDays());
            }

            // A single selected event fills only the first row.
            if (eventModelList.size() == 1) {
                binding.llOne.setVisibility(View.VISIBLE);
                EventModel tempEventModel1 = eventModelList.get(0);
                binding.tvOneTitle.setText(tempEventModel1.getRemindTitle() + tempEventModel1.getKeyword());
                binding.tvOneDays.setText(tempEventModel1.getDays());
            }
        }


    }
}
