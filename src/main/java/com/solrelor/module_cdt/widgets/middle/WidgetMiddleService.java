/*
 * Runs as a foreground service that keeps the app's middle-size home-screen widgets filled with
 * the user's bound events and live countdowns. onCreate posts an ongoing notification, calls
 * startForeground, and starts three loops: a randomly spaced server fetch, a one-second countdown
 * tick, and a one-second check of a manual-refresh flag in shared preferences. Each successful
 * fetch replaces data and calls updateWidgetUI. That method pairs each live widget with the event
 * saved for it in preferences and draws a layout chosen by the record's widget type, or a
 * placeholder layout when nothing can be drawn. The tick loop calls updateWidgetUIForTypeSixSeven,
 * which redraws only the countdown types 26 and 27 from the target time that updateWidgetUI stored
 * on each record. Both passes read data under the service's monitor, and both prune the saved
 * widget list down to the ids that still exist.
 */
package com.solrelor.module_cdt.widgets.middle;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.WidgetMiddleSelectActivity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>中尺寸 前置服务</p>
 */
public class WidgetMiddleService extends Service {

    /**
     * Stop flag for the fetch loop started in onCreate. It is set once in onDestroy and read at
     * the top of each pass; volatile makes that write visible to the loop's thread. The thread
     * exits only after its current pass and sleep, which can last as long as the random interval.
     */
    private volatile boolean isStop;

    /**
     * Stop flag for the one-second countdown loop. It has the same lifecycle as isStop, so that
     * loop ends after its current pass and one-second sleep.
     */
    private volatile boolean isStopX;

    /**
     * Stop flag for the loop that polls the manual-refresh preference. It is raised together with
     * the other two flags in onDestroy.
     */
    private volatile boolean isStopForTouchUpdate;

    /**
     * Latest bound-widget list from the server, replaced whole on each successful fetch. It is
     * written inside synchronized (this service) in onSuccess, and updateWidgetUIForTypeSixSeven
     * is a synchronized method, so a full redraw and a countdown tick never work on it at the same
     * time. It stays null until the first success, and both redraw methods return early while it
     * is null.
     */
    private DataListModel<MyBindEventModel> data;

    /**
     * Registers a notification channel with the given id and name and returns the id for the
     * notification builder. IMPORTANCE_NONE keeps the channel silent. Creating a channel whose id
     * already exists does not add a second channel, so each onCreate reuses the same one.
     */
    private String createNotificationChannel(String channelID, String channelNAME) {
        NotificationChannel channel = new NotificationChannel(channelID, channelNAME, NotificationManager.IMPORTANCE_NONE);
        //Android8.0（API 26） 需要指定渠道
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
        return channelID;
    }

    /**
     * Enters the foreground before starting any work, then launches three plain threads that share
     * this service's fields. None of the threads is kept in a field, so each one stops only
     * through its volatile flag.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //适配8.0
        String name = "fg.channel";
        String string = createNotificationChannel(name, "ForegroundService");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, string)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.icon_notify_logo)
                .setPriority(Notification.PRIORITY_MIN)
                //系统将使用该标志来确定在处理多个挂在特定铃声、震动的通知时打扰用户
                .setCategory(Notification.CATEGORY_SERVICE);
        Notification notification = builder.build();
        // The notification id 1 is used on both branches, so the same ongoing notification backs
        // the service on every API level. Below API 34 the two-argument form is used, which takes
        // no service type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            //34以后强制
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(1, notification);
        }
        // Fetch thread. Interrupting it does not stop it: the InterruptedException is only printed
        // and the loop resumes, so only isStop ends it. The sleep comes after the request, so the
        // first fetch is sent as soon as the service is created.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This fetch loop only requests when AppInfo.isLogin() is true and a network is
                // available. The delay comes from TimeUtils.randomTimes(5, 15), so polls are
                // spread out rather than fixed.
                while (!isStop) {
                    try {
                        if (AppInfo.isLogin()) {
                            if (CommonUtils.getNetWorkState() != -1) {
                                requestList();
                            }
                        }
                        Thread.sleep(TimeUtils.randomTimes(5, 15));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        // Countdown thread. It makes no network calls and only reads data, so the countdown
        // widgets stay unchanged until a fetch has succeeded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!isStopX) {
                    try {
                        if (AppInfo.isLogin()) {
                            updateWidgetUIForTypeSixSeven();
                        }
                        // The one-second sleep sets the countdown's visible step: the seconds
                        // figure moves by about one per pass. The time spent drawing adds to each
                        // step.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        // Manual-refresh thread. It watches the SHARE_WIDGET_MIDDLE_MANUAL_UPDATE preference and,
        // once that flag is true, sends one extra fetch within about a second, in addition to the
        // periodic fetch above.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!isStopForTouchUpdate) {
                    try {
                        if (AppInfo.isLogin()) {
                            //非登录以后用户，要考虑到在刷新的过程中，登录了
                            if (SharePreferencesUtils.getInstance().getBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE")) {
                                // While there is no network, the flag is left true, so the refresh
                                // is retried each second until a network is available.
                                if (CommonUtils.getNetWorkState() != -1) {
                                    // The flag is cleared before the request is sent. One true
                                    // value therefore yields a single fetch even though the loop
                                    // keeps polling. If that fetch fails, the flag is not set
                                    // again.
                                    SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", false);
                                    // requestList only queues the request, so this log line runs
                                    // before any response arrives.
                                    requestList();
                                    LogUtils.e("主动刷新组件========================================");
                                }
                            }
                        }
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Binding is not supported. The service is only started, and returning null refuses any bind
     * request.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Only raises the three stop flags. Each thread finishes its current pass and sleep before
        // it exits, so widget work can still run briefly after super.onDestroy returns.
        isStop = true;
        isStopX = true;
        isStopForTouchUpdate = true;
        super.onDestroy();
    }

    //********************************************************************************************

    /**
     * <p>方法描述：网络请求事件列表</p>
     */
    private void requestList() {
        // Builds the query for the user's middle-size bound widgets and sends it. The call returns
        // at once, and the result arrives in onSuccess.
        ParamAddEventBindModel paramAddEventBindModel = new ParamAddEventBindModel();
        paramAddEventBindModel.setAppName(AppInfo.packageName);
        paramAddEventBindModel.setDeviceType("PHONE");
        paramAddEventBindModel.setDeviceModel("ANDROID");
        // Page 0 with size 1000 asks for the whole list in one page. Any records beyond the first
        // 1000 are not fetched.
        paramAddEventBindModel.setPage(0);
        paramAddEventBindModel.setSize(1000);
        //添加已经绑定中尺寸
        paramAddEventBindModel.setWidgetSize("middle");
        // Both the periodic thread and the manual-refresh thread make this same call, so two
        // responses can arrive close together. Each response replaces data whole and triggers a
        // full redraw.
        RequestNet.getApiUrl().requestMyBindWidgets(paramAddEventBindModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<MyBindEventModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<MyBindEventModel> model) {
                        // Locks the service object, which is the same monitor the synchronized
                        // tick method holds. data is therefore swapped and fully redrawn without a
                        // tick reading it partway through.
                        synchronized (WidgetMiddleService.this) {
                            data = model;
                            updateWidgetUI();
                        }
                    }

                    // On failure nothing changes. data keeps the last good response, the widgets
                    // keep what they show, and the countdown keeps ticking from the stored target
                    // times.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<MyBindEventModel>> errorResponse) {

                    }
                });
    }

    //********************************************************************************************

    /**
     * <p>方法描述：更新组件</p>
     */
    private void updateWidgetUI() {
        // Full redraw of every live middle widget. It expects the caller to hold the service
        // monitor, as onSuccess does, because it reads data and writes aimMill onto its records.
        // It returns early until the first fetch has succeeded.
        if (data == null) {
            return;
        }
        //取出所有组件ID
        ComponentName componentName = new ComponentName(this, WidgetMiddleProvider.class);
        // Ids of all widgets of this provider currently placed on a home screen. An empty array
        // empties the saved list below, and no widget is updated.
        int[] appWidgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(componentName);
        // Working copy of those ids as strings. Each id that gets a full render is removed from
        // it, and whatever remains at the end is drawn with the placeholder layout. Example:
        // widgets 5 and 8 are live and only 5 pairs with an event that has reminders; 8 is left in
        // the list and gets the placeholder.
        List<String> strings = new ArrayList<>();
        for (int id : appWidgetIds) {
            strings.add(String.valueOf(id));
        }
        //取出本地组件
        String json = SharePreferencesUtils.getInstance().getSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MIDDLE");
        // Saved pairing of widget id, event id and background image path, stored as a JSON array
        // in preferences. A null result is replaced by an empty list, so every live widget falls
        // through to the placeholder.
        List<WidgetEventModel> widgetEventModels = JSON.parseArray(json, WidgetEventModel.class);
        if (widgetEventModels == null) {
            widgetEventModels = new ArrayList<>();
        }
        //只保留仍然存在的组件
        List<WidgetEventModel> need = new ArrayList<>();
        // Keeps each saved entry whose widget id is still live, in the order of appWidgetIds. The
        // pruned list is then written back, so entries for removed widgets also leave storage. If
        // two entries share one live id, both are kept and drawn in turn, and the later one's
        // render is the one that stays.
        for (int appWidgetId : appWidgetIds) {
            for (int i = 0; i < widgetEventModels.size(); i++) {
                if (appWidgetId == widgetEventModels.get(i).getWidgetId()) {
                    need.add(widgetEventModels.get(i));
                }
            }
        }
        //排杂
        widgetEventModels = need;
        //清理
        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MIDDLE", JSONArray.toJSONString(widgetEventModels));
        //匹配图片
        for (int i = 0; i < widgetEventModels.size(); i++) {
            // Searches all records for the one whose id equals this widget's event id. There is no
            // break, so if two records carry the same id the widget is drawn twice and the second
            // render stays.
            for (int j = 0; j < data.getRecords().size(); j++) {
                //遍历对比组件的事件，事件从绑定列表取出
                if (widgetEventModels.get(i).getEventId().equals(data.getRecords().get(j).getId())) {
                    // A record with an empty reminder list is not rendered, so its widget keeps
                    // its id in strings and gets the placeholder below.
                    if (data.getRecords().get(j).getRemindLists().isEmpty()) {
                        continue;
                    }
                    //删除
                    String toDeleteId = "";
                    // Finds the string form of this widget's id, and strings.remove then deletes
                    // one equal element. toDeleteId stays empty when an earlier duplicate entry
                    // already removed that id, and the isEmpty check covers that case.
                    for (int s = 0; s < strings.size(); s++) {
                        if (strings.get(s).equals(String.valueOf(widgetEventModels.get(i).getWidgetId()))) {
                            toDeleteId = strings.get(s);
                        }
                    }
                    if (!TextUtils.isEmpty(toDeleteId)) {
                        strings.remove(toDeleteId);
                    }
                    // Stays null unless the record's type matches one of the branches below; the
                    // null check after them depends on that. The type checks are separate ifs, but
                    // a record has a single type, so at most one branch builds a view.
                    RemoteViews remoteViews = null;
                    //更新数据
                    MyBindEventModel myBindEventModel = data.getRecords().get(j);
                    // Records with an empty reminder list were skipped above, so get(0) is safe
                    // here for every widget type, including 30.
                    EventModel eventModel = myBindEventModel.getRemindLists().get(0);
                    //10
                    if (data.getRecords().get(j).getWidgetType() == 10) {
                        // Type 10 shows one event: its title joined with its keyword, its day
                        // count and its target-date text. The title uses textColor, the count and
                        // its unit label use numTextColor, and the date uses dateTextColor. Types
                        // 21, 24 and 25 fill the same four views in their own layouts, with the
                        // same color rules.
                        remoteViews = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_ten);
                        remoteViews.setTextViewText(R.id.tv_ten_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                        remoteViews.setTextViewText(R.id.tv_ten_days, eventModel.getDays());
                        remoteViews.setTextViewText(R.id.tv_ten_aim_time, StringUtils.getAimTime(eventModel));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_ten_title, Color.parseColor(myBindEventModel.getTextColor()));
                        remoteViews.setTextColor(R.id.tv_ten_days, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_ten_day_tips, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_ten_aim_time, Color.parseColor(myBindEventModel.getDateTextColor()));
                    }
                    //21
                    if (data.getRecords().get(j).getWidgetType() == 21) {
                        // Same fields and colors as type 10, using the ids from the twenty-one
                        // layout.
                        remoteViews = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_one);
                        remoteViews.setTextViewText(R.id.tv_twenty_one_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                        remoteViews.setTextViewText(R.id.tv_twenty_one_days, eventModel.getDays());
                        remoteViews.setTextViewText(R.id.tv_twenty_one_aim_time, StringUtils.getAimTime(eventModel));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_twenty_one_title, Color.parseColor(myBindEventModel.getTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_one_days, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_one_day_tips, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_one_aim_time, Color.parseColor(myBindEventModel.getDateTextColor()));
                    }
                    //24
                    if (data.getRecords().get(j).getWidgetType() == 24) {
                        // Same pattern as type 10, with the twenty-four layout ids. A change to
                        // one of these four branches usually needs the same change in the other
                        // three.
                        remoteViews = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_four);
                        remoteViews.setTextViewText(R.id.tv_twenty_four_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                        remoteViews.setTextViewText(R.id.tv_twenty_four_days, eventModel.getDays());
                        remoteViews.setTextViewText(R.id.tv_twenty_four_aim_time, StringUtils.getAimTime(eventModel));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_twenty_four_title, Color.parseColor(myBindEventModel.getTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_four_days, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_four_day_tips, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_four_aim_time, Color.parseColor(myBindEventModel.getDateTextColor()));
                    }
                    //25
                    if (data.getRecords().get(j).getWidgetType() == 25) {
                        // Same pattern as type 10, with the twenty-five layout ids.
                        remoteViews = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_five);
                        remoteViews.setTextViewText(R.id.tv_twenty_five_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                        remoteViews.setTextViewText(R.id.tv_twenty_five_days, eventModel.getDays());
                        remoteViews.setTextViewText(R.id.tv_twenty_five_aim_time, StringUtils.getAimTime(eventModel));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_twenty_five_title, Color.parseColor(myBindEventModel.getTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_five_days, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_five_day_tips, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_five_aim_time, Color.parseColor(myBindEventModel.getDateTextColor()));
                    }
                    //26
                    if (data.getRecords().get(j).getWidgetType() == 26) {
                        // Type 26 is a live countdown. It shows the title and target date, then
                        // splits the distance to the target into days, hours, minutes and seconds.
                        // The parsed target time is stored on the record as aimMill, and the
                        // one-second tick reads that value instead of parsing the date again.
                        remoteViews = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_six);
                        remoteViews.setTextViewText(R.id.tv_twenty_six_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                        remoteViews.setTextViewText(R.id.tv_twenty_six_aim_time, StringUtils.getAimTime(eventModel));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_twenty_six_title, Color.parseColor(myBindEventModel.getTextColor()));
                        // 计算目标时间戳
                        long targetTimeMillis = TimeUtils.dateToStamp(eventModel.getUserRemindDateNotify());
                        //顺便存一份
                        data.getRecords().get(j).setAimMill(targetTimeMillis);
                        // 计算当前时间戳
                        long currentTimeMillis = System.currentTimeMillis();
                        // 计算时间差
                        long timeDifference = Math.abs(targetTimeMillis - currentTimeMillis);
                        // 计算天数、小时、分钟、秒数
                        long days = TimeUnit.MILLISECONDS.toDays(timeDifference);
                        // Each unit is the remainder after the larger units are taken out.
                        // Example: a gap of 90,061,000 ms gives 1 day. Then 90,061,000 %
                        // 86,400,000 = 3,661,000 gives 1 hour, 90,061,000 % 3,600,000 = 61,000
                        // gives 1 minute, and 90,061,000 % 60,000 = 1,000 gives 1 second. A
                        // product such as 1000 * 60 * 60 * 24 = 86,400,000 fits in an int.
                        long hours = TimeUnit.MILLISECONDS.toHours(timeDifference % (1000 * 60 * 60 * 24));
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference % (1000 * 60 * 60));
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifference % (1000 * 60));
                        // The gap is an absolute value. Once the target has passed, these four
                        // fields show the time elapsed since it and keep rising.
                        remoteViews.setTextViewText(R.id.tv_twenty_six_day, String.valueOf(days));
                        remoteViews.setTextViewText(R.id.tv_twenty_six_hour, String.valueOf(hours));
                        remoteViews.setTextViewText(R.id.tv_twenty_six_minute, String.valueOf(minutes));
                        remoteViews.setTextViewText(R.id.tv_twenty_six_second, String.valueOf(seconds));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_twenty_six_day, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_hour, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_minute, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_second, Color.parseColor(myBindEventModel.getNumTextColor()));
                        //单位
                        remoteViews.setTextColor(R.id.tv_twenty_six_day_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_hour_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_minute_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_second_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                    }
                    //27
                    if (data.getRecords().get(j).getWidgetType() == 27) {
                        // Type 27 runs the same countdown as type 26 in its own layout and also
                        // colors the target-date text with dateTextColor. aimMill is stored on the
                        // record in the same way.
                        remoteViews = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_seven);
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_aim_time, StringUtils.getAimTime(eventModel));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_twenty_seven_title, Color.parseColor(myBindEventModel.getTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_aim_time, Color.parseColor(myBindEventModel.getDateTextColor()));
                        // 计算目标时间戳
                        long targetTimeMillis = TimeUtils.dateToStamp(eventModel.getUserRemindDateNotify());
                        //顺便存一份
                        data.getRecords().get(j).setAimMill(targetTimeMillis);
                        // 计算当前时间戳
                        long currentTimeMillis = System.currentTimeMillis();
                        // 计算时间差
                        long timeDifference = Math.abs(targetTimeMillis - currentTimeMillis);
                        // 计算天数、小时、分钟、秒数
                        long days = TimeUnit.MILLISECONDS.toDays(timeDifference);
                        // Same remainder split as type 26. Example: a gap of 3,599,000 ms shows 0
                        // days, 0 hours, 59 minutes and 59 seconds.
                        long hours = TimeUnit.MILLISECONDS.toHours(timeDifference % (1000 * 60 * 60 * 24));
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference % (1000 * 60 * 60));
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifference % (1000 * 60));
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_day, String.valueOf(days));
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_hour, String.valueOf(hours));
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_minute, String.valueOf(minutes));
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_second, String.valueOf(seconds));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_twenty_seven_day, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_hour, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_minute, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_second, Color.parseColor(myBindEventModel.getNumTextColor()));
                        //单位
                        remoteViews.setTextColor(R.id.tv_twenty_seven_day_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_hour_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_minute_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_second_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                    }
                    //30 此处要注意同步颜色，img，tv
                    if (data.getRecords().get(j).getWidgetType() == 30) {
                        // Type 30 lists up to six reminders from this one record, each row with a
                        // title and a day count. Text colors for all six rows are set first,
                        // whatever the count, so the rows revealed below already carry the
                        // record's colors.
                        remoteViews = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_thirty);
                        //这个事件的颜色
                        remoteViews.setTextColor(R.id.tv_title, Color.parseColor(myBindEventModel.getTextColor()));
                        //1-6号事件 标题
                        remoteViews.setTextColor(R.id.tv_one_title, Color.parseColor(myBindEventModel.getTextColor()));
                        remoteViews.setTextColor(R.id.tv_two_title, Color.parseColor(myBindEventModel.getTextColor()));
                        remoteViews.setTextColor(R.id.tv_three_title, Color.parseColor(myBindEventModel.getTextColor()));
                        remoteViews.setTextColor(R.id.tv_four_title, Color.parseColor(myBindEventModel.getTextColor()));
                        remoteViews.setTextColor(R.id.tv_five_title, Color.parseColor(myBindEventModel.getTextColor()));
                        remoteViews.setTextColor(R.id.tv_six_title, Color.parseColor(myBindEventModel.getTextColor()));
                        //1-6号事件 天数
                        remoteViews.setTextColor(R.id.tv_one_days, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_two_days, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_three_days, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_four_days, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_five_days, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_six_days, Color.parseColor(myBindEventModel.getNumTextColor()));
                        //1-6号事件 天数 单位
                        remoteViews.setTextColor(R.id.tv_one_day_tips, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_two_day_tips, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_three_day_tips, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_four_day_tips, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_five_day_tips, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_six_day_tips, Color.parseColor(myBindEventModel.getDateTextColor()));
                        //先全部隐藏
                        remoteViews.setViewVisibility(R.id.ll_one, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.ll_two, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.ll_three, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.ll_four, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.ll_five, View.INVISIBLE);
                        remoteViews.setViewVisibility(R.id.ll_six, View.INVISIBLE);
                        // The rows are first hidden with INVISIBLE, which keeps their space in the
                        // layout; then the first n rows are shown for a list of n entries, from 1
                        // to 6. A list longer than six matches none of these branches, so every
                        // row stays hidden. Example: three reminders show ll_one to ll_three,
                        // filled from entries 0 to 2.
                        if (myBindEventModel.getRemindLists().size() == 6) {
                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_four, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_five, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_six, View.VISIBLE);
                            //数据
                            EventModel event_1 = myBindEventModel.getRemindLists().get(0);
                            EventModel event_2 = myBindEventModel.getRemindLists().get(1);
                            EventModel event_3 = myBindEventModel.getRemindLists().get(2);
                            EventModel event_4 = myBindEventModel.getRemindLists().get(3);
                            EventModel event_5 = myBindEventModel.getRemindLists().get(4);
                            EventModel event_6 = myBindEventModel.getRemindLists().get(5);
                            remoteViews.setTextViewText(R.id.tv_one_title, event_1.getRemindTitle() + event_1.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_two_title, event_2.getRemindTitle() + event_2.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_three_title, event_3.getRemindTitle() + event_3.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_four_title, event_4.getRemindTitle() + event_4.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_five_title, event_5.getRemindTitle() + event_5.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_six_title, event_6.getRemindTitle() + event_6.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_one_days, event_1.getDays());
                            remoteViews.setTextViewText(R.id.tv_two_days, event_2.getDays());
                            remoteViews.setTextViewText(R.id.tv_three_days, event_3.getDays());
                            remoteViews.setTextViewText(R.id.tv_four_days, event_4.getDays());
                            remoteViews.setTextViewText(R.id.tv_five_days, event_5.getDays());
                            remoteViews.setTextViewText(R.id.tv_six_days, event_6.getDays());
                        }
                        if (myBindEventModel.getRemindLists().size() == 5) {
                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_four, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_five, View.VISIBLE);
                            //数据
                            EventModel event_1 = myBindEventModel.getRemindLists().get(0);
                            EventModel event_2 = myBindEventModel.getRemindLists().get(1);
                            EventModel event_3 = myBindEventModel.getRemindLists().get(2);
                            EventModel event_4 = myBindEventModel.getRemindLists().get(3);
                            EventModel event_5 = myBindEventModel.getRemindLists().get(4);
                            remoteViews.setTextViewText(R.id.tv_one_title, event_1.getRemindTitle() + event_1.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_two_title, event_2.getRemindTitle() + event_2.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_three_title, event_3.getRemindTitle() + event_3.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_four_title, event_4.getRemindTitle() + event_4.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_five_title, event_5.getRemindTitle() + event_5.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_one_days, event_1.getDays());
                            remoteViews.setTextViewText(R.id.tv_two_days, event_2.getDays());
                            remoteViews.setTextViewText(R.id.tv_three_days, event_3.getDays());
                            remoteViews.setTextViewText(R.id.tv_four_days, event_4.getDays());
                            remoteViews.setTextViewText(R.id.tv_five_days, event_5.getDays());
                        }
                        if (myBindEventModel.getRemindLists().size() == 4) {
                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_four, View.VISIBLE);
                            //数据
                            EventModel event_1 = myBindEventModel.getRemindLists().get(0);
                            EventModel event_2 = myBindEventModel.getRemindLists().get(1);
                            EventModel event_3 = myBindEventModel.getRemindLists().get(2);
                            EventModel event_4 = myBindEventModel.getRemindLists().get(3);
                            remoteViews.setTextViewText(R.id.tv_one_title, event_1.getRemindTitle() + event_1.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_two_title, event_2.getRemindTitle() + event_2.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_three_title, event_3.getRemindTitle() + event_3.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_four_title, event_4.getRemindTitle() + event_4.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_one_days, event_1.getDays());
                            remoteViews.setTextViewText(R.id.tv_two_days, event_2.getDays());
                            remoteViews.setTextViewText(R.id.tv_three_days, event_3.getDays());
                            remoteViews.setTextViewText(R.id.tv_four_days, event_4.getDays());
                        }
                        if (myBindEventModel.getRemindLists().size() == 3) {
                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                            //数据
                            EventModel event_1 = myBindEventModel.getRemindLists().get(0);
                            EventModel event_2 = myBindEventModel.getRemindLists().get(1);
                            EventModel event_3 = myBindEventModel.getRemindLists().get(2);
                            remoteViews.setTextViewText(R.id.tv_one_title, event_1.getRemindTitle() + event_1.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_two_title, event_2.getRemindTitle() + event_2.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_three_title, event_3.getRemindTitle() + event_3.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_one_days, event_1.getDays());
                            remoteViews.setTextViewText(R.id.tv_two_days, event_2.getDays());
                            remoteViews.setTextViewText(R.id.tv_three_days, event_3.getDays());
                        }
                        if (myBindEventModel.getRemindLists().size() == 2) {
                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                            //数据
                            EventModel event_1 = myBindEventModel.getRemindLists().get(0);
                            EventModel event_2 = myBindEventModel.getRemindLists().get(1);
                            remoteViews.setTextViewText(R.id.tv_one_title, event_1.getRemindTitle() + event_1.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_two_title, event_2.getRemindTitle() + event_2.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_one_days, event_1.getDays());
                            remoteViews.setTextViewText(R.id.tv_two_days, event_2.getDays());
                        }
                        // An empty list never reaches this point, because records without
                        // reminders were skipped before the type checks.
                        if (myBindEventModel.getRemindLists().size() == 1) {
                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                            //数据
                            EventModel event_1 = myBindEventModel.getRemindLists().get(0);
                            remoteViews.setTextViewText(R.id.tv_one_title, event_1.getRemindTitle() + event_1.getKeyword());
                            remoteViews.setTextViewText(R.id.tv_one_days, event_1.getDays());
                        }
                    }
                    if (remoteViews == null) {
                        // If a matched record's type is not 10, 21, 24, 25, 26, 27 or 30, only
                        // this widget is skipped and the rest of the pass continues. Its id has
                        // already been removed from strings above.
                        continue;
                    }
                    //图片
                    remoteViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(widgetEventModels.get(i).getImgUrl()));
                    //配置点击
                    Intent clickIntent = new Intent(this, WidgetMiddleSelectActivity.class);
                    // Every render builds a fresh view, and updateAppWidget replaces a widget's
                    // whole previous view. The background image from the saved path and the tap
                    // action therefore have to be set again each time. FLAG_ACTIVITY_NEW_TASK is
                    // needed because the activity is started from outside any activity, and
                    // CLEAR_TASK clears that task before the new activity starts.
                    clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Bundle extras = new Bundle();
                    // Passes this widget's id to the selection screen under the
                    // SHARE_APP_WIDGET_ID extra.
                    extras.putInt("SHARE_APP_WIDGET_ID", widgetEventModels.get(i).getWidgetId());
                    clickIntent.putExtras(extras);
                    // The widget id doubles as the request code. Extras are not part of how
                    // PendingIntents are matched, so with a single shared code every widget would
                    // get the same PendingIntent, carrying one widget id for all. A distinct code
                    // per widget keeps them apart. FLAG_IMMUTABLE is required when targeting API
                    // 31 and later.
                    PendingIntent contentPendingIntent = PendingIntent.getActivity(this, widgetEventModels.get(i).getWidgetId(),
                            clickIntent, PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setOnClickPendingIntent(R.id.fl, contentPendingIntent);
                    // Pushes the finished view for this single widget id; other widgets are not
                    // touched by this call.
                    AppWidgetManager.getInstance(this).updateAppWidget(widgetEventModels.get(i).getWidgetId(), remoteViews);
                }
            }
        }
        //给第一次没设置的组件加上点击事件
        for (String x : strings) {
            // Ids still in the list belong to live widgets that have no saved entry, whose event
            // matched no record, or whose record had no reminders. Each one gets the placeholder
            // layout. Parsing back to int cannot fail, because every string came from an int id.
            int i = Integer.parseInt(x);
            // The placeholder carries only the tap action, which opens the selection screen for
            // this id. The PendingIntent is built the same way as for rendered widgets, with the
            // id as its request code.
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_init);
            //配置点击
            Intent clickIntent = new Intent(this, WidgetMiddleSelectActivity.class);
            clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle extras = new Bundle();
            extras.putInt("SHARE_APP_WIDGET_ID", i);
            clickIntent.putExtras(extras);
            PendingIntent contentPendingIntent = PendingIntent.getActivity(this, i,
                    clickIntent, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.fl, contentPendingIntent);
            AppWidgetManager.getInstance(this).updateAppWidget(i, remoteViews);
        }
    }

    //********************************************************************************************

    /**
     * <p>方法描述：更新倒计时组件（26、27）</p>
     */
    private synchronized void updateWidgetUIForTypeSixSeven() {
        // Called once a second by the countdown thread; being synchronized, it holds the service
        // monitor while it runs. It returns early until a fetch has filled data.
        if (data == null) {
            return;
        }
        //取出所有组件ID
        ComponentName componentName = new ComponentName(this, WidgetMiddleProvider.class);
        // The live-id lookup and the prune-and-save of the saved list are repeated on every tick.
        // A widget removed from the home screen therefore also drops out of storage within about a
        // second.
        int[] appWidgetIds = AppWidgetManager.getInstance(this).getAppWidgetIds(componentName);
        //取出本地组件
        String json = SharePreferencesUtils.getInstance().getSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MIDDLE");
        // An empty or missing saved list leaves nothing to draw. Unlike updateWidgetUI, this pass
        // never draws placeholders.
        List<WidgetEventModel> widgetEventModels = JSON.parseArray(json, WidgetEventModel.class);
        if (widgetEventModels == null) {
            widgetEventModels = new ArrayList<>();
        }
        //只保留仍然存在的组件
        List<WidgetEventModel> need = new ArrayList<>();
        for (int appWidgetId : appWidgetIds) {
            for (int i = 0; i < widgetEventModels.size(); i++) {
                if (appWidgetId == widgetEventModels.get(i).getWidgetId()) {
                    need.add(widgetEventModels.get(i));
                }
            }
        }
        //排杂
        widgetEventModels = need;
        //清理
        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MIDDLE", JSONArray.toJSONString(widgetEventModels));
        //匹配图片
        for (int i = 0; i < widgetEventModels.size(); i++) {
            // Pairs widgets with records by event id, as the full redraw does. Types other than 26
            // and 27 are skipped further down, so a tick never redraws static widgets.
            for (int j = 0; j < data.getRecords().size(); j++) {
                //遍历对比组件的事件，事件从绑定列表取出
                if (widgetEventModels.get(i).getEventId().equals(data.getRecords().get(j).getId())) {
                    RemoteViews remoteViews = null;
                    //更新数据
                    MyBindEventModel myBindEventModel = data.getRecords().get(j);
                    // A record with an empty reminder list has nothing to show, so it is skipped
                    // and the remaining widgets still tick.
                    if (myBindEventModel.getRemindLists().isEmpty()) {
                        continue;
                    }
                    // Only the first reminder is used. It supplies the title and date text, while
                    // the countdown figures come from the stored aimMill.
                    EventModel eventModel = myBindEventModel.getRemindLists().get(0);
                    //26
                    if (data.getRecords().get(j).getWidgetType() == 26) {
                        // Rebuilds the whole type-26 view rather than only the numbers, because
                        // updateAppWidget replaces a widget's full view. Title, date, colors,
                        // background and tap action are all set again each second.
                        remoteViews = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_six);
                        remoteViews.setTextViewText(R.id.tv_twenty_six_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                        remoteViews.setTextViewText(R.id.tv_twenty_six_aim_time, StringUtils.getAimTime(eventModel));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_twenty_six_title, Color.parseColor(myBindEventModel.getTextColor()));
                        // 判断如果截止时间为0 则停止计算直接结束
                        if (data.getRecords().get(j).getAimMill() == 0) {
                            // This return leaves the whole method, not just this widget, so
                            // pairings later in the loop are not redrawn on this tick. aimMill is
                            // written only by updateWidgetUI for types 26 and 27. While it reads
                            // 0, each tick stops at this point.
                            return;
                        }
                        // 计算目标时间戳
                        long targetTimeMillis = data.getRecords().get(j).getAimMill() - 1000;
                        // 计算当前时间戳
                        long currentTimeMillis = System.currentTimeMillis();
                        // 计算时间差
                        long timeDifference = Math.abs(targetTimeMillis - currentTimeMillis);
                        // 计算天数、小时、分钟、秒数
                        long days = TimeUnit.MILLISECONDS.toDays(timeDifference);
                        // The stored target is moved one second earlier before the split. Example:
                        // with 10,000 ms left until aimMill, the gap is 9,000 ms and the widget
                        // shows 0 days, 0 hours, 0 minutes and 9 seconds; the full redraw at that
                        // moment would show 10.
                        long hours = TimeUnit.MILLISECONDS.toHours(timeDifference % (1000 * 60 * 60 * 24));
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference % (1000 * 60 * 60));
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifference % (1000 * 60));
                        remoteViews.setTextViewText(R.id.tv_twenty_six_day, String.valueOf(days));
                        remoteViews.setTextViewText(R.id.tv_twenty_six_hour, String.valueOf(hours));
                        remoteViews.setTextViewText(R.id.tv_twenty_six_minute, String.valueOf(minutes));
                        remoteViews.setTextViewText(R.id.tv_twenty_six_second, String.valueOf(seconds));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_twenty_six_day, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_hour, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_minute, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_second, Color.parseColor(myBindEventModel.getNumTextColor()));
                        //单位
                        remoteViews.setTextColor(R.id.tv_twenty_six_day_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_hour_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_minute_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_six_second_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                    }
                    //27
                    if (data.getRecords().get(j).getWidgetType() == 27) {
                        // The type-27 tick follows the same steps as type 26 above, with its own
                        // layout, including the target-date color.
                        remoteViews = new RemoteViews(getPackageName(), R.layout.middle_appwidget_layout_twenty_seven);
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_aim_time, StringUtils.getAimTime(eventModel));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_twenty_seven_title, Color.parseColor(myBindEventModel.getTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_aim_time, Color.parseColor(myBindEventModel.getDateTextColor()));
                        //补充 判断如果截止时间为0 则停止计算直接结束
                        if (data.getRecords().get(j).getAimMill() == 0) {
                            // Same early return as for type 26: a zero aimMill ends the whole tick
                            // pass, including any widgets after this one.
                            return;
                        }
                        // 计算目标时间戳
                        long targetTimeMillis = data.getRecords().get(j).getAimMill() - 1000;
                        // 计算当前时间戳
                        long currentTimeMillis = System.currentTimeMillis();
                        // 计算时间差
                        long timeDifference = Math.abs(targetTimeMillis - currentTimeMillis);
                        // 计算天数、小时、分钟、秒数
                        long days = TimeUnit.MILLISECONDS.toDays(timeDifference);
                        long hours = TimeUnit.MILLISECONDS.toHours(timeDifference % (1000 * 60 * 60 * 24));
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference % (1000 * 60 * 60));
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifference % (1000 * 60));
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_day, String.valueOf(days));
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_hour, String.valueOf(hours));
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_minute, String.valueOf(minutes));
                        remoteViews.setTextViewText(R.id.tv_twenty_seven_second, String.valueOf(seconds));
                        //设置颜色
                        remoteViews.setTextColor(R.id.tv_twenty_seven_day, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_hour, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_minute, Color.parseColor(myBindEventModel.getNumTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_second, Color.parseColor(myBindEventModel.getNumTextColor()));
                        //单位
                        remoteViews.setTextColor(R.id.tv_twenty_seven_day_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_hour_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_minute_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                        remoteViews.setTextColor(R.id.tv_twenty_seven_second_unit, Color.parseColor(myBindEventModel.getDateTextColor()));
                    }
                    //非倒计时组件跳过，继续处理其余组件
                    if (remoteViews == null) {
                        continue;
                    }
                    //图片
                    remoteViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(widgetEventModels.get(i).getImgUrl()));
                    //配置点击
                    Intent clickIntent = new Intent(this, WidgetMiddleSelectActivity.class);
                    // Background and tap action are set again because the rebuilt view replaces
                    // the old one whole. The request code is again the widget id, so each widget
                    // keeps its own PendingIntent.
                    clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Bundle extras = new Bundle();
                    extras.putInt("SHARE_APP_WIDGET_ID", widgetEventModels.get(i).getWidgetId());
                    clickIntent.putExtras(extras);
                    PendingIntent contentPendingIntent = PendingIntent.getActivity(this, widgetEventModels.get(i).getWidgetId(),
                            clickIntent, PendingIntent.FLAG_IMMUTABLE);
                    remoteViews.setOnClickPendingIntent(R.id.fl, contentPendingIntent);
                    // Sent once per countdown widget each second. If no widget is paired with a
                    // type-26 or type-27 record, no update is sent at all.
                    AppWidgetManager.getInstance(this).updateAppWidget(widgetEventModels.get(i).getWidgetId(), remoteViews);
                }
            }
        }
    }
}
