/*
 * Lets the user pick which saved events a large home-screen widget should show, previews the
 * widget with that choice, and saves the binding to the server. onCreate reads the widget
 * description from the launching intent. initView then wires a paged event list whose adapter
 * shares eventModelList with this activity. Page loads and item taps both pass the currently
 * selected events to setUpSmallView, which redraws the preview for the widget's type. The save
 * button joins the selected ids into one string and posts it; on success it opens
 * MyWidgetActivity, sets a shared-preference flag and closes this screen.
 */
package com.solrelor.module_cdt.activity;

import android.graphics.Bitmap;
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
 * All selection state lives in memory on this instance; nothing is read back from
 * savedInstanceState, so a recreated activity starts again from page 0 with a fresh list.
 */
public class AddWidgetBigActivity extends BaseCDTActivity {
    /**
     * View binding inflated in onCreate; every view reference in this class goes through it, so no
     * other method may run before onCreate has assigned it.
     */
    private ActivityAddWidgetBigBinding binding;
    /**
     * Widget being configured, read once from the intent extra "data". Its bind count caps how
     * many events may be selected, its type picks which preview layout is shown, and its colour
     * strings and background URL style that preview.
     */
    private WidgetModel widgetModel;
    /**
     * Built in initView over the eventModelList instance itself, so edits made to that list here
     * appear in the rows after notifyDataSetChanged.
     */
    private AddWidgetAdapter adapter;
    /**
     * Backing list shared with the adapter. The selected flag is stored on each EventModel, so
     * this list is the only record of the selection, and both saving and the preview read it from
     * here.
     */
    private List<EventModel> eventModelList;
    /**
     * Zero-based page index sent by the next requestList call. It only advances after a successful
     * page whose records were added, so an empty or failed load asks for the same page again.
     */
    private int pageNo = 0;

    /**
     * Order matters here: the binding must exist before setContentView and before the title and
     * hint use it, and widgetModel must be read before initView, because the tap rules and the
     * first preview depend on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the activity's own inflater; setContentView on the next line attaches its
        // root as the whole screen.
        binding = ActivityAddWidgetBigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        // Precondition: the launching intent carries extras holding a WidgetModel under "data".
        // getExtras() can return null and getSerializable returns null for a missing key, and
        // either case makes the calls below throw NullPointerException.
        widgetModel = (WidgetModel) getIntent().getExtras().getSerializable("data");
        setCommonTitle(binding.commonTitle, "大组件");
        // A bind count of exactly 1 selects the single-choice hint; any other value selects the
        // multi-choice hint.
        if (widgetModel.getWidgetBindRemindNum() == 1) {
            binding.tvTitleTips.setText("请选择您的事件");
        } else {
            // The count is spliced into the hint text, so a bind count of 4 produces a hint ending
            // in "最多4个）".
            binding.tvTitleTips.setText("请选择多个事件（最多" + widgetModel.getWidgetBindRemindNum() + "个）");
        }

        // initView also fires the first page request, so the list starts loading as soon as the
        // screen is created.
        initView();

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole validate-and-post sequence lives in requestAddUserBindWidget; the
                // click itself only delegates.
                requestAddUserBindWidget();
            }
        });
    }

    /**
     * Creates the list and the adapter, registers the load-more and tap handlers, then requests
     * page 0. The list must be created before the adapter, because the adapter is handed this
     * exact instance, and later updates only clear and add to it, never replace it.
     */
    private void initView() {
        eventModelList = new ArrayList<>();
        adapter = new AddWidgetAdapter(R.layout.item_add_widget, eventModelList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Load-more reuses requestList unchanged; which page it fetches depends only on pageNo,
        // which the success handler advances.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestList();
            }
        });
        // Applies the single- or multi-select rule to the tapped row, refreshes the rows, then
        // rebuilds the preview from the current selection. When the multi-select limit blocks a
        // tap, the handler returns early and leaves both the list and the preview untouched.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single-choice mode: every flag is cleared and the tapped one is set, so exactly
                // one event is selected afterwards, even when the tapped row was already the
                // selected one.
                if (widgetModel.getWidgetBindRemindNum() == 1) {
                    for (int i = 0; i < eventModelList.size(); i++) {
                        eventModelList.get(i).setSelected(false);
                    }
                    eventModelList.get(position).setSelected(true);
                } else {
                    //多选
                    int num = 0;
                    // Counts the current selections first; both the deselect guard and the limit
                    // check below depend on this number.
                    for (int i = 0; i < eventModelList.size(); i++) {
                        if (eventModelList.get(i).isSelected()) {
                            num++;
                        }
                    }
                    // A selected row is cleared only when other selections remain. If num is 1,
                    // the tapped row is the only selected one and stays selected, so a tap can
                    // never bring the selection down to zero.
                    if (eventModelList.get(position).isSelected()) {
                        if (num != 1) {
                            eventModelList.get(position).setSelected(false);
                        }
                    } else {
                        // Limit check: with a bind count of 3 and three rows already selected,
                        // tapping a fourth row shows the "最多选择3个" toast and returns before any
                        // flag or view changes.
                        if (num == widgetModel.getWidgetBindRemindNum()) {
                            ToastUtils.show("最多选择" + widgetModel.getWidgetBindRemindNum() + "个");
                            return;
                        }
                        // Reached only while num is below the bind count, so after this line the
                        // count is at most the bind count.
                        eventModelList.get(position).setSelected(true);
                    }
                }

                // Runs after every accepted tap, so the adapter redraws the new flags before the
                // preview is rebuilt.
                adapter.notifyDataSetChanged();
                // Selected events are gathered in list order, not in tap order, so the preview's
                // first row is whichever selected event sits highest in the list.
                List<EventModel> dataList = new ArrayList<>();
                for (int i = 0; i < eventModelList.size(); i++) {
                    if (eventModelList.get(i).isSelected()) {
                        dataList.add(eventModelList.get(i));
                    }
                }
                // The rules above never leave the selection empty after a tap, so the list passed
                // here has at least one element, as setUpSmallView requires.
                setUpSmallView(dataList);
            }
        });
        // pageNo is 0 at this point, so the response takes the first-page branch, which replaces
        // the list and preselects its first event.
        requestList();
    }

    /**
     * Builds the bind request from the widget id and the ids of the selected events. The selection
     * is read from the flags on eventModelList, so it matches the rows shown as selected.
     */
    private void requestAddUserBindWidget() {
        ParamAddEventBindModel param = new ParamAddEventBindModel();
        param.setAppName(AppInfo.packageName);
        // Same fixed device values that requestList sends.
        param.setDeviceType("PHONE");
        param.setDeviceModel("ANDROID");
        param.setWidgetId(widgetModel.getId());
        // Each selected id is appended with a leading comma, so selecting events with ids 3 and 7,
        // in that list order, builds ",3,7".
        String ids = "";
        for (int i = 0; i < eventModelList.size(); i++) {
            if (eventModelList.get(i).isSelected()) {
                ids += "," + eventModelList.get(i).getId();
            }
        }
        // An empty string means no row is selected; the toast asks the user to choose an event and
        // no request is sent.
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.show("请选择事件");
            return;
        }
        // Drops the leading comma, turning ",3,7" into "3,7". Every appended piece starts with a
        // comma, so the first character is a comma whenever the string is non-empty.
        param.setRemindId(ids.charAt(0) == ',' ? ids.substring(1) : ids);
        RequestNet.getApiUrl().requestAddUserBindWidget(param)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    // Success path: shows the saved toast, opens MyWidgetActivity with "index" set
                    // to 3, sets the manual-update flag, then finishes, so this picker is removed
                    // from the back stack.
                    @Override
                    public void onSuccess(Object o) {

                        ToastUtils.show("保存成功");
                        Bundle b = new Bundle();
                        b.putInt("index", 3);
                        goAct(MyWidgetActivity.class, b);
                        // Stored under a fixed key, which must match exactly wherever the flag is
                        // read; it is only ever set to true here.
                        SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE", true);
                        finish();
                    }

                    // The failure override does nothing, so the screen stays open with the
                    // selection intact and save can be tapped again.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {
                    }
                });
    }

    /**
     * Fetches page pageNo of the user's events, ten per page, and merges it into eventModelList.
     * The first page replaces the list and preselects its first event; later pages are added only
     * while the list is shorter than the server's total.
     */
    private void requestList() {
        ParamEventModel paramEventModel = new ParamEventModel();
        paramEventModel.setAppName(AppInfo.packageName);
        paramEventModel.setDeviceType("PHONE");
        paramEventModel.setDeviceModel("ANDROID");
        paramEventModel.setPage(pageNo);
        paramEventModel.setUuid(AppInfo.getUuid());
        // Both limit and size ask for ten records. The paging below compares only list sizes with
        // getTotal, so it does not depend on this page size.
        paramEventModel.setLimit(10);
        paramEventModel.setSize(10);
        paramEventModel.setRemindTypeId("");

        RequestNet.getApiUrl().requestEventListForWidget(paramEventModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<EventModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<EventModel> dataListModel) {
                        // Load-more state is reset before the data checks, so even an empty
                        // response leaves the module idle and enabled instead of stuck in loading.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);

                        // A null model, null records and an empty record list all end here with a
                        // toast asking the user to add events on the home page; the list, pageNo
                        // and the preview are left as they were.
                        if (dataListModel == null || dataListModel.getRecords() == null || dataListModel.getRecords().isEmpty()) {
                            ToastUtils.show("请在首页添加事件！");
                            return;
                        }

                        // First page: contents are replaced rather than appended, so loading page
                        // 0 a second time cannot duplicate rows.
                        if (pageNo == 0) {
                            eventModelList.clear();
                            eventModelList.addAll(dataListModel.getRecords());
                            // Preselects the first event, so the preview has something to show and
                            // saving has a default. The check above guarantees at least one record
                            // here.
                            eventModelList.get(0).setSelected(true);

                            // Same gathering as in the tap handler. Right after the preselect it
                            // holds the first event plus any record whose flag was already set
                            // when it arrived.
                            List<EventModel> dataList = new ArrayList<>();
                            for (int i = 0; i < eventModelList.size(); i++) {
                                if (eventModelList.get(i).isSelected()) {
                                    dataList.add(eventModelList.get(i));
                                }
                            }
                            setUpSmallView(dataList);

                            adapter.notifyDataSetChanged();
                            // Exact equality ends paging: with a total of 8 and 8 records loaded,
                            // loadMoreEnd is shown. Otherwise pageNo moves to 1 and the module is
                            // put into its loading state for the next page.
                            if (dataListModel.getTotal() == eventModelList.size()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                pageNo++;
                                adapter.getLoadMoreModule().loadMoreToLoading();
                            }
                        } else {
                            // Later pages: records are added only while the list is still short of
                            // the total, and pageNo then advances. With a total of 25 and ten per
                            // page: page 0 leaves 10 rows and pageNo 1, page 1 grows the list to
                            // 20 and pageNo to 2, and page 2 grows it to 25 and pageNo to 3.
                            if (eventModelList.size() < dataListModel.getTotal()) {
                                eventModelList.addAll(dataListModel.getRecords());
                                adapter.notifyDataSetChanged();
                                pageNo++;
                            }

                            // Checked after the append, so the page that reaches the total also
                            // ends paging; in the example above that is page 2, when the size
                            // reaches 25.
                            if (eventModelList.size() >= dataListModel.getTotal())
                                adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    // A failed request leaves the list and pageNo unchanged and marks load-more as
                    // failed, so the next load-more asks for the same page.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<EventModel>> baseResponse) {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Redraws the preview card for widgetModel's type from dataList, the selected events in list
     * order. Single-event types use only the first entry, while types 31 and 32 fill one row per
     * entry for up to six entries. Precondition: dataList holds at least one element, because its
     * first line reads index 0.
     */
    private void setUpSmallView(List<EventModel> dataList) {
        EventModel eModel = dataList.get(0);
        // The background is center-cropped and then rounded on all four corners with a 10dp
        // radius, which CommonUtils.dpToPx converts to pixels. MultiTransformation applies them in
        // the order given, so the corners are cut from the already cropped image.
        RequestOptions options = RequestOptions
                .bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(),
                        new RoundedCornersTransformation(CommonUtils.dpToPx(this, 10.0f), 0, RoundedCornersTransformation.CornerType.ALL)));
        // Glide is bound to the application instance rather than to this activity. The URL depends
        // only on widgetModel, so every redraw asks for the same image.
        Glide.with(MyApplication.getInstance())
                .load(widgetModel.getBackgroundUrl())
                .apply(options)
                .into(binding.ivBg);

        // All seven type layouts are hidden first, and at most one is shown again below, so a
        // redraw can never leave two layouts visible. A type other than 10, 20, 21, 23, 24, 31 or
        // 32 leaves all of them hidden, with only the background showing.
        binding.flTen.setVisibility(View.GONE);
        binding.llTwenty.setVisibility(View.GONE);
        binding.llTwentyOne.setVisibility(View.GONE);
        binding.llTwentyThree.setVisibility(View.GONE);
        binding.flTwentyFour.setVisibility(View.GONE);
        binding.flThirtyOne.setVisibility(View.GONE);
        binding.flThirtyTwo.setVisibility(View.GONE);
        // Computed once from the first selected event; only the single-event layouts use it.
        String targetTime = StringUtils.getAimTime(eModel);
        // The single-event layouts (10, 20, 21, 23, 24) share one pattern. The title is
        // remindTitle followed by keyword, then come the days value and the target time.
        // getTextColor colours the title, getNumTextColor colours both the days value and its tip
        // label, and getDateTextColor colours the target time.
        if (widgetModel.getWidgetType() == 10) {
            binding.flTen.setVisibility(View.VISIBLE);
            binding.tvTenTitle.setText(eModel.getRemindTitle() + eModel.getKeyword());
            binding.tvTenDays.setText(eModel.getDays());
            binding.tvTenAimTime.setText(targetTime);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // every colour field of widgetModel used here must hold a valid colour, such as
            // "#FF8800", for the preview to draw.
            binding.tvTenTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvTenDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTenDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTenAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
        }

        // Same fill and colouring as type 10, applied to the llTwenty views.
        if (widgetModel.getWidgetType() == 20) {
            binding.llTwenty.setVisibility(View.VISIBLE);
            binding.tvTwentyTitle.setText(eModel.getRemindTitle() + eModel.getKeyword());
            binding.tvTwentyDays.setText(eModel.getDays());
            binding.tvTwentyAimTime.setText(targetTime);
            binding.tvTwentyTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvTwentyDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
        }

        // Same fill and colouring as type 10, applied to the llTwentyOne views.
        if (widgetModel.getWidgetType() == 21) {
            binding.llTwentyOne.setVisibility(View.VISIBLE);
            binding.tvTwentyOneTitle.setText(eModel.getRemindTitle() + eModel.getKeyword());
            binding.tvTwentyOneDays.setText(eModel.getDays());
            binding.tvTwentyOneAimTime.setText(targetTime);
            binding.tvTwentyOneTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvTwentyOneDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyOneDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyOneAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
        }

        // Same fill and colouring as type 10, applied to the llTwentyThree views.
        if (widgetModel.getWidgetType() == 23) {
            binding.llTwentyThree.setVisibility(View.VISIBLE);
            binding.tvTwentyThreeTitle.setText(eModel.getRemindTitle() + eModel.getKeyword());
            binding.tvTwentyThreeDays.setText(eModel.getDays());
            binding.tvTwentyThreeAimTime.setText(targetTime);
            binding.tvTwentyThreeTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvTwentyThreeDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyThreeDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyThreeAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
        }

        // Same fill and colouring as type 10, applied to the flTwentyFour views.
        if (widgetModel.getWidgetType() == 24) {
            binding.flTwentyFour.setVisibility(View.VISIBLE);
            binding.tvTwentyFourTitle.setText(eModel.getRemindTitle() + eModel.getKeyword());
            binding.tvTwentyFourDays.setText(eModel.getDays());
            binding.tvTwentyFourAimTime.setText(targetTime);
            binding.tvTwentyFourTitle.setTextColor(Color.parseColor(widgetModel.getTextColor()));
            binding.tvTwentyFourDays.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyFourDayTips.setTextColor(Color.parseColor(widgetModel.getNumTextColor()));
            binding.tvTwentyFourAimTime.setTextColor(Color.parseColor(widgetModel.getDateTextColor()));
        }

        // Type 31 is a card with a header and six rows whose view names end in X. Colours are
        // applied to all six rows up front, whatever the count: the header uses getTitleColor, the
        // row titles getTextColor and the row tip labels getDateTextColor. This type sets no
        // colour or background on the day values.
        if (widgetModel.getWidgetType() == 31) {
            WidgetModel widgetBean = widgetModel;
            binding.flThirtyOne.setVisibility(View.VISIBLE);
            binding.tvTitleX.setTextColor(Color.parseColor(widgetBean.getTitleColor()));

            binding.tvOneTitleX.setTextColor(Color.parseColor(widgetBean.getTextColor()));
            binding.tvTwoTitleX.setTextColor(Color.parseColor(widgetBean.getTextColor()));
            binding.tvThreeTitleX.setTextColor(Color.parseColor(widgetBean.getTextColor()));
            binding.tvFourTitleX.setTextColor(Color.parseColor(widgetBean.getTextColor()));
            binding.tvFiveTitleX.setTextColor(Color.parseColor(widgetBean.getTextColor()));
            binding.tvSixTitleX.setTextColor(Color.parseColor(widgetBean.getTextColor()));

            binding.tvOneDayTipsX.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));
            binding.tvTwoDayTipsX.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));
            binding.tvThreeDayTipsX.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));
            binding.tvFourDayTipsX.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));
            binding.tvFiveDayTipsX.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));
            binding.tvSixDayTipsX.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));

            // Rows start INVISIBLE rather than GONE, so hidden rows keep their space and the
            // card's height does not change with the number of selected events. Hidden rows keep
            // the text from any earlier redraw, but it stays out of view.
            binding.llOneX.setVisibility(View.INVISIBLE);
            binding.llTwoX.setVisibility(View.INVISIBLE);
            binding.llThreeX.setVisibility(View.INVISIBLE);
            binding.llFourX.setVisibility(View.INVISIBLE);
            binding.llFiveX.setVisibility(View.INVISIBLE);
            binding.llSixX.setVisibility(View.INVISIBLE);
            //有六条数据
            if (dataList.size() == 6) {
                // Exactly one of the size blocks runs. Each block shows rows one to N and fills
                // their title (remindTitle plus keyword) and days value from dataList in order.
                // For example, three selected events fill rows one to three, and rows four to six
                // stay invisible.
                binding.llOneX.setVisibility(View.VISIBLE);
                binding.llTwoX.setVisibility(View.VISIBLE);
                binding.llThreeX.setVisibility(View.VISIBLE);
                binding.llFourX.setVisibility(View.VISIBLE);
                binding.llFiveX.setVisibility(View.VISIBLE);
                binding.llSixX.setVisibility(View.VISIBLE);

                EventModel bean1 = dataList.get(0);
                EventModel bean2 = dataList.get(1);
                EventModel bean3 = dataList.get(2);
                EventModel bean4 = dataList.get(3);
                EventModel bean5 = dataList.get(4);
                EventModel bean6 = dataList.get(5);
                binding.tvOneTitleX.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvTwoTitleX.setText(bean2.getRemindTitle() + bean2.getKeyword());
                binding.tvThreeTitleX.setText(bean3.getRemindTitle() + bean3.getKeyword());
                binding.tvFourTitleX.setText(bean4.getRemindTitle() + bean4.getKeyword());
                binding.tvFiveTitleX.setText(bean5.getRemindTitle() + bean5.getKeyword());
                binding.tvSixTitleX.setText(bean6.getRemindTitle() + bean6.getKeyword());
                binding.tvOneDaysX.setText(bean1.getDays());
                binding.tvTwoDaysX.setText(bean2.getDays());
                binding.tvThreeDaysX.setText(bean3.getDays());
                binding.tvFourDaysX.setText(bean4.getDays());
                binding.tvFiveDaysX.setText(bean5.getDays());
                binding.tvSixDaysX.setText(bean6.getDays());

            }

            //有五条数据
            if (dataList.size() == 5) {
                // Five events: rows one to five are shown and filled, and row six stays invisible.
                binding.llOneX.setVisibility(View.VISIBLE);
                binding.llTwoX.setVisibility(View.VISIBLE);
                binding.llThreeX.setVisibility(View.VISIBLE);
                binding.llFourX.setVisibility(View.VISIBLE);
                binding.llFiveX.setVisibility(View.VISIBLE);

                EventModel bean1 = dataList.get(0);
                EventModel bean2 = dataList.get(1);
                EventModel bean3 = dataList.get(2);
                EventModel bean4 = dataList.get(3);
                EventModel bean5 = dataList.get(4);
                binding.tvOneTitleX.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvTwoTitleX.setText(bean2.getRemindTitle() + bean2.getKeyword());
                binding.tvThreeTitleX.setText(bean3.getRemindTitle() + bean3.getKeyword());
                binding.tvFourTitleX.setText(bean4.getRemindTitle() + bean4.getKeyword());
                binding.tvFiveTitleX.setText(bean5.getRemindTitle() + bean5.getKeyword());
                binding.tvOneDaysX.setText(bean1.getDays());
                binding.tvTwoDaysX.setText(bean2.getDays());
                binding.tvThreeDaysX.setText(bean3.getDays());
                binding.tvFourDaysX.setText(bean4.getDays());
                binding.tvFiveDaysX.setText(bean5.getDays());

            }
            //有四条数据
            if (dataList.size() == 4) {
                // Four events: rows one to four are shown and filled.
                binding.llOneX.setVisibility(View.VISIBLE);
                binding.llTwoX.setVisibility(View.VISIBLE);
                binding.llThreeX.setVisibility(View.VISIBLE);
                binding.llFourX.setVisibility(View.VISIBLE);
                EventModel bean1 = dataList.get(0);
                EventModel bean2 = dataList.get(1);
                EventModel bean3 = dataList.get(2);
                EventModel bean4 = dataList.get(3);
                binding.tvOneTitleX.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvTwoTitleX.setText(bean2.getRemindTitle() + bean2.getKeyword());
                binding.tvThreeTitleX.setText(bean3.getRemindTitle() + bean3.getKeyword());
                binding.tvFourTitleX.setText(bean4.getRemindTitle() + bean4.getKeyword());
                binding.tvOneDaysX.setText(bean1.getDays());
                binding.tvTwoDaysX.setText(bean2.getDays());
                binding.tvThreeDaysX.setText(bean3.getDays());
                binding.tvFourDaysX.setText(bean4.getDays());

            }
            //有三条数据
            if (dataList.size() == 3) {
                // Three events: rows one to three are shown and filled.
                binding.llOneX.setVisibility(View.VISIBLE);
                binding.llTwoX.setVisibility(View.VISIBLE);
                binding.llThreeX.setVisibility(View.VISIBLE);
                EventModel bean1 = dataList.get(0);
                EventModel bean2 = dataList.get(1);
                EventModel bean3 = dataList.get(2);
                binding.tvOneTitleX.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvTwoTitleX.setText(bean2.getRemindTitle() + bean2.getKeyword());
                binding.tvThreeTitleX.setText(bean3.getRemindTitle() + bean3.getKeyword());
                binding.tvOneDaysX.setText(bean1.getDays());
                binding.tvTwoDaysX.setText(bean2.getDays());
                binding.tvThreeDaysX.setText(bean3.getDays());

            }
            //有两条数据
            if (dataList.size() == 2) {
                // Two events: rows one and two are shown and filled.
                binding.llOneX.setVisibility(View.VISIBLE);
                binding.llTwoX.setVisibility(View.VISIBLE);
                EventModel bean1 = dataList.get(0);
                EventModel bean2 = dataList.get(1);
                binding.tvOneTitleX.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvTwoTitleX.setText(bean2.getRemindTitle() + bean2.getKeyword());
                binding.tvOneDaysX.setText(bean1.getDays());
                binding.tvTwoDaysX.setText(bean2.getDays());

            }
            //有一条数据
            if (dataList.size() == 1) {
                // One event: only the first row is shown, filled from the same element the
                // single-event layouts use.
                binding.llOneX.setVisibility(View.VISIBLE);
                EventModel bean1 = dataList.get(0);
                binding.tvOneTitleX.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvOneDaysX.setText(bean1.getDays());
            }


        }


        // Type 32 uses the same row scheme as type 31 on the views without the X suffix. It also
        // colours the day values with getNumTextColor and gives each shown day value a background
        // chosen by its keyword.
        if (widgetModel.getWidgetType() == 32) {
            WidgetModel widgetBean = widgetModel;
            binding.flThirtyTwo.setVisibility(View.VISIBLE);
            // The header uses getTitleColor, as in type 31; all three colour groups below cover
            // all six rows, whatever the count.
            binding.tvTitle.setTextColor(Color.parseColor(widgetBean.getTitleColor()));

            binding.tvOneTitle.setTextColor(Color.parseColor(widgetBean.getTextColor()));
            binding.tvTwoTitle.setTextColor(Color.parseColor(widgetBean.getTextColor()));
            binding.tvThreeTitle.setTextColor(Color.parseColor(widgetBean.getTextColor()));
            binding.tvFourTitle.setTextColor(Color.parseColor(widgetBean.getTextColor()));
            binding.tvFiveTitle.setTextColor(Color.parseColor(widgetBean.getTextColor()));
            binding.tvSixTitle.setTextColor(Color.parseColor(widgetBean.getTextColor()));

            binding.tvOneDays.setTextColor(Color.parseColor(widgetBean.getNumTextColor()));
            binding.tvTwoDays.setTextColor(Color.parseColor(widgetBean.getNumTextColor()));
            binding.tvThreeDays.setTextColor(Color.parseColor(widgetBean.getNumTextColor()));
            binding.tvFourDays.setTextColor(Color.parseColor(widgetBean.getNumTextColor()));
            binding.tvFiveDays.setTextColor(Color.parseColor(widgetBean.getNumTextColor()));
            binding.tvSixDays.setTextColor(Color.parseColor(widgetBean.getNumTextColor()));


            binding.tvOneDayTips.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));
            binding.tvTwoDayTips.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));
            binding.tvThreeDayTips.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));
            binding.tvFourDayTips.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));
            binding.tvFiveDayTips.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));
            binding.tvSixDayTips.setTextColor(Color.parseColor(widgetBean.getDateTextColor()));


            // INVISIBLE again keeps the card's height fixed. A hidden row keeps the text and
            // background from an earlier redraw, so only the rows shown below are guaranteed to be
            // current.
            binding.llOne.setVisibility(View.INVISIBLE);
            binding.llTwo.setVisibility(View.INVISIBLE);
            binding.llThree.setVisibility(View.INVISIBLE);
            binding.llFour.setVisibility(View.INVISIBLE);
            binding.llFive.setVisibility(View.INVISIBLE);
            binding.llSix.setVisibility(View.INVISIBLE);


            //有六条数据
            if (dataList.size() == 6) {
                // Six events fill every row. Each row then gets a background from its own keyword,
                // using the same rule in every size block below.
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                binding.llFive.setVisibility(View.VISIBLE);
                binding.llSix.setVisibility(View.VISIBLE);

                EventModel bean1 = dataList.get(0);
                EventModel bean2 = dataList.get(1);
                EventModel bean3 = dataList.get(2);
                EventModel bean4 = dataList.get(3);
                EventModel bean5 = dataList.get(4);
                EventModel bean6 = dataList.get(5);
                binding.tvOneTitle.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvTwoTitle.setText(bean2.getRemindTitle() + bean2.getKeyword());
                binding.tvThreeTitle.setText(bean3.getRemindTitle() + bean3.getKeyword());
                binding.tvFourTitle.setText(bean4.getRemindTitle() + bean4.getKeyword());
                binding.tvFiveTitle.setText(bean5.getRemindTitle() + bean5.getKeyword());
                binding.tvSixTitle.setText(bean6.getRemindTitle() + bean6.getKeyword());
                binding.tvOneDays.setText(bean1.getDays());
                binding.tvTwoDays.setText(bean2.getDays());
                binding.tvThreeDays.setText(bean3.getDays());
                binding.tvFourDays.setText(bean4.getDays());
                binding.tvFiveDays.setText(bean5.getDays());
                binding.tvSixDays.setText(bean6.getDays());


                // A keyword equal to "已经" gets the orange shape and any other keyword gets the
                // blue one. equals is called on the keyword itself, so getKeyword must not return
                // null for any row that is shown.
                if (bean1.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean2.getKeyword().equals("已经")) {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean3.getKeyword().equals("已经")) {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean4.getKeyword().equals("已经")) {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean5.getKeyword().equals("已经")) {
                    binding.tvFiveDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvFiveDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean6.getKeyword().equals("已经")) {
                    binding.tvSixDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvSixDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }

            //有五条数据
            if (dataList.size() == 5) {
                // Five events: rows one to five get text and a keyword-based background, and row
                // six stays invisible.
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                binding.llFive.setVisibility(View.VISIBLE);
                EventModel bean1 = dataList.get(0);
                EventModel bean2 = dataList.get(1);
                EventModel bean3 = dataList.get(2);
                EventModel bean4 = dataList.get(3);
                EventModel bean5 = dataList.get(4);
                binding.tvOneTitle.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvTwoTitle.setText(bean2.getRemindTitle() + bean2.getKeyword());
                binding.tvThreeTitle.setText(bean3.getRemindTitle() + bean3.getKeyword());
                binding.tvFourTitle.setText(bean4.getRemindTitle() + bean4.getKeyword());
                binding.tvFiveTitle.setText(bean5.getRemindTitle() + bean5.getKeyword());
                binding.tvOneDays.setText(bean1.getDays());
                binding.tvTwoDays.setText(bean2.getDays());
                binding.tvThreeDays.setText(bean3.getDays());
                binding.tvFourDays.setText(bean4.getDays());
                binding.tvFiveDays.setText(bean5.getDays());

                if (bean1.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean2.getKeyword().equals("已经")) {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean3.getKeyword().equals("已经")) {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean4.getKeyword().equals("已经")) {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean5.getKeyword().equals("已经")) {
                    binding.tvFiveDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvFiveDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }

            //有四条数据
            if (dataList.size() == 4) {
                // Four events: rows one to four get text and a keyword-based background.
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                binding.llFour.setVisibility(View.VISIBLE);
                EventModel bean1 = dataList.get(0);
                EventModel bean2 = dataList.get(1);
                EventModel bean3 = dataList.get(2);
                EventModel bean4 = dataList.get(3);
                binding.tvOneTitle.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvTwoTitle.setText(bean2.getRemindTitle() + bean2.getKeyword());
                binding.tvThreeTitle.setText(bean3.getRemindTitle() + bean3.getKeyword());
                binding.tvFourTitle.setText(bean4.getRemindTitle() + bean4.getKeyword());
                binding.tvOneDays.setText(bean1.getDays());
                binding.tvTwoDays.setText(bean2.getDays());
                binding.tvThreeDays.setText(bean3.getDays());
                binding.tvFourDays.setText(bean4.getDays());

                if (bean1.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean2.getKeyword().equals("已经")) {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean3.getKeyword().equals("已经")) {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean4.getKeyword().equals("已经")) {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvFourDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }

            //有三条数据
            if (dataList.size() == 3) {
                // Three events: rows one to three get text and a keyword-based background.
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                binding.llThree.setVisibility(View.VISIBLE);
                EventModel bean1 = dataList.get(0);
                EventModel bean2 = dataList.get(1);
                EventModel bean3 = dataList.get(2);
                binding.tvOneTitle.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvTwoTitle.setText(bean2.getRemindTitle() + bean2.getKeyword());
                binding.tvThreeTitle.setText(bean3.getRemindTitle() + bean3.getKeyword());
                binding.tvOneDays.setText(bean1.getDays());
                binding.tvTwoDays.setText(bean2.getDays());
                binding.tvThreeDays.setText(bean3.getDays());

                if (bean1.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean2.getKeyword().equals("已经")) {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean3.getKeyword().equals("已经")) {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvThreeDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }

            //有两条数据
            if (dataList.size() == 2) {
                // Two events: rows one and two get text and a keyword-based background.
                binding.llOne.setVisibility(View.VISIBLE);
                binding.llTwo.setVisibility(View.VISIBLE);
                EventModel bean1 = dataList.get(0);
                EventModel bean2 = dataList.get(1);
                binding.tvOneTitle.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvTwoTitle.setText(bean2.getRemindTitle() + bean2.getKeyword());
                binding.tvOneDays.setText(bean1.getDays());
                binding.tvTwoDays.setText(bean2.getDays());
                if (bean1.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
                if (bean2.getKeyword().equals("已经")) {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvTwoDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }

            //有一条数据
            if (dataList.size() == 1) {
                // One event: only the first row is shown, with the same orange-or-blue rule
                // applied to its days value.
                binding.llOne.setVisibility(View.VISIBLE);
                EventModel bean1 = dataList.get(0);
                binding.tvOneTitle.setText(bean1.getRemindTitle() + bean1.getKeyword());
                binding.tvOneDays.setText(bean1.getDays());
                if (bean1.getKeyword().equals("已经")) {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_orange_two);
                } else {
                    binding.tvOneDays.setBackgroundResource(R.drawable.shape_blue_two);
                }
            }
        }
    }
}
