/*
 * Edits an existing reminder event that arrives in the launching Intent under "data". onCreate
 * reads that event, turns its remindDate into a MyDateUtils.Date and sets the calendar toggle. It
 * then wires the listeners, and each onResume fetches the user's info before initUI fills the
 * form, because several choices depend on userModel.getType(). Bottom and center popups are inner
 * classes shown through XPopup. They write the user's choices into shared fields (selectedDate,
 * tempEventTimeHMS, listRemind, repeatTag, isTop), into paramEvent, or into the binding's
 * TextViews. toUpdateEvent reads those fields and views back into the same paramEvent and sends it
 * for update, while requestDeleteEvent sends only the event's id.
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
import com.solrelor.module_cdt.Constants;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.AddEventClassifyAdapter;
import com.solrelor.module_cdt.databinding.ActivityModifyEventBinding;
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
import com.solrelor.module_cdt.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//修改事件Activity
public class ModifyEventActivity extends BaseCDTActivity {

    /**
     * Generated view binding, inflated in onCreate before any listener or popup touches a view;
     * every popup writes its result into these views.
     */
    private ActivityModifyEventBinding binding;
    /**
     * The event being edited. The same instance is filled by initUI, partly rewritten by the
     * repeat popups (alarm type and remindDateNotify), completed by toUpdateEvent and then sent;
     * its id is what requestDeleteEvent sends.
     */
    private EventModel paramEvent;  //请求参数
    /**
     * Starts as remindDateType == 1 and is flipped by the two calendar buttons. It picks the date
     * popup's layout, the year, month and day wheel contents, and whether tvEventTime shows the
     * lunar or the solar string.
     */
    private boolean isLunar;
    /**
     * Stays null until ClassifyBottomPopup is first opened, which is why requestClassifyX checks
     * it before notifying.
     */
    private AddEventClassifyAdapter adapter;
    /**
     * Shared by the classify adapter and the save path. requestClassifyX refills it in place with
     * clear and addAll, so an adapter already built on it keeps seeing the new items.
     */
    private List<ClassifyModel> classifyModelList;
    /**
     * Category id taken from the event in initUI and replaced on classify confirm; after each list
     * load, the item with this id is marked selected and its name is shown.
     */
    private String selectedTypeId;
    /**
     * An empty UserModel until requestUserInfo succeeds, so any getType, email or Wx check made
     * before that sees the default object's values.
     */
    private UserModel userModel;

    /**
     * Chosen reminder channels as codes: "0" app, "1" Wx, "2" email. toUpdateEvent turns each code
     * into the 1 or 0 flag of remindAPP, remindWx and remindEmail.
     */
    private final List<String> listRemind = new ArrayList<>();
    /**
     * textView is reassigned by each tip popup. tvRepeatYMD is the date label inside
     * RepeatBottomPopup, set when that popup initializes, and RepeatTimeBottomPopup writes to it
     * as well.
     */
    private TextView textView, tvRepeatYMD;

    //保存时间信息
    private MyDateUtils.Date selectedDate;
    /**
     * tempEventTimeHMS holds "HH:mm:ss" or stays empty when no time was chosen. tempAlarmType and
     * tempAlarmType1 are the period and day labels used to preselect the repeat wheels, and
     * tempRepeatTime is a "yyyy/MM/dd" one-off date.
     */
    private String tempEventTimeHMS, tempAlarmType, tempAlarmType1, tempRepeatTime;
    /**
     * Index of the chosen repeat row (No = 0, Week = 1, Month = 2, Year = 3), sent unchanged as
     * remindRepeat.
     */
    private int repeatTag = 0;
    /**
     * Sent as remindDateType on save; the calendar buttons update it together with isLunar.
     */
    private int indexCalendar = 0; //0:公历 1:农历
    /**
     * Points at the time label inside LunarCalendarBottomPopup's layout; HourMinuteBottomPopup
     * writes to it, so that popup is only opened from inside the date popup.
     */
    private TextView tvEventTimeHMS;
    /**
     * Pin-to-top state: seeded from the event's isTop in initUI, flipped by llSwitch, saved as 1
     * or 0.
     */
    private boolean isTop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);

        setCommonTitle(binding.commonTitle, "编辑事件");

        classifyModelList = new ArrayList<>();
        userModel = new UserModel();

        //数据绑定
        paramEvent = (EventModel) getIntent().getExtras().getSerializable("data");
        LogUtils.e(new Gson().toJson(paramEvent));
        //时间转换
        DateOfString dateOfString = DateOfString.of(paramEvent.getRemindDate());
        // Calendar months are zero-based, hence the -1; for example, a month part "03" becomes
        // month index 2. The parsed parts must be numeric or parseInt throws.
        Calendar calendar = MyDateUtils.instanceCalender(Integer.parseInt(dateOfString.getYear()), Integer.parseInt(dateOfString.getMonth()) - 1, Integer.parseInt(dateOfString.getDayOfMonth()));
        selectedDate = new MyDateUtils.Date(calendar);
        // Only remindDateType 1 counts as lunar; any other value shows the solar calendar.
        isLunar = paramEvent.getRemindDateType() == 1;
        //初始化
        initView();

        //监听
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //待办事项文字限制
                binding.etTitle.removeTextChangedListener(this);
                // The listener removes itself first so that setText does not call afterTextChanged
                // again. When the trimmed text is over 30 characters, the first 30 raw characters
                // are kept and the cursor goes to the end; for example, 35 typed characters become
                // 30.
                if (binding.etTitle.getText().toString().trim().length() > 30) {
                    binding.etTitle.setText(binding.etTitle.getText().toString().substring(0, 30));
                    binding.etTitle.setSelection(binding.etTitle.getText().length());
                }
                binding.etTitle.addTextChangedListener(this);
            }
        });

        //初始化数据
        binding.tvEventTime.setText(selectedDate.toCalendarString());

        // Both save buttons run the same validation and update path.
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toUpdateEvent();
            }
        });

        binding.tvSaveX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toUpdateEvent();
            }
        });

        // Delete runs straight away, with no confirmation step.
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除事件
                requestDeleteEvent();
            }
        });
    }

    /**
     * Validates the title and the category label, then copies every form value into paramEvent in
     * place before sending. Because paramEvent is the shared instance, values written here stay in
     * it even if the request later fails.
     */
    private void toUpdateEvent() {
        //判断是否填写待办
        if (TextUtils.isEmpty(binding.etTitle.getText().toString().trim())) {
            ToastUtils.show("请输入事件标题");
            return;
        }

        //判断是否选择分类
        if (TextUtils.isEmpty(binding.tvClassifyTag.getText().toString().trim())) {
            // The check reads the category label text, not selectedTypeId; the label is set only
            // by requestClassifyX or by classify confirm.
            ToastUtils.show("请选择分类");
            return;
        }

        // Request-identity fields, set the same way on every request this class builds.
        paramEvent.setUuid(AppInfo.getUuid());
        paramEvent.setAppName(AppInfo.packageName);
        paramEvent.setDeviceType("PHONE");
        paramEvent.setDeviceModel("ANDROID");
        // Taken from indexCalendar rather than isLunar; the toggle listeners keep the two in step.
        paramEvent.setRemindDateType(indexCalendar);

        // The time is added only for a user whose type is not 2 and only when a time was picked;
        // for example, the date string followed by " 08:30:00". Otherwise remindDate holds just
        // the date.
        String remindDate1 = selectedDate.toCalendarString(2);
        //vip、是否选择了时间
        if (userModel.getType() != 2 && !TextUtils.isEmpty(tempEventTimeHMS)) {
            remindDate1 = remindDate1 + " " + tempEventTimeHMS;
        }
        paramEvent.setRemindDate(remindDate1);

        paramEvent.setRemindTitle(binding.etTitle.getText().toString().trim());
        if (isTop) {
            paramEvent.setIsTop(1);
        } else {
            paramEvent.setIsTop(0);
        }

        String content = binding.etContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            paramEvent.setRemindContent(content.trim());
        } else {
            paramEvent.setRemindContent("");
        }


        //设置分类
        for (int i = 0; i < classifyModelList.size(); i++) {
            // Matches the category by its displayed name. If several share the name, the last one
            // wins; if none matches, remindTypeId keeps the value it had.
            if (classifyModelList.get(i).getRemindTypeName().equals(binding.tvClassifyTag.getText().toString().trim())) {
                paramEvent.setRemindTypeId(classifyModelList.get(i).getId());
            }
        }

        //提醒方式
        if (listRemind.contains("0")) {
            // Each channel flag is written as 1 or 0 from listRemind, so a channel switched off in
            // the UI is sent as 0 and not left as it was.
            paramEvent.setRemindAPP(1);
        } else {
            paramEvent.setRemindAPP(0);
        }

        if (listRemind.contains("1")) {
            paramEvent.setRemindWx(1);
        } else {
            paramEvent.setRemindWx(0);
        }

        if (listRemind.contains("2")) {
            paramEvent.setRemindEmail(1);
        } else {
            paramEvent.setRemindEmail(0);
        }
        if (paramEvent.getRemindDateNotify() != null) {
            // A remindDateNotify containing "/" is the "yyyy/MM/dd" form written by
            // RepeatTimeBottomPopup, and it forces alarm type 14 whatever the repeat popup set.
            if (paramEvent.getRemindDateNotify().contains("/")) {
                paramEvent.setRemindAlarmType(14);
            }
        }
        // Splits the remind time at the first ":" and pads the minute part only; for example,
        // "9:5" becomes "9:05", while an hour of "9" stays "9". The text must contain ":";
        // RemindTimeBottomPopup always writes "HH:mm", and initUI copies the event's
        // remindAlarmTime.
        String tvRemindTime = binding.tvRemindTime.getText().toString().trim();
        String substring10 = tvRemindTime.substring(0, tvRemindTime.indexOf(":"));
        String substring11 = tvRemindTime.substring(tvRemindTime.indexOf(":") + 1);
        if (substring11.length() == 1) {
            substring11 = "0" + substring11;
        }
        paramEvent.setRemindAlarmTime(substring10 + ":" + substring11);

        //重复提醒
        paramEvent.setRemindRepeat(repeatTag);

        LogUtils.e(new Gson().toJson(paramEvent));
        // Passes the completed paramEvent; the result is handled in requestUpdateEvent's observer.
        requestUpdateEvent(paramEvent);
    }

    /**
     * Builds a new EventModel that carries only the request fields and remindId = the edited
     * event's id; the other edited values are not sent. On success it shows a toast and goes to
     * the main activity; onFailure does nothing here.
     */
    private void requestDeleteEvent() {
        EventModel paramEventModel = new EventModel();
        paramEventModel.setAppName(AppInfo.packageName);
        paramEventModel.setDeviceType("PHONE");
        paramEventModel.setDeviceModel("ANDROID");
        paramEventModel.setRemindId(paramEvent.getId());
        RequestNet.getApiUrl().requestDeleteEventFromHomePage(paramEventModel).compose(RxHelper.observableIO2Main(ModifyEventActivity.this)).subscribe(new MyObserver<Object>(ModifyEventActivity.this, false) {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.show("已删除");
                CommonUtils.goMainActivity();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> t) {
            }
        });
    }

    /**
     * Runs after every successful user-info request, so on each resume it refills the title,
     * content, pin, channels, remind time and repeat row from paramEvent, replacing what the form
     * showed.
     */
    private void initUI() {
        String selectedDateStr = selectedDate.toCalendarString();
        String selectedLunarDateStr = selectedDate.getLunarDate().toString();
        //选择了时间
        if (paramEvent.getRemindDate().length() > 13) {
            // A remindDate longer than 13 characters is taken to carry a time, and everything from
            // index 11 is kept; with a 10-character date, a space and "08:30:00", that yields
            // "08:30:00".
            tempEventTimeHMS = paramEvent.getRemindDate().substring(11);
        }

        //非VIP只显示日期
        if (userModel.getType() == 2) {
            // For user type 2 only the date is shown, even if the event carries a time.
            binding.tvEventTime.setText(isLunar ? selectedLunarDateStr : selectedDateStr);
        } else {
            //存在时分秒
            if (!TextUtils.isEmpty(tempEventTimeHMS)) {
                // Both calendar strings get the time, so the later switch by isLunar picks a
                // string that already includes it.
                selectedDateStr = selectedDateStr + " " + tempEventTimeHMS;
                selectedLunarDateStr = selectedLunarDateStr + " " + tempEventTimeHMS;
            }
            binding.tvEventTime.setText(isLunar ? selectedLunarDateStr : selectedDateStr);
        }
        //事件标题
        binding.etTitle.setText(paramEvent.getRemindTitle());
        //设置置顶
        if (paramEvent.getIsTop() == 0) {
            // An isTop of 0 means not pinned; any other value counts as pinned. The views set here
            // match what the llSwitch listener sets.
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

        // Empty content leaves whatever etContent already holds.
        if (!TextUtils.isEmpty(paramEvent.getRemindContent())) {
            //事件内容
            binding.etContent.setText(paramEvent.getRemindContent());
        }
        // selectedTypeId has to be set before requestClassifyX, whose callback marks the item with
        // this id.
        selectedTypeId = paramEvent.getRemindTypeId();
        requestClassifyX();

        //提醒方式
        listRemind.clear();
        // listRemind is rebuilt from the event's flags. Icons are only set to selected here; an
        // icon already showing selected is not reset for a flag of 0.
        if (paramEvent.getRemindAPP() == 1) {
            listRemind.add("0");
            binding.ivRemindApp.setImageDrawable(AppCompatResources.getDrawable(this, R.mipmap.icon_event_selected));
        }
        if (paramEvent.getRemindWx() == 1) {
            listRemind.add("1");
            binding.ivRemindWechat.setImageDrawable(AppCompatResources.getDrawable(this, R.mipmap.icon_event_selected));
        }
        if (paramEvent.getRemindEmail() == 1) {
            listRemind.add("2");
            binding.ivRemindEmail.setImageDrawable(AppCompatResources.getDrawable(this, R.mipmap.icon_event_selected));
        }
        // This text becomes remindAlarmTime on save and seeds RemindTimeBottomPopup's wheels.
        binding.tvRemindTime.setText(paramEvent.getRemindAlarmTime());

        //重复提醒
        repeatTag = paramEvent.getRemindRepeat();
        // Only values 0 to 3 light an icon; the other icons are left as the layout or an earlier
        // click set them.
        if (paramEvent.getRemindRepeat() == 0) {
            binding.ivRepeatNo.setImageDrawable(AppCompatResources.getDrawable(this, R.mipmap.icon_event_selected));
        }
        if (paramEvent.getRemindRepeat() == 1) {
            binding.ivRepeatWeek.setImageDrawable(AppCompatResources.getDrawable(this, R.mipmap.icon_event_selected));
        }
        if (paramEvent.getRemindRepeat() == 2) {
            binding.ivRepeatMonth.setImageDrawable(AppCompatResources.getDrawable(this, R.mipmap.icon_event_selected));
        }
        if (paramEvent.getRemindRepeat() == 3) {
            binding.ivRepeatYear.setImageDrawable(AppCompatResources.getDrawable(this, R.mipmap.icon_event_selected));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from UserInfoActivity, VipActivity or
        // BindEmailActivity picks up the new user type, Wx binding and email, and the form is
        // refilled afterwards.
        requestUserInfo();
    }


    private void requestUpdateEvent(EventModel paramEvent) {
        // Success shows a toast and goes to the main activity; onFailure does nothing here, so the
        // screen stays open with its edits.
        RequestNet.getApiUrl().requestUpdateEvent(paramEvent).compose(RxHelper.observableIO2Main(ModifyEventActivity.this)).subscribe(new MyObserver<Object>(ModifyEventActivity.this, false) {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.show("修改成功");
                CommonUtils.goMainActivity();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> t) {
            }
        });
    }


    /**
     * Runs once from onCreate, before the user info has arrived. Every userModel check in these
     * listeners therefore runs at click time, against whatever userModel holds by then.
     */
    private void initView() {
        //根据历法初始化切换按钮
        if (isLunar) {
            // Sets the calendar toggle's look and indexCalendar from the isLunar value read out of
            // the event.
            indexCalendar = 1;
            binding.tvCalendarNew.setBackgroundResource(R.drawable.shape_half_left_gray);
            binding.tvCalendarLunar.setBackgroundResource(R.drawable.shape_half_right_blue);
            binding.tvCalendarNew.setTextColor(Color.parseColor("#999999"));
            binding.tvCalendarLunar.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            indexCalendar = 0;
            binding.tvCalendarNew.setBackgroundResource(R.drawable.shape_half_left_blue);
            binding.tvCalendarLunar.setBackgroundResource(R.drawable.shape_half_right_gray);
            binding.tvCalendarNew.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvCalendarLunar.setTextColor(Color.parseColor("#999999"));
        }

        binding.llEventTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup starts from selectedDate and only writes it back on its confirm.
                new XPopup.Builder(ModifyEventActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new LunarCalendarBottomPopup(ModifyEventActivity.this)).show();
            }
        });

        binding.tvCalendarNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching the calendar keeps selectedDate as it is and only changes how
                // tvEventTime renders it; the time is appended when one was picked.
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
            }
        });

        binding.tvCalendarLunar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the solar button: it renders the same selectedDate through
                // getLunarDate, then marks the lunar half as active.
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
            }
        });

        //置顶
        binding.llSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips isTop and swaps the background and the left and right indicator views,
                // matching the two states initUI draws.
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
            }
        });

        //分类选择
        binding.llClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category list is whatever requestClassifyX last loaded into
                // classifyModelList.
                new XPopup.Builder(ModifyEventActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ClassifyBottomPopup(ModifyEventActivity.this)).show();
            }
        });

        // Builds the remind row's label. It starts from the remindTypeCovert lookup, then, when
        // remindDateNotify is set, adds the day it refers to.
        String defaultVip = Constants.remindTypeCovert.get(paramEvent.getRemindAlarmType());
        String remindDateNotify = paramEvent.getRemindDateNotify();
        if (!TextUtils.isEmpty(remindDateNotify)) {
            // For type 14, remindDateNotify holds a date, and only the part before the first space
            // is shown.
            if (paramEvent.getRemindAlarmType() == 14) {
                String[] split = remindDateNotify.split(" ");
                defaultVip = split[0];
            } else if (paramEvent.getRemindAlarmType() == 21 || paramEvent.getRemindAlarmType() == 22) {
                // For types 21 and 22, the stored value is one-based, so "1" shows weekNames entry
                // 0. The value must parse as an int.
                defaultVip = defaultVip + " " + Constants.weekNames.get(Integer.parseInt(remindDateNotify) - 1);
            } else if (paramEvent.getRemindAlarmType() == 23) {
                // For type 23, "999" shows "月末", and any other value shows as a day; for example,
                // "15" becomes label + " 15日".
                defaultVip = defaultVip + " " + (remindDateNotify.equals("999") ? "月末" : remindDateNotify + "日");
            }
        }
        binding.tvRemind.setText(defaultVip);
        //循环日提醒
        binding.llRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RepeatBottomPopup writes alarm type, remindDateNotify and tvRemind itself on
                // confirm.
                new XPopup.Builder(ModifyEventActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new RepeatBottomPopup(ModifyEventActivity.this)).show();
            }
        });

        //提醒时间
        binding.llRemindTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen time goes only into tvRemindTime; toUpdateEvent reads it back from
                // there.
                new XPopup.Builder(ModifyEventActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new RemindTimeBottomPopup(ModifyEventActivity.this)).show();
            }
        });

        //提醒方式提示
        binding.ivQuestionRemindWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ModifyEventActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new PushTipsCenterPopup(ModifyEventActivity.this)).show();
            }
        });


        //重复提醒提示
        binding.ivQuestionRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ModifyEventActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new RepeatTipsCenterPopup(ModifyEventActivity.this)).show();
            }
        });


        // Until initUI rebuilds listRemind from the event, the app channel counts as chosen.
        listRemind.add("0");
        //app
        binding.llRemindApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app channel toggles with no user checks, unlike Wx and email.
                if (listRemind.contains("0")) {
                    listRemind.remove("0");
                    binding.ivRemindApp.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_un_selected));
                } else {
                    listRemind.add("0");
                    binding.ivRemindApp.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_selected));
                }
            }
        });

        //微信
        binding.llRemindWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开通VIP功能
                if (userModel.getType() == 2) {
                    requestProducts();
                } else {
                    // Gates run in order: type 2 fetches products for the VIP popup; no Wx union
                    // id shows a toast and opens UserInfoActivity; then the follow check below;
                    // only after all of them does "1" toggle.
                    if (TextUtils.isEmpty(userModel.getWxUnionId())) {
                        ToastUtils.show("请绑定微信");
                        goAct(UserInfoActivity.class);
                        return;
                    }

                    // The toggle is allowed when either the local MMKV flag is true or the user's
                    // isFollow is not 0; otherwise the follow popup is shown and nothing changes.
                    if (!MmkvUtils.get("key_guanzhu_wx", false) && userModel.getIsFollow() == 0) {
                        new XPopup.Builder(ModifyEventActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(new MainFragment.WechatCenterPopup(ModifyEventActivity.this)).show();
                        return;
                    }
                    if (listRemind.contains("1")) {
                        listRemind.remove("1");
                        binding.ivRemindWechat.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_un_selected));
                    } else {
                        listRemind.add("1");
                        binding.ivRemindWechat.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_selected));
                    }
                }
            }
        });

        //邮件
        binding.llRemindEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开通VIP功能
                if (userModel.getType() == 2) {
                    requestProducts();
                } else {
                    //未绑定邮箱
                    if (TextUtils.isEmpty(userModel.getEmail())) {
                        // With no email bound, the bind-email popup is shown and the channel is
                        // not toggled; the type-2 check comes first.
                        new XPopup.Builder(ModifyEventActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(new BindEmailTipsCenterPopup(ModifyEventActivity.this)).show();
                        return;
                    }
                    if (listRemind.contains("2")) {
                        listRemind.remove("2");
                        binding.ivRemindEmail.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_un_selected));
                    } else {
                        listRemind.add("2");
                        binding.ivRemindEmail.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_selected));
                    }
                }
            }
        });

        //重复
        binding.llRepeatNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four repeat rows act as a single choice: set repeatTag, clear all four icons
                // through resetRepeat, then mark the clicked row. Marking before resetting would
                // leave nothing shown as selected.
                repeatTag = 0;
                resetRepeat();
                binding.ivRepeatNo.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_selected));
            }
        });
        binding.llRepeatWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeatTag = 1;
                resetRepeat();
                binding.ivRepeatWeek.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_selected));
            }
        });
        binding.llRepeatMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeatTag = 2;
                resetRepeat();
                binding.ivRepeatMonth.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_selected));
            }
        });
        binding.llRepeatYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repeatTag = 3;
                resetRepeat();
                binding.ivRepeatYear.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_selected));
            }
        });
    }

    /**
     * Sets all four repeat icons to unselected; callers mark the chosen one afterwards.
     */
    private void resetRepeat() {
        binding.ivRepeatNo.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_un_selected));
        binding.ivRepeatWeek.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_un_selected));
        binding.ivRepeatMonth.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_un_selected));
        binding.ivRepeatYear.setImageDrawable(AppCompatResources.getDrawable(ModifyEventActivity.this, R.mipmap.icon_event_un_selected));
    }

    /**
     * Date picker with year, month and day wheels, built for the lunar or the solar calendar
     * depending on isLunar when the popup is created. Wheel moves update tempDate and the
     * day-count label; only confirm copies tempDate into selectedDate and rewrites tvEventTime,
     * and cancel leaves both untouched.
     */
    class LunarCalendarBottomPopup extends BottomPopupView {

        /**
         * listYear, listMonth and listDay are the labels the wheel adapters show. dates holds the
         * Date objects for the current month, so the day wheel's index must line up with it.
         */
        private WheelView wheelViewYear, wheelViewMonth, wheelViewDay;
        private final List<String> listYear = new ArrayList<>();
        private final List<String> listMonth = new ArrayList<>();
        private final List<String> listDay = new ArrayList<>();

        private MyDateUtils myDateUtils;
        private MyDateUtils.Date tempDate;
        private List<MyDateUtils.Date> dates = new ArrayList<>();

        private TextView tvDays;

        public LunarCalendarBottomPopup(@NonNull Context context) {
            super(context);
            // tempDate starts as the committed date, so confirming without moving a wheel keeps
            // selectedDate unchanged.
            tempDate = selectedDate;
        }

        @Override
        protected int getImplLayoutId() {
            // The layout depends on isLunar at creation time; switching the calendar later does
            // not affect a popup already built.
            if (isLunar) {
                return R.layout.popup_bottom_event_time_calendar_lunar;
            }
            return R.layout.popup_bottom_event_time_calendar_new;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();

            myDateUtils = new MyDateUtils(isLunar);

            tvDays = findViewById(R.id.tv_day);

            wheelViewYear = findViewById(R.id.wheel_view_year);
            wheelViewMonth = findViewById(R.id.wheel_view_month);
            wheelViewDay = findViewById(R.id.wheel_view_day);

            // Assigns the shared tvEventTimeHMS to this popup's time label, so
            // HourMinuteBottomPopup can update it while this popup is open.
            tvEventTimeHMS = findViewById(R.id.tv_h_m_s);

            // Shows "00:00:00" when no time is held, but that placeholder is never saved.
            tvEventTimeHMS.setText(TextUtils.isEmpty(tempEventTimeHMS) ? "00:00:00" : tempEventTimeHMS);

            //默认显示的日期
            MyDateUtils.Between between = new MyDateUtils.Between(MyDateUtils.instanceCalender(), selectedDate.getCalendar());
            // Day count between the current calendar and the committed date, taken from
            // MyDateUtils.Between.
            tvDays.setText(String.valueOf(between.getDays()));

            initWheelView();

            findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Commits tempDate and redraws tvEventTime in the active calendar, adding
                    // tempEventTimeHMS when a time is held; both branches also refresh tvDays.
                    selectedDate = tempDate;
                    LogUtils.e(tempDate.toCalendarString());
                    if (isLunar) {
                        //利用差值计算农历天数
                        MyDateUtils.Between between = new MyDateUtils.Between(MyDateUtils.instanceCalender(), tempDate.getCalendar());
                        tvDays.setText(String.valueOf(between.getDays()));
                        //带时分秒
                        String lunarDate = tempDate.getLunarDate().toString();
                        lunarDate = TextUtils.isEmpty(tempEventTimeHMS) ? lunarDate : lunarDate + " " + tempEventTimeHMS;
                        binding.tvEventTime.setText(lunarDate);
                    } else {
                        //利用差值计算公历天数
                        MyDateUtils.Between between = new MyDateUtils.Between(MyDateUtils.instanceCalender(), tempDate.getCalendar());
                        tvDays.setText(String.valueOf(between.getDays()));
                        String calendarString = tempDate.toCalendarString();
                        calendarString = TextUtils.isEmpty(tempEventTimeHMS) ? calendarString : calendarString + " " + tempEventTimeHMS;
                        binding.tvEventTime.setText(calendarString);
                    }
                    dismiss();
                }
            });

            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            //vip功能
            findViewById(R.id.ll_hour_minute_second).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    //开通VIP功能
                    if (userModel.getType() == 2) {
                        // Time picking is gated by user type: type 2 gets the product popup,
                        // everyone else gets HourMinuteBottomPopup on top of this one.
                        requestProducts();
                    } else {
                        new XPopup.Builder(ModifyEventActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(new HourMinuteBottomPopup(ModifyEventActivity.this)).show();
                    }
                }
            });
        }

        /**
         * Fills the three wheels in order year, month, day, and each level's default depends on
         * the one before it: the matched year feeds monthChoices, and the matched month label
         * feeds dateChoices.
         */
        private void initWheelView() {
            myDateUtils = new MyDateUtils(isLunar);

            MyDateUtils.Year defaultYear = null, tempYear;
            int defaultPosition = 0;
            List<MyDateUtils.Year> years = myDateUtils.yearChoices();
            String tempYearStr;

            for (int i = 0; i < years.size(); i++) {
                tempYear = years.get(i);
                if (isLunar) {
                    tempYearStr = tempYear.getLunarName() + "(" + tempYear.getValue() + ")";
                    // Lunar years are labelled "name(value)" and matched on the lunar year value
                    // of selectedDate; solar years are labelled value + "年" and matched on
                    // Calendar.YEAR.
                    if (tempYear.getValue() == selectedDate.getLunarDate().getYearValue()) {
                        defaultYear = tempYear;
                        defaultPosition = i;
                    }
                } else {
                    tempYearStr = tempYear.getValue() + "年";
                    if (selectedDate.getCalendar().get(Calendar.YEAR) == tempYear.getValue()) {
                        defaultYear = tempYear;
                        defaultPosition = i;
                    }
                }
                listYear.add(tempYearStr);
            }
            wheelViewYear.setAdapter(new ArrayWheelAdapter<>(listYear));
            wheelViewYear.setCyclic(false);
            wheelViewYear.setCurrentItem(defaultPosition);
            wheelViewYear.setTextSize(20);
            wheelViewYear.setItemsVisibleCount(5);
            wheelViewYear.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewYear.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewYear.setDividerColor(Color.parseColor("#FFFFFFFF"));
            // A year change rebuilds the months, which in turn rebuilds the days.
            wheelViewYear.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    LunarCalendarBottomPopup.this.updateMonth(years.get(index));
                }
            });
            // defaultPosition and defaultMonth are reset here and then recomputed for the month
            // wheel.
            List<String> months = myDateUtils.monthChoices(defaultYear);
            defaultPosition = 0;
            String defaultMonth = "";

            if (isLunar) {
                for (int i = 0; i < months.size(); i++) {
                    // Lunar months are matched by label against selectedDate's lunar month, so
                    // leap months are found by name rather than by number.
                    if (months.get(i).equals(selectedDate.getLunarMonth())) {
                        defaultPosition = i;
                        defaultMonth = months.get(i);
                    }
                    listMonth.add(months.get(i));
                }
            } else {
                // Calendar.MONTH is zero-based. For month index 2, selectedMonth is 3, the label
                // is "03月" and the wheel position is 2.
                int selectedMonth = selectedDate.getCalendar().get(Calendar.MONTH) + 1;
                for (int i = 1; i < 13; i++) {
                    String monthTemp;
                    if (i < 10) {
                        monthTemp = "0" + i + "月";
                    } else {
                        monthTemp = i + "月";
                    }
                    if (i == selectedMonth) {
                        defaultPosition = i - 1;
                        defaultMonth = monthTemp;
                    }
                    listMonth.add(monthTemp);
                }
            }

            wheelViewMonth.setAdapter(new ArrayWheelAdapter<>(listMonth));
            wheelViewMonth.setCyclic(false);
            wheelViewMonth.setCurrentItem(defaultPosition);
            wheelViewMonth.setTextSize(20);
            wheelViewMonth.setItemsVisibleCount(5);
            wheelViewMonth.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewMonth.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewMonth.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Month changes pass the label, not the index, because dateChoices takes the
                    // month label.
                    LunarCalendarBottomPopup.this.updateDay(listMonth.get(index));
                }
            });

            // dates is loaded for both calendars, and the day listener reads from it by wheel
            // index.
            dates = myDateUtils.dateChoices(defaultMonth);
            defaultPosition = 0;
            if (isLunar) {
                for (int i = 0; i < dates.size(); i++) {
                    MyDateUtils.Date date = dates.get(i);
                    // Lunar days are preselected by comparing whole Date objects with
                    // selectedDate.
                    if (selectedDate.equals(date)) {
                        defaultPosition = i;
                    }
                    listDay.add(date.getLunarDate().getDayOfMonth());
                }
            } else {
                // Solar days are labelled "01日" and up, and the position is the day minus 1, so
                // day 15 sits at position 14. The month passed to getDaysOfMonth is zero-based.
                defaultPosition = selectedDate.getCalendar().get(Calendar.DAY_OF_MONTH) - 1;
                int dayOfMonth = MyDateUtils.getDaysOfMonth(selectedDate.getCalendar().get(Calendar.YEAR), selectedDate.getCalendar().get(Calendar.MONTH));
                for (int i = 1; i <= dayOfMonth; i++) {
                    if (i < 10) {
                        listDay.add("0" + i + "日");
                    } else {
                        listDay.add(i + "日");
                    }
                }
            }
            wheelViewDay.setAdapter(new ArrayWheelAdapter<>(listDay));
            wheelViewDay.setCyclic(false);
            wheelViewDay.setCurrentItem(defaultPosition);
            wheelViewDay.setTextSize(20);
            wheelViewDay.setItemsVisibleCount(5);
            wheelViewDay.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewDay.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewDay.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Picking a day makes that Date the pending choice and refreshes the day
                    // count; selectedDate changes only on confirm.
                    tempDate = dates.get(index);
                    //利用差值计算公历天数
                    MyDateUtils.Between between = new MyDateUtils.Between(MyDateUtils.instanceCalender(), tempDate.getCalendar());
                    tvDays.setText(String.valueOf(between.getDays()));
                }
            });
        }

        private void updateMonth(MyDateUtils.Year yearSelected) {
            // Keeps the month index across the year change so the same position stays selected
            // where possible.
            int currentItem = wheelViewMonth.getCurrentItem();
            List<String> months = myDateUtils.monthChoices(yearSelected);
            //新年份没有闰月时，原先选中的第13个月改为12月
            if (months.size() == 12 && currentItem == 12) {
                currentItem = 11;
            }
            listMonth.clear();
            listMonth.addAll(months);

            // The adapter is replaced rather than notified, and updateDay then rebuilds the days
            // for the month now at currentItem.
            wheelViewMonth.setAdapter(new ArrayWheelAdapter<>(listMonth));
            wheelViewMonth.setCurrentItem(currentItem);

            updateDay(months.get(currentItem));
        }

        private void updateDay(String month) {
            // Keeps the day position when the month changes and clamps it to the last day; for
            // example, position 30 in a 30-day month becomes 29.
            int currentItem = wheelViewDay.getCurrentItem();
            dates = myDateUtils.dateChoices(month);
            listDay.clear();
            for (int i = 0; i < dates.size(); i++) {
                if (isLunar) {
                    listDay.add(dates.get(i).getLunarDate().getDayOfMonth());
                } else {
                    listDay.add(dates.get(i).getDayOfMonthStr());
                }
            }
            if (listDay.size() <= currentItem) {
                currentItem = listDay.size() - 1;
            }

            // tempDate is set here as well, so confirming right after a year or month change
            // commits the clamped day.
            tempDate = dates.get(currentItem);
            //利用差值计算天数
            MyDateUtils.Between between = new MyDateUtils.Between(MyDateUtils.instanceCalender(), tempDate.getCalendar());
            tvDays.setText(String.valueOf(between.getDays()));

            wheelViewDay.setAdapter(new ArrayWheelAdapter<>(listDay));
            wheelViewDay.setCurrentItem(currentItem);
        }
    }


    /**
     * Picker for a one-off reminder date in "yyyy/MM/dd" form, opened from RepeatBottomPopup,
     * which dismisses itself at the same moment. Its wheels limit the choices to dates from a
     * starting point onwards, and confirm writes the date into paramEvent.remindDateNotify,
     * tvRemind and tvRepeatYMD.
     */
    class RepeatTimeBottomPopup extends BottomPopupView {

        private WheelView wheelViewYear, wheelViewMonth, wheelViewDay;
        private final List<String> listYear = new ArrayList<>();
        private final List<String> listMonth = new ArrayList<>();
        private final List<String> listDay = new ArrayList<>();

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

            //默认显示的日期
            if (TextUtils.isEmpty(tempRepeatTime)) {
                // Falls back to a date from TimeUtils when no one-off date has been picked yet.
                tempRepeatTime = TimeUtils.getFutureYMDDateForEvent(0);
            }

            initWheelView();

            findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds the date from the label prefixes: four characters of the year and
                    // two each of the month and the day; for example, "05月" gives "05" and "09日"
                    // gives "09".
                    String tempRepeatYear = listYear.get(wheelViewYear.getCurrentItem()).substring(0, 4);
                    String tempRepeatMonth = listMonth.get(wheelViewMonth.getCurrentItem()).substring(0, 2);
                    String tempRepeatDay = listDay.get(wheelViewDay.getCurrentItem()).substring(0, 2);
                    tempRepeatTime = tempRepeatYear + "/" + tempRepeatMonth + "/" + tempRepeatDay;

                    tvRepeatYMD.setText(tempRepeatTime);
                    binding.tvRemind.setText(tempRepeatTime);
                    // A "/" in this value makes toUpdateEvent set alarm type 14 on save.
                    paramEvent.setRemindDateNotify(tempRepeatTime);
                    dismiss();
                }
            });

            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        private void initWheelView() {
            // An existing value is read at fixed positions 0–4, 5–7 and 8–10, which fits the
            // "yyyy/MM/dd" form written on confirm; other values fall back to the current date.
            String value = paramEvent.getRemindDateNotify();
            Calendar currentCalendar = Calendar.getInstance();
            int currentYear, currentMonth, currentDay;
            if (!TextUtils.isEmpty(value) && (value.contains("/") || value.equals("-"))) {
                currentYear = Integer.parseInt(value.substring(0, 4));
                currentMonth = Integer.parseInt(value.substring(5, 7));
                currentDay = Integer.parseInt(value.substring(8, 10));
            } else {
                currentYear = currentCalendar.get(Calendar.YEAR);
                currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
                currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
            }

            int defaultPosition;
            //年
            int currentYearDefault = Math.min(currentYear, 2022);
            for (int i = currentYearDefault; i < 2099; i++) {
                listYear.add(i + "年");
            }
            wheelViewYear.setAdapter(new ArrayWheelAdapter<>(listYear));
            wheelViewYear.setCyclic(false);
            defaultPosition = currentYear - currentYearDefault;
            wheelViewYear.setCurrentItem(defaultPosition);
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
            //月
            boolean isCurrentOrPastYear = currentYear <= currentYearDefault;
            int currentMonthDefault = isCurrentOrPastYear ? currentCalendar.get(Calendar.MONTH) + 1 : 1;
            for (int i = currentMonthDefault; i < 13; i++) {
                listMonth.add(i < 10 ? "0" + i + "月" : i + "月");
            }
            wheelViewMonth.setAdapter(new ArrayWheelAdapter<>(listMonth));
            wheelViewMonth.setCyclic(false);
            // Position is the month minus the first listed month; for example, month 7 with months
            // starting at 5 gives position 2.
            defaultPosition = currentMonth - currentMonthDefault;
            wheelViewMonth.setCurrentItem(defaultPosition);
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

            //日
            int dayOfMonth = MyDateUtils.getDaysOfMonth(currentYear, currentMonth - 1);
            // Days start at today's day only in the flagged year and in a month no later than the
            // first listed month; otherwise they start at 1.
            int currentDayDefault = (isCurrentOrPastYear && currentMonth <= currentMonthDefault) ? currentCalendar.get(Calendar.DAY_OF_MONTH) : 1;
            for (int i = currentDayDefault; i <= dayOfMonth; i++) {
                listDay.add(i < 10 ? "0" + i + "日" : i + "日");
            }

            wheelViewDay.setAdapter(new ArrayWheelAdapter<>(listDay));
            wheelViewDay.setCyclic(false);
            defaultPosition = currentDay - currentDayDefault;
            wheelViewDay.setCurrentItem(defaultPosition);
            wheelViewDay.setTextSize(22);
            wheelViewDay.setItemsVisibleCount(5);
            wheelViewDay.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewDay.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewDay.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // A day change only refreshes the preview label; the chosen date is committed
                    // by confirm.
                    String tempRepeatYear = listYear.get(wheelViewYear.getCurrentItem()).substring(0, 4);
                    String tempRepeatMonth = listMonth.get(wheelViewMonth.getCurrentItem()).substring(0, 2);
                    String tempRepeatDay = listDay.get(wheelViewDay.getCurrentItem()).substring(0, 2);
                    String tempRepeatTime = tempRepeatYear + "/" + tempRepeatMonth + "/" + tempRepeatDay;
                    tvRepeatYMD.setText(tempRepeatTime);
                }
            });
        }

        //val:0年 1月
        private void listenDataChange(int val) {
            Calendar calendar = Calendar.getInstance();
            int year, month, day, dayOfMonth;
            String tempRepeatYear = listYear.get(wheelViewYear.getCurrentItem()).substring(0, 4);
            year = Integer.parseInt(tempRepeatYear);
            month = Integer.parseInt(listMonth.get(wheelViewMonth.getCurrentItem()).substring(0, 2));
            day = Integer.parseInt(listDay.get(wheelViewDay.getCurrentItem()).substring(0, 2));

            //是否当前或过去年份
            boolean isCurrentOrPastYear = year <= calendar.get(Calendar.YEAR);
            int defaultPosition;
            if (val == 0) {
                listMonth.clear();
                int currentMonthDefault = isCurrentOrPastYear ? calendar.get(Calendar.MONTH) + 1 : 1;
                for (int i = currentMonthDefault; i < 13; i++) {
                    listMonth.add(i < 10 ? "0" + i + "月" : i + "月");
                }
                // Clamps at 0 so a month earlier than the new first month selects the first entry;
                // for example, month 3 with months starting at 5 gives 0.
                defaultPosition = Math.max(month - currentMonthDefault, 0);
                wheelViewMonth.setCurrentItem(defaultPosition);
                wheelViewMonth.setAdapter(new ArrayWheelAdapter<>(listMonth));
                month = Integer.parseInt(listMonth.get(wheelViewMonth.getCurrentItem()).substring(0, 2));
            }

            //日
            listDay.clear();
            dayOfMonth = MyDateUtils.getDaysOfMonth(year, month - 1);
            // Days start at today's day only for the current or a past year and a month up to the
            // current one; otherwise they start at 1.
            int currentDayDefault = (isCurrentOrPastYear && month <= calendar.get(Calendar.MONTH) + 1) ? calendar.get(Calendar.DAY_OF_MONTH) : 1;
            for (int i = currentDayDefault; i <= dayOfMonth; i++) {
                listDay.add(i < 10 ? "0" + i + "日" : i + "日");
            }

            wheelViewDay.setAdapter(new ArrayWheelAdapter<>(listDay));
            defaultPosition = day - currentDayDefault;
            wheelViewDay.setCurrentItem(defaultPosition);

            String tempRepeatMonth = listMonth.get(wheelViewMonth.getCurrentItem()).substring(0, 2);
            String tempRepeatDay = listDay.get(wheelViewDay.getCurrentItem()).substring(0, 2);

            // The preview shows the year the user picked together with the month and day after the
            // rebuild.
            tvRepeatYMD.setText(tempRepeatYear + "/" + tempRepeatMonth + "/" + tempRepeatDay);
        }
    }

    /**
     * Chooses between a single reminder timing and a repeating pattern. The left tab shows one
     * wheel of five timing labels; the right tab shows a period wheel and a day wheel. Confirm
     * writes the alarm type and remindDateNotify into paramEvent and the label into tvRemind, and
     * a type-2 user gets the product popup instead of the repeating tab.
     */
    class RepeatBottomPopup extends BottomPopupView {

        private WheelView wheelView, wheelViewPer, wheelViewDay;
        private final List<String> list = new ArrayList<>();
        private final List<String> listPer = new ArrayList<>();
        private final List<String> listDay = new ArrayList<>();

        /**
         * Alarm types 10 through 15 count as single reminders and open the left tab; any other
         * type opens the repeating tab.
         */
        private boolean isSingle = true;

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

            // Assigns the shared tvRepeatYMD so that RepeatTimeBottomPopup can later update this
            // label.
            tvRepeatYMD = findViewById(R.id.tv_year_month_day);
            tvRepeatYMD.setText(TimeUtils.getFutureYMDDateForEvent(0));

            //是否单次提醒
            isSingle = paramEvent.getRemindAlarmType() == 10 || paramEvent.getRemindAlarmType() == 11 || paramEvent.getRemindAlarmType() == 12 || paramEvent.getRemindAlarmType() == 13 || paramEvent.getRemindAlarmType() == 14 || paramEvent.getRemindAlarmType() == 15;

            // Label of the current alarm type, later used to preselect the period wheel and pick
            // the day list.
            tempAlarmType = Constants.remindTypeCovert.get(paramEvent.getRemindAlarmType());

            String remindDateNotify = paramEvent.getRemindDateNotify();
            // Day label for a repeating type: type 20 gives "每日"; types 21 and 22 map the
            // one-based value into weekNames; type 23 gives "月末" for "999" and the day otherwise.
            if (!TextUtils.isEmpty(remindDateNotify) && !isSingle) {
                if (paramEvent.getRemindAlarmType() == 20) {
                    tempAlarmType1 = "每日";
                } else if (paramEvent.getRemindAlarmType() == 21 || paramEvent.getRemindAlarmType() == 22) {
                    tempAlarmType1 = Constants.weekNames.get(Integer.parseInt(remindDateNotify) - 1);
                } else if (paramEvent.getRemindAlarmType() == 23) {
                    tempAlarmType1 = (remindDateNotify.equals("999") ? "月末" : remindDateNotify + "日");
                }
            }
            // For type 14, the part of remindDateNotify before the first space becomes the shown
            // one-off date.
            if (paramEvent.getRemindAlarmType() == 14) {
                if (!TextUtils.isEmpty(remindDateNotify)) {
                    String[] split = remindDateNotify.split(" ");
                    tempRepeatTime = split[0];
                    tvRepeatYMD.setText(tempRepeatTime);
                }
            }
            initWheelView();

            TextView tvLeft = findViewById(R.id.tv_left);
            LinearLayoutCompat llRight = findViewById(R.id.ll_right);
            TextView tvRight = findViewById(R.id.tv_right);
            LinearLayoutCompat llSingle = findViewById(R.id.ll_single);
            LinearLayoutCompat llRepeat = findViewById(R.id.ll_repeat);

            // Draws the tab from the event's type; the tab listeners redraw it the same way.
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

            tvLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSingle = true;
                    tvLeft.setBackgroundResource(R.drawable.shape_half_left_blue);
                    tvLeft.setTextColor(Color.parseColor("#FFFFFF"));
                    tvRight.setTextColor(Color.parseColor("#999999"));
                    llRight.setBackgroundResource(R.drawable.shape_half_right_gray_light);
                    llSingle.setVisibility(View.VISIBLE);
                    llRepeat.setVisibility(View.GONE);
                }
            });

            // The repeating tab opens only for users whose type is not 2.
            llRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    //开通VIP功能
                    if (userModel.getType() == 2) {
                        requestProducts();
                    } else {
                        isSingle = false;
                        tvLeft.setBackgroundResource(R.drawable.shape_half_left_gray_light);
                        tvLeft.setTextColor(Color.parseColor("#999999"));
                        tvRight.setTextColor(Color.parseColor("#FFFFFF"));
                        llRight.setBackgroundResource(R.drawable.shape_half_right_blue);
                        llSingle.setVisibility(View.GONE);
                        llRepeat.setVisibility(View.VISIBLE);
                    }
                }
            });

            findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single reminder sets the alarm type and empties remindDateNotify, so that
                    // a date left from an earlier choice does not turn the save back into type 14.
                    if (isSingle) {
                        int position = wheelView.getCurrentItem();
                        String typeName = list.get(position);
                        // The single wheel's label is shown as is, and Constants.remindType turns
                        // it back into the alarm type number.
                        binding.tvRemind.setText(typeName);
                        Integer typeTag = Constants.remindType.get(typeName);
                        paramEvent.setRemindAlarmType(typeTag);
                        paramEvent.setRemindDateNotify("");
                    } else {
                        // Period label to alarm type, through the same remindType map; the day
                        // wheel supplies the value for remindDateNotify.
                        String typePerName = listPer.get(wheelViewPer.getCurrentItem());
                        Integer typePerTag = Constants.remindType.get(typePerName);
                        paramEvent.setRemindAlarmType(typePerTag);

                        String typePerDateNotify = listDay.get(wheelViewDay.getCurrentItem());

                        // This encoding is the inverse of the one in initView: the weekday's
                        // position in weekNames plus one, so the first entry is stored as "1". A
                        // day label "15日" is stored as "15", and "月末" as "999". Type 20 stores
                        // "998", as AddEventActivity does.
                        if (typePerTag == 20) {
                            paramEvent.setRemindDateNotify("998");
                        } else if (typePerTag == 21 || typePerTag == 22) {
                            int position = Constants.weekNames.indexOf(typePerDateNotify) + 1;
                            paramEvent.setRemindDateNotify(position + "");
                        } else if (typePerTag == 23) {
                            String value;
                            if (typePerDateNotify.equals("月末")) {
                                value = "999";
                            } else {
                                value = typePerDateNotify.replaceAll("日", "");
                            }
                            paramEvent.setRemindDateNotify(value);
                        }
                        // The day label is appended unless it equals the period label, as in the
                        // "每日" case; for example, "每月" and "15日" show "每月 15日".
                        if (!typePerName.equals(typePerDateNotify)) {
                            typePerName = typePerName + " " + typePerDateNotify;
                        }
                        binding.tvRemind.setText(typePerName);
                    }
                    //关闭弹框
                    dismiss();
                }
            });

            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Opens the date picker for type-other-than-2 users and dismisses this popup; the date
            // picker still writes into this popup's tvRepeatYMD view.
            findViewById(R.id.ll_hour_minute_second).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //开通VIP功能
                    if (userModel.getType() == 2) {
                        requestProducts();
                    } else {
                        new XPopup.Builder(ModifyEventActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(new RepeatTimeBottomPopup(ModifyEventActivity.this)).show();
                        dismiss();
                    }
                }
            });
        }

        /**
         * The single wheel is preselected by matching the event's type label against the five
         * entries.
         */
        private void initWheelView() {
            //单次（时机）
            list.add("当天提醒");
            list.add("提前一天提醒");
            list.add("提前三天提醒");
            list.add("提前一周提醒");
            list.add("不提醒");
            int position = 0;
            String typeName = Constants.remindTypeCovert.get(paramEvent.getRemindAlarmType());
            if (typeName != null) {
                position = list.indexOf(typeName);
            }
            wheelView.setAdapter(new ArrayWheelAdapter<>(list));
            wheelView.setCyclic(false);
            wheelView.setCurrentItem(position);
            wheelView.setTextSize(20);
            wheelView.setItemsVisibleCount(5);
            wheelView.setTextColorCenter(Color.parseColor("#333333"));
            wheelView.setTextColorOut(Color.parseColor("#999999"));
            wheelView.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelView.setOnItemSelectedListener(index -> {
            });
            //循环（时机）
            listPer.add("每日");
            listPer.add("每周提醒");
            listPer.add("每两周提醒");
            listPer.add("每月");
            // Falls back to the first period when the current label is not one of the four.
            position = listPer.indexOf(tempAlarmType);
            if (position == -1) {
                position = 0;
            }

            wheelViewPer.setAdapter(new ArrayWheelAdapter<>(listPer));
            wheelViewPer.setCyclic(false);
            wheelViewPer.setCurrentItem(position);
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


            listDay.clear();
            // The weekly labels here must equal the Constants.weekNames entries, because confirm
            // encodes a weekday by its index in weekNames.
            if ("每周提醒".equals(tempAlarmType) || "每两周提醒".equals(tempAlarmType)) {
                listDay.add("周一");
                listDay.add("周二");
                listDay.add("周三");
                listDay.add("周四");
                listDay.add("周五");
                listDay.add("周六");
                listDay.add("周日");
            } else if ("每月".equals(tempAlarmType)) {
                // Monthly days are "1日" to "30日" plus "月末", 31 entries in all; confirm stores "月末"
                // as "999" and strips "日" from the rest.
                for (int i = 0; i < 30; i++) {
                    listDay.add((i + 1) + "日");
                }
                listDay.add("月末");
            } else {
                listDay.add("每日");
            }
            // Preselects the stored day label, falling back to the first entry.
            position = listDay.indexOf(tempAlarmType1);
            if (position == -1) {
                position = 0;
            }
            wheelViewDay.setAdapter(new ArrayWheelAdapter<>(listDay));
            wheelViewDay.setCyclic(false);
            wheelViewDay.setCurrentItem(position);
            wheelViewDay.setTextSize(20);
            wheelViewDay.setItemsVisibleCount(5);
            wheelViewDay.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewDay.setTextColorOut(Color.parseColor("#999999"));
            wheelViewDay.setDividerColor(Color.parseColor("#FFFFFFFF"));
        }

        /**
         * Rebuilds the day list to match the newly picked period, using weekNames for both weekly
         * kinds and 31 monthly entries; a fresh adapter replaces the old one.
         */
        private void listenDataChange() {
            String per = listPer.get(wheelViewPer.getCurrentItem());
            if (per.equals("每日")) {
                listDay.clear();
                listDay.add("每日");
            }
            if (per.equals("每周提醒")) {
                listDay.clear();
                listDay.addAll(Constants.weekNames);
            }
            if (per.equals("每两周提醒")) {
                listDay.clear();
                listDay.addAll(Constants.weekNames);
            }
            if (per.equals("每月")) {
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
     * Hour and minute picker for the reminder's alarm time; its only output is tvRemindTime's text
     * in "HH:mm" form, which toUpdateEvent reads back on save.
     */
    class RemindTimeBottomPopup extends BottomPopupView {

        private WheelView wheelViewHour, wheelViewMinute;
        private final List<String> listHour = new ArrayList<>();
        private final List<String> listMinute = new ArrayList<>();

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

            findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentPositionHour = wheelViewHour.getCurrentItem();
                    int currentPositionMinute = wheelViewMinute.getCurrentItem();

                    String hour = listHour.get(currentPositionHour);
                    String minute = listMinute.get(currentPositionMinute);

                    // Hours are listed without padding, so "9" becomes "09"; minutes are already
                    // padded, so that check does nothing for them.
                    hour = hour.length() == 1 ? "0" + hour : hour;
                    minute = minute.length() == 1 ? "0" + minute : minute;

                    binding.tvRemindTime.setText(hour + ":" + minute);

                    dismiss();
                }
            });

            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        private void initWheelView() {
            int currentHour = 9, currentMinute = 0;
            // Reads the current "H:mm" text; with no two parts it defaults to 9:00. Because both
            // lists start at 0, the hour and minute values are used directly as wheel positions.
            String timeStr = binding.tvRemindTime.getText().toString();
            String[] split = timeStr.split(":");

            if (split.length == 2) {
                currentHour = Integer.parseInt(split[0]);
                currentMinute = Integer.parseInt(split[1]);
            }


            listHour.clear();
            // Hour labels are "0" to "23", unpadded, unlike the minute labels.
            for (int i = 0; i < 24; i++) {
                listHour.add(String.valueOf(i));
            }

            wheelViewHour.setAdapter(new ArrayWheelAdapter<>(listHour));
            wheelViewHour.setCyclic(false);
            int defaultPosition = currentHour;
            wheelViewHour.setCurrentItem(defaultPosition);
            wheelViewHour.setTextSize(24);
            wheelViewHour.setItemsVisibleCount(5);
            wheelViewHour.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewHour.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewHour.setDividerColor(Color.parseColor("#FFFFFFFF"));


            for (int i = 0; i < 60; i++) {
                listMinute.add(i < 10 ? "0" + i : String.valueOf(i));
            }

            wheelViewMinute.setAdapter(new ArrayWheelAdapter<>(listMinute));
            wheelViewMinute.setCyclic(false);
            defaultPosition = currentMinute;
            wheelViewMinute.setCurrentItem(defaultPosition);
            wheelViewMinute.setTextSize(24);
            wheelViewMinute.setItemsVisibleCount(5);
            wheelViewMinute.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewMinute.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewMinute.setDividerColor(Color.parseColor("#FFFFFFFF"));

        }
    }

    /**
     * Category picker over classifyModelList. Clicks keep exactly one item selected, confirm
     * copies the selected item's name into tvClassifyTag and its id into selectedTypeId, and a "+"
     * button opens the add-category popup.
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

            // A new adapter is built each time the popup opens and stored in the field, so later
            // list reloads can notify it.
            adapter = new AddEventClassifyAdapter(R.layout.item_add_event_classify, classifyModelList);
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyEventActivity.this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Clears every item and marks only the clicked one, so at most one item is
                    // selected after a click.
                    for (int i = 0; i < classifyModelList.size(); i++) {
                        classifyModelList.get(i).setSelected(false);
                    }
                    classifyModelList.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                }
            });

            findViewById(R.id.tv_add).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    //新增分类
                    new XPopup.Builder(ModifyEventActivity.this)
                            .dismissOnTouchOutside(false)
                            .asCustom(new AddClassifyCenterPopup(ModifyEventActivity.this)).show();

                }
            });

            findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Takes the selected item, the last one if several are marked; with none
                    // selected, the label and selectedTypeId stay as they were.
                    for (int i = 0; i < classifyModelList.size(); i++) {
                        if (classifyModelList.get(i).isSelected()) {
                            binding.tvClassifyTag.setText(classifyModelList.get(i).getRemindTypeName());
                            selectedTypeId = classifyModelList.get(i).getId();
                        }
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * Hour, minute and second picker. Wheel moves update the three strings, and confirm joins them
     * into tempEventTimeHMS and writes it to the date popup's time label.
     */
    class HourMinuteBottomPopup extends BottomPopupView {

        private WheelView wheelViewH, wheelViewM, wheelViewS;
        private final List<String> listH = new ArrayList<>();
        private final List<String> listM = new ArrayList<>();
        private final List<String> listS = new ArrayList<>();

        /**
         * Defaults used when no time is held; all three wheels start at "00".
         */
        private String hourStr = "00", minuteStr = "00", secondStr = "00";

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

            //默认显示的时间
            if (!TextUtils.isEmpty(tempEventTimeHMS)) {
                // Expects "HH:mm:ss" with three parts; each part is parsed as an int to place its
                // wheel.
                String[] split = tempEventTimeHMS.split(":");
                hourStr = split[0];
                minuteStr = split[1];
                secondStr = split[2];
            }

            initWheelView();

            findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new time goes into tempEventTimeHMS and the date popup's label only;
                    // tvEventTime picks it up when the date popup is confirmed.
                    tempEventTimeHMS = hourStr + ":" + minuteStr + ":" + secondStr;
                    tvEventTimeHMS.setText(tempEventTimeHMS);
                    dismiss();
                }
            });

            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        private void initWheelView() {
            for (int i = 0; i < 24; i++) {
                if (i < 10) {
                    listH.add("0" + i);
                } else {
                    listH.add(String.valueOf(i));
                }
            }
            wheelViewH.setAdapter(new ArrayWheelAdapter<>(listH));
            wheelViewH.setCyclic(false);
            // With 0-based lists, each parsed value is the wheel position; for example, 08 selects
            // position 8.
            int hour = Integer.parseInt(hourStr);
            int minute = Integer.parseInt(minuteStr);
            int second = Integer.parseInt(secondStr);
            int defaultPosition = hour;
            wheelViewH.setCurrentItem(defaultPosition);
            wheelViewH.setTextSize(22);
            wheelViewH.setItemsVisibleCount(5);
            wheelViewH.setTextColorCenter(Color.parseColor("#202020"));
            wheelViewH.setTextColorOut(Color.parseColor("#838383"));
            wheelViewH.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewH.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    LogUtils.e(index + "   " + listH.get(index));
                    // Confirm uses these strings, not the wheel positions, so a wheel left
                    // untouched keeps its initial value.
                    hourStr = listH.get(index);
                }
            });


            for (int i = 0; i < 60; i++) {
                if (i < 10) {
                    listM.add("0" + i);
                } else {
                    listM.add(String.valueOf(i));
                }
            }
            wheelViewM.setAdapter(new ArrayWheelAdapter<>(listM));
            wheelViewM.setCyclic(false);
            defaultPosition = minute;
            wheelViewM.setCurrentItem(defaultPosition);
            wheelViewM.setTextSize(22);
            wheelViewM.setItemsVisibleCount(5);
            wheelViewM.setTextColorCenter(Color.parseColor("#202020"));
            wheelViewM.setTextColorOut(Color.parseColor("#838383"));
            wheelViewM.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewM.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    LogUtils.e(index + "   " + listM.get(index));
                    minuteStr = listM.get(index);
                }
            });


            for (int i = 0; i < 60; i++) {
                if (i < 10) {
                    listS.add("0" + i);
                } else {
                    listS.add(String.valueOf(i));
                }
            }
            wheelViewS.setAdapter(new ArrayWheelAdapter<>(listS));
            wheelViewS.setCyclic(false);
            defaultPosition = second;
            wheelViewS.setCurrentItem(defaultPosition);
            wheelViewS.setTextSize(22);
            wheelViewS.setItemsVisibleCount(5);
            wheelViewS.setTextColorCenter(Color.parseColor("#202020"));
            wheelViewS.setTextColorOut(Color.parseColor("#838383"));
            wheelViewS.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewS.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    LogUtils.e(index + "   " + listS.get(index));
                    secondStr = listS.get(index);
                }
            });
        }
    }


    /**
     * Small centered dialog for naming a new category; a non-empty name is sent through
     * requestAddClassify after the dialog closes.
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

                @Override
                public void afterTextChanged(Editable s) {
                    // Caps the name at four characters, with the same remove-then-add guard as the
                    // title field, and centers the text once anything is typed.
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

            findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            findViewById(R.id.tv_save).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    //保存
                    if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                        ToastUtils.show("请输入分类名称");
                        return;
                    }
                    // Dismisses first, then sends; the new category shows up when requestClassifyX
                    // reloads the list on success.
                    dismiss();
                    requestAddClassify(etName.getText().toString().trim());
                }
            });
        }

        @Override
        protected int getMaxWidth() {
            // Width limited to 60% of the screen.
            return (int) (CommonUtils.getScreenWidth(ModifyEventActivity.this) * 0.6f);
        }
    }

    //查看分类
    private void requestClassifyX() {
        // Requests the first page with up to 100 categories, sending isDefault 2.
        ClassifyModel param = new ClassifyModel();
        param.setAppName(AppInfo.packageName);
        param.setDeviceType("PHONE");
        param.setDeviceModel("ANDROID");
        param.setPage(0);
        param.setSize(100);
        param.setIsDefault(2);

        RequestNet.getApiUrl().requestClassify(param).compose(RxHelper.observableIO2Main(ModifyEventActivity.this)).subscribe(new MyObserver<List<ClassifyModel>>(ModifyEventActivity.this, false) {
            @Override
            public void onSuccess(List<ClassifyModel> data) {
                // Refills the shared list in place so that an adapter already built on it stays
                // valid.
                classifyModelList.clear();
                classifyModelList.addAll(data);

                for (int i = 0; i < classifyModelList.size(); i++) {
                    // Marks the item whose id equals selectedTypeId and shows its name. Selections
                    // from earlier loads are not carried over, since the list holds fresh objects.
                    if (classifyModelList.get(i).getId().equals(selectedTypeId)) {
                        binding.tvClassifyTag.setText(classifyModelList.get(i).getRemindTypeName());
                        classifyModelList.get(i).setSelected(true);
                    }
                }
                // adapter is null until ClassifyBottomPopup has been opened.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<List<ClassifyModel>> t) {
            }
        });
    }

    //新增分类
    private void requestAddClassify(String typeName) {
        // Sends the new name with isDefault 1; on success the list is reloaded, but the new
        // category is not selected automatically.
        ClassifyModel param = new ClassifyModel();
        param.setAppName(AppInfo.packageName);
        param.setDeviceType("PHONE");
        param.setDeviceModel("ANDROID");
        param.setRemindTypeName(typeName);
        param.setIsDefault(1);

        RequestNet.getApiUrl().requestAddClassify(param).compose(RxHelper.observableIO2Main(ModifyEventActivity.this)).subscribe(new MyObserver<Object>(ModifyEventActivity.this, false) {
            @Override
            public void onSuccess(Object data) {
                requestClassifyX();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> t) {
            }
        });
    }


    /**
     * Info dialog about reminder channels; both the close icon and the "known" button only dismiss
     * it.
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

            findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            // Stores the button in the shared textView field, replacing whatever a previous tip
            // popup stored there.
            textView = findViewById(R.id.tv_known);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Info dialog about repeat reminders, closed the same two ways as PushTipsCenterPopup.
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

            findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            textView = findViewById(R.id.tv_known);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }


    /**
     * Dialog whose only wired action is the close icon.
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

            findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Fetches member products for the "dct_member_package" category and shows them in
     * VipTipsCenterPopup; every type-2 gate in this class ends here. onFailure does nothing, so no
     * popup appears.
     */
    private void requestProducts() {
        ParamBaseModel param = new ParamBaseModel();
        param.setAppName(AppInfo.packageName);
        param.setDeviceType("PHONE");
        param.setDeviceModel("ANDROID");
        param.setPage(0);
        param.setLimit(100);
        param.setSize(100);
        param.setCategoryCode("dct_member_package");

        RequestNet.getApiUrl().requestProducts(param).compose(RxHelper.observableIO2Main(ModifyEventActivity.this)).subscribe(new MyObserver<List<ProductModel>>(ModifyEventActivity.this, false) {
            @Override
            public void onSuccess(List<ProductModel> data) {
                //vip弹框
                new XPopup.Builder(ModifyEventActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new VipTipsCenterPopup(ModifyEventActivity.this, data)).show();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<List<ProductModel>> t) {
            }
        });
    }

    private void requestUserInfo() {
        ParamBaseModel param = new ParamBaseModel();
        param.setAppName(AppInfo.packageName);
        param.setDeviceType("PHONE");
        param.setDeviceModel("ANDROID");

        RequestNet.getApiUrl().requestUserInfo(param).compose(RxHelper.observableIO2Main(ModifyEventActivity.this)).subscribe(new MyObserver<UserModel>(ModifyEventActivity.this, false) {
            @Override
            public void onSuccess(UserModel data) {
                // userModel must be set before initUI, because initUI's time display depends on
                // getType.
                userModel = data;
                initUI();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<UserModel> t) {
            }
        });
    }


    /**
     * Shows the product prices: the FOREVER entry on the left with its struck-through original
     * price, the YEAR entry on the right. Either side, and the agreement link, leaves this dialog
     * for another screen.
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

            TextView tvLeftDiscountPrice = findViewById(R.id.tv_left_discount_price);
            TextView tvLeftPrice = findViewById(R.id.tv_left_price);
            // Adds the strike-through flag to whatever flags the paint already has.
            tvLeftPrice.getPaint().setFlags(tvLeftPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextView tvRightDiscountPrice = findViewById(R.id.tv_right_discount_price);

            // Takes the last entry of each type; a type missing from the list leaves that label as
            // the layout defines it.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals("FOREVER")) {
                    tvLeftDiscountPrice.setText("终身VIP ¥" + list.get(i).getDiscountPrice());
                    tvLeftPrice.setText(list.get(i).getPrice());
                }

                if (list.get(i).getType().equals("YEAR")) {
                    tvRightDiscountPrice.setText(" 年度VIP ¥" + list.get(i).getDiscountPrice());
                }
            }

            // Both price areas open the same VipActivity and then close the dialog.
            findViewById(R.id.ll_left).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //开通VIP页面
                    goAct(VipActivity.class);
                    dismiss();
                }
            });

            findViewById(R.id.ll_right).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //开通VIP页面
                    goAct(VipActivity.class);
                    dismiss();
                }
            });

            findViewById(R.id.tv_vip_agreement).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the VIP agreement in WebViewActivity, building the URL from the user
                    // module's BASE_URL and a fixed page path.
                    Bundle data = new Bundle();
                    data.putString("WEB_VIEW_TITLE", "VIP会员服务协议");
                    data.putString("WEB_VIEW_URL", com.talvidex.user.net.RequestNet.BASE_URL + "static/html/vipProtect.html");
                    goAct(WebViewActivity.class, data);
                }
            });
        }
    }


    /**
     * Dialog prompting the user to bind Wx; its button opens FollowWechatActivity and it spans the
     * full screen width.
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
        protected void initPopupContent() {
            super.initPopupContent();

            findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            findViewById(R.id.tv_bind_wechat).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    goAct(FollowWechatActivity.class);
                    dismiss();
                }
            });
        }

        @Override
        protected int getMaxWidth() {
            return CommonUtils.getScreenWidth(ModifyEventActivity.this);
        }
    }


    /**
     * Dialog shown by the email channel when the user has no email; its button opens
     * BindEmailActivity, and the new email is picked up by the user-info request on the next
     * resume.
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
        protected void initPopupContent() {
            super.initPopupContent();

            findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            findViewById(R.id.tv_bind_email).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    goAct(BindEmailActivity.class);
                    dismiss();
                }
            });
        }

        @Override
        protected int getMaxWidth() {
            return CommonUtils.getScreenWidth(ModifyEventActivity.this);
        }
    }
}
