/*
 * Lets the user pick one of their bound event records from a list and draw it onto one large
 * home-screen widget, the one whose id arrives in the launching intent. On creation the activity
 * builds the list UI, fetches the records for the big widget size from the server, and fills a
 * list that the adapter shares. Tapping an item's add button loads that item's background through
 * Glide and saves it to a file. The numeric widget type then picks a RemoteViews layout, which is
 * filled with reminder texts and colors and pushed to AppWidgetManager for the stored id. The
 * activity also persists the widget-to-event mapping as JSON in shared preferences, sets a flag,
 * and finishes.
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
import com.solrelor.module_cdt.databinding.ActivityWidgetBigSelectBinding;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker screen for one large widget instance; each tap path ends in finish(), so one visit
 * configures exactly one widget id.
 */
public class WidgetBigSelectActivity extends BaseCDTActivity {

    /**
     * View binding inflated in onCreate; every view reference in initView and requestList goes
     * through it, so it must be set before initView runs.
     */
    private ActivityWidgetBigSelectBinding binding;
    /**
     * Backing data for the adapter, shared by reference: requestList clears and refills this same
     * instance and the click handler indexes it by adapter position, so it must never be
     * reassigned after the adapter is built.
     */
    private List<MyBindEventModel> list;
    /**
     * Adapter bound to the list above with the big item layout; its child-click listener holds all
     * the widget-building logic.
     */
    private MyWidgetAdapter adapter;
    /**
     * Id of the home-screen widget being configured, read from the "SHARE_APP_WIDGET_ID" extra;
     * Bundle.getInt yields 0 when that key is absent. It is the target of updateAppWidget, the
     * PendingIntent request code and the key stored in the preference mapping.
     */
    private int appWidgetId;

    /**
     * Sets up the screen, reads the target widget id, asks for storage permission if needed, and
     * then either sends an update broadcast or sends the user to login.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first so the base activity's setup runs before the layout is attached.
        super.onCreate(savedInstanceState);

        // The binding must exist before initView, which attaches listeners and starts the network
        // request through it.
        binding = ActivityWidgetBigSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after setContentView so it acts on the attached content.
        setLightModel(this);

        // Runs before appWidgetId is assigned; this is fine because the click handler reads the
        // field only when an item is tapped, and by then onCreate has finished.
        initView();

        // getExtras() must return a non-null bundle here, so the activity expects to be started
        // with extras; a missing key inside the bundle gives 0.
        appWidgetId = getIntent().getExtras().getInt("SHARE_APP_WIDGET_ID");

        // Debug output of the received widget id.
        LogUtils.e("获取到的 widget id ： " + appWidgetId);

        //存储权限
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Asks for both read and write storage when write is not yet granted; the request is
            // not awaited, so loading and clicks go on while the dialog is showing. A missing
            // grant shows up later as an empty path from saveBitmap and the failure toast.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    22
            );
        }

        // Login gate: the broadcast is sent only when isLogined() returns true, otherwise the
        // login screen is opened instead.
        if (isLogined()) {
            LogUtils.e("----------通知WidgetProvider广播-----------------");
            // Builds an explicit-package broadcast using the standard widget update action, so it
            // reaches only receivers inside this app's package.
            Intent intent = new Intent();
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setPackage(getPackageName());
            // Marker extra that lets a receiver tell this broadcast apart from system-issued
            // widget updates; it carries no widget ids.
            intent.putExtra("name", "timefriend_broadcast");
            sendBroadcast(intent);
        } else {
            // The picker is not finished here, so after login the user can return to it.
            goAct(LoginActivity.class);
        }
    }

    /**
     * Wires the back button, list and adapter, attaches the add-to-desk click handler and starts
     * the first data load.
     */
    private void initView() {
        // Back just closes the picker; the widget keeps whatever it showed before.
        binding.ivBack.setOnClickListener(v -> finish());

        // Starts empty; the screen shows no rows until requestList succeeds.
        list = new ArrayList<>();

        // The adapter keeps this list instance, which is why requestList mutates it in place
        // rather than replacing it.
        adapter = new MyWidgetAdapter(R.layout.item_my_widget_big, list);

        // Plain vertical, non-reversed list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Handles only child-view clicks; taps on the row body itself are not handled here.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                // Logs the tapped record as JSON through Gson for debugging; it runs for every
                // child click, including ids other than the add button.
                LogUtils.e(new Gson().toJson(list.get(position)));

                // Only the add-to-desk button acts; any other clickable child in the row does
                // nothing beyond the log above.
                if (view.getId() == R.id.tv_add_to_desk_x) {
                    // Glide loads the record's background URL as a Bitmap into a CustomTarget, so
                    // the result arrives in onResourceReady instead of being shown in a view. If
                    // the load fails, neither callback here does anything and the picker stays
                    // open.
                    Glide.with(WidgetBigSelectActivity.this).asBitmap().load(list.get(position).getBackgroundUrl()).into(new CustomTarget<Bitmap>() {
                        // Runs on the main thread once the bitmap is ready; it saves the bitmap,
                        // then goes through the widget-type checks.
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // saveBitmap returns the path of the written file; that path is what
                            // gets stored in preferences and decoded back for the widget below.
                            String filePath = CommonUtils.saveBitmap(resource, WidgetBigSelectActivity.this);
                            // TextUtils.isEmpty treats both null and "" as failure, so either
                            // result skips all widget building and goes to the error toast.
                            if (!TextUtils.isEmpty(filePath)) {
                                // Type 10 is a single-event layout; like types 20, 21, 23 and 24
                                // it reads only the first reminder, so getRemindLists() must hold
                                // at least one entry or get(0) throws IndexOutOfBoundsException.
                                // The checks are separate ifs rather than else-if, but
                                // getWidgetType() is the same value each time, so at most one
                                // branch runs.
                                if (list.get(position).getWidgetType() == 10) {

                                    //存储 WidgetId 和  EventId 的关系
                                    bindWidgetIdEventIdImg(list.get(position).getId(), filePath);

                                    // The record that supplies colors, held locally so the branch
                                    // reads it only once from the shared list.
                                    MyBindEventModel allWeatherModel = list.get(position);
                                    // Only index 0 is shown; any further reminders in the list are
                                    // ignored by this layout.
                                    EventModel eventModel = allWeatherModel.getRemindLists().get(0);

                                    // A fresh RemoteViews built from the type-10 layout;
                                    // updateAppWidget replaces the widget's whole view set, so
                                    // everything the widget needs must be set on this object.
                                    RemoteViews tenViews = new RemoteViews(getPackageName(), R.layout.big_appwidget_layout_ten);

                                    // The widget gets a bitmap decoded again from the saved file,
                                    // not the Glide bitmap, so a file that cannot be decoded gives
                                    // a null image here.
                                    tenViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filePath));
                                    // The title is plain concatenation with nothing in between: a
                                    // remind title "Trip" and keyword "X" show as "TripX".
                                    tenViews.setTextViewText(R.id.tv_ten_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                    // getDays() is shown as given; no formatting happens here.
                                    tenViews.setTextViewText(R.id.tv_ten_days, eventModel.getDays());
                                    // The target-date line comes from StringUtils.getAimTime,
                                    // which formats it from the whole event model.
                                    tenViews.setTextViewText(R.id.tv_ten_aim_time, StringUtils.getAimTime(eventModel));

                                    // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and some
                                    // names, for example "#FF0000" gives opaque red; it throws
                                    // IllegalArgumentException on anything else, which would abort
                                    // this handler before the widget is updated.
                                    tenViews.setTextColor(R.id.tv_ten_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    // The day count and its tips label share the number color;
                                    // only the target date gets the separate date color.
                                    tenViews.setTextColor(R.id.tv_ten_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_ten_day_tips, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_ten_aim_time, Color.parseColor(allWeatherModel.getDateTextColor()));

                                    // Click target for the widget: it reopens this picker with the
                                    // same widget id, so tapping the widget lets the user choose
                                    // again.
                                    Intent makeWidgetIntent = new Intent(WidgetBigSelectActivity.this, WidgetBigSelectActivity.class);
                                    // NEW_TASK is needed because the launch comes from the home
                                    // screen, not from an activity; CLEAR_TASK drops any older
                                    // instance of the task so the picker starts fresh.
                                    makeWidgetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    Bundle bundle = new Bundle();
                                    // Same extra key that onCreate reads, so the reopened picker
                                    // targets this widget again.
                                    bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                    makeWidgetIntent.putExtras(bundle);
                                    // Using appWidgetId as the request code keeps PendingIntents
                                    // for different widgets separate; PendingIntent matching
                                    // ignores extras, so with one shared request code every widget
                                    // would reopen with the same id. FLAG_IMMUTABLE is required
                                    // for PendingIntents on recent Android targets.
                                    PendingIntent makeWidgetPendingIntent = PendingIntent.getActivity(
                                            WidgetBigSelectActivity.this,
                                            appWidgetId,
                                            makeWidgetIntent,
                                            PendingIntent.FLAG_IMMUTABLE
                                    );
                                    // Attaches the click to the layout's root container so the
                                    // whole widget area responds.
                                    tenViews.setOnClickPendingIntent(R.id.fl, makeWidgetPendingIntent);

                                    // Pushes the finished views to the one widget being
                                    // configured; other widgets of the same provider are
                                    // untouched.
                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetBigSelectActivity.this);
                                    appWidgetManager.updateAppWidget(appWidgetId, tenViews);

                                    // Written only after the update call; every successful branch
                                    // sets it to true and nothing in this class resets it.
                                    SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE", true);
                                    // finish() does not return from the method, so the following
                                    // type checks still run but fail because the type does not
                                    // change.
                                    finish();
                                }

                                // Type 20: same single-event steps as type 10 with its own layout
                                // and view ids; it also needs at least one reminder.
                                if (list.get(position).getWidgetType() == 20) {
                                    // The mapping is stored before the views are built, so an
                                    // exception later in this branch still leaves the new mapping
                                    // saved.
                                    bindWidgetIdEventIdImg(list.get(position).getId(), filePath);
                                    MyBindEventModel allWeatherModel = list.get(position);
                                    EventModel eventModel = allWeatherModel.getRemindLists().get(0);

                                    // The variable name is shared across branches; here it holds
                                    // the type-20 layout.
                                    RemoteViews tenViews = new RemoteViews(getPackageName(), R.layout.big_appwidget_layout_twenty);

                                    tenViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filePath));
                                    // Title again is remind title plus keyword with no separator.
                                    tenViews.setTextViewText(R.id.tv_twenty_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                    tenViews.setTextViewText(R.id.tv_twenty_days, eventModel.getDays());
                                    tenViews.setTextViewText(R.id.tv_twenty_aim_time, StringUtils.getAimTime(eventModel));

                                    tenViews.setTextColor(R.id.tv_twenty_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_twenty_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    // The tips label takes the number color, as in the type-10
                                    // branch.
                                    tenViews.setTextColor(R.id.tv_twenty_day_tips, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_twenty_aim_time, Color.parseColor(allWeatherModel.getDateTextColor()));

                                    // Reopens the picker for this widget id when the widget is
                                    // tapped.
                                    Intent makeWidgetIntent = new Intent(WidgetBigSelectActivity.this, WidgetBigSelectActivity.class);
                                    makeWidgetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                    makeWidgetIntent.putExtras(bundle);
                                    PendingIntent makeWidgetPendingIntent = PendingIntent.getActivity(
                                            WidgetBigSelectActivity.this,
                                            appWidgetId,
                                            makeWidgetIntent,
                                            PendingIntent.FLAG_IMMUTABLE
                                    );
                                    tenViews.setOnClickPendingIntent(R.id.fl, makeWidgetPendingIntent);

                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetBigSelectActivity.this);
                                    // Replaces the type-20 widget content in full for appWidgetId.
                                    appWidgetManager.updateAppWidget(appWidgetId, tenViews);

                                    SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE", true);
                                    // The picker closes once the widget has been updated.
                                    finish();
                                }

                                // Type 21: single-event layout with the twenty_one ids, filled
                                // from the first reminder in the same order as the earlier
                                // branches.
                                if (list.get(position).getWidgetType() == 21) {
                                    bindWidgetIdEventIdImg(list.get(position).getId(), filePath);
                                    MyBindEventModel allWeatherModel = list.get(position);
                                    EventModel eventModel = allWeatherModel.getRemindLists().get(0);

                                    // Layout for type 21; the ids set below must exist in it, or
                                    // the widget host reports a problem when it applies the views.
                                    RemoteViews tenViews = new RemoteViews(getPackageName(), R.layout.big_appwidget_layout_twenty_one);

                                    tenViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filePath));
                                    tenViews.setTextViewText(R.id.tv_twenty_one_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                    tenViews.setTextViewText(R.id.tv_twenty_one_days, eventModel.getDays());
                                    // Target date formatted from the first event, the same way as
                                    // in the other single-event layouts.
                                    tenViews.setTextViewText(R.id.tv_twenty_one_aim_time, StringUtils.getAimTime(eventModel));

                                    tenViews.setTextColor(R.id.tv_twenty_one_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_twenty_one_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    // Day tips use the number color here too.
                                    tenViews.setTextColor(R.id.tv_twenty_one_day_tips, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_twenty_one_aim_time, Color.parseColor(allWeatherModel.getDateTextColor()));

                                    Intent makeWidgetIntent = new Intent(WidgetBigSelectActivity.this, WidgetBigSelectActivity.class);
                                    makeWidgetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                    makeWidgetIntent.putExtras(bundle);
                                    // Request code is again the widget id, so this PendingIntent
                                    // replaces only this widget's earlier one.
                                    PendingIntent makeWidgetPendingIntent = PendingIntent.getActivity(
                                            WidgetBigSelectActivity.this,
                                            appWidgetId,
                                            makeWidgetIntent,
                                            PendingIntent.FLAG_IMMUTABLE
                                    );
                                    tenViews.setOnClickPendingIntent(R.id.fl, makeWidgetPendingIntent);

                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetBigSelectActivity.this);
                                    appWidgetManager.updateAppWidget(appWidgetId, tenViews);

                                    // The same flag as in the other branches; its value does not
                                    // say which type was applied.
                                    SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE", true);
                                    finish();
                                }

                                // Type 23: single-event layout with the twenty_three ids and the
                                // same text and color rules.
                                if (list.get(position).getWidgetType() == 23) {
                                    bindWidgetIdEventIdImg(list.get(position).getId(), filePath);
                                    MyBindEventModel allWeatherModel = list.get(position);
                                    EventModel eventModel = allWeatherModel.getRemindLists().get(0);

                                    // Layout for type 23.
                                    RemoteViews tenViews = new RemoteViews(getPackageName(), R.layout.big_appwidget_layout_twenty_three);

                                    tenViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filePath));
                                    tenViews.setTextViewText(R.id.tv_twenty_three_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                    tenViews.setTextViewText(R.id.tv_twenty_three_days, eventModel.getDays());
                                    tenViews.setTextViewText(R.id.tv_twenty_three_aim_time, StringUtils.getAimTime(eventModel));

                                    tenViews.setTextColor(R.id.tv_twenty_three_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_twenty_three_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    // Number color again covers both the day count and its tips
                                    // label.
                                    tenViews.setTextColor(R.id.tv_twenty_three_day_tips, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_twenty_three_aim_time, Color.parseColor(allWeatherModel.getDateTextColor()));

                                    Intent makeWidgetIntent = new Intent(WidgetBigSelectActivity.this, WidgetBigSelectActivity.class);
                                    makeWidgetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                    makeWidgetIntent.putExtras(bundle);
                                    PendingIntent makeWidgetPendingIntent = PendingIntent.getActivity(
                                            WidgetBigSelectActivity.this,
                                            appWidgetId,
                                            makeWidgetIntent,
                                            PendingIntent.FLAG_IMMUTABLE
                                    );
                                    tenViews.setOnClickPendingIntent(R.id.fl, makeWidgetPendingIntent);

                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetBigSelectActivity.this);
                                    // Sends the type-23 views to the configured widget.
                                    appWidgetManager.updateAppWidget(appWidgetId, tenViews);

                                    SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE", true);
                                    finish();
                                }

                                // Type 24: single-event layout with the twenty_four ids and the
                                // same text and color rules.
                                if (list.get(position).getWidgetType() == 24) {
                                    bindWidgetIdEventIdImg(list.get(position).getId(), filePath);
                                    MyBindEventModel allWeatherModel = list.get(position);
                                    EventModel eventModel = allWeatherModel.getRemindLists().get(0);

                                    // Layout for type 24.
                                    RemoteViews tenViews = new RemoteViews(getPackageName(), R.layout.big_appwidget_layout_twenty_four);

                                    tenViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filePath));
                                    tenViews.setTextViewText(R.id.tv_twenty_four_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                    tenViews.setTextViewText(R.id.tv_twenty_four_days, eventModel.getDays());
                                    tenViews.setTextViewText(R.id.tv_twenty_four_aim_time, StringUtils.getAimTime(eventModel));

                                    tenViews.setTextColor(R.id.tv_twenty_four_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_twenty_four_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_twenty_four_day_tips, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    // The date color is applied only to the target-date text.
                                    tenViews.setTextColor(R.id.tv_twenty_four_aim_time, Color.parseColor(allWeatherModel.getDateTextColor()));

                                    Intent makeWidgetIntent = new Intent(WidgetBigSelectActivity.this, WidgetBigSelectActivity.class);
                                    makeWidgetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                    makeWidgetIntent.putExtras(bundle);
                                    PendingIntent makeWidgetPendingIntent = PendingIntent.getActivity(
                                            WidgetBigSelectActivity.this,
                                            appWidgetId,
                                            makeWidgetIntent,
                                            PendingIntent.FLAG_IMMUTABLE
                                    );
                                    tenViews.setOnClickPendingIntent(R.id.fl, makeWidgetPendingIntent);

                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetBigSelectActivity.this);
                                    // Sends the type-24 views to the configured widget.
                                    appWidgetManager.updateAppWidget(appWidgetId, tenViews);

                                    SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE", true);
                                    finish();
                                }

                                // Type 31 is a list layout with six fixed rows; it shows up to six
                                // reminders from getRemindLists() and sets no target-date text.
                                if (list.get(position).getWidgetType() == 31) {
                                    bindWidgetIdEventIdImg(list.get(position).getId(), filePath);
                                    // No reminder is read up front here, so unlike the
                                    // single-event types an empty reminder list does not throw; it
                                    // just leaves every row hidden.
                                    MyBindEventModel allWeatherModel = list.get(position);

                                    // Layout for type 31, with rows named one to six.
                                    RemoteViews tenViews = new RemoteViews(getPackageName(), R.layout.big_appwidget_layout_thirty_one);

                                    // Background decoded from the saved file, as in the
                                    // single-event branches.
                                    tenViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filePath));

                                    // The header view takes its own title color; its text is not
                                    // set here, so it shows whatever the layout defines.
                                    tenViews.setTextColor(R.id.tv_title, Color.parseColor(allWeatherModel.getTitleColor()));

                                    // All six title views get the text color even if their rows
                                    // stay hidden, so that rows shown later carry the right color.
                                    tenViews.setTextColor(R.id.tv_one_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_two_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_three_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_four_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_five_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_six_title, Color.parseColor(allWeatherModel.getTextColor()));

                                    // Day counts use the number color.
                                    tenViews.setTextColor(R.id.tv_one_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_two_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_three_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_four_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_five_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_six_days, Color.parseColor(allWeatherModel.getNumTextColor()));

                                    // In this layout the day tips use the date color, unlike the
                                    // single-event layouts, where they use the number color.
                                    tenViews.setTextColor(R.id.tv_one_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));
                                    tenViews.setTextColor(R.id.tv_two_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));
                                    tenViews.setTextColor(R.id.tv_three_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));
                                    tenViews.setTextColor(R.id.tv_four_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));
                                    tenViews.setTextColor(R.id.tv_five_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));
                                    tenViews.setTextColor(R.id.tv_six_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));

                                    // Every row starts INVISIBLE and the size checks below turn on
                                    // only as many as there are reminders; INVISIBLE keeps each
                                    // row's space, so the layout does not shift. Because the
                                    // RemoteViews is built fresh, this reset is what hides unused
                                    // rows.
                                    tenViews.setViewVisibility(R.id.ll_one, View.INVISIBLE);
                                    tenViews.setViewVisibility(R.id.ll_two, View.INVISIBLE);
                                    tenViews.setViewVisibility(R.id.ll_three, View.INVISIBLE);
                                    tenViews.setViewVisibility(R.id.ll_four, View.INVISIBLE);
                                    tenViews.setViewVisibility(R.id.ll_five, View.INVISIBLE);
                                    tenViews.setViewVisibility(R.id.ll_six, View.INVISIBLE);

                                    // Exact-size checks: only sizes 1 to 6 match one block. With
                                    // seven or more reminders, or none, no block matches and all
                                    // six rows stay invisible.
                                    if (allWeatherModel.getRemindLists().size() == 6) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_four, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_five, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_six, View.VISIBLE);

                                        // Reminders map to rows in list order: index 0 to row one
                                        // through index 5 to row six.
                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);
                                        EventModel eventModelTwo = allWeatherModel.getRemindLists().get(1);
                                        EventModel eventModelThree = allWeatherModel.getRemindLists().get(2);
                                        EventModel eventModelFour = allWeatherModel.getRemindLists().get(3);
                                        EventModel eventModelFive = allWeatherModel.getRemindLists().get(4);
                                        EventModel eventModelSix = allWeatherModel.getRemindLists().get(5);

                                        // Each row title is remind title plus keyword, as in the
                                        // single-event layouts.
                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_two_title, eventModelTwo.getRemindTitle() + eventModelTwo.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_three_title, eventModelThree.getRemindTitle() + eventModelThree.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_four_title, eventModelFour.getRemindTitle() + eventModelFour.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_five_title, eventModelFive.getRemindTitle() + eventModelFive.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_six_title, eventModelSix.getRemindTitle() + eventModelSix.getKeyword());

                                        // Each row shows the raw days value of its reminder.
                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                        tenViews.setTextViewText(R.id.tv_two_days, eventModelTwo.getDays());
                                        tenViews.setTextViewText(R.id.tv_three_days, eventModelThree.getDays());
                                        tenViews.setTextViewText(R.id.tv_four_days, eventModelFour.getDays());
                                        tenViews.setTextViewText(R.id.tv_five_days, eventModelFive.getDays());
                                        tenViews.setTextViewText(R.id.tv_six_days, eventModelSix.getDays());
                                    }

                                    // Five reminders: rows one to five are shown and filled; row
                                    // six stays invisible with its layout default text.
                                    if (allWeatherModel.getRemindLists().size() == 5) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_four, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_five, View.VISIBLE);

                                        // Indexes 0 to 4 are in range because the size is exactly
                                        // 5 here.
                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);
                                        EventModel eventModelTwo = allWeatherModel.getRemindLists().get(1);
                                        EventModel eventModelThree = allWeatherModel.getRemindLists().get(2);
                                        EventModel eventModelFour = allWeatherModel.getRemindLists().get(3);
                                        EventModel eventModelFive = allWeatherModel.getRemindLists().get(4);

                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_two_title, eventModelTwo.getRemindTitle() + eventModelTwo.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_three_title, eventModelThree.getRemindTitle() + eventModelThree.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_four_title, eventModelFour.getRemindTitle() + eventModelFour.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_five_title, eventModelFive.getRemindTitle() + eventModelFive.getKeyword());

                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                        tenViews.setTextViewText(R.id.tv_two_days, eventModelTwo.getDays());
                                        tenViews.setTextViewText(R.id.tv_three_days, eventModelThree.getDays());
                                        tenViews.setTextViewText(R.id.tv_four_days, eventModelFour.getDays());
                                        tenViews.setTextViewText(R.id.tv_five_days, eventModelFive.getDays());
                                    }

                                    // Four reminders: rows one to four; for example, a list of
                                    // four leaves rows five and six invisible.
                                    if (allWeatherModel.getRemindLists().size() == 4) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_four, View.VISIBLE);

                                        // Indexes 0 to 3, which the size check keeps in range.
                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);
                                        EventModel eventModelTwo = allWeatherModel.getRemindLists().get(1);
                                        EventModel eventModelThree = allWeatherModel.getRemindLists().get(2);
                                        EventModel eventModelFour = allWeatherModel.getRemindLists().get(3);

                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_two_title, eventModelTwo.getRemindTitle() + eventModelTwo.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_three_title, eventModelThree.getRemindTitle() + eventModelThree.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_four_title, eventModelFour.getRemindTitle() + eventModelFour.getKeyword());

                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                        tenViews.setTextViewText(R.id.tv_two_days, eventModelTwo.getDays());
                                        tenViews.setTextViewText(R.id.tv_three_days, eventModelThree.getDays());
                                        tenViews.setTextViewText(R.id.tv_four_days, eventModelFour.getDays());
                                    }

                                    // Three reminders: rows one to three are shown and filled from
                                    // indexes 0, 1 and 2.
                                    if (allWeatherModel.getRemindLists().size() == 3) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_three, View.VISIBLE);

                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);
                                        EventModel eventModelTwo = allWeatherModel.getRemindLists().get(1);
                                        EventModel eventModelThree = allWeatherModel.getRemindLists().get(2);

                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_two_title, eventModelTwo.getRemindTitle() + eventModelTwo.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_three_title, eventModelThree.getRemindTitle() + eventModelThree.getKeyword());

                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                        tenViews.setTextViewText(R.id.tv_two_days, eventModelTwo.getDays());
                                        tenViews.setTextViewText(R.id.tv_three_days, eventModelThree.getDays());
                                    }

                                    // Two reminders: only rows one and two are shown.
                                    if (allWeatherModel.getRemindLists().size() == 2) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_two, View.VISIBLE);

                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);
                                        EventModel eventModelTwo = allWeatherModel.getRemindLists().get(1);

                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_two_title, eventModelTwo.getRemindTitle() + eventModelTwo.getKeyword());

                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                        tenViews.setTextViewText(R.id.tv_two_days, eventModelTwo.getDays());
                                    }

                                    // One reminder: only row one is shown and filled from index 0.
                                    if (allWeatherModel.getRemindLists().size() == 1) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);

                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);

                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());

                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                    }

                                    // The click intent is built once after the size blocks, so it
                                    // is attached whatever the reminder count, including an empty
                                    // list.
                                    Intent makeWidgetIntent = new Intent(WidgetBigSelectActivity.this, WidgetBigSelectActivity.class);
                                    makeWidgetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                    makeWidgetIntent.putExtras(bundle);
                                    PendingIntent makeWidgetPendingIntent = PendingIntent.getActivity(
                                            WidgetBigSelectActivity.this,
                                            appWidgetId,
                                            makeWidgetIntent,
                                            PendingIntent.FLAG_IMMUTABLE
                                    );
                                    // The whole root container opens the picker for this widget
                                    // id.
                                    tenViews.setOnClickPendingIntent(R.id.fl, makeWidgetPendingIntent);

                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetBigSelectActivity.this);
                                    // Replaces the widget's content with the list layout for
                                    // appWidgetId.
                                    appWidgetManager.updateAppWidget(appWidgetId, tenViews);

                                    // The same manual-update flag as in the single-event branches.
                                    SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE", true);
                                    // Closes the picker after the list widget has been pushed.
                                    finish();
                                }

                                // Type 32: the same six-row list logic as type 31, plus a per-row
                                // background on each day count chosen from that reminder's
                                // keyword.
                                if (list.get(position).getWidgetType() == 32) {
                                    bindWidgetIdEventIdImg(list.get(position).getId(), filePath);
                                    // Colors and reminders both come from this one record.
                                    MyBindEventModel allWeatherModel = list.get(position);

                                    // Layout for type 32, which uses the same row ids as type 31.
                                    RemoteViews tenViews = new RemoteViews(getPackageName(), R.layout.big_appwidget_layout_thirty_two);

                                    // Background decoded from the saved file.
                                    tenViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filePath));

                                    // Header color only; the header text comes from the layout.
                                    tenViews.setTextColor(R.id.tv_title, Color.parseColor(allWeatherModel.getTitleColor()));

                                    // Title color is applied to all six rows before visibility is
                                    // decided.
                                    tenViews.setTextColor(R.id.tv_one_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_two_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_three_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_four_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_five_title, Color.parseColor(allWeatherModel.getTextColor()));
                                    tenViews.setTextColor(R.id.tv_six_title, Color.parseColor(allWeatherModel.getTextColor()));

                                    // Number color for all six day counts.
                                    tenViews.setTextColor(R.id.tv_one_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_two_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_three_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_four_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_five_days, Color.parseColor(allWeatherModel.getNumTextColor()));
                                    tenViews.setTextColor(R.id.tv_six_days, Color.parseColor(allWeatherModel.getNumTextColor()));

                                    // Date color for all six tips labels, as in type 31.
                                    tenViews.setTextColor(R.id.tv_one_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));
                                    tenViews.setTextColor(R.id.tv_two_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));
                                    tenViews.setTextColor(R.id.tv_three_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));
                                    tenViews.setTextColor(R.id.tv_four_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));
                                    tenViews.setTextColor(R.id.tv_five_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));
                                    tenViews.setTextColor(R.id.tv_six_day_tips, Color.parseColor(allWeatherModel.getDateTextColor()));

                                    // Resets all rows to INVISIBLE, keeping their space, before
                                    // the size check turns the used ones back on.
                                    tenViews.setViewVisibility(R.id.ll_one, View.INVISIBLE);
                                    tenViews.setViewVisibility(R.id.ll_two, View.INVISIBLE);
                                    tenViews.setViewVisibility(R.id.ll_three, View.INVISIBLE);
                                    tenViews.setViewVisibility(R.id.ll_four, View.INVISIBLE);
                                    tenViews.setViewVisibility(R.id.ll_five, View.INVISIBLE);
                                    tenViews.setViewVisibility(R.id.ll_six, View.INVISIBLE);

                                    // Six reminders fill every row; as in type 31, only exact
                                    // sizes 1 to 6 show any rows.
                                    if (allWeatherModel.getRemindLists().size() == 6) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_four, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_five, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_six, View.VISIBLE);

                                        // Rows take reminders in list order, index 0 to row one.
                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);
                                        EventModel eventModelTwo = allWeatherModel.getRemindLists().get(1);
                                        EventModel eventModelThree = allWeatherModel.getRemindLists().get(2);
                                        EventModel eventModelFour = allWeatherModel.getRemindLists().get(3);
                                        EventModel eventModelFive = allWeatherModel.getRemindLists().get(4);
                                        EventModel eventModelSix = allWeatherModel.getRemindLists().get(5);

                                        // A keyword equal to the literal compared here gets the
                                        // orange shape behind the day count; any other keyword
                                        // gets the blue one. getKeyword() must not be null because
                                        // equals is called on it. setInt with
                                        // "setBackgroundResource" has the widget host call
                                        // View.setBackgroundResource with the drawable id.
                                        if (eventModelOne.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        // Row two follows the same keyword rule on its own
                                        // reminder.
                                        if (eventModelTwo.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        // Row three: same keyword-to-shape rule.
                                        if (eventModelThree.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        // Row four: same keyword-to-shape rule.
                                        if (eventModelFour.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        // Row five: same keyword-to-shape rule.
                                        if (eventModelFive.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_five_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_five_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        // Row six: same keyword-to-shape rule.
                                        if (eventModelSix.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_six_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_six_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        // Titles are set after the backgrounds; the order does not
                                        // matter since these are separate views.
                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_two_title, eventModelTwo.getRemindTitle() + eventModelTwo.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_three_title, eventModelThree.getRemindTitle() + eventModelThree.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_four_title, eventModelFour.getRemindTitle() + eventModelFour.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_five_title, eventModelFive.getRemindTitle() + eventModelFive.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_six_title, eventModelSix.getRemindTitle() + eventModelSix.getKeyword());

                                        // Day counts go into the views whose backgrounds were just
                                        // chosen.
                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                        tenViews.setTextViewText(R.id.tv_two_days, eventModelTwo.getDays());
                                        tenViews.setTextViewText(R.id.tv_three_days, eventModelThree.getDays());
                                        tenViews.setTextViewText(R.id.tv_four_days, eventModelFour.getDays());
                                        tenViews.setTextViewText(R.id.tv_five_days, eventModelFive.getDays());
                                        tenViews.setTextViewText(R.id.tv_six_days, eventModelSix.getDays());
                                    }

                                    // Five reminders: rows one to five are shown, each with its
                                    // keyword-based background; row six stays invisible.
                                    if (allWeatherModel.getRemindLists().size() == 5) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_four, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_five, View.VISIBLE);

                                        // Indexes 0 to 4, which the exact size keeps in range.
                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);
                                        EventModel eventModelTwo = allWeatherModel.getRemindLists().get(1);
                                        EventModel eventModelThree = allWeatherModel.getRemindLists().get(2);
                                        EventModel eventModelFour = allWeatherModel.getRemindLists().get(3);
                                        EventModel eventModelFive = allWeatherModel.getRemindLists().get(4);

                                        // Same orange-or-blue rule for row one; rows without a
                                        // reminder keep the layout's default background.
                                        if (eventModelOne.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        if (eventModelTwo.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        if (eventModelThree.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        if (eventModelFour.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        if (eventModelFive.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_five_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_five_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        // Title text is remind title plus keyword for each shown
                                        // row.
                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_two_title, eventModelTwo.getRemindTitle() + eventModelTwo.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_three_title, eventModelThree.getRemindTitle() + eventModelThree.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_four_title, eventModelFour.getRemindTitle() + eventModelFour.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_five_title, eventModelFive.getRemindTitle() + eventModelFive.getKeyword());

                                        // Raw days value per shown row.
                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                        tenViews.setTextViewText(R.id.tv_two_days, eventModelTwo.getDays());
                                        tenViews.setTextViewText(R.id.tv_three_days, eventModelThree.getDays());
                                        tenViews.setTextViewText(R.id.tv_four_days, eventModelFour.getDays());
                                        tenViews.setTextViewText(R.id.tv_five_days, eventModelFive.getDays());
                                    }

                                    // Four reminders: rows one to four are shown and styled.
                                    if (allWeatherModel.getRemindLists().size() == 4) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_four, View.VISIBLE);

                                        // Indexes 0 to 3.
                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);
                                        EventModel eventModelTwo = allWeatherModel.getRemindLists().get(1);
                                        EventModel eventModelThree = allWeatherModel.getRemindLists().get(2);
                                        EventModel eventModelFour = allWeatherModel.getRemindLists().get(3);

                                        // Keyword rule for row one; the following rows repeat it
                                        // for their own reminder.
                                        if (eventModelOne.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        if (eventModelTwo.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        if (eventModelThree.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        if (eventModelFour.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        // Title and days follow the same pattern as in the larger
                                        // sizes.
                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_two_title, eventModelTwo.getRemindTitle() + eventModelTwo.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_three_title, eventModelThree.getRemindTitle() + eventModelThree.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_four_title, eventModelFour.getRemindTitle() + eventModelFour.getKeyword());

                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                        tenViews.setTextViewText(R.id.tv_two_days, eventModelTwo.getDays());
                                        tenViews.setTextViewText(R.id.tv_three_days, eventModelThree.getDays());
                                        tenViews.setTextViewText(R.id.tv_four_days, eventModelFour.getDays());
                                    }

                                    // Three reminders: rows one to three.
                                    if (allWeatherModel.getRemindLists().size() == 3) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_three, View.VISIBLE);

                                        // Indexes 0 to 2.
                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);
                                        EventModel eventModelTwo = allWeatherModel.getRemindLists().get(1);
                                        EventModel eventModelThree = allWeatherModel.getRemindLists().get(2);

                                        // Background per row from its own keyword.
                                        if (eventModelOne.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        if (eventModelTwo.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        if (eventModelThree.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        // Titles for the three shown rows.
                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_two_title, eventModelTwo.getRemindTitle() + eventModelTwo.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_three_title, eventModelThree.getRemindTitle() + eventModelThree.getKeyword());

                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                        tenViews.setTextViewText(R.id.tv_two_days, eventModelTwo.getDays());
                                        tenViews.setTextViewText(R.id.tv_three_days, eventModelThree.getDays());
                                    }

                                    // Two reminders: rows one and two.
                                    if (allWeatherModel.getRemindLists().size() == 2) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                        tenViews.setViewVisibility(R.id.ll_two, View.VISIBLE);

                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);
                                        EventModel eventModelTwo = allWeatherModel.getRemindLists().get(1);

                                        // Row one background from its keyword; row two follows.
                                        if (eventModelOne.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        if (eventModelTwo.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        // Titles for the two shown rows.
                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());
                                        tenViews.setTextViewText(R.id.tv_two_title, eventModelTwo.getRemindTitle() + eventModelTwo.getKeyword());

                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                        tenViews.setTextViewText(R.id.tv_two_days, eventModelTwo.getDays());
                                    }

                                    // One reminder: only row one is shown, styled and filled.
                                    if (allWeatherModel.getRemindLists().size() == 1) {
                                        tenViews.setViewVisibility(R.id.ll_one, View.VISIBLE);

                                        EventModel eventModelOne = allWeatherModel.getRemindLists().get(0);

                                        // Same keyword comparison, so a null keyword would throw
                                        // here as well.
                                        if (eventModelOne.getKeyword().equals("已经")) {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                        } else {
                                            tenViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                        }

                                        // Single row title: remind title plus keyword.
                                        tenViews.setTextViewText(R.id.tv_one_title, eventModelOne.getRemindTitle() + eventModelOne.getKeyword());

                                        tenViews.setTextViewText(R.id.tv_one_days, eventModelOne.getDays());
                                    }

                                    // Click intent that reopens this picker for the same widget,
                                    // built after any size block.
                                    Intent makeWidgetIntent = new Intent(WidgetBigSelectActivity.this, WidgetBigSelectActivity.class);
                                    makeWidgetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                    makeWidgetIntent.putExtras(bundle);
                                    // The widget id as request code keeps this widget's
                                    // PendingIntent apart from other widgets'.
                                    PendingIntent makeWidgetPendingIntent = PendingIntent.getActivity(
                                            WidgetBigSelectActivity.this,
                                            appWidgetId,
                                            makeWidgetIntent,
                                            PendingIntent.FLAG_IMMUTABLE
                                    );
                                    // Root container click target.
                                    tenViews.setOnClickPendingIntent(R.id.fl, makeWidgetPendingIntent);

                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetBigSelectActivity.this);
                                    // Pushes the type-32 views to the configured widget.
                                    appWidgetManager.updateAppWidget(appWidgetId, tenViews);

                                    // Same flag write as in every successful branch.
                                    SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE", true);
                                    // Ends the picker once the type-32 widget is set.
                                    finish();
                                }
                            } else {
                                // Shown when saveBitmap returns null or an empty path; the message
                                // points the user to the image access permission. The picker stays
                                // open so the user can retry.
                                ToastUtils.show("添加失败，请检查系统图片访问权限是否打开");
                            }
                        }

                        // Nothing is held from the Glide bitmap after onResourceReady, because the
                        // widget uses a copy decoded from the saved file, so nothing needs
                        // releasing when the target is cleared.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }
        });

        // The first load starts as soon as the adapter is attached, before onCreate reads the
        // widget id, which the request does not need.
        requestList();
    }

    /**
     * Fetches the user's bound widget records for the big size and replaces the list contents on
     * success.
     */
    private void requestList() {
        // Request body for the bound-widgets query.
        ParamAddEventBindModel paramAddEventBindModel = new ParamAddEventBindModel();
        // The app's package name from AppInfo, which identifies the caller to the server.
        paramAddEventBindModel.setAppName(AppInfo.packageName);
        paramAddEventBindModel.setDeviceType("PHONE");
        paramAddEventBindModel.setDeviceModel("ANDROID");
        // Page 0 with size 1000 asks for everything in one page; no later pages are requested, so
        // records past the first 1000 are never shown.
        paramAddEventBindModel.setPage(0);
        paramAddEventBindModel.setSize(1000);
        // Filters to the big widget size, matching the big item layout and the large widget
        // layouts built in the click handler.
        paramAddEventBindModel.setWidgetSize("big");

        // The RxHelper transformer, bound to this activity, is composed in before subscribing;
        // results are handled in the MyObserver callbacks below.
        RequestNet.getApiUrl().requestMyBindWidgets(paramAddEventBindModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<MyBindEventModel>>(this, false) {
                    // Updates the shared list and, when the server reports no records, switches to
                    // the empty view.
                    @Override
                    public void onSuccess(DataListModel<MyBindEventModel> dataListModel) {
                        // The switch is based on getTotal(), not on the size of the records list,
                        // and nothing here switches the list back to visible later.
                        if (dataListModel.getTotal() == 0) {
                            binding.tvEmptyView.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }

                        // Clearing and refilling in place keeps the adapter's reference valid;
                        // replacing the field would leave the adapter showing the old list.
                        list.clear();
                        list.addAll(dataListModel.getRecords());
                        // Full refresh, since the contents were replaced wholesale.
                        adapter.notifyDataSetChanged();
                    }

                    // Failures are ignored here: the list keeps its previous contents, which on
                    // the first load is empty, with no empty view shown.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<MyBindEventModel>> baseResponse) {

                    }
                });
    }

    /**
     * Saves the pairing of the current appWidgetId with the chosen record id and saved image path
     * in preferences, replacing this widget's previous entry. The stored value is a JSON array of
     * WidgetEventModel under the key "SHARE_WIDGET_ID_EVENT_ID_IMG_BIG".
     */
    private void bindWidgetIdEventIdImg(String eventId, String imgPath) {
        // The local list shadows the adapter's list field, so inside this method list means only
        // the stored entries. fastjson parses the stored string into model objects.
        List<WidgetEventModel> list = JSON.parseArray(SharePreferencesUtils.getInstance().getSP("SHARE_WIDGET_ID_EVENT_ID_IMG_BIG"), WidgetEventModel.class);
        // A null parse result is replaced by an empty list, so the first pairing is simply added.
        if (list == null) {
            list = new ArrayList<>();
        }

        // -1 marks that no entry for this widget was found.
        int temp = -1;
        // The loop does not break, so temp ends at the last matching index. Example: stored ids
        // [5, 7, 7] with appWidgetId 7 give temp 2, and only that last entry is removed.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getWidgetId() == appWidgetId) {
                temp = i;
            }
        }

        // Only one entry is removed, so at most one stale entry for this widget is replaced per
        // call.
        if (temp != -1) {
            // list.remove with an int argument removes by index, not by value.
            list.remove(temp);
        }

        // The new pairing goes at the end, so entries are ordered by when they were last set: [5,
        // 7] with widget 5 re-set becomes [7, 5].
        list.add(new WidgetEventModel(appWidgetId, eventId, imgPath));

        // Writes the whole array back as one JSON string, replacing the previous value under the
        // same key.
        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_BIG", JSONArray.toJSONString(list));
    }
}
