/*
 * Lists the user's bound middle-size widget designs fetched from a server and turns a tapped
 * design into a home-screen widget. onCreate reads the target widget id from the launching intent,
 * asks for storage permission, and either broadcasts a widget update inside this app or opens the
 * login screen. initView wires the shared list to the adapter and starts requestList, which fills
 * that list. When an item's add-to-desk child is tapped, the background is downloaded with Glide
 * and saved to a file. Then bindWidgetIdEventIdImg records the widget-to-event-and-image pairing
 * in preferences, a RemoteViews is built for the item's widget type and pushed to appWidgetId, and
 * the activity finishes.
 */
package com.solrelor.module_cdt.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.MyWidgetAdapter;
import com.solrelor.module_cdt.databinding.ActivityWidgetMiddleSelectBinding;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.MyBindEventModel;
import com.solrelor.module_cdt.model.ParamAddEventBindModel;
import com.solrelor.module_cdt.model.WidgetEventModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.solrelor.module_cdt.utils.LogUtils;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.solrelor.module_cdt.utils.StringUtils;
import com.solrelor.module_cdt.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that picks which bound design fills one middle widget. appWidgetId, the shared list and
 * the adapter are set during onCreate. The item click handler reads them later, at tap time.
 */
public class WidgetMiddleSelectActivity extends BaseCDTActivity {

    /**
     * View binding inflated in onCreate. Every view reference in this class goes through it, so it
     * must be set before initView runs.
     */
    private ActivityWidgetMiddleSelectBinding binding;
    /**
     * This is the same list instance handed to the adapter. requestList changes it in place with
     * clear and addAll, and notifyDataSetChanged then redraws. Replacing the reference would
     * disconnect the adapter from new data.
     */
    private List<MyBindEventModel> list;
    /**
     * Adapter over list, built with the middle item layout. Its child-click callback is the entry
     * point for adding a widget.
     */
    private MyWidgetAdapter adapter;
    /**
     * Id of the home-screen widget being configured. It is the target of updateAppWidget and the
     * request code of each click PendingIntent. It is also the key under which
     * bindWidgetIdEventIdImg stores or replaces the pairing.
     */
    private int appWidgetId;

    /**
     * initView runs before appWidgetId is read, and it already starts the network request. The
     * request only fills the list, though. appWidgetId is first used inside the click handler, by
     * which time onCreate has finished assigning it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through view binding and passing its root to setContentView gives typed access
        // to ivBack, recyclerView and tvEmptyView.
        binding = ActivityWidgetMiddleSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        initView();

        // Bundle.getInt returns 0 when the key is absent. A launch without this extra would
        // therefore target widget id 0.
        appWidgetId = getIntent().getExtras().getInt("SHARE_APP_WIDGET_ID");
        LogUtils.e("获取到的 widget id ： " + appWidgetId);
        // 验证是否有读写权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 请求读写权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 22);
        }


        // isLogined comes from the base activity. A logged-in user triggers a refresh of existing
        // widgets. Otherwise the login screen is opened on top, while this screen and its list
        // request stay alive underneath.
        if (isLogined()) {
            LogUtils.e("----------通知WidgetProvider广播-----------------");
            Intent intent = new Intent();
            // ACTION_APPWIDGET_UPDATE is the standard action that widget providers receive. The
            // "name" extra tags this broadcast so the receiver can tell it apart from one sent by
            // the system.
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // setPackage limits delivery to receivers in this app, so no other installed app's
            // widget provider gets this update action.
            intent.setPackage(getPackageName());
            intent.putExtra("name", "timefriend_broadcast");
            sendBroadcast(intent);
        } else {
            goAct(LoginActivity.class);

        }
    }

    /**
     * Sets up back navigation, the list and the item click handling, and ends by starting the list
     * request. The click handler holds all widget-building logic, one block per supported widget
     * type.
     */
    private void initView() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        list = new ArrayList<>();
        // The adapter receives the same list object that requestList later fills. Only the layout
        // resource is chosen here.
        adapter = new MyWidgetAdapter(R.layout.item_my_widget_middle, list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Only the child view with id tv_add_to_desk_x does anything. Taps on other child views
        // are logged and otherwise ignored.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Dumps the tapped item as JSON for debugging before any work begins.
            LogUtils.e(new Gson().toJson(list.get(position)));

            int id = view.getId();
            if (id == R.id.tv_add_to_desk_x) {
                // Glide downloads the item's background URL as a Bitmap into a CustomTarget, so
                // the result arrives in a callback rather than in a view. position is captured
                // from the click, and list.get(position) is read again when the callback runs.
                Glide.with(WidgetMiddleSelectActivity.this).asBitmap().load(list.get(position).getBackgroundUrl()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // saveBitmap writes the downloaded image to storage and returns its path.
                        // An empty result is treated as a failed save and leads to the toast in
                        // the else branch.
                        String backgroundPath = CommonUtils.saveBitmap(resource, WidgetMiddleSelectActivity.this);
                        if (!TextUtils.isEmpty(backgroundPath)) {
                            // The widget types are tested with separate ifs, not else-if. Matching
                            // types are 10, 21, 24, 25, 26, 27 and 30, and each matching block
                            // ends with finish(). Any other type reaches none of them, so the tap
                            // shows nothing and the screen stays open.
                            if (list.get(position).getWidgetType() == 10) {
                                // The pairing is stored before the widget is drawn. That way the
                                // widget id, the event id and the saved image path are recorded
                                // for later refreshes even if drawing below throws.
                                bindWidgetIdEventIdImg(list.get(position).getId(), backgroundPath);
                                MyBindEventModel model = list.get(position);
                                // Single-event layouts show only the first reminder, so
                                // remindLists must hold at least one entry or get(0) throws.
                                EventModel eventModel = model.getRemindLists().get(0);

                                // A fresh RemoteViews for the type-10 layout. updateAppWidget
                                // replaces the widget's whole view tree with it, so every text,
                                // colour and click target must be set here.
                                RemoteViews views = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_ten);
                                // The background is read back from the saved file instead of
                                // reusing the in-memory resource. The widget therefore shows
                                // exactly the image whose path was just recorded.
                                views.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(backgroundPath));
                                //设置文本
                                views.setTextViewText(R.id.tv_ten_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                views.setTextViewText(R.id.tv_ten_days, eventModel.getDays());
                                // getAimTime formats the event's target date for display. Its
                                // format lives in StringUtils.
                                views.setTextViewText(R.id.tv_ten_aim_time, StringUtils.getAimTime(eventModel));

                                //设置文本颜色
                                views.setTextColor(R.id.tv_ten_title,Color.parseColor(model.getTextColor()));
                                views.setTextColor(R.id.tv_ten_days,Color.parseColor(model.getNumTextColor()));
                                // The "days" caption next to the count takes the number colour,
                                // not the date colour.
                                views.setTextColor(R.id.tv_ten_day_tips,Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_ten_aim_time,Color.parseColor(model.getDateTextColor()));

                                // Tapping the widget reopens this same picker for the same widget
                                // id. NEW_TASK plus CLEAR_TASK starts it as a fresh task, clearing
                                // whatever that task held.
                                Intent intent = new Intent(WidgetMiddleSelectActivity.this, WidgetMiddleSelectActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Bundle bundle = new Bundle();
                                bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                intent.putExtras(bundle);
                                // appWidgetId is used as the request code because PendingIntents
                                // that differ only in extras would otherwise be treated as equal.
                                // Distinct codes keep each widget's click tied to its own id.
                                // FLAG_IMMUTABLE is required for PendingIntents on newer Android
                                // releases.
                                PendingIntent intent0 = PendingIntent.getActivity(WidgetMiddleSelectActivity.this, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE);
                                // The click target fl is the layout's root container, so a tap
                                // anywhere on the widget opens the picker.
                                views.setOnClickPendingIntent(R.id.fl, intent0);
                                // Pushes the fully built view tree to the one widget being
                                // configured. Other widgets of the same provider are untouched.
                                AppWidgetManager.getInstance(WidgetMiddleSelectActivity.this).updateAppWidget(appWidgetId, views);

                                // 标记手动调用刷新Widget
                                SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", true);

                                // Closing here returns the user to the home screen once the widget
                                // shows the new design.
                                finish();
                            }



                            // Type 21 follows the same steps as type 10, using the twenty_one
                            // layout and its view ids.
                            if (list.get(position).getWidgetType() == 21) {
                                bindWidgetIdEventIdImg(list.get(position).getId(), backgroundPath);
                                MyBindEventModel model = list.get(position);
                                // As with type 10, only the first reminder is shown and the list
                                // must be non-empty.
                                EventModel eventModel = model.getRemindLists().get(0);



                                // Layout and view ids differ per type, but the fields filled are
                                // the same as for type 10: background, title, days, aim time and
                                // their colours.
                                RemoteViews views = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_one);
                                views.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(backgroundPath));
                                //设置文本
                                views.setTextViewText(R.id.tv_twenty_one_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                views.setTextViewText(R.id.tv_twenty_one_days, eventModel.getDays());
                                views.setTextViewText(R.id.tv_twenty_one_aim_time, StringUtils.getAimTime(eventModel));
                                //设置文本颜色
                                views.setTextColor(R.id.tv_twenty_one_title, Color.parseColor(model.getTextColor()));
                                views.setTextColor(R.id.tv_twenty_one_days, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_one_day_tips, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_one_aim_time, Color.parseColor(model.getDateTextColor()));

                                Intent intent = new Intent(WidgetMiddleSelectActivity.this, WidgetMiddleSelectActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Bundle bundle = new Bundle();
                                bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                intent.putExtras(bundle);
                                // Same request code as the other types, so re-picking a design for
                                // this widget replaces its earlier click PendingIntent rather than
                                // adding another.
                                PendingIntent intent0 = PendingIntent.getActivity(WidgetMiddleSelectActivity.this, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE);
                                views.setOnClickPendingIntent(R.id.fl, intent0);
                                // Replaces this widget's entire RemoteViews with the type-21 tree.
                                AppWidgetManager.getInstance(WidgetMiddleSelectActivity.this).updateAppWidget(appWidgetId, views);

                                // 标记手动调用刷新Widget
                                SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", true);
                                // Closes the picker once the widget has been updated.
                                finish();
                            }



                            // Type 24 also repeats the single-event pattern, with the twenty_four
                            // layout.
                            if (list.get(position).getWidgetType() == 24) {
                                bindWidgetIdEventIdImg(list.get(position).getId(), backgroundPath);
                                MyBindEventModel model = list.get(position);
                                // Requires at least one reminder, as in the other single-event
                                // types.
                                EventModel eventModel = model.getRemindLists().get(0);


                                // New view tree for the twenty_four layout. Background, text and
                                // colours follow the same rules as type 10.
                                RemoteViews views = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_four);
                                views.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(backgroundPath));
                                //设置文本
                                views.setTextViewText(R.id.tv_twenty_four_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                views.setTextViewText(R.id.tv_twenty_four_days, eventModel.getDays());
                                views.setTextViewText(R.id.tv_twenty_four_aim_time, StringUtils.getAimTime(eventModel));
                                //设置文本颜色
                                views.setTextColor(R.id.tv_twenty_four_title, Color.parseColor(model.getTextColor()));
                                views.setTextColor(R.id.tv_twenty_four_days, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_four_day_tips, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_four_aim_time, Color.parseColor(model.getDateTextColor()));


                                Intent intent = new Intent(WidgetMiddleSelectActivity.this, WidgetMiddleSelectActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Bundle bundle = new Bundle();
                                bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                intent.putExtras(bundle);
                                PendingIntent intent0 = PendingIntent.getActivity(WidgetMiddleSelectActivity.this, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE);
                                views.setOnClickPendingIntent(R.id.fl, intent0);
                                // Applies the finished type-24 view tree to the configured widget.
                                AppWidgetManager.getInstance(WidgetMiddleSelectActivity.this).updateAppWidget(appWidgetId, views);

                                // 标记手动调用刷新Widget
                                SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", true);
                                // Closes the picker after the update.
                                finish();
                            }


                            // Type 25 follows the same single-event pattern, with the twenty_five
                            // layout.
                            if (list.get(position).getWidgetType() == 25) {
                                bindWidgetIdEventIdImg(list.get(position).getId(), backgroundPath);
                                MyBindEventModel model = list.get(position);
                                EventModel eventModel = model.getRemindLists().get(0);


                                // Fresh view tree for the twenty_five layout, filled the same way
                                // as type 10.
                                RemoteViews views = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_five);
                                views.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(backgroundPath));
                                //设置文本
                                views.setTextViewText(R.id.tv_twenty_five_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                views.setTextViewText(R.id.tv_twenty_five_days, eventModel.getDays());
                                views.setTextViewText(R.id.tv_twenty_five_aim_time, StringUtils.getAimTime(eventModel));
                                //设置文本颜色
                                views.setTextColor(R.id.tv_twenty_five_title, Color.parseColor(model.getTextColor()));
                                views.setTextColor(R.id.tv_twenty_five_days, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_five_day_tips, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_five_aim_time, Color.parseColor(model.getDateTextColor()));

                                Intent intent = new Intent(WidgetMiddleSelectActivity.this, WidgetMiddleSelectActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Bundle bundle = new Bundle();
                                bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                intent.putExtras(bundle);
                                PendingIntent intent0 = PendingIntent.getActivity(WidgetMiddleSelectActivity.this, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE);
                                views.setOnClickPendingIntent(R.id.fl, intent0);
                                // Sends the built views for type 25 to appWidgetId.
                                AppWidgetManager.getInstance(WidgetMiddleSelectActivity.this).updateAppWidget(appWidgetId, views);

                                // 标记手动调用刷新Widget
                                SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", true);
                                // Closes the picker after the update.
                                finish();
                            }


                            // Type 26 shows a day, hour, minute and second countdown instead of a
                            // single days value. The figures are computed once, at the moment of
                            // the tap.
                            if (list.get(position).getWidgetType() == 26) {
                                bindWidgetIdEventIdImg(list.get(position).getId(), backgroundPath);
                                MyBindEventModel model = list.get(position);
                                EventModel eventModel = model.getRemindLists().get(0);


                                RemoteViews views = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_six);
                                views.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(backgroundPath));
                                //设置文本
                                views.setTextViewText(R.id.tv_twenty_six_title, eventModel.getRemindTitle() + eventModel.getKeyword());

                                // The reminder's notify date string is converted to epoch
                                // milliseconds so it can be compared with the current clock.
                                long startTimeStamp = TimeUtils.dateToStamp(eventModel.getUserRemindDateNotify());
                                long currentTimeStamp = System.currentTimeMillis();
                                // Taking the absolute difference makes a date in the past yield
                                // time elapsed and a future date yield time remaining. Both
                                // display as non-negative numbers.
                                long intervalTimeStamp = Math.abs(startTimeStamp - currentTimeStamp);

                                // The interval is split into whole units. For example, 93,784,000
                                // ms gives 1 day with 7,384,000 ms left, then 2 hours with 184,000
                                // ms left, then 3 minutes, then 4 seconds. The multiplications
                                // stay in int range, since one day is 86,400,000.
                                long day = intervalTimeStamp / (24 * 60 * 60 * 1000);
                                long hour = (intervalTimeStamp % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                                long minute = (intervalTimeStamp % (60 * 60 * 1000)) / (60 * 1000);
                                long second = (intervalTimeStamp % (60 * 1000)) / 1000;

                                // The four counters are written as plain numbers, with no padding.
                                // Six minutes shows as "6", not "06".
                                views.setTextViewText(R.id.tv_twenty_six_day, String.valueOf(day));
                                views.setTextViewText(R.id.tv_twenty_six_hour, String.valueOf(hour));
                                views.setTextViewText(R.id.tv_twenty_six_minute, String.valueOf(minute));
                                views.setTextViewText(R.id.tv_twenty_six_second, String.valueOf(second));
                                views.setTextViewText(R.id.tv_twenty_six_aim_time, StringUtils.getAimTime(eventModel));

                                //设置文本颜色
                                views.setTextColor(R.id.tv_twenty_six_title, Color.parseColor(model.getTextColor()));
                                // Counter digits take the number colour while their unit labels
                                // take the date colour. The aim-time text is left at its layout
                                // default colour for this type.
                                views.setTextColor(R.id.tv_twenty_six_day, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_six_hour, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_six_minute, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_six_second, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_six_day_unit, Color.parseColor(model.getDateTextColor()));
                                views.setTextColor(R.id.tv_twenty_six_hour_unit, Color.parseColor(model.getDateTextColor()));
                                views.setTextColor(R.id.tv_twenty_six_minute_unit, Color.parseColor(model.getDateTextColor()));
                                views.setTextColor(R.id.tv_twenty_six_second_unit, Color.parseColor(model.getDateTextColor()));


                                Intent intent = new Intent(WidgetMiddleSelectActivity.this, WidgetMiddleSelectActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Bundle bundle = new Bundle();
                                bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                intent.putExtras(bundle);
                                // Same click wiring as the other types. Tapping the countdown
                                // widget reopens the picker for this widget id.
                                PendingIntent intent0 = PendingIntent.getActivity(WidgetMiddleSelectActivity.this, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE);
                                views.setOnClickPendingIntent(R.id.fl, intent0);
                                // The countdown values in this tree are fixed snapshots. They
                                // change only when some later code pushes new views for this
                                // widget.
                                AppWidgetManager.getInstance(WidgetMiddleSelectActivity.this).updateAppWidget(appWidgetId, views);


                                // 标记手动调用刷新Widget
                                SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", true);
                                // Closes the picker after the update.
                                finish();
                            }



                            // Type 27 computes the same countdown as type 26, using the
                            // twenty_seven layout.
                            if (list.get(position).getWidgetType() == 27) {
                                bindWidgetIdEventIdImg(list.get(position).getId(), backgroundPath);
                                MyBindEventModel model = list.get(position);
                                EventModel eventModel = model.getRemindLists().get(0);


                                RemoteViews views = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_seven);
                                views.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(backgroundPath));
                                //设置文本
                                views.setTextViewText(R.id.tv_twenty_seven_title, eventModel.getRemindTitle() + eventModel.getKeyword());

                                long startTimeStamp = TimeUtils.dateToStamp(eventModel.getUserRemindDateNotify());
                                long currentTimeStamp = System.currentTimeMillis();
                                // As in type 26, past and future dates both give a non-negative
                                // interval.
                                long intervalTimeStamp = Math.abs(startTimeStamp - currentTimeStamp);

                                // Same unit split as type 26. 90,061,000 ms gives 1 day, 1 hour, 1
                                // minute and 1 second.
                                long day = intervalTimeStamp / (24 * 60 * 60 * 1000);
                                long hour = (intervalTimeStamp % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                                long minute = (intervalTimeStamp % (60 * 60 * 1000)) / (60 * 1000);
                                long second = (intervalTimeStamp % (60 * 1000)) / 1000;

                                views.setTextViewText(R.id.tv_twenty_seven_day, String.valueOf(day));
                                views.setTextViewText(R.id.tv_twenty_seven_hour, String.valueOf(hour));
                                views.setTextViewText(R.id.tv_twenty_seven_minute, String.valueOf(minute));
                                views.setTextViewText(R.id.tv_twenty_seven_second, String.valueOf(second));
                                views.setTextViewText(R.id.tv_twenty_seven_aim_time, StringUtils.getAimTime(eventModel));

                                //设置文本颜色
                                views.setTextColor(R.id.tv_twenty_seven_title, Color.parseColor(model.getTextColor()));
                                views.setTextColor(R.id.tv_twenty_seven_day, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_seven_hour, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_seven_minute, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_seven_second, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_twenty_seven_day_unit, Color.parseColor(model.getDateTextColor()));
                                views.setTextColor(R.id.tv_twenty_seven_hour_unit, Color.parseColor(model.getDateTextColor()));
                                views.setTextColor(R.id.tv_twenty_seven_minute_unit, Color.parseColor(model.getDateTextColor()));
                                views.setTextColor(R.id.tv_twenty_seven_second_unit, Color.parseColor(model.getDateTextColor()));
                                // Unlike type 26, type 27 also colours the aim-time text with the
                                // date colour.
                                views.setTextColor(R.id.tv_twenty_seven_aim_time, Color.parseColor(model.getDateTextColor()));



                                Intent intent = new Intent(WidgetMiddleSelectActivity.this, WidgetMiddleSelectActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Bundle bundle = new Bundle();
                                bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                intent.putExtras(bundle);
                                PendingIntent intent0 = PendingIntent.getActivity(WidgetMiddleSelectActivity.this, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE);
                                views.setOnClickPendingIntent(R.id.fl, intent0);
                                // Pushes the type-27 countdown snapshot to the widget.
                                AppWidgetManager.getInstance(WidgetMiddleSelectActivity.this).updateAppWidget(appWidgetId, views);

                                // 标记手动调用刷新Widget
                                SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", true);
                                // Closes the picker after the update.
                                finish();
                            }


                            // Type 30 is a list widget with up to six reminder rows. Text and
                            // visibility depend on how many reminders the item carries, and no
                            // single first entry is required up front.
                            if (list.get(position).getWidgetType() == 30) {
                                bindWidgetIdEventIdImg(list.get(position).getId(), backgroundPath);
                                MyBindEventModel model = list.get(position);


                                RemoteViews views = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_thirty);
                                // The saved background is applied the same way as for the
                                // single-event types.
                                views.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(backgroundPath));

                                //设置文本颜色
                                views.setTextColor(R.id.tv_title, Color.parseColor(model.getTitleColor()));
                                // All six rows are coloured whether or not they end up visible, so
                                // each row's text, number and caption colours match the item's
                                // scheme.
                                views.setTextColor(R.id.tv_one_title, Color.parseColor(model.getTextColor()));
                                views.setTextColor(R.id.tv_two_title, Color.parseColor(model.getTextColor()));
                                views.setTextColor(R.id.tv_three_title, Color.parseColor(model.getTextColor()));
                                views.setTextColor(R.id.tv_four_title, Color.parseColor(model.getTextColor()));
                                views.setTextColor(R.id.tv_five_title, Color.parseColor(model.getTextColor()));
                                views.setTextColor(R.id.tv_six_title, Color.parseColor(model.getTextColor()));

                                views.setTextColor(R.id.tv_one_days, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_two_days, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_three_days, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_four_days, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_five_days, Color.parseColor(model.getNumTextColor()));
                                views.setTextColor(R.id.tv_six_days, Color.parseColor(model.getNumTextColor()));

                                views.setTextColor(R.id.tv_one_day_tips, Color.parseColor(model.getDateTextColor()));
                                views.setTextColor(R.id.tv_two_day_tips, Color.parseColor(model.getDateTextColor()));
                                views.setTextColor(R.id.tv_three_day_tips, Color.parseColor(model.getDateTextColor()));
                                views.setTextColor(R.id.tv_four_day_tips, Color.parseColor(model.getDateTextColor()));
                                views.setTextColor(R.id.tv_five_day_tips, Color.parseColor(model.getDateTextColor()));
                                views.setTextColor(R.id.tv_six_day_tips, Color.parseColor(model.getDateTextColor()));

                                // Every row is hidden first, and the size-specific blocks below
                                // reveal only the rows they fill. INVISIBLE keeps each row's
                                // space, so the shown rows stay in their layout positions. With
                                // zero reminders, or more than six, no block matches and all rows
                                // stay hidden.
                                views.setViewVisibility(R.id.ll_one, View.INVISIBLE);
                                views.setViewVisibility(R.id.ll_two, View.INVISIBLE);
                                views.setViewVisibility(R.id.ll_three, View.INVISIBLE);
                                views.setViewVisibility(R.id.ll_four, View.INVISIBLE);
                                views.setViewVisibility(R.id.ll_five, View.INVISIBLE);
                                views.setViewVisibility(R.id.ll_six, View.INVISIBLE);

                                // Exactly one of these size checks can match. For example, four
                                // reminders reveal rows one to four and fill them from indexes 0
                                // to 3, while rows five and six remain invisible.
                                if (model.getRemindLists().size() == 6) {
                                    views.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_four, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_five, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_six, View.VISIBLE);


                                    // Reminders map to rows in list order: index 0 to row one, up
                                    // to index 5 to row six.
                                    EventModel oneModel = model.getRemindLists().get(0);
                                    EventModel eventModel1 = model.getRemindLists().get(1);

                                    EventModel eventModel2 = model.getRemindLists().get(2);
                                    EventModel eventModel3 = model.getRemindLists().get(3);
                                    EventModel eventModel4 = model.getRemindLists().get(4);
                                    EventModel eventModel5 = model.getRemindLists().get(5);


                                    // Row titles join title and keyword with no separator, as in
                                    // the single-event layouts.
                                    views.setTextViewText(R.id.tv_one_title, oneModel.getRemindTitle() + oneModel.getKeyword());
                                    views.setTextViewText(R.id.tv_two_title, eventModel1.getRemindTitle() + eventModel1.getKeyword());
                                    views.setTextViewText(R.id.tv_three_title, eventModel2.getRemindTitle() + eventModel2.getKeyword());
                                    views.setTextViewText(R.id.tv_four_title, eventModel3.getRemindTitle() + eventModel3.getKeyword());
                                    views.setTextViewText(R.id.tv_five_title, eventModel4.getRemindTitle() + eventModel4.getKeyword());
                                    views.setTextViewText(R.id.tv_six_title, eventModel5.getRemindTitle() + eventModel5.getKeyword());

                                    // Rows show only the days value. Type 30 sets no aim-time or
                                    // countdown text.
                                    views.setTextViewText(R.id.tv_one_days, oneModel.getDays());
                                    views.setTextViewText(R.id.tv_two_days, eventModel1.getDays());
                                    views.setTextViewText(R.id.tv_three_days, eventModel2.getDays());
                                    views.setTextViewText(R.id.tv_four_days, eventModel3.getDays());
                                    views.setTextViewText(R.id.tv_five_days, eventModel4.getDays());
                                    views.setTextViewText(R.id.tv_six_days, eventModel5.getDays());
                                }

                                // Five reminders fill rows one to five and leave row six hidden.
                                if (model.getRemindLists().size() == 5) {
                                    views.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_four, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_five, View.VISIBLE);


                                    EventModel oneModel = model.getRemindLists().get(0);
                                    EventModel eventModel1 = model.getRemindLists().get(1);

                                    EventModel eventModel2 = model.getRemindLists().get(2);
                                    EventModel eventModel3 = model.getRemindLists().get(3);
                                    EventModel eventModel4 = model.getRemindLists().get(4);


                                    views.setTextViewText(R.id.tv_one_title, oneModel.getRemindTitle() + oneModel.getKeyword());
                                    views.setTextViewText(R.id.tv_two_title, eventModel1.getRemindTitle() + eventModel1.getKeyword());
                                    views.setTextViewText(R.id.tv_three_title, eventModel2.getRemindTitle() + eventModel2.getKeyword());
                                    views.setTextViewText(R.id.tv_four_title, eventModel3.getRemindTitle() + eventModel3.getKeyword());
                                    views.setTextViewText(R.id.tv_five_title, eventModel4.getRemindTitle() + eventModel4.getKeyword());

                                    views.setTextViewText(R.id.tv_one_days, oneModel.getDays());
                                    views.setTextViewText(R.id.tv_two_days, eventModel1.getDays());
                                    views.setTextViewText(R.id.tv_three_days, eventModel2.getDays());
                                    views.setTextViewText(R.id.tv_four_days, eventModel3.getDays());
                                    views.setTextViewText(R.id.tv_five_days, eventModel4.getDays());
                                }

                                // Four reminders fill rows one to four.
                                if (model.getRemindLists().size() == 4) {
                                    views.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_four, View.VISIBLE);


                                    EventModel oneModel = model.getRemindLists().get(0);
                                    EventModel eventModel1 = model.getRemindLists().get(1);

                                    EventModel eventModel2 = model.getRemindLists().get(2);
                                    EventModel eventModel3 = model.getRemindLists().get(3);


                                    views.setTextViewText(R.id.tv_one_title, oneModel.getRemindTitle() + oneModel.getKeyword());
                                    views.setTextViewText(R.id.tv_two_title, eventModel1.getRemindTitle() + eventModel1.getKeyword());
                                    views.setTextViewText(R.id.tv_three_title, eventModel2.getRemindTitle() + eventModel2.getKeyword());
                                    views.setTextViewText(R.id.tv_four_title, eventModel3.getRemindTitle() + eventModel3.getKeyword());

                                    views.setTextViewText(R.id.tv_one_days, oneModel.getDays());
                                    views.setTextViewText(R.id.tv_two_days, eventModel1.getDays());
                                    views.setTextViewText(R.id.tv_three_days, eventModel2.getDays());
                                    views.setTextViewText(R.id.tv_four_days, eventModel3.getDays());
                                }

                                // Three reminders fill the top three rows.
                                if (model.getRemindLists().size() == 3) {
                                    views.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_three, View.VISIBLE);


                                    EventModel oneModel = model.getRemindLists().get(0);
                                    EventModel eventModel1 = model.getRemindLists().get(1);

                                    EventModel eventModel2 = model.getRemindLists().get(2);


                                    views.setTextViewText(R.id.tv_one_title, oneModel.getRemindTitle() + oneModel.getKeyword());
                                    views.setTextViewText(R.id.tv_two_title, eventModel1.getRemindTitle() + eventModel1.getKeyword());
                                    views.setTextViewText(R.id.tv_three_title, eventModel2.getRemindTitle() + eventModel2.getKeyword());

                                    views.setTextViewText(R.id.tv_one_days, oneModel.getDays());
                                    views.setTextViewText(R.id.tv_two_days, eventModel1.getDays());
                                    views.setTextViewText(R.id.tv_three_days, eventModel2.getDays());
                                }

                                // Two reminders fill rows one and two.
                                if (model.getRemindLists().size() == 2) {
                                    views.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                    views.setViewVisibility(R.id.ll_two, View.VISIBLE);


                                    EventModel oneModel = model.getRemindLists().get(0);
                                    EventModel eventModel1 = model.getRemindLists().get(1);


                                    views.setTextViewText(R.id.tv_one_title, oneModel.getRemindTitle() + oneModel.getKeyword());
                                    views.setTextViewText(R.id.tv_two_title, eventModel1.getRemindTitle() + eventModel1.getKeyword());

                                    views.setTextViewText(R.id.tv_one_days, oneModel.getDays());
                                    views.setTextViewText(R.id.tv_two_days, eventModel1.getDays());
                                }

                                // A single reminder fills only the first row, leaving the other
                                // five hidden.
                                if (model.getRemindLists().size() == 1) {
                                    views.setViewVisibility(R.id.ll_one, View.VISIBLE);


                                    EventModel oneModel = model.getRemindLists().get(0);

                                    views.setTextViewText(R.id.tv_one_title, oneModel.getRemindTitle() + oneModel.getKeyword());

                                    views.setTextViewText(R.id.tv_one_days, oneModel.getDays());
                                }


                                Intent intent = new Intent(WidgetMiddleSelectActivity.this, WidgetMiddleSelectActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Bundle bundle = new Bundle();
                                bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                intent.putExtras(bundle);
                                // Same request-code scheme, so this widget's tap target is
                                // replaced, not duplicated.
                                PendingIntent intent0 = PendingIntent.getActivity(WidgetMiddleSelectActivity.this, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE);
                                views.setOnClickPendingIntent(R.id.fl, intent0);

                                // Applies the list layout with its visibility choices to the
                                // configured widget.
                                AppWidgetManager.getInstance(WidgetMiddleSelectActivity.this).updateAppWidget(appWidgetId, views);

                                // 标记手动调用刷新Widget
                                SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", true);
                                // Closes the picker after the update.
                                finish();
                            }

                        } else {
                            // Reached when the bitmap could not be written to storage. No pairing
                            // is stored and no widget is updated in that case.
                            ToastUtils.show("添加失败，请检查系统图片访问权限是否打开");
                        }

                    }

                    // No view holds the bitmap, so there is nothing to release when Glide clears
                    // the load. A failed download falls to CustomTarget's default onLoadFailed, so
                    // nothing happens and the screen stays open.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

            }
        });
        // The list request starts only after the adapter is attached, so the response always has
        // an adapter to notify.
        requestList();
    }

    /**
     * Fetches the middle-size widgets the user has bound. The response is copied into the shared
     * list that the click handler indexes.
     */
    private void requestList() {
        ParamAddEventBindModel eventModel = new ParamAddEventBindModel();
        eventModel.setAppName(AppInfo.packageName);
        eventModel.setDeviceType("PHONE");
        eventModel.setDeviceModel("ANDROID");
        // Page 0 with size 1000 asks for everything in one page. Records beyond the first page are
        // never requested.
        eventModel.setPage(0);
        eventModel.setSize(1000);
        // "middle" restricts results to the widget size this screen builds.
        eventModel.setWidgetSize("middle");
        // The API call is wrapped by RxHelper with this activity, then handled by MyObserver.
        // onSuccess touches views and the adapter directly.
        RequestNet.getApiUrl().requestMyBindWidgets(eventModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<MyBindEventModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<MyBindEventModel> response) {
                        // A total of zero swaps the list for the empty-state view. For any other
                        // total the visibilities are left as they already are.
                        if (response.getTotal() == 0) {
                            binding.tvEmptyView.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                        // The list is cleared and refilled even when total is 0, so stale items
                        // from an earlier response never stay clickable.
                        list.clear();
                        list.addAll(response.getRecords());
                        // A full refresh is signalled because the list contents were replaced
                        // wholesale.
                        adapter.notifyDataSetChanged();
                    }

                    // Failures are swallowed. The list keeps its previous contents and no message
                    // is shown.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<MyBindEventModel>> response) {

                    }
                });
    }






    /**
     * Keeps one pairing of widget id to event id and background path per widget in a JSON array in
     * preferences. Any earlier entry for appWidgetId is replaced, and all other widgets' entries
     * are kept.
     */
    private void bindWidgetIdEventIdImg(String eventId, String backgroundPath) {
        String levelListsStr = SharePreferencesUtils.getInstance().getSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MIDDLE");
        // fastjson turns the stored text back into model objects. When parsing yields null, the
        // code falls back to an empty list.
        List<WidgetEventModel> modelList = JSON.parseArray(levelListsStr, WidgetEventModel.class);
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        int index = -1;
        // The loop scans every entry and keeps the last index whose widget id matches. Only that
        // one entry is removed.
        for (int i = 0; i < modelList.size(); i++) {
            if (modelList.get(i).getWidgetId() == appWidgetId) {
                index = i;
            }
        }
        // For example, a stored list [{1,a},{5,b}] with appWidgetId 5 drops {5,b} and then appends
        // the new entry for 5. The result holds 1 followed by the fresh 5.
        if (index != -1) {
            modelList.remove(index);
        }
        // The new pairing always goes to the end of the list, regardless of where the old entry
        // for this widget sat.
        modelList.add(new WidgetEventModel(appWidgetId, eventId, backgroundPath));
        // The whole array is serialised and written back under the same key, replacing the
        // previous value entirely.
        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MIDDLE", JSONArray.toJSONString(modelList));
    }


}
