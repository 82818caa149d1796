/*
 * Builds a new reminder event from a form screen and submits it. The activity keeps the form's
 * choices in its own fields: the event date in solar or lunar form, an optional
 * hour-minute-second, the category, a pin flag, the reminder channels, the reminder rule, the
 * alarm time and the repeat kind. Each bottom or centre popup reads those fields to preset its
 * wheels and writes them back on confirm. Saving reads the fields and the visible labels, turns
 * them into numeric codes on an EventModel and posts it; on success it stores a first-add flag and
 * goes to the main screen. Category lists, user info and membership products come from network
 * calls, and the user info, fetched again on every resume, decides what the WeChat, email and
 * time-of-day rows do.
 */
package com.solrelor.module_cdt.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvidex.user.UserInfoActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.talvidex.user.utils.MmkvUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.AddEventClassifyAdapter;
import com.solrelor.module_cdt.databinding.ActivityAddEventBinding;
import com.solrelor.module_cdt.fragment.MainFragment;
import com.solrelor.module_cdt.model.ClassifyModel;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.ParamBaseModel;
import com.solrelor.module_cdt.model.ProductModel;
import com.solrelor.module_cdt.model.UserModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.solrelor.module_cdt.utils.DateOfString;
import com.solrelor.module_cdt.utils.LogUtils;
import com.solrelor.module_cdt.utils.MyDateUtils;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.solrelor.module_cdt.utils.TimeUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Every popup is an inner class so it can read and write the activity's fields and binding
 * directly; each opener builds a new popup instance, so a popup's own lists start empty every time
 * it is shown.
 */
public class AddEventActivity extends BaseCDTActivity {
    private ActivityAddEventBinding binding;
    /**
     * Starts as an empty model in onCreate and is replaced by requestUserInfo's result; while
     * getType() is 2, the WeChat, email and event-time rows open the membership product popup
     * instead of doing their normal action.
     */
    private UserModel userModel;
    /**
     * Shared by both tips popups, each of which points it at its own dismiss button when it opens.
     */
    private TextView textView;
    /**
     * Reminder channels as string codes: "0" for the app, "1" for WeChat and "2" for email. Save
     * turns each code's presence into a 1/0 flag, and initView adds "0" so the app channel starts
     * selected.
     */
    private final List<String> listRemind = new ArrayList<>();
    private int repeatTag = 0;// 0 不重复 1 每周 2 每月 3 每年
    private final List<ClassifyModel> classifyModelList = new ArrayList<>();
    private AddEventClassifyAdapter adapter;
    /**
     * 0 while the solar tab is active and 1 for the lunar tab; save sends it as the remind date
     * type.
     */
    private int indexCalendar = 0;
    /**
     * Set to today in initView, which must run before onCreate reads it for the event-time label;
     * the date popup replaces it only on confirm.
     */
    private MyDateUtils.Date selectedDate;
    private String tempEventTimeHMS;//选中的提醒时分秒
    private String tempEventTime;
    /**
     * Time label inside the date popup, published here so HourMinuteBottomPopup can write into it;
     * that popup is opened only from the date popup, so the field is set by then.
     */
    private TextView tvEventTimeHMS;
    /**
     * Header label of RepeatBottomPopup, also written by RepeatTimeBottomPopup; it is assigned
     * when RepeatBottomPopup opens, and that popup is the only place the date wheels are opened
     * from.
     */
    private TextView tvRepeatYMD;
    /**
     * Reference for today's year, month and day in the specific-date wheels; the field is created
     * once with the activity and the shown code never changes it, so "today" is fixed at that
     * moment.
     */
    private final Calendar calendar = MyDateUtils.instanceCalender();
    /**
     * Pin flag, flipped by the switch row and sent as 1 or 0.
     */
    private boolean isTop = false;
    /**
     * Reminder mode last confirmed: true for a single reminder, false for a repeating one. Save
     * branches on it. It changes only when RepeatBottomPopup or RepeatTimeBottomPopup confirms,
     * while isSingle follows the tabs as the user taps them.
     */
    private boolean remindSingle = true;
    /**
     * Id of the category last tapped in the category popup; once set, it takes priority over the
     * server default whenever requestClassify reloads the list, for example after a new category
     * is added.
     */
    private String selectedTypeId = null;
    /**
     * The specific reminder date as yyyy/MM/dd once the date wheels confirm. When a popup first
     * needs it, it defaults to TimeUtils.getFutureYMDDateForEvent(0). Save sends it as the notify
     * date for alarm type 14.
     */
    private String tempRepeatTime;
    /**
     * Last confirmed left-hand label of the reminder popup: a single option, or a repeat period
     * such as 每月. It presets the wheels and chooses the day list when the popup reopens.
     */
    private String tempAlarmType;
    /**
     * Last confirmed day label in repeat mode, such as 周三 or 15日; it presets the day wheel.
     */
    private String tempAlarmType1;
    /**
     * Chooses the date popup's layout and wheel contents, and whether the event-time label shows
     * the solar or the lunar form.
     */
    private boolean isLunar = false;
    /**
     * Tab currently shown in RepeatBottomPopup; it is kept across openings so the popup reopens on
     * the same tab.
     */
    private boolean isSingle = true;

    /**
     * initView must run before the event-time label is set because it creates selectedDate;
     * requestClassify then starts loading categories. The save handler checks the title and
     * category, then fills an EventModel field by field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        setCommonTitle(binding.commonTitle, "添加事件");
        userModel = new UserModel();
        initView();
        requestClassify();
        // Limits the title to 30 characters. The watcher removes itself before setText and adds
        // itself back afterwards, because setText would otherwise call afterTextChanged again from
        // inside itself.
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.etTitle.removeTextChangedListener(this);
                // The length test uses the trimmed text, but the cut keeps the first 30 raw
                // characters; the cursor is then moved to the end.
                if (binding.etTitle.getText().toString().trim().length() > 30) {
                    binding.etTitle.setText(binding.etTitle.getText().toString().substring(0, 30));
                    binding.etTitle.setSelection(binding.etTitle.getText().length());
                }
                binding.etTitle.addTextChangedListener(this);
            }
        });
        binding.tvEventTime.setText(selectedDate.toCalendarString());
        // An empty title or an empty category label stops the save with a toast, and nothing is
        // sent.
        binding.tvSave.setOnClickListener(v -> {
            EventModel eventModel = new EventModel();
            if (TextUtils.isEmpty(binding.etTitle.getText().toString().trim())) {
                ToastUtils.show("请输入事件标题");
                return;
            }
            if (TextUtils.isEmpty(binding.tvClassifyTag.getText().toString().trim())) {
                ToastUtils.show("请选择分类");
                return;
            }
            // App name, device type and device model are fixed values, set the same way on every
            // request model built in this activity.
            eventModel.setAppName(AppInfo.packageName);
            eventModel.setDeviceType("PHONE");
            eventModel.setDeviceModel("ANDROID");
            eventModel.setRemindDateType(indexCalendar);
            // toCalendarString(2) gives the date part. The hour-minute-second part is appended
            // only when one was picked and the user type is not 2, giving "<date> HH:mm:ss".
            String yearMonthDay = selectedDate.toCalendarString(2);
            eventModel.setRemindDate(yearMonthDay);
            if (userModel.getType() != 2 && !TextUtils.isEmpty(tempEventTimeHMS)) {
                eventModel.setRemindDate(yearMonthDay + " " + tempEventTimeHMS);
            }
            eventModel.setRemindTitle(binding.etTitle.getText().toString().trim());
            if (isTop) {
                eventModel.setIsTop(1);
            } else {
                eventModel.setIsTop(0);
            }
            if (!TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                eventModel.setRemindContent(binding.etContent.getText().toString().trim());
            }
            // The category id is found by matching the label text against category names. With
            // duplicate names the last match wins; with no match no id is set.
            for (int i = 0; i < classifyModelList.size(); i++) {
                if (classifyModelList.get(i).getRemindTypeName().equals(binding.tvClassifyTag.getText().toString().trim())) {
                    eventModel.setRemindTypeId(classifyModelList.get(i).getId());
                }
            }
            // Each channel code present in listRemind becomes 1 and each absent code becomes 0.
            if (listRemind.contains("0")) {
                eventModel.setRemindAPP(1);
            } else {
                eventModel.setRemindAPP(0);
            }
            if (listRemind.contains("1")) {
                eventModel.setRemindWx(1);
            } else {
                eventModel.setRemindWx(0);
            }
            if (listRemind.contains("2")) {
                eventModel.setRemindEmail(1);
            } else {
                eventModel.setRemindEmail(0);
            }

            // The reminder rule is recovered from the visible label text. In single mode the value
            // starts at 10; the four fixed advance labels map to 10 to 13 and 不提醒 maps to 15. Any
            // label with a slash is the yyyy/MM/dd date written by RepeatTimeBottomPopup, so it
            // maps to 14 with tempRepeatTime as the notify date.
            String remind = binding.tvRemind.getText().toString().trim();
            if (remindSingle) {
                eventModel.setRemindAlarmType(10);
                if (remind.equals("当天提醒")) {
                    eventModel.setRemindAlarmType(10);//当日提醒
                }
                if (remind.equals("提前一天提醒")) {
                    eventModel.setRemindAlarmType(11);//提前一天提醒
                }
                if (remind.equals("提前三天提醒")) {
                    eventModel.setRemindAlarmType(12);//提前三天提醒
                }
                if (remind.equals("提前一周提醒")) {
                    eventModel.setRemindAlarmType(13);//提前一周提醒
                }
                if (remind.contains("/")) {
                    eventModel.setRemindAlarmType(14);//指定时间提醒
                    eventModel.setRemindDateNotify(tempRepeatTime);
                }
                if (remind.equals("不提醒")) {
                    eventModel.setRemindAlarmType(15);//不提醒
                }
            } else {
                // Repeat mode: 每日 gives 20 with notify "998". 每周… gives 21 and 每两周… gives 22, each
                // with the weekday from 1 (周一) to 7 (周日). 每月… gives 23 with the day number, or
                // "999" for 月末. "每两周提醒" does not contain "每周", so the weekly and fortnightly tests
                // never both match. A label that matches none leaves the alarm type unset.
                if (remind.contains("每日")) {
                    eventModel.setRemindAlarmType(20);
                    eventModel.setRemindDateNotify("998");
                }
                if (remind.contains("每周")) {
                    eventModel.setRemindAlarmType(21);
                    if (remind.contains("周一")) {
                        eventModel.setRemindDateNotify("1");
                    }
                    if (remind.contains("周二")) {
                        eventModel.setRemindDateNotify("2");
                    }
                    if (remind.contains("周三")) {
                        eventModel.setRemindDateNotify("3");
                    }
                    if (remind.contains("周四")) {
                        eventModel.setRemindDateNotify("4");
                    }
                    if (remind.contains("周五")) {
                        eventModel.setRemindDateNotify("5");
                    }
                    if (remind.contains("周六")) {
                        eventModel.setRemindDateNotify("6");
                    }
                    if (remind.contains("周日")) {
                        eventModel.setRemindDateNotify("7");
                    }
                }
                if (remind.contains("每两周")) {
                    eventModel.setRemindAlarmType(22);
                    if (remind.contains("周一")) {
                        eventModel.setRemindDateNotify("1");
                    }
                    if (remind.contains("周二")) {
                        eventModel.setRemindDateNotify("2");
                    }
                    if (remind.contains("周三")) {
                        eventModel.setRemindDateNotify("3");
                    }
                    if (remind.contains("周四")) {
                        eventModel.setRemindDateNotify("4");
                    }
                    if (remind.contains("周五")) {
                        eventModel.setRemindDateNotify("5");
                    }
                    if (remind.contains("周六")) {
                        eventModel.setRemindDateNotify("6");
                    }
                    if (remind.contains("周日")) {
                        eventModel.setRemindDateNotify("7");
                    }
                }
                if (remind.contains("每月")) {
                    eventModel.setRemindAlarmType(23);
                    if (remind.contains("月末")) {
                        eventModel.setRemindDateNotify("999");
                    } else {
                        // The day is the text after the two-character "每月" prefix and its space up
                        // to the first "日". The label always holds a 日 here because the month day
                        // wheel entries end in 日 or are "月末".
                        eventModel.setRemindDateNotify(remind.substring(2, remind.indexOf("日")).trim());
                    }
                }
            }

            // Splits the alarm-time label at its colon and pads a one-digit minute, so "9:5" is
            // sent as "9:05". The label that RemindTimeBottomPopup sets is already "HH:mm". The
            // text must contain a colon for the substring calls.
            String time = binding.tvRemindTime.getText().toString().trim();
            String hour = time.substring(0, time.indexOf(":"));
            String minute = time.substring(time.indexOf(":") + 1);
            eventModel.setRemindAlarmTime(hour + ":" + (minute.length() == 1 ? "0" + minute : minute));
            // repeatTag is 0 to 3, set by the repeat rows in initView.
            eventModel.setRemindRepeat(repeatTag);
            requestAddEvent(eventModel);
        });
    }

    /**
     * Fetches the user again on every resume, so changes made on the user-info, WeChat or email
     * screens opened from here take effect when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestUserInfo();
    }

    /**
     * Posts the event. On success the "SHARE_FIRST_ADD_EVENT" preference goes from 0 to 1 and is
     * left alone if already set; then a toast shows and CommonUtils.goMainActivity() is called.
     * The failure callback does nothing here.
     */
    private void requestAddEvent(EventModel eventModel) {
        RequestNet.getApiUrl().requestAddEvent(eventModel).compose(RxHelper.observableIO2Main(AddEventActivity.this)).subscribe(new MyObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {
                int spInt = SharePreferencesUtils.getInstance().getSPInt("SHARE_FIRST_ADD_EVENT");
                if (spInt == 0) {
                    SharePreferencesUtils.getInstance().putInt("SHARE_FIRST_ADD_EVENT", 1);
                }
                ToastUtils.show("提交成功");
                CommonUtils.goMainActivity();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Wires every form row to its popup or toggle. The two calendar tabs switch isLunar and
     * indexCalendar and redraw the event-time label from selectedDate in that calendar, keeping
     * any picked time. The switch row flips isTop and shows the knob on the matching side.
     */
    private void initView() {
        selectedDate = new MyDateUtils.Date(Calendar.getInstance());
        binding.llEventTime.setOnClickListener(v -> new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(new LunarCalendarBottomPopup(this)).show());
        binding.tvCalendarNew.setOnClickListener(v -> {
            isLunar = false;
            if (TextUtils.isEmpty(tempEventTimeHMS)) {
                binding.tvEventTime.setText(selectedDate.toCalendarString());
            } else {
                binding.tvEventTime.setText(selectedDate.toCalendarString() + " " + tempEventTimeHMS);
            }
            indexCalendar = 0;
            binding.tvCalendarNew.setBackgroundResource(R.drawable.shape_half_left_blue);
            binding.tvCalendarLunar.setBackgroundResource(R.drawable.shape_half_right_gray);
            binding.tvCalendarNew.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvCalendarLunar.setTextColor(Color.parseColor("#999999"));
        });
        binding.tvCalendarLunar.setOnClickListener(v -> {
            isLunar = true;
            if (TextUtils.isEmpty(tempEventTimeHMS)) {
                binding.tvEventTime.setText(selectedDate.getLunarDate().toString());
            } else {
                binding.tvEventTime.setText(selectedDate.getLunarDate().toString() + " " + tempEventTimeHMS);
            }
            indexCalendar = 1;
            binding.tvCalendarNew.setBackgroundResource(R.drawable.shape_half_left_gray);
            binding.tvCalendarLunar.setBackgroundResource(R.drawable.shape_half_right_blue);
            binding.tvCalendarNew.setTextColor(Color.parseColor("#999999"));
            binding.tvCalendarLunar.setTextColor(Color.parseColor("#FFFFFF"));
        });
        binding.llSwitch.setOnClickListener(v -> {
            if (isTop) {
                isTop = false;
                binding.llSwitch.setBackground(getDrawable(R.drawable.shape_half_gray));
                binding.viewLeft.setVisibility(View.VISIBLE);
                binding.viewRight.setVisibility(View.GONE);
            } else {
                isTop = true;
                binding.llSwitch.setBackground(getDrawable(R.drawable.shape_half_blue));
                binding.viewLeft.setVisibility(View.GONE);
                binding.viewRight.setVisibility(View.VISIBLE);
            }
        });
        binding.llClassify.setOnClickListener(v -> new XPopup.Builder(AddEventActivity.this).dismissOnTouchOutside(false).asCustom(new ClassifyBottomPopup(AddEventActivity.this)).show());
        binding.llRemind.setOnClickListener(v -> new XPopup.Builder(AddEventActivity.this).dismissOnTouchOutside(false).asCustom(new RepeatBottomPopup(AddEventActivity.this)).show());
        binding.llRemindTime.setOnClickListener(v -> new XPopup.Builder(AddEventActivity.this).dismissOnTouchOutside(false).asCustom(new RemindTimeBottomPopup(AddEventActivity.this)).show());
        binding.ivQuestionRemindWay.setOnClickListener(v -> new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(new PushTipsCenterPopup(this)).show());
        binding.ivQuestionRepeat.setOnClickListener(v -> new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(new RepeatTipsCenterPopup(this)).show());
        // Preselects the app channel; its row then toggles code "0" and swaps the tick icon.
        listRemind.add("0");
        binding.llRemindApp.setOnClickListener(v -> {
            if (listRemind.contains("0")) {
                listRemind.remove("0");
                binding.ivRemindApp.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_un_selected));
            } else {
                listRemind.add("0");
                binding.ivRemindApp.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_selected));
            }
        });
        // WeChat row: type 2 users get the product popup. Otherwise, a missing WeChat union id
        // sends the user to UserInfoActivity. The channel toggles only when the "key_guanzhu_wx"
        // MMKV flag is true or the user's isFollow is non-zero; in every other case MainFragment's
        // WeChat popup is shown and listRemind is left unchanged.
        binding.llRemindWechat.setOnClickListener(v -> {
            if (userModel.getType() == 2) {
                requestProducts();
            } else {
                if (TextUtils.isEmpty(userModel.getWxUnionId())) {
                    ToastUtils.show("请绑定微信");
                    goAct(UserInfoActivity.class);
                    return;
                }
                if (MmkvUtils.get("key_guanzhu_wx", false) || userModel.getIsFollow() != 0) {
                    if (listRemind.contains("1")) {
                        listRemind.remove("1");
                        binding.ivRemindWechat.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_un_selected));
                    } else {
                        listRemind.add("1");
                        binding.ivRemindWechat.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_selected));
                    }
                } else {
                    new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(new MainFragment.WechatCenterPopup(this)).show();
                }
            }
        });
        // Email row: type 2 users get the product popup, and a user without an email gets the
        // bind-email tips popup. Otherwise code "2" toggles.
        binding.llRemindEmail.setOnClickListener(v -> {
            if (userModel.getType() == 2) {
                requestProducts();
            } else {
                if (TextUtils.isEmpty(userModel.getEmail())) {
                    new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(new BindEmailTipsCenterPopup(this)).show();
                    return;
                }
                if (listRemind.contains("2")) {
                    listRemind.remove("2");
                    binding.ivRemindEmail.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_un_selected));
                } else {
                    listRemind.add("2");
                    binding.ivRemindEmail.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_selected));
                }
            }
        });
        // The four repeat rows act as a radio group: each sets repeatTag, clears all four ticks
        // through resetRepeat, then ticks itself.
        binding.llRepeatNo.setOnClickListener(v -> {
            repeatTag = 0;
            resetRepeat();
            binding.ivRepeatNo.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_selected));
        });
        binding.llRepeatWeek.setOnClickListener(v -> {
            repeatTag = 1;
            resetRepeat();
            binding.ivRepeatWeek.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_selected));
        });
        binding.llRepeatMonth.setOnClickListener(v -> {
            repeatTag = 2;
            resetRepeat();
            binding.ivRepeatMonth.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_selected));
        });
        binding.llRepeatYear.setOnClickListener(v -> {
            repeatTag = 3;
            resetRepeat();
            binding.ivRepeatYear.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_selected));
        });
    }

    /**
     * Clears all four repeat ticks. Callers tick the chosen row afterwards, so only one tick
     * remains.
     */
    private void resetRepeat() {
        binding.ivRepeatNo.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_un_selected));
        binding.ivRepeatWeek.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_un_selected));
        binding.ivRepeatMonth.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_un_selected));
        binding.ivRepeatYear.setImageDrawable(AppCompatResources.getDrawable(AddEventActivity.this, R.mipmap.icon_event_un_selected));
    }

    /**
     * Fetches up to 100 categories (page 0, isDefault 2) and replaces classifyModelList in place,
     * so an adapter already built on that list sees the new items. The selection comes from
     * selectedTypeId when the user has picked one; otherwise it comes from each item the server
     * marks with isDefaultSelected 1. Its name goes into the category label. adapter stays null
     * until the category popup first opens, hence the null check.
     */
    private void requestClassify() {
        ClassifyModel classifyModel = new ClassifyModel();
        classifyModel.setAppName(AppInfo.packageName);
        classifyModel.setDeviceType("PHONE");
        classifyModel.setDeviceModel("ANDROID");
        classifyModel.setPage(0);
        classifyModel.setSize(100);
        classifyModel.setIsDefault(2);
        RequestNet.getApiUrl().requestClassify(classifyModel).compose(RxHelper.observableIO2Main(AddEventActivity.this)).subscribe(new MyObserver<List<ClassifyModel>>(this, false) {
            @Override
            public void onSuccess(List<ClassifyModel> list) {
                classifyModelList.clear();
                classifyModelList.addAll(list);
                if (selectedTypeId != null) {
                    for (ClassifyModel classifyModel : classifyModelList) {
                        if (classifyModel.getId().equals(selectedTypeId)) {
                            classifyModel.setSelected(true);
                            binding.tvClassifyTag.setText(classifyModel.getRemindTypeName());
                        }
                    }
                } else {
                    for (ClassifyModel classifyModel : classifyModelList) {
                        if (classifyModel.getIsDefaultSelected() == 1) {
                            classifyModel.setSelected(true);
                            binding.tvClassifyTag.setText(classifyModel.getRemindTypeName());
                        }
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<List<ClassifyModel>> baseResponse) {

            }
        });
    }

    /**
     * Creates a category with the given name and isDefault 1. On success it reloads the whole
     * list, so the open category popup's adapter shows the new entry.
     */
    private void requestAddClassify(String name) {
        ClassifyModel classifyModel = new ClassifyModel();
        classifyModel.setAppName(AppInfo.packageName);
        classifyModel.setDeviceType("PHONE");
        classifyModel.setDeviceModel("ANDROID");
        classifyModel.setRemindTypeName(name);
        classifyModel.setIsDefault(1);
        RequestNet.getApiUrl().requestAddClassify(classifyModel).compose(RxHelper.observableIO2Main(AddEventActivity.this)).subscribe(new MyObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {
                requestClassify();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * Single-choice category list. Each opening makes a new adapter over the shared
     * classifyModelList and stores it in the activity field, so a reload from requestClassify
     * refreshes the adapter currently shown.
     */
    class ClassifyBottomPopup extends BottomPopupView {

        public ClassifyBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_bottom_classify;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            adapter = new AddEventClassifyAdapter(R.layout.item_add_event_classify, classifyModelList);
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(AddEventActivity.this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            // Tapping a row clears every selected flag, marks that row and stores its id in
            // selectedTypeId at once, before confirm.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                for (int i = 0; i < classifyModelList.size(); i++) {
                    classifyModelList.get(i).setSelected(false);
                }
                classifyModelList.get(position).setSelected(true);
                selectedTypeId = classifyModelList.get(position).getId();
                adapter1.notifyDataSetChanged();
            });
            findViewById(R.id.tv_add).setOnClickListener(v -> new XPopup.Builder(AddEventActivity.this).dismissOnTouchOutside(false).asCustom(new AddClassifyCenterPopup(AddEventActivity.this)).show());
            // Confirm copies the selected name into the category label; if no row is selected, the
            // label stays as it was.
            findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                for (int i = 0; i < classifyModelList.size(); i++) {
                    if (classifyModelList.get(i).isSelected()) {
                        binding.tvClassifyTag.setText(classifyModelList.get(i).getRemindTypeName());
                    }
                }
                dismiss();
            });
        }
    }

    /**
     * Dialog for a new category name, 60% of the screen wide.
     */
    class AddClassifyCenterPopup extends CenterPopupView {
        private EditText etName;

        public AddClassifyCenterPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_classify;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            etName = findViewById(R.id.et_name);
            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Same self-removing watcher pattern as the title field, with a 4-character cap.
                // The text is centred once it is non-empty and aligned to the start when empty.
                @Override
                public void afterTextChanged(Editable s) {
                    etName.removeTextChangedListener(this);
                    if (etName.getText().toString().trim().length() > 4) {
                        etName.setText(etName.getText().toString().substring(0, 4));
                        etName.setSelection(etName.getText().length());
                    }
                    etName.addTextChangedListener(this);
                    if (etName.getText().toString().trim().length() > 0) {
                        etName.setGravity(Gravity.CENTER);
                    } else {
                        etName.setGravity(Gravity.START);
                    }
                }
            });
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            // An empty name shows a toast and keeps the dialog open. Otherwise the dialog closes
            // first and then the category is posted.
            findViewById(R.id.tv_save).setOnClickListener(v -> {
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.show("请输入分类名称");
                    return;
                }
                dismiss();
                requestAddClassify(etName.getText().toString().trim());
            });
        }

        @Override
        protected int getMaxWidth() {
            return (int) (CommonUtils.getScreenWidth(AddEventActivity.this) * 0.6f);
        }
    }

    /**
     * Picks the reminder rule in two tabs. The single tab has one wheel of fixed options. The
     * repeat tab pairs a period wheel with a day wheel whose items depend on the period. Confirm
     * writes the tvRemind label, which the save handler parses back into codes.
     */
    class RepeatBottomPopup extends BottomPopupView {
        private final List<String> list = new ArrayList<>();
        private final List<String> listPer = new ArrayList<>();
        private final List<String> listDay = new ArrayList<>();
        private WheelView wheelView;
        private WheelView wheelViewPer;
        private WheelView wheelViewDay;

        public RepeatBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_bottom_wheel_view_repeat;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            wheelView = findViewById(R.id.wheel_view);
            wheelViewPer = findViewById(R.id.wheel_view_per);
            wheelViewDay = findViewById(R.id.wheel_view_day);

            // Setting tempRepeatTime here gives the header a date to show, and gives
            // RepeatTimeBottomPopup, opened from this popup, a date to preset its wheels from.
            if (TextUtils.isEmpty(tempRepeatTime)) {
                tempRepeatTime = TimeUtils.getFutureYMDDateForEvent(0);
            }
            tvRepeatYMD = findViewById(R.id.tv_year_month_day);//设置头部年月日
            tvRepeatYMD.setText(tempRepeatTime);
            initWheelView();

            TextView tvLeft = findViewById(R.id.tv_left);//指定提醒日
            LinearLayoutCompat llRight = findViewById(R.id.ll_right);
            TextView tvRight = findViewById(R.id.tv_right);
            LinearLayoutCompat llSingle = findViewById(R.id.ll_single);
            LinearLayoutCompat llRepeat = findViewById(R.id.ll_repeat);

            // Restores the last tab from isSingle; the two click handlers below repeat this
            // styling for whichever tab is tapped.
            if (isSingle) {
                tvLeft.setBackgroundResource(R.drawable.shape_half_left_blue);
                tvLeft.setTextColor(Color.parseColor("#FFFFFF"));
                tvRight.setTextColor(Color.parseColor("#999999"));
                llRight.setBackgroundResource(R.drawable.shape_half_right_gray_light);
                llSingle.setVisibility(View.VISIBLE);
                llRepeat.setVisibility(View.GONE);
            } else {
                tvLeft.setBackgroundResource(R.drawable.shape_half_left_gray_light);
                tvLeft.setTextColor(Color.parseColor("#999999"));
                tvRight.setTextColor(Color.parseColor("#FFFFFF"));
                llRight.setBackgroundResource(R.drawable.shape_half_right_blue);
                llSingle.setVisibility(View.GONE);
                llRepeat.setVisibility(View.VISIBLE);
            }

            tvLeft.setOnClickListener(v -> {
                isSingle = true;
                tvLeft.setBackgroundResource(R.drawable.shape_half_left_blue);
                tvLeft.setTextColor(Color.parseColor("#FFFFFF"));
                tvRight.setTextColor(Color.parseColor("#999999"));
                llRight.setBackgroundResource(R.drawable.shape_half_right_gray_light);
                llSingle.setVisibility(View.VISIBLE);
                llRepeat.setVisibility(View.GONE);
            });
            llRight.setOnClickListener(v -> {
                isSingle = false;
                tvLeft.setBackgroundResource(R.drawable.shape_half_left_gray_light);
                tvLeft.setTextColor(Color.parseColor("#999999"));
                tvRight.setTextColor(Color.parseColor("#FFFFFF"));
                llRight.setBackgroundResource(R.drawable.shape_half_right_blue);
                llSingle.setVisibility(View.GONE);
                llRepeat.setVisibility(View.VISIBLE);
            });
            // Confirm commits the tab as remindSingle. In repeat mode the label is "<period>
            // <day>", such as "每月 15日" or "每周提醒 周三". It is just the period when both parts are
            // equal, which happens only for 每日, whose day list holds 每日 alone.
            findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                remindSingle = isSingle;
                if (isSingle) {
                    tempAlarmType = list.get(wheelView.getCurrentItem());
                    binding.tvRemind.setText(tempAlarmType);
                } else {
                    tempAlarmType = listPer.get(wheelViewPer.getCurrentItem());
                    tempAlarmType1 = listDay.get(wheelViewDay.getCurrentItem());
                    if (tempAlarmType.equals(tempAlarmType1)) {
                        binding.tvRemind.setText(tempAlarmType);
                    } else {
                        binding.tvRemind.setText(tempAlarmType + " " + tempAlarmType1);
                    }
                }
                dismiss();
            });
            findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
            // Picking a specific date closes this popup. The date popup then writes the chosen
            // date straight into the reminder label and makes the reminder a single one.
            findViewById(R.id.ll_hour_minute_second).setOnClickListener(v -> {
                new XPopup.Builder(AddEventActivity.this).dismissOnTouchOutside(false).asCustom(new RepeatTimeBottomPopup(AddEventActivity.this)).show();
                dismiss();
            });
        }

        /**
         * Fills the three wheels and presets them from the last confirmed labels. If tempAlarmType
         * is not in a list, the single wheel falls back to index 1 (提前一天提醒) and the period wheel
         * to index 0.
         */
        private void initWheelView() {
            //当天提醒、提前1天提醒、提前3天提醒、提前7天提醒、不提醒
            list.add("当天提醒");
            list.add("提前一天提醒");
            list.add("提前三天提醒");
            list.add("提前一周提醒");
            list.add("不提醒");
            int index = list.indexOf(tempAlarmType);
            if (index == -1) {
                index = 1;
            }
            wheelView.setAdapter(new ArrayWheelAdapter<>(list));
            wheelView.setCyclic(false);
            wheelView.setCurrentItem(index);
            wheelView.setTextSize(20);
            wheelView.setItemsVisibleCount(5);
            wheelView.setTextColorCenter(Color.parseColor("#333333"));
            wheelView.setTextColorOut(Color.parseColor("#999999"));
            wheelView.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelView.setOnItemSelectedListener(index1 -> {

            });

            listPer.add("每日");
            listPer.add("每周提醒");
            listPer.add("每两周提醒");
            listPer.add("每月");
            index = listPer.indexOf(tempAlarmType);
            if (index == -1) {
                index = 0;
            }
            wheelViewPer.setAdapter(new ArrayWheelAdapter<>(listPer));
            wheelViewPer.setCyclic(false);
            wheelViewPer.setCurrentItem(index);
            wheelViewPer.setTextSize(20);
            wheelViewPer.setItemsVisibleCount(5);
            wheelViewPer.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewPer.setTextColorOut(Color.parseColor("#999999"));
            wheelViewPer.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewPer.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    listenDataChange();
                }
            });

            // The day list matches the last confirmed period: seven weekdays for either weekly
            // period; 1日 to 30日 plus 月末 (31 items) for 每月; and 每日 alone otherwise.
            listDay.clear();
            if ("每周提醒".equals(tempAlarmType) || "每两周提醒".equals(tempAlarmType)) {
                listDay.add("周一");
                listDay.add("周二");
                listDay.add("周三");
                listDay.add("周四");
                listDay.add("周五");
                listDay.add("周六");
                listDay.add("周日");
            } else if ("每月".equals(tempAlarmType)) {
                for (int i = 0; i < 30; i++) {
                    listDay.add((i + 1) + "日");
                }
                listDay.add("月末");
            } else {
                listDay.add("每日");
            }
            // A tempAlarmType1 that is not in the day list gives index 0.
            index = listDay.indexOf(tempAlarmType1);
            if (index == -1) {
                index = 0;
            }
            wheelViewDay.setAdapter(new ArrayWheelAdapter<>(listDay));
            wheelViewDay.setCyclic(false);
            wheelViewDay.setCurrentItem(index);
            wheelViewDay.setTextSize(20);
            wheelViewDay.setItemsVisibleCount(5);
            wheelViewDay.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewDay.setTextColorOut(Color.parseColor("#999999"));
            wheelViewDay.setDividerColor(Color.parseColor("#FFFFFFFF"));
        }

        /**
         * Rebuilds the day wheel when the period wheel moves, using the same three lists as
         * initWheelView, and sets a new adapter so the wheel shows them.
         */
        private void listenDataChange() {
            if (listPer.get(wheelViewPer.getCurrentItem()).equals("每日")) {
                listDay.clear();
                listDay.add("每日");
            }
            if (listPer.get(wheelViewPer.getCurrentItem()).equals("每周提醒")) {
                listDay.clear();
                listDay.add("周一");
                listDay.add("周二");
                listDay.add("周三");
                listDay.add("周四");
                listDay.add("周五");
                listDay.add("周六");
                listDay.add("周日");
            }
            if (listPer.get(wheelViewPer.getCurrentItem()).equals("每两周提醒")) {
                listDay.clear();
                listDay.add("周一");
                listDay.add("周二");
                listDay.add("周三");
                listDay.add("周四");
                listDay.add("周五");
                listDay.add("周六");
                listDay.add("周日");
            }
            if (listPer.get(wheelViewPer.getCurrentItem()).equals("每月")) {
                listDay.clear();
                for (int i = 0; i < 30; i++) {
                    listDay.add((i + 1) + "日");
                }
                listDay.add("月末");
            }
            wheelViewDay.setAdapter(new ArrayWheelAdapter<>(listDay));
        }
    }

    /**
     * Year, month and day wheels for a single reminder date. Within the current year and month
     * they start at today. Each item is zero-padded with a unit suffix ("2025年", "03月", "07日"), so
     * the first four, two and two characters give the numbers.
     */
    class RepeatTimeBottomPopup extends BottomPopupView {
        private final List<String> listYear = new ArrayList<>();
        private final List<String> listMonth = new ArrayList<>();
        private final List<String> listDay = new ArrayList<>();
        private WheelView wheelViewYear;
        private WheelView wheelViewMonth;
        private WheelView wheelViewDay;
        private TextView tvDays;

        public RepeatTimeBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_bottom_wheel_view_repeat_time;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            tvDays = findViewById(R.id.tv_day);
            wheelViewYear = findViewById(R.id.wheel_view_year);
            wheelViewMonth = findViewById(R.id.wheel_view_month);
            wheelViewDay = findViewById(R.id.wheel_view_day);

            if (TextUtils.isEmpty(tempRepeatTime)) {
                tempRepeatTime = TimeUtils.getFutureYMDDateForEvent(0);
            }
            initWheelView();

            // Confirm builds yyyy/MM/dd, so 2025年, 03月 and 07日 give "2025/03/07". It stores this
            // in tempRepeatTime, forces single mode and writes it to both the RepeatBottomPopup
            // header and the reminder label; the slash makes save choose alarm type 14.
            findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                String year = listYear.get(wheelViewYear.getCurrentItem()).substring(0, 4);
                String month = listMonth.get(wheelViewMonth.getCurrentItem()).substring(0, 2);
                String day = listDay.get(wheelViewDay.getCurrentItem()).substring(0, 2);
                tempRepeatTime = year + "/" + month + "/" + day;
                remindSingle = true;
                String yearMonthDay = tempRepeatTime;
                tvRepeatYMD.setText(yearMonthDay);
                binding.tvRemind.setText(yearMonthDay);
                dismiss();
            });
            findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        }

        /**
         * Presets from tempRepeatTime after removing 年, 月 and 日 and turning slashes into dashes,
         * so "2025/03/07" becomes "2025-03-07". Years run from the current year to 2098. Months
         * start at the current month unless the preset year is after the current year; days start
         * at today only when the month also is not later. Each wheel index is value minus first
         * value.
         */
        private void initWheelView() {
            //设置数据已选中今天日期
            int selectedYear;
            int selectedMonth;
            int selectedDay;
            if (!TextUtils.isEmpty(tempRepeatTime)) {
                DateOfString dateOfString = DateOfString.of(tempRepeatTime.replace("年", "").replace("月", "").replace("日", "").replaceAll("/", "-"));
                selectedYear = Integer.parseInt(dateOfString.getYear());
                selectedMonth = Integer.parseInt(dateOfString.getMonth());
                selectedDay = Integer.parseInt(dateOfString.getDayOfMonth());
            } else {
                selectedYear = calendar.get(Calendar.YEAR);
                selectedMonth = calendar.get(Calendar.MONTH) + 1;//月份从0开始计算
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
            }
            int nowYear = calendar.get(Calendar.YEAR);
            for (int i = nowYear; i < 2099; i++) {
                listYear.add(i + "年");
            }
            wheelViewYear.setAdapter(new ArrayWheelAdapter<>(listYear));
            wheelViewYear.setCyclic(false);
            wheelViewYear.setCurrentItem(selectedYear - nowYear);
            wheelViewYear.setTextSize(22);
            wheelViewYear.setItemsVisibleCount(5);
            wheelViewYear.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewYear.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewYear.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewYear.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    listenDataChange(0);
                }
            });

            int startMonth = 1;
            if (selectedYear <= nowYear) {
                startMonth = calendar.get(Calendar.MONTH) + 1;
            }
            for (int i = startMonth; i < 13; i++) {
                listMonth.add((i < 10 ? ("0" + i) : (i + "")) + "月");
            }
            wheelViewMonth.setAdapter(new ArrayWheelAdapter<>(listMonth));
            wheelViewMonth.setCyclic(false);
            wheelViewMonth.setCurrentItem(selectedMonth - startMonth);
            wheelViewMonth.setTextSize(22);
            wheelViewMonth.setItemsVisibleCount(5);
            wheelViewMonth.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewMonth.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewMonth.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    listenDataChange(1);
                }
            });

            // Example with today 2025-05-20 and preset 2025/06/03: months run 05 to 12 at index 1.
            // June is after May, so days run 01 to 30 at index 2.
            int daysOfMonth = MyDateUtils.getDaysOfMonth(selectedYear, selectedMonth - 1);
            int startDay = 1;
            if (selectedYear <= nowYear && selectedMonth <= startMonth) {
                startDay = calendar.get(Calendar.DAY_OF_MONTH);
            }
            for (int i = startDay; i <= daysOfMonth; i++) {
                listDay.add((i < 10 ? ("0" + i) : (i + "")) + "日");
            }
            wheelViewDay.setAdapter(new ArrayWheelAdapter<>(listDay));
            wheelViewDay.setCyclic(false);
            wheelViewDay.setCurrentItem(selectedDay - startDay);
            wheelViewDay.setTextSize(22);
            wheelViewDay.setItemsVisibleCount(5);
            wheelViewDay.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewDay.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewDay.setDividerColor(Color.parseColor("#FFFFFFFF"));
            // Day changes only refresh the header preview; year and month changes go through
            // listenDataChange.
            wheelViewDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    String year = listYear.get(wheelViewYear.getCurrentItem()).substring(0, 4);
                    String month = listMonth.get(wheelViewMonth.getCurrentItem()).substring(0, 2);
                    String day = listDay.get(wheelViewDay.getCurrentItem()).substring(0, 2);

                    tvRepeatYMD.setText(year + "/" + month + "/" + day);
                }
            });
        }

        /**
         * position 0 means the year wheel moved and 1 the month wheel. After a year change, the
         * month list is rebuilt and the previous month is kept by value, falling back to the first
         * entry if it is gone; the month is then read again. The day list is always rebuilt for
         * the year and month, starting at today when both are current, and the header preview is
         * updated.
         */
        private void listenDataChange(int position) {
            String year = listYear.get(wheelViewYear.getCurrentItem()).substring(0, 4);
            int selectedYear = Integer.parseInt(year);
            int selectedMonth = Integer.parseInt(listMonth.get(wheelViewMonth.getCurrentItem()).substring(0, 2));
            int selectedDay = Integer.parseInt(listDay.get(wheelViewDay.getCurrentItem()).substring(0, 2));

            boolean isCurrentYear = selectedYear <= calendar.get(Calendar.YEAR);
            if (position == 0) {
                listMonth.clear();
                int minMonth = 1;
                if (isCurrentYear) {
                    minMonth = calendar.get(Calendar.MONTH) + 1;
                }
                for (int i = minMonth; i < 13; i++) {
                    listMonth.add((i < 10 ? ("0" + i) : (i + "")) + "月");
                }
                wheelViewMonth.setAdapter(new ArrayWheelAdapter<>(listMonth));
                // Example with today 2025-05-20, moving from 2025/07/10 to 2026: months become 01
                // to 12 at index 6 (07), then days become 01 to 31 at index 9 (10).
                wheelViewMonth.setCurrentItem(Math.max(selectedMonth - minMonth, 0));
                selectedMonth = Integer.parseInt(listMonth.get(wheelViewMonth.getCurrentItem()).substring(0, 2));
            }
            listDay.clear();
            int daysOfMonth = MyDateUtils.getDaysOfMonth(selectedYear, selectedMonth - 1);
            int minDayOfMonth = 1;
            if (isCurrentYear && selectedMonth <= calendar.get(Calendar.MONTH) + 1) {
                minDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            }
            for (int i = minDayOfMonth; i <= daysOfMonth; i++) {
                listDay.add((i < 10 ? ("0" + i) : (i + "")) + "日");
            }
            wheelViewDay.setAdapter(new ArrayWheelAdapter<>(listDay));
            wheelViewDay.setCurrentItem(selectedDay - minDayOfMonth);

            String month = listMonth.get(wheelViewMonth.getCurrentItem()).substring(0, 2);
            String day = listDay.get(wheelViewDay.getCurrentItem()).substring(0, 2);
            tvRepeatYMD.setText(year + "/" + month + "/" + day);
        }
    }

    /**
     * Hour and minute wheels for the alarm-time label. The wheels are preset from the label when
     * it splits into two parts at ":", otherwise to 09:00. Values are zero-padded, so each wheel
     * index equals its value. Confirm writes "HH:mm".
     */
    class RemindTimeBottomPopup extends BottomPopupView {
        private final List<String> listHour = new ArrayList<>();
        private final List<String> listMinute = new ArrayList<>();
        private WheelView wheelViewHour;
        private WheelView wheelViewMinute;

        public RemindTimeBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_bottom_remind_time;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            wheelViewHour = findViewById(R.id.wheel_view_hour);
            wheelViewMinute = findViewById(R.id.wheel_view_minute);
            initWheelView();
            findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                String hour = listHour.get(wheelViewHour.getCurrentItem());
                String minute = listMinute.get(wheelViewMinute.getCurrentItem());
                binding.tvRemindTime.setText(hour + ":" + minute);
                dismiss();
            });
            findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        }

        private void initWheelView() {
            String time = binding.tvRemindTime.getText().toString();
            String[] split = time.split(":");
            int h = 9;
            int m = 0;
            if (split.length == 2) {
                h = Integer.parseInt(split[0]);
                m = Integer.parseInt(split[1]);
            }
            listHour.clear();
            for (int i = 0; i < 24; i++) {
                listHour.add(i < 10 ? ("0" + i) : (i + ""));
            }
            wheelViewHour.setAdapter(new ArrayWheelAdapter<>(listHour));
            wheelViewHour.setCyclic(false);
            wheelViewHour.setCurrentItem(h);
            wheelViewHour.setTextSize(24);
            wheelViewHour.setItemsVisibleCount(5);
            wheelViewHour.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewHour.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewHour.setDividerColor(Color.parseColor("#FFFFFFFF"));

            for (int i = 0; i < 60; i++) {
                listMinute.add(i < 10 ? ("0" + i) : (i + ""));
            }
            wheelViewMinute.setAdapter(new ArrayWheelAdapter<>(listMinute));
            wheelViewMinute.setCyclic(false);
            wheelViewMinute.setCurrentItem(m);
            wheelViewMinute.setTextSize(24);
            wheelViewMinute.setItemsVisibleCount(5);
            wheelViewMinute.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewMinute.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewMinute.setDividerColor(Color.parseColor("#FFFFFFFF"));
        }
    }

    /**
     * Picks the event date in the calendar chosen by isLunar. It works on tempDate, which starts
     * as selectedDate, and commits to selectedDate only on confirm. tvDays shows the day count
     * from now to tempDate, refreshed each time tempDate changes.
     */
    class LunarCalendarBottomPopup extends BottomPopupView {
        private final List<String> listYear = new ArrayList<>();
        private final List<String> listMonth = new ArrayList<>();
        private final List<String> listDay = new ArrayList<>();
        private WheelView wheelViewYear;
        private WheelView wheelViewMonth;
        private WheelView wheelViewDay;
        private TextView tvDays;
        private MyDateUtils myDateUtils;
        private List<MyDateUtils.Date> dates = new ArrayList<>();
        private MyDateUtils.Date tempDate = selectedDate;

        public LunarCalendarBottomPopup(@NonNull Context context) {
            super(context);
        }

        /**
         * The layout follows isLunar at the moment the popup is built, so each calendar gets its
         * own wheel layout.
         */
        @Override
        protected int getImplLayoutId() {
            if (isLunar) {
                return R.layout.popup_bottom_event_time_calendar_lunar;
            } else {
                return R.layout.popup_bottom_event_time_calendar_new;
            }
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            myDateUtils = new MyDateUtils(isLunar);
            tvDays = findViewById(R.id.tv_day);
            wheelViewYear = findViewById(R.id.wheel_view_year);
            wheelViewMonth = findViewById(R.id.wheel_view_month);
            wheelViewDay = findViewById(R.id.wheel_view_day);
            // Shows the picked time, or TimeUtils.nowTime() when none is picked yet.
            tvEventTimeHMS = findViewById(R.id.tv_h_m_s);
            if (!TextUtils.isEmpty(tempEventTimeHMS)) {
                tvEventTimeHMS.setText(tempEventTimeHMS);
            } else {
                tvEventTimeHMS.setText(TimeUtils.nowTime());
            }
            MyDateUtils.Between between1 = new MyDateUtils.Between(MyDateUtils.instanceCalender(), tempDate.getCalendar());
            tvDays.setText(between1.getDays() + "");

            initWheelView();

            // Confirm makes tempDate the event date and rebuilds the event-time label in the
            // current calendar, appending the picked time if there is one.
            findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                selectedDate = tempDate;
                LogUtils.e(tempDate.toCalendarString());
                MyDateUtils.Between between = new MyDateUtils.Between(MyDateUtils.instanceCalender(), tempDate.getCalendar());
                tvDays.setText(between.getDays() + "");
                String str;
                if (isLunar) {
                    str = tempDate.getLunarDate().toString();
                } else {
                    str = tempDate.toCalendarString();
                }
                if (TextUtils.isEmpty(tempEventTimeHMS)) {
                    binding.tvEventTime.setText(str);
                } else {
                    binding.tvEventTime.setText(str + " " + tempEventTimeHMS);
                }
                dismiss();
            });
            findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
            // For type 2 users the time row opens the product popup instead of the time wheels.
            findViewById(R.id.ll_hour_minute_second).setOnClickListener(v -> {
                if (userModel.getType() == 2) {
                    requestProducts();
                } else {
                    new XPopup.Builder(AddEventActivity.this).dismissOnTouchOutside(false).asCustom(new HourMinuteBottomPopup(AddEventActivity.this)).show();
                }
            });
        }

        /**
         * Year labels come from yearChoices: "<lunar name>(<value>)" in lunar mode and "<value>年"
         * in solar mode. The wheel is preset to the entry whose value matches selectedDate's year
         * in that calendar. Without a match it stays on the first entry and selectedYear stays
         * null. monthChoices is then asked for that year.
         */
        private void initWheelView() {
            myDateUtils = new MyDateUtils(isLunar);
            List<MyDateUtils.Year> myYearList = myDateUtils.yearChoices();
            int pos = 0;
            MyDateUtils.Year selectedYear = null;
            for (int i = 0; i < myYearList.size(); i++) {
                MyDateUtils.Year item = myYearList.get(i);
                String str;
                if (isLunar) {
                    str = item.getLunarName() + "(" + item.getValue() + ")";
                    if (item.getValue() == selectedDate.getLunarDate().getYearValue()) {
                        pos = i;
                        selectedYear = item;
                    }
                } else {
                    str = item.getValue() + "年";
                    if (selectedDate.getCalendar().get(Calendar.YEAR) == item.getValue()) {
                        pos = i;
                        selectedYear = item;
                    }
                }
                listYear.add(str);
            }
            wheelViewYear.setAdapter(new ArrayWheelAdapter<>(listYear));
            wheelViewYear.setCyclic(false);
            wheelViewYear.setCurrentItem(pos);
            wheelViewYear.setTextSize(20);
            wheelViewYear.setItemsVisibleCount(5);
            wheelViewYear.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewYear.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewYear.setDividerColor(Color.parseColor("#FFFFFFFF"));
            // Moving the year reloads the months and then the days through updateMonth; moving the
            // month reloads the days through updateDay. The log calls only read the lists.
            wheelViewYear.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    LogUtils.e(listYear.get(wheelViewYear.getCurrentItem()) + "     " + listMonth.get(wheelViewMonth.getCurrentItem()) + "        " + listDay.get(wheelViewDay.getCurrentItem()));
                    updateMonth(myYearList.get(index));
                }
            });
            List<String> month = myDateUtils.monthChoices(selectedYear);
            int pos1 = 0;
            String monthStr = "";
            // Lunar mode uses monthChoices' labels and presets the entry equal to
            // selectedDate.getLunarMonth(). Solar mode builds 01月 to 12月 itself, preset to the
            // calendar month.
            if (isLunar) {
                for (int i = 0; i < month.size(); i++) {
                    String item = month.get(i);
                    if (item.equals(selectedDate.getLunarMonth())) {
                        pos1 = i;
                        monthStr = item;
                    }
                    listMonth.add(item);
                }
            } else {
                int mon = selectedDate.getCalendar().get(Calendar.MONTH) + 1;
                for (int i = 1; i < 13; i++) {
                    String str = (i < 10 ? ("0" + i) : (i + "")) + "月";
                    if (i == mon) {
                        pos1 = i - 1;
                        monthStr = str;
                    }
                    listMonth.add(str);
                }
            }
            wheelViewMonth.setAdapter(new ArrayWheelAdapter<>(listMonth));
            wheelViewMonth.setCyclic(false);
            wheelViewMonth.setCurrentItem(pos1);
            wheelViewMonth.setTextSize(20);
            wheelViewMonth.setItemsVisibleCount(5);
            wheelViewMonth.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewMonth.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewMonth.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    LogUtils.e(index + "   " + listMonth.get(index));
                    LogUtils.e(listYear.get(wheelViewYear.getCurrentItem()) + "     " + listMonth.get(wheelViewMonth.getCurrentItem()) + "        " + listDay.get(wheelViewDay.getCurrentItem()));

                    updateDay(listMonth.get(index));
                }
            });
            // dateChoices gets the chosen month label on the same myDateUtils, and its result
            // backs the day wheel, since a day selection takes tempDate from dates by index. Lunar
            // labels are each date's lunar day, preset to the date equal to selectedDate. Solar
            // labels are 01日 to NN日 for the month's length, preset to day minus 1.
            dates = myDateUtils.dateChoices(monthStr);
            int pos2;
            if (isLunar) {
                pos2 = 0;
                for (int i = 0; i < dates.size(); i++) {
                    MyDateUtils.Date date = dates.get(i);
                    if (selectedDate.equals(date)) {
                        pos2 = i;
                    }
                    listDay.add(date.getLunarDate().getDayOfMonth());
                }
            } else {
                pos2 = selectedDate.getCalendar().get(Calendar.DAY_OF_MONTH) - 1;
                int daysOfMonth = MyDateUtils.getDaysOfMonth(selectedDate.getCalendar().get(Calendar.YEAR), selectedDate.getCalendar().get(Calendar.MONTH));
                for (int i = 1; i <= daysOfMonth; i++) {
                    if (i < 10) {
                        listDay.add("0" + i + "日");
                    } else {
                        listDay.add(i + "日");
                    }
                }
            }
            wheelViewDay.setAdapter(new ArrayWheelAdapter<>(listDay));
            wheelViewDay.setCyclic(false);
            wheelViewDay.setCurrentItem(pos2);
            wheelViewDay.setTextSize(20);
            wheelViewDay.setItemsVisibleCount(5);
            wheelViewDay.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewDay.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewDay.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    LogUtils.e(index + "   " + listDay.get(index));
                    LogUtils.e(listYear.get(wheelViewYear.getCurrentItem()) + "     " + listMonth.get(wheelViewMonth.getCurrentItem()) + "        " + listDay.get(wheelViewDay.getCurrentItem()));

                    tempDate = dates.get(index);

                    MyDateUtils.Between between = new MyDateUtils.Between(MyDateUtils.instanceCalender(), tempDate.getCalendar());
                    tvDays.setText(between.getDays() + "");
                }
            });
        }

        /**
         * Keeps the month wheel's index across years. A 12-entry list has no index 12, so index 12
         * from a 13-entry year moves to 11. The days for the month at that index are then
         * reloaded.
         */
        private void updateMonth(MyDateUtils.Year year) {
            int i = wheelViewMonth.getCurrentItem();
            List<String> newMonth = myDateUtils.monthChoices(year);
            if (newMonth.size() == 12) {
                if (i == 12) {
                    i = 11;
                }
            }
            listMonth.clear();
            listMonth.addAll(newMonth);
            wheelViewMonth.setAdapter(new ArrayWheelAdapter<>(listMonth));
            wheelViewMonth.setCurrentItem(i);
            updateDay(newMonth.get(i));
        }

        /**
         * Reloads the dates for a month and keeps the day index, clamped to the last entry; for
         * example, index 30 in a 30-day month becomes 29. tempDate and the day count follow the
         * clamped index. Solar labels here come from getDayOfMonthStr.
         */
        private void updateDay(String month) {
            int j = wheelViewDay.getCurrentItem();
            dates = myDateUtils.dateChoices(month);
            listDay.clear();
            for (int i = 0; i < dates.size(); i++) {
                if (isLunar) {
                    listDay.add(dates.get(i).getLunarDate().getDayOfMonth());
                } else {
                    listDay.add(dates.get(i).getDayOfMonthStr());
                }
            }
            if (j >= listDay.size()) {
                j = listDay.size() - 1;
            }
            tempDate = dates.get(j);
            MyDateUtils.Between between = new MyDateUtils.Between(MyDateUtils.instanceCalender(), tempDate.getCalendar());
            tvDays.setText(between.getDays() + "");
            wheelViewDay.setAdapter(new ArrayWheelAdapter<>(listDay));
            wheelViewDay.setCurrentItem(j);
        }
    }

    /**
     * Hour, minute and second wheels for the event time. The preset is tempEventTimeHMS split at
     * ":" into three numbers, or the current time when none is set. Confirm stores "HH:mm:ss" in
     * tempEventTimeHMS immediately and shows it in the date popup, so the time stays set even if
     * the date popup is then cancelled.
     */
    class HourMinuteBottomPopup extends BottomPopupView {
        private final List<String> listH = new ArrayList<>();
        private final List<String> listM = new ArrayList<>();
        private final List<String> listS = new ArrayList<>();
        private WheelView wheelViewH;
        private WheelView wheelViewM;
        private WheelView wheelViewS;

        public HourMinuteBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_bottom_wheel_view_hour_minute_second;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            wheelViewH = findViewById(R.id.wheel_view_h);
            wheelViewM = findViewById(R.id.wheel_view_m);
            wheelViewS = findViewById(R.id.wheel_view_s);
            initWheelView();

            findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                String h = listH.get(wheelViewH.getCurrentItem());
                String m = listM.get(wheelViewM.getCurrentItem());
                String s = listS.get(wheelViewS.getCurrentItem());
                tempEventTimeHMS = h + ":" + m + ":" + s;
                tvEventTimeHMS.setText(tempEventTimeHMS);
                dismiss();
            });
            findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        }

        private void initWheelView() {
            int h;
            int m;
            int s;
            if (TextUtils.isEmpty(tempEventTimeHMS)) {
                Calendar calendar = Calendar.getInstance();
                // The time zone is set before the fields are read, so the preset hour is in GMT+8
                // whatever the device zone is.
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                h = calendar.get(Calendar.HOUR_OF_DAY);
                m = calendar.get(Calendar.MINUTE);
                s = calendar.get(Calendar.SECOND);
            } else {
                String[] split = tempEventTimeHMS.split(":");
                h = Integer.parseInt(split[0]);
                m = Integer.parseInt(split[1]);
                s = Integer.parseInt(split[2]);
            }
            for (int i = 0; i < 24; i++) {
                listH.add(i < 10 ? ("0" + i) : (i + ""));
            }
            wheelViewH.setAdapter(new ArrayWheelAdapter<>(listH));
            wheelViewH.setCyclic(false);
            wheelViewH.setCurrentItem(h);
            wheelViewH.setTextSize(22);
            wheelViewH.setItemsVisibleCount(5);
            wheelViewH.setTextColorCenter(Color.parseColor("#202020"));
            wheelViewH.setTextColorOut(Color.parseColor("#838383"));
            wheelViewH.setDividerColor(Color.parseColor("#FFFFFFFF"));
            // The selection listeners only log; the values are read on confirm.
            wheelViewH.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    LogUtils.e(index + "   " + listH.get(index));
                }
            });

            for (int i = 0; i < 60; i++) {
                listM.add(i < 10 ? ("0" + i) : (i + ""));
            }
            wheelViewM.setAdapter(new ArrayWheelAdapter<>(listM));
            wheelViewM.setCyclic(false);
            wheelViewM.setCurrentItem(m);
            wheelViewM.setTextSize(22);
            wheelViewM.setItemsVisibleCount(5);
            wheelViewM.setTextColorCenter(Color.parseColor("#202020"));
            wheelViewM.setTextColorOut(Color.parseColor("#838383"));
            wheelViewM.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewM.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    LogUtils.e(index + "   " + listM.get(index));
                }
            });

            for (int i = 0; i < 60; i++) {
                listS.add(i < 10 ? ("0" + i) : (i + ""));
            }
            wheelViewS.setAdapter(new ArrayWheelAdapter<>(listS));
            wheelViewS.setCyclic(false);
            wheelViewS.setCurrentItem(s);
            wheelViewS.setTextSize(22);
            wheelViewS.setItemsVisibleCount(5);
            wheelViewS.setTextColorCenter(Color.parseColor("#202020"));
            wheelViewS.setTextColorOut(Color.parseColor("#838383"));
            wheelViewS.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewS.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    LogUtils.e(index + "   " + listS.get(index));
                }
            });
        }
    }

    /**
     * Explanation dialog opened from the reminder-channel question icon; both the close icon and
     * the tv_known button dismiss it.
     */
    class PushTipsCenterPopup extends CenterPopupView {

        public PushTipsCenterPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_add_event_push_tips;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            textView = findViewById(R.id.tv_known);
            textView.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * Explanation dialog opened from the repeat question icon; both the close icon and the
     * tv_known button dismiss it.
     */
    class RepeatTipsCenterPopup extends CenterPopupView {

        public RepeatTipsCenterPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_add_event_repeat_tips;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            textView = findViewById(R.id.tv_known);
            textView.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * Full-width dialog whose bind button opens FollowWechatActivity and then closes the dialog.
     */
    class BindWechatTipsCenterPopup extends CenterPopupView {

        public BindWechatTipsCenterPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_bind_wechat_tips;
        }

        @Override
        protected int getMaxWidth() {
            return CommonUtils.getScreenWidth(AddEventActivity.this);
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            findViewById(R.id.tv_bind_wechat).setOnClickListener(v -> {
                goAct(FollowWechatActivity.class);
                dismiss();
            });
        }
    }

    /**
     * Full-width dialog shown from the email row when the user has no email. Its button opens
     * BindEmailActivity and closes the dialog; on return, onResume fetches the user again so the
     * row can toggle.
     */
    class BindEmailTipsCenterPopup extends CenterPopupView {

        public BindEmailTipsCenterPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_bind_email_tips;
        }

        @Override
        protected int getMaxWidth() {
            return CommonUtils.getScreenWidth(AddEventActivity.this);
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            findViewById(R.id.tv_bind_email).setOnClickListener(v -> {
                goAct(BindEmailActivity.class);
                dismiss();
            });
        }
    }

    /**
     * Tips dialog whose only action is its close icon.
     */
    class FocusTipsCenterPopup extends CenterPopupView {

        public FocusTipsCenterPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_focus_tips;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        }
    }

    /**
     * Fetches membership packages of category "dct_member_package" (page 0, up to 100) and shows
     * them in VipTipsCenterPopup. Type 2 users reach it by tapping the WeChat, email or event-time
     * rows.
     */
    private void requestProducts() {
        ParamBaseModel paramBaseModel = new ParamBaseModel();
        paramBaseModel.setAppName(AppInfo.packageName);
        paramBaseModel.setDeviceType("PHONE");
        paramBaseModel.setDeviceModel("ANDROID");
        paramBaseModel.setPage(0);
        paramBaseModel.setLimit(100);
        paramBaseModel.setSize(100);
        paramBaseModel.setCategoryCode("dct_member_package");
        RequestNet.getApiUrl().requestProducts(paramBaseModel).compose(RxHelper.observableIO2Main(AddEventActivity.this)).subscribe(new MyObserver<List<ProductModel>>(this, false) {

            @Override
            public void onSuccess(List<ProductModel> t) {
                new XPopup.Builder(AddEventActivity.this).dismissOnTouchOutside(false).asCustom(new VipTipsCenterPopup(AddEventActivity.this, t)).show();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<List<ProductModel>> response) {

            }
        });

    }

    /**
     * Replaces userModel with the fetched one. Until it arrives, the empty model from onCreate is
     * used, and a failure keeps the previous model.
     */
    private void requestUserInfo() {
        ParamBaseModel paramBaseModel = new ParamBaseModel();
        paramBaseModel.setAppName(AppInfo.packageName);
        paramBaseModel.setDeviceType("PHONE");
        paramBaseModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestUserInfo(paramBaseModel).compose(RxHelper.observableIO2Main(AddEventActivity.this)).subscribe(new MyObserver<UserModel>(this, false) {
            @Override
            public void onSuccess(UserModel userModel) {
                AddEventActivity.this.userModel = userModel;
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<UserModel> baseResponse) {

            }
        });
    }

    /**
     * Shows the lifetime and yearly package prices from the fetched list; tapping either box opens
     * VipActivity and closes the dialog.
     */
    class VipTipsCenterPopup extends CenterPopupView {
        private final List<ProductModel> list;

        public VipTipsCenterPopup(@NonNull Context context, List<ProductModel> list) {
            super(context);
            this.list = list;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_vip_tips;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            TextView tv_left_discount_price = findViewById(R.id.tv_left_discount_price);
            TextView tv_left_price = findViewById(R.id.tv_left_price);
            // Adds the strike-through flag to the left list-price label's paint, so that price is
            // drawn crossed out.
            tv_left_price.getPaint().setFlags(tv_left_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextView tv_right_discount_price = findViewById(R.id.tv_right_discount_price);
            // Entries are matched by type: "FOREVER" fills the left box with discount and list
            // price, and "YEAR" fills the right box with the discount price only. Other types are
            // ignored, and among duplicates the last one wins.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals("FOREVER")) {
                    tv_left_discount_price.setText("终身VIP ¥" + list.get(i).getDiscountPrice());
                    tv_left_price.setText(list.get(i).getPrice());
                }
                if (list.get(i).getType().equals("YEAR")) {
                    tv_right_discount_price.setText(" 年度VIP ¥" + list.get(i).getDiscountPrice());
                }
            }
            findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            findViewById(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            // The agreement link opens WebViewActivity with a title and a URL made from the user
            // module's RequestNet.BASE_URL plus a static page path.
            findViewById(R.id.tv_vip_agreement).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("WEB_VIEW_TITLE", "VIP会员服务协议");
                    bundle.putString("WEB_VIEW_URL", com.talvidex.user.net.RequestNet.BASE_URL + "static/html/vipProtect.html");
                    goAct(WebViewActivity.class, bundle);
                }
            });
        }
    }
}
