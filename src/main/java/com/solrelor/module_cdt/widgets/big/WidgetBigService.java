/*
 * Keeps the large home-screen widgets in step with the signed-in user's bound events by running as
 * a foreground service with two polling threads. One thread calls requestList on a repeating pause
 * from TimeUtils.randomTimes(5, 15). The other checks a shared-preferences flag once a second, so
 * that setting the flag forces an immediate refresh. Each request fetches the user's big-widget
 * records, prunes the stored widget-to-event bindings to widgets that still exist, renders a
 * layout chosen by each record's widget type and pushes it through AppWidgetManager. Placed
 * widgets that get no typed layout are given the init layout, and onDestroy ends both loops
 * through two volatile flags.
 */
package com.solrelor.module_cdt.widgets.big;

import android.annotation.TargetApi;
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

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.WidgetBigSelectActivity;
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

/**
 * The only entry points are the Service lifecycle methods; requestList is private and is called
 * only from the two worker threads started in onCreate.
 */
public class WidgetBigService extends Service {

    /**
     * Stop flag for the periodic loop. It is written on the main thread by onDestroy and read by
     * the worker thread, and volatile makes that write visible to the worker without locking. The
     * loop tests it only at the top of each pass, so a thread that is sleeping finishes its sleep
     * before it sees the flag and exits.
     */
    private volatile boolean isStop;
    /**
     * Stop flag for the manual-refresh poller, kept apart from isStop so each loop reads its own
     * flag; onDestroy sets both. The same visibility rule applies: volatile, tested once per
     * one-second pass.
     */
    private volatile boolean isStopForTouchUpdate;

    /**
     * Registers the channel that the foreground notification posts to and returns channelId
     * unchanged, so the caller can pass the result straight to the builder.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelId, String channelName) {
        // IMPORTANCE_NONE is the lowest importance level, so the required foreground notification
        // stays as quiet as the platform allows.
        NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen; the light
        // colour and visibility are stored on the channel when it is created.
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not reset the importance the user chose,
        // so running this on every onCreate leaves any user change to the channel in place.
        service.createNotificationChannel(chan);
        return channelId;
    }

    /**
     * Returning null means bindService gets no binder; the service is started, and its lifetime
     * follows start and stop calls rather than bound clients.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs once per service instance. It first promotes the service to the foreground, then starts
     * the two polling threads. Because onCreate is not rerun on later start commands, repeated
     * starts do not add more threads.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // A fixed channel id makes every onCreate reuse the same channel instead of registering a
        // new one.
        String CHANNELID = "widget.big";
        String channelID = createNotificationChannel(CHANNELID, "ForegroundService");

        // The builder sets no title or text. The notification exists to satisfy startForeground,
        // and the minimum priority and service category keep it in the background.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelID);
        mBuilder.setOngoing(true) // 设置为true，表示它为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setSmallIcon(R.mipmap.icon_notify_logo) // 必须设置
                .setPriority(NotificationCompat.PRIORITY_MIN) // 设置该通知优先级
                .setCategory(Notification.CATEGORY_SERVICE);
        Notification notification = mBuilder.build();
        // A type passed to startForeground must also be declared for this service in the manifest,
        // or the call fails; FOREGROUND_SERVICE_TYPE_SPECIAL_USE is the one used here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // 设置service前台运行的属性 android34开始必须设置
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            // Below API 34 the two-argument form is used. The value 1 is the notification id,
            // which startForeground requires to be non-zero; both branches use the same id, so
            // there is only ever one notification.
            startForeground(1, notification);
        }

        // Periodic refresh loop. Each pass requests the list only when AppInfo reports a logged-in
        // user and CommonUtils reports a network state other than -1. It then sleeps whether or
        // not it made a request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!isStop) {
                    try {
                        // When the user is logged out or the network state is -1, a pass does
                        // nothing but sleep, so the widgets keep their last views until both
                        // conditions hold again.
                        if (AppInfo.isLogin() && CommonUtils.getNetWorkState() != -1) {
                            requestList();
                        }
                        // Thread.sleep takes milliseconds, so the value from
                        // TimeUtils.randomTimes(5, 15) is used as a delay in milliseconds. isStop
                        // is tested again only after this sleep ends.
                        Thread.sleep(TimeUtils.randomTimes(5, 15));
                    } catch (InterruptedException e) {
                        // An interrupt is caught, printed and ignored, and the loop carries on;
                        // this thread ends only through isStop, not through interruption.
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        // Manual-refresh poller. Once a second it reads the boolean SHARE_WIDGET_BIG_MANUAL_UPDATE
        // from SharePreferencesUtils. Setting that key to true makes a refresh happen within about
        // a second instead of waiting for the periodic loop.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!isStopForTouchUpdate) {
                    try {
                        // All three checks must hold. If the user is logged out or the network
                        // state is -1, the flag stays true, and the refresh runs on the first pass
                        // after both recover.
                        if (AppInfo.isLogin() && SharePreferencesUtils.getInstance().getBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE") && CommonUtils.getNetWorkState() != -1) {
                            // The flag is cleared before the request, so one true value produces
                            // exactly one refresh. A new true value set while this pass runs is
                            // seen on the next pass and triggers another refresh.
                            SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE", false);
                            requestList();
                            LogUtils.e("主动刷新组件========================================");
                        }
                        // The one-second poll limits the delay between setting the flag and
                        // sending the request.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        // Setting the flags does not stop the threads at once. Each thread exits when it next
        // reaches its loop test, after its current sleep, which for the poller is at most one
        // second.
        isStop = true;
        isStopForTouchUpdate = true;
        super.onDestroy();
    }

    // 请求数据
    private void requestList() {
        // Sends one request for the user's big-widget records and renders every placed big widget
        // from the reply. Rendering happens in onSuccess. onFailure does nothing, so the widgets
        // keep their previous views until a later call succeeds.
        ParamAddEventBindModel model = new ParamAddEventBindModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setPage(0);
        // Page 0 with size 1000 asks for a single page. Records beyond that page never reach
        // onSuccess, so a widget bound to one of them would get the init layout.
        model.setSize(1000);
        model.setWidgetSize("big");

        // The call is composed with RxHelper.observableIO2Main and observed by a MyObserver built
        // with this service and false. Only onSuccess and onFailure are overridden here.
        RequestNet.getApiUrl().requestMyBindWidgets(model)
                .compose(RxHelper.observableIO2Main(WidgetBigService.this))
                .subscribe(new MyObserver<DataListModel<MyBindEventModel>>(WidgetBigService.this, false) {
                    // Reconciles three sets: the widget ids AppWidgetManager reports for
                    // WidgetBigProvider, the stored bindings from widget id to event id and image,
                    // and the records returned by the server. Ids start in widgetIdList and are
                    // removed as their widget gets a typed layout; whatever remains at the end
                    // gets the init layout. Example: placed widgets 5 and 9, bindings for 5 to
                    // event a and 9 to event b, and one record a of type 10 with one entry. Widget
                    // 5 shows the type-10 layout and widget 9 shows the init layout.
                    @Override
                    public void onSuccess(DataListModel<MyBindEventModel> data) {

                        ComponentName componentName = new ComponentName(WidgetBigService.this, WidgetBigProvider.class);
                        // An empty id array means no big widget is placed. In that case the stored
                        // bindings are pruned to an empty array and nothing is drawn.
                        int[] appWidgetIds = AppWidgetManager.getInstance(WidgetBigService.this).getAppWidgetIds(componentName);

                        // The ids are kept as String copies, so the lookups below can compare them
                        // with String.equals, and remove(Object) removes by value rather than by
                        // index as it would with an int argument.
                        List<String> widgetIdList = new ArrayList<>();
                        for (int appWidgetId : appWidgetIds) {
                            widgetIdList.add(String.valueOf(appWidgetId));
                        }

                        // The stored value is a JSON array of WidgetEventModel under
                        // SHARE_WIDGET_ID_EVENT_ID_IMG_BIG. When parsing yields null, the code
                        // continues with an empty list, and every placed widget ends up with the
                        // init layout.
                        List<WidgetEventModel> eventModels = JSON.parseArray(SharePreferencesUtils.getInstance().getSP("SHARE_WIDGET_ID_EVENT_ID_IMG_BIG"), WidgetEventModel.class);
                        if (eventModels == null) {
                            eventModels = new ArrayList<>();
                        }
                        // Keeps only bindings whose widget id is still placed, in the order of
                        // appWidgetIds rather than the stored order. A binding for a removed
                        // widget is dropped, and two stored bindings for the same placed id are
                        // both kept. Example: placed ids 5 and 9 with stored bindings for widgets
                        // 7 and 5 give a list holding only the binding for 5.
                        List<WidgetEventModel> finalEventModels = new ArrayList<>();
                        for (int appWidgetId : appWidgetIds) {
                            for (int j = 0; j < eventModels.size(); j++) {
                                if (appWidgetId == eventModels.get(j).getWidgetId()) {
                                    finalEventModels.add(eventModels.get(j));
                                }
                            }
                        }
                        // Writing the filtered list back removes bindings of deleted widgets from
                        // storage on each successful response. The write happens before any
                        // rendering, so an exception while rendering does not undo it.
                        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_BIG", JSONArray.toJSONString(finalEventModels));

                        // Pairs each binding with each record by comparing the binding's event id
                        // to the record id with equals. A binding may match several records and a
                        // record may match several bindings, and every matching pair is rendered
                        // in turn. When one widget is updated more than once in a pass, the last
                        // updateAppWidget call decides what it shows.
                        for (int i = 0; i < finalEventModels.size(); i++) {
                            for (int j = 0; j < data.getRecords().size(); j++) {
                                // remoteViews starts as null for every pair and stays null unless
                                // one of the type branches below builds a layout; the null check
                                // further down relies on this to detect an unknown widget type.
                                RemoteViews remoteViews = null;

                                if (finalEventModels.get(i).getEventId().equals(data.getRecords().get(j).getId())) {
                                    // A record with an empty reminder list is not rendered, so its
                                    // widget keeps its id in widgetIdList and gets the init layout.
                                    if (data.getRecords().get(j).getRemindLists().isEmpty()) {
                                        // continue moves on to the next record for the same
                                        // binding, not to the next binding.
                                        continue;
                                    }
                                    // Finds this binding's widget id among the ids still waiting
                                    // for a layout, so it can be excluded from the init-layout
                                    // pass at the end. The comparison is on strings because
                                    // widgetIdList holds String.valueOf copies.
                                    String idStr = "";
                                    for (int k = 0; k < widgetIdList.size(); k++) {
                                        if (widgetIdList.get(k).equals(String.valueOf(finalEventModels.get(i).getWidgetId()))) {
                                            idStr = widgetIdList.get(k);
                                        }
                                    }
                                    // idStr keeps its initial value when the id was already
                                    // removed, for example by an earlier pair for the same widget,
                                    // and then nothing is removed. The id is taken out here,
                                    // before the type is checked.
                                    if (!TextUtils.isEmpty(idStr)) {
                                        widgetIdList.remove(idStr);
                                    }

                                    // The server record supplies the colours and the entry list;
                                    // the stored binding supplies only the widget id and the image
                                    // path.
                                    MyBindEventModel eventModel = data.getRecords().get(j);
                                    // The single-event layouts (types 10, 20, 21, 23 and 24) show
                                    // only this first reminder. It is read before the type check;
                                    // records with an empty getRemindLists() were skipped above.
                                    EventModel eventModel2 = eventModel.getRemindLists().get(0);

                                    // 10小组件
                                    if (data.getRecords().get(j).getWidgetType() == 10) {
                                        // 拿到你的初始的布局
                                        remoteViews = new RemoteViews(WidgetBigService.this.getPackageName(), R.layout.big_appwidget_layout_ten);

                                        // 显示小部件上面的某个标题
                                        remoteViews.setTextViewText(R.id.tv_ten_title, eventModel2.getRemindTitle() + eventModel2.getKeyword());
                                        // Types 10, 20, 21, 23 and 24 fill the same three fields,
                                        // each in its own layout. The title is getRemindTitle()
                                        // followed directly by getKeyword() with no separator, the
                                        // day count comes from getDays(), and the target time
                                        // comes from StringUtils.getAimTime.
                                        remoteViews.setTextViewText(R.id.tv_ten_days, eventModel2.getDays());
                                        remoteViews.setTextViewText(R.id.tv_ten_aim_time, StringUtils.getAimTime(eventModel2));

                                        // Colours come from the record, not the entry. The title
                                        // uses getTextColor(), the day count and its tips label
                                        // use getNumTextColor(), and the target time uses
                                        // getDateTextColor(). Each string must be in a form
                                        // Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
                                        // Any other string throws IllegalArgumentException, and
                                        // the widgets not yet reached in this pass are not
                                        // updated.
                                        remoteViews.setTextColor(R.id.tv_ten_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_ten_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_ten_day_tips, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_ten_aim_time, Color.parseColor(eventModel.getDateTextColor()));
                                    }

                                    // 20小组件
                                    if (data.getRecords().get(j).getWidgetType() == 20) {
                                        // 拿到你的初始的布局
                                        remoteViews = new RemoteViews(WidgetBigService.this.getPackageName(), R.layout.big_appwidget_layout_twenty);

                                        // 显示小部件上面的某个标题
                                        remoteViews.setTextViewText(R.id.tv_twenty_title, eventModel2.getRemindTitle() + eventModel2.getKeyword());
                                        // The widget types are tested with separate if statements
                                        // rather than else-if. A record has one type, so at most
                                        // one branch builds remoteViews for a pair.
                                        remoteViews.setTextViewText(R.id.tv_twenty_days, eventModel2.getDays());
                                        remoteViews.setTextViewText(R.id.tv_twenty_aim_time, StringUtils.getAimTime(eventModel2));

                                        remoteViews.setTextColor(R.id.tv_twenty_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_day_tips, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_aim_time, Color.parseColor(eventModel.getDateTextColor()));
                                    }

                                    // 21小组件
                                    if (data.getRecords().get(j).getWidgetType() == 21) {
                                        // 拿到你的初始的布局
                                        remoteViews = new RemoteViews(WidgetBigService.this.getPackageName(), R.layout.big_appwidget_layout_twenty_one);

                                        // 显示小部件上面的某个标题
                                        remoteViews.setTextViewText(R.id.tv_twenty_one_title, eventModel2.getRemindTitle() + eventModel2.getKeyword());
                                        // Type 21 uses the same mapping on
                                        // big_appwidget_layout_twenty_one. A new single-entry type
                                        // needs its own branch with its layout's own view ids;
                                        // otherwise remoteViews stays null and the pair is skipped
                                        // below.
                                        remoteViews.setTextViewText(R.id.tv_twenty_one_days, eventModel2.getDays());
                                        remoteViews.setTextViewText(R.id.tv_twenty_one_aim_time, StringUtils.getAimTime(eventModel2));

                                        remoteViews.setTextColor(R.id.tv_twenty_one_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_one_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_one_day_tips, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_one_aim_time, Color.parseColor(eventModel.getDateTextColor()));
                                    }

                                    // 23小组件
                                    if (data.getRecords().get(j).getWidgetType() == 23) {
                                        // 拿到你的初始的布局
                                        remoteViews = new RemoteViews(WidgetBigService.this.getPackageName(), R.layout.big_appwidget_layout_twenty_three);

                                        // 显示小部件上面的某个标题
                                        remoteViews.setTextViewText(R.id.tv_twenty_three_title, eventModel2.getRemindTitle() + eventModel2.getKeyword());
                                        // The day_tips label receives only the number colour here,
                                        // never text, so its wording comes from the layout itself.
                                        remoteViews.setTextViewText(R.id.tv_twenty_three_days, eventModel2.getDays());
                                        remoteViews.setTextViewText(R.id.tv_twenty_three_aim_time, StringUtils.getAimTime(eventModel2));

                                        remoteViews.setTextColor(R.id.tv_twenty_three_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_three_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_three_day_tips, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_three_aim_time, Color.parseColor(eventModel.getDateTextColor()));
                                    }

                                    // 24小组件
                                    if (data.getRecords().get(j).getWidgetType() == 24) {
                                        // 拿到你的初始的布局
                                        remoteViews = new RemoteViews(WidgetBigService.this.getPackageName(), R.layout.big_appwidget_layout_twenty_four);

                                        // 显示小部件上面的某个标题
                                        remoteViews.setTextViewText(R.id.tv_twenty_four_title, eventModel2.getRemindTitle() + eventModel2.getKeyword());
                                        remoteViews.setTextViewText(R.id.tv_twenty_four_days, eventModel2.getDays());
                                        remoteViews.setTextViewText(R.id.tv_twenty_four_aim_time, StringUtils.getAimTime(eventModel2));

                                        remoteViews.setTextColor(R.id.tv_twenty_four_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_four_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_four_day_tips, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_four_aim_time, Color.parseColor(eventModel.getDateTextColor()));
                                    }

                                    // 31小组件
                                    if (data.getRecords().get(j).getWidgetType() == 31) {
                                        // 拿到你的初始的布局
                                        remoteViews = new RemoteViews(WidgetBigService.this.getPackageName(), R.layout.big_appwidget_layout_thirty_one);

                                        // 设置各行文字颜色
                                        remoteViews.setTextColor(R.id.tv_title, Color.parseColor(eventModel.getTitleColor()));
                                        // Type 31 is a six-row list. The header tv_title gets a
                                        // colour from getTitleColor() but no text. Row colours are
                                        // set on all six rows whatever the entry count, so the
                                        // rows that are shown already carry the right colours.
                                        remoteViews.setTextColor(R.id.tv_one_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_two_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_three_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_four_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_five_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_six_title, Color.parseColor(eventModel.getTextColor()));

                                        remoteViews.setTextColor(R.id.tv_one_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_two_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_three_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_four_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_five_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_six_days, Color.parseColor(eventModel.getNumTextColor()));

                                        // Here each row's tips label takes getDateTextColor(),
                                        // while in the single-entry types the tips label shares
                                        // the number colour.
                                        remoteViews.setTextColor(R.id.tv_one_day_tips, Color.parseColor(eventModel.getDateTextColor()));
                                        remoteViews.setTextColor(R.id.tv_two_day_tips, Color.parseColor(eventModel.getDateTextColor()));
                                        remoteViews.setTextColor(R.id.tv_three_day_tips, Color.parseColor(eventModel.getDateTextColor()));
                                        remoteViews.setTextColor(R.id.tv_four_day_tips, Color.parseColor(eventModel.getDateTextColor()));
                                        remoteViews.setTextColor(R.id.tv_five_day_tips, Color.parseColor(eventModel.getDateTextColor()));
                                        remoteViews.setTextColor(R.id.tv_six_day_tips, Color.parseColor(eventModel.getDateTextColor()));

                                        // All six rows are first made INVISIBLE, which keeps their
                                        // space in the layout, and the size checks below reveal
                                        // the first n rows. A record with more than six entries
                                        // matches no size branch, so all its rows stay hidden.
                                        // Records with zero entries never get here because they
                                        // were skipped earlier.
                                        remoteViews.setViewVisibility(R.id.ll_one, View.INVISIBLE);
                                        remoteViews.setViewVisibility(R.id.ll_two, View.INVISIBLE);
                                        remoteViews.setViewVisibility(R.id.ll_three, View.INVISIBLE);
                                        remoteViews.setViewVisibility(R.id.ll_four, View.INVISIBLE);
                                        remoteViews.setViewVisibility(R.id.ll_five, View.INVISIBLE);
                                        remoteViews.setViewVisibility(R.id.ll_six, View.INVISIBLE);

                                        // With exactly six entries every row is shown and each
                                        // title is getRemindTitle() followed by getKeyword(). In
                                        // the cases for five down to one entries, the title is
                                        // getRemindTitle() alone.
                                        if (eventModel.getRemindLists().size() == 6) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_four, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_five, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_six, View.VISIBLE);

                                            // Entries map to rows by position: index 0 goes to row
                                            // one, and so on up to index 5 for row six.
                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);
                                            EventModel eventModel_1 = eventModel.getRemindLists().get(1);
                                            EventModel eventModel2_2 = eventModel.getRemindLists().get(2);
                                            EventModel eventModel2_3 = eventModel.getRemindLists().get(3);
                                            EventModel eventModel2_4 = eventModel.getRemindLists().get(4);
                                            EventModel eventModel2_5 = eventModel.getRemindLists().get(5);

                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle() + eventModel1.getKeyword());
                                            remoteViews.setTextViewText(R.id.tv_two_title, eventModel_1.getRemindTitle() + eventModel_1.getKeyword());
                                            remoteViews.setTextViewText(R.id.tv_three_title, eventModel2_2.getRemindTitle() + eventModel2_2.getKeyword());
                                            remoteViews.setTextViewText(R.id.tv_four_title, eventModel2_3.getRemindTitle() + eventModel2_3.getKeyword());
                                            remoteViews.setTextViewText(R.id.tv_five_title, eventModel2_4.getRemindTitle() + eventModel2_4.getKeyword());
                                            remoteViews.setTextViewText(R.id.tv_six_title, eventModel2_5.getRemindTitle() + eventModel2_5.getKeyword());

                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_two_days, eventModel_1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_three_days, eventModel2_2.getDays());
                                            remoteViews.setTextViewText(R.id.tv_four_days, eventModel2_3.getDays());
                                            remoteViews.setTextViewText(R.id.tv_five_days, eventModel2_4.getDays());
                                            remoteViews.setTextViewText(R.id.tv_six_days, eventModel2_5.getDays());
                                        }

                                        // Five entries: rows one to five are shown and filled, and
                                        // row six stays INVISIBLE from the reset above.
                                        if (eventModel.getRemindLists().size() == 5) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_four, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_five, View.VISIBLE);

                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);
                                            EventModel eventModel_1 = eventModel.getRemindLists().get(1);
                                            EventModel eventModel2_2 = eventModel.getRemindLists().get(2);
                                            EventModel eventModel2_3 = eventModel.getRemindLists().get(3);
                                            EventModel eventModel2_4 = eventModel.getRemindLists().get(4);

                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_two_title, eventModel_1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_three_title, eventModel2_2.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_four_title, eventModel2_3.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_five_title, eventModel2_4.getRemindTitle());

                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_two_days, eventModel_1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_three_days, eventModel2_2.getDays());
                                            remoteViews.setTextViewText(R.id.tv_four_days, eventModel2_3.getDays());
                                            remoteViews.setTextViewText(R.id.tv_five_days, eventModel2_4.getDays());
                                        }

                                        // Each smaller size follows the same pattern, showing rows
                                        // one to n and filling them from indices 0 to n-1. The
                                        // sizes are tested with separate ifs, but a list has one
                                        // size, so only one of them runs.
                                        if (eventModel.getRemindLists().size() == 4) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_four, View.VISIBLE);

                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);
                                            EventModel eventModel_1 = eventModel.getRemindLists().get(1);
                                            EventModel eventModel2_2 = eventModel.getRemindLists().get(2);
                                            EventModel eventModel2_3 = eventModel.getRemindLists().get(3);

                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_two_title, eventModel_1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_three_title, eventModel2_2.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_four_title, eventModel2_3.getRemindTitle());

                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_two_days, eventModel_1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_three_days, eventModel2_2.getDays());
                                            remoteViews.setTextViewText(R.id.tv_four_days, eventModel2_3.getDays());
                                        }

                                        if (eventModel.getRemindLists().size() == 3) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);

                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);
                                            EventModel eventModel_1 = eventModel.getRemindLists().get(1);
                                            EventModel eventModel2_2 = eventModel.getRemindLists().get(2);

                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_two_title, eventModel_1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_three_title, eventModel2_2.getRemindTitle());

                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_two_days, eventModel_1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_three_days, eventModel2_2.getDays());
                                        }

                                        if (eventModel.getRemindLists().size() == 2) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);

                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);
                                            EventModel eventModel_1 = eventModel.getRemindLists().get(1);

                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_two_title, eventModel_1.getRemindTitle());

                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_two_days, eventModel_1.getDays());
                                        }

                                        // A single entry fills row one only; rows two to six keep
                                        // their INVISIBLE reset.
                                        if (eventModel.getRemindLists().size() == 1) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);

                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                        }
                                    }

                                    // 32小组件
                                    if (data.getRecords().get(j).getWidgetType() == 32) {
                                        // 拿到你的初始的布局
                                        remoteViews = new RemoteViews(WidgetBigService.this.getPackageName(), R.layout.big_appwidget_layout_thirty_two);

                                        // 设置各行文字颜色
                                        remoteViews.setTextColor(R.id.tv_title, Color.parseColor(eventModel.getTitleColor()));
                                        // Type 32 uses the same six-row pattern and colour scheme
                                        // as type 31 on its own layout. It also gives each shown
                                        // day count a background chosen from that entry's keyword.
                                        remoteViews.setTextColor(R.id.tv_one_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_two_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_three_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_four_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_five_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_six_title, Color.parseColor(eventModel.getTextColor()));

                                        remoteViews.setTextColor(R.id.tv_one_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_two_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_three_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_four_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_five_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_six_days, Color.parseColor(eventModel.getNumTextColor()));

                                        remoteViews.setTextColor(R.id.tv_one_day_tips, Color.parseColor(eventModel.getDateTextColor()));
                                        remoteViews.setTextColor(R.id.tv_two_day_tips, Color.parseColor(eventModel.getDateTextColor()));
                                        remoteViews.setTextColor(R.id.tv_three_day_tips, Color.parseColor(eventModel.getDateTextColor()));
                                        remoteViews.setTextColor(R.id.tv_four_day_tips, Color.parseColor(eventModel.getDateTextColor()));
                                        remoteViews.setTextColor(R.id.tv_five_day_tips, Color.parseColor(eventModel.getDateTextColor()));
                                        remoteViews.setTextColor(R.id.tv_six_day_tips, Color.parseColor(eventModel.getDateTextColor()));

                                        // The rows are reset to INVISIBLE here as well, so a
                                        // record with more than six entries leaves every row
                                        // hidden, as in type 31.
                                        remoteViews.setViewVisibility(R.id.ll_one, View.INVISIBLE);
                                        remoteViews.setViewVisibility(R.id.ll_two, View.INVISIBLE);
                                        remoteViews.setViewVisibility(R.id.ll_three, View.INVISIBLE);
                                        remoteViews.setViewVisibility(R.id.ll_four, View.INVISIBLE);
                                        remoteViews.setViewVisibility(R.id.ll_five, View.INVISIBLE);
                                        remoteViews.setViewVisibility(R.id.ll_six, View.INVISIBLE);

                                        if (eventModel.getRemindLists().size() == 6) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_four, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_five, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_six, View.VISIBLE);

                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);
                                            EventModel eventModel_1 = eventModel.getRemindLists().get(1);
                                            EventModel eventModel2_2 = eventModel.getRemindLists().get(2);
                                            EventModel eventModel2_3 = eventModel.getRemindLists().get(3);
                                            EventModel eventModel2_4 = eventModel.getRemindLists().get(4);
                                            EventModel eventModel2_5 = eventModel.getRemindLists().get(5);

                                            // An entry whose getKeyword() equals the literal 已经
                                            // gets shape_orange_two behind its day count, and any
                                            // other keyword gets shape_blue_two. setInt invokes
                                            // setBackgroundResource on the view by name, which
                                            // RemoteViews allows because that View method takes a
                                            // single int.
                                            if (eventModel1.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel_1.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel2_2.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel2_3.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel2_4.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_five_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_five_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel2_5.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_six_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_six_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }

                                            // In type 32 the keyword decides only the background,
                                            // so every title, including those in the six-entry
                                            // case, uses getRemindTitle() alone.
                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_two_title, eventModel_1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_three_title, eventModel2_2.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_four_title, eventModel2_3.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_five_title, eventModel2_4.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_six_title, eventModel2_5.getRemindTitle());

                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_two_days, eventModel_1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_three_days, eventModel2_2.getDays());
                                            remoteViews.setTextViewText(R.id.tv_four_days, eventModel2_3.getDays());
                                            remoteViews.setTextViewText(R.id.tv_five_days, eventModel2_4.getDays());
                                            remoteViews.setTextViewText(R.id.tv_six_days, eventModel2_5.getDays());
                                        }

                                        // Five entries: the same steps as the six-entry case for
                                        // rows one to five, and row six keeps its INVISIBLE reset.
                                        if (eventModel.getRemindLists().size() == 5) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_four, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_five, View.VISIBLE);

                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);
                                            EventModel eventModel_1 = eventModel.getRemindLists().get(1);
                                            EventModel eventModel2_2 = eventModel.getRemindLists().get(2);
                                            EventModel eventModel2_3 = eventModel.getRemindLists().get(3);
                                            EventModel eventModel2_4 = eventModel.getRemindLists().get(4);

                                            if (eventModel1.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel_1.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel2_2.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel2_3.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel2_4.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_five_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_five_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }

                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_two_title, eventModel_1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_three_title, eventModel2_2.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_four_title, eventModel2_3.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_five_title, eventModel2_4.getRemindTitle());

                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_two_days, eventModel_1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_three_days, eventModel2_2.getDays());
                                            remoteViews.setTextViewText(R.id.tv_four_days, eventModel2_3.getDays());
                                            remoteViews.setTextViewText(R.id.tv_five_days, eventModel2_4.getDays());
                                        }

                                        if (eventModel.getRemindLists().size() == 4) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_four, View.VISIBLE);

                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);
                                            EventModel eventModel_1 = eventModel.getRemindLists().get(1);
                                            EventModel eventModel2_2 = eventModel.getRemindLists().get(2);
                                            EventModel eventModel2_3 = eventModel.getRemindLists().get(3);

                                            if (eventModel1.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel_1.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel2_2.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel2_3.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_four_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }

                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_two_title, eventModel_1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_three_title, eventModel2_2.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_four_title, eventModel2_3.getRemindTitle());

                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_two_days, eventModel_1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_three_days, eventModel2_2.getDays());
                                            remoteViews.setTextViewText(R.id.tv_four_days, eventModel2_3.getDays());
                                        }

                                        if (eventModel.getRemindLists().size() == 3) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_three, View.VISIBLE);

                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);
                                            EventModel eventModel_1 = eventModel.getRemindLists().get(1);
                                            EventModel eventModel2_2 = eventModel.getRemindLists().get(2);

                                            if (eventModel1.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel_1.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel2_2.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_three_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }

                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_two_title, eventModel_1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_three_title, eventModel2_2.getRemindTitle());

                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_two_days, eventModel_1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_three_days, eventModel2_2.getDays());
                                        }

                                        // Two entries: rows one and two get text and a keyword
                                        // background; the hidden rows are given no background
                                        // because they are never shown.
                                        if (eventModel.getRemindLists().size() == 2) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            remoteViews.setViewVisibility(R.id.ll_two, View.VISIBLE);

                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);
                                            EventModel eventModel_1 = eventModel.getRemindLists().get(1);

                                            if (eventModel1.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }
                                            if (eventModel_1.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_two_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }

                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_two_title, eventModel_1.getRemindTitle());

                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                            remoteViews.setTextViewText(R.id.tv_two_days, eventModel_1.getDays());
                                        }

                                        // With one entry only row one is shown and given its
                                        // background; rows two to six stay hidden.
                                        if (eventModel.getRemindLists().size() == 1) {
                                            remoteViews.setViewVisibility(R.id.ll_one, View.VISIBLE);
                                            EventModel eventModel1 = eventModel.getRemindLists().get(0);

                                            if (eventModel1.getKeyword().equals("已经")) {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_orange_two);
                                            } else {
                                                remoteViews.setInt(R.id.tv_one_days, "setBackgroundResource", R.drawable.shape_blue_two);
                                            }

                                            remoteViews.setTextViewText(R.id.tv_one_title, eventModel1.getRemindTitle());
                                            remoteViews.setTextViewText(R.id.tv_one_days, eventModel1.getDays());
                                        }
                                    }

                                    // Reached when the record's widget type is none of 10, 20, 21,
                                    // 23, 24, 31 or 32. The widget id was already taken out of
                                    // widgetIdList, so such a widget gets neither a typed layout
                                    // nor the init layout in this pass and keeps what it showed
                                    // before.
                                    if (remoteViews == null) {
                                        continue;
                                    }

                                    // 为图片控件设置bitmap
                                    remoteViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(finalEventModels.get(i).getImgUrl()));

                                    // 主界面显示跳转
                                    Intent intentTwo = new Intent();
                                    // 单独启动一个应用程序上的activity
                                    intentTwo.setClass(WidgetBigService.this, WidgetBigSelectActivity.class);
                                    // 与正常开启方式的区别
                                    intentTwo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    // The background set just above comes from
                                    // BitmapFactory.decodeFile, which reads getImgUrl() as a local
                                    // file path. The tap target opens WidgetBigSelectActivity with
                                    // the widget id under SHARE_APP_WIDGET_ID. NEW_TASK allows the
                                    // start from outside an activity, and CLEAR_TASK clears any
                                    // task already holding that activity before it opens.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("SHARE_APP_WIDGET_ID", finalEventModels.get(i).getWidgetId());
                                    intentTwo.putExtras(bundle);
                                    // Using the widget id as the request code keeps one
                                    // PendingIntent per widget. PendingIntent matching ignores
                                    // extras, so with a shared request code every widget would get
                                    // the same PendingIntent, and without an update flag it would
                                    // keep the extras of whichever widget created it first.
                                    // FLAG_IMMUTABLE supplies the explicit mutability flag that
                                    // API 31 and later require.
                                    PendingIntent pendingIntentTwo = PendingIntent.getActivity(WidgetBigService.this, finalEventModels.get(i).getWidgetId(), intentTwo, PendingIntent.FLAG_IMMUTABLE);

                                    // The click handler is attached to R.id.fl, so a tap anywhere
                                    // on that view opens WidgetBigSelectActivity for this widget.
                                    remoteViews.setOnClickPendingIntent(R.id.fl, pendingIntentTwo);

                                    // widget管理器
                                    AppWidgetManager instance = AppWidgetManager.getInstance(WidgetBigService.this);
                                    // 更新appwidget=id的remoteViews视图
                                    instance.updateAppWidget(finalEventModels.get(i).getWidgetId(), remoteViews);
                                }
                            }
                        }

                        // 未绑定事件的组件显示初始布局
                        for (String idStr : widgetIdList) {
                            // The ids left here belong to placed widgets that have no stored
                            // binding, whose bound event is not among the returned records, or
                            // whose only matching records had an empty entry list.
                            // Integer.parseInt cannot fail here because every entry came from
                            // String.valueOf of an int.
                            int widgetId = Integer.parseInt(idStr);
                            // The init layout carries no event data; only the tap target is wired,
                            // so tapping an unbound widget opens WidgetBigSelectActivity with that
                            // widget's id.
                            RemoteViews remoteViews = new RemoteViews(WidgetBigService.this.getPackageName(), R.layout.big_appwidget_layout_init);

                            // 主界面显示跳转
                            Intent intentTwo = new Intent();
                            // 单独启动一个应用程序上的activity
                            intentTwo.setClass(WidgetBigService.this, WidgetBigSelectActivity.class);
                            // 与正常开启方式的区别
                            intentTwo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            Bundle bundle = new Bundle();
                            bundle.putInt("SHARE_APP_WIDGET_ID", widgetId);
                            intentTwo.putExtras(bundle);
                            // The same request-code rule applies here. A bound and an unbound
                            // state of the same widget produce matching intents with the same
                            // request code, so they share one PendingIntent, and since the extras
                            // hold the same id, the tap opens with the right id either way.
                            PendingIntent pendingIntentTwo = PendingIntent.getActivity(WidgetBigService.this, widgetId, intentTwo, PendingIntent.FLAG_IMMUTABLE);

                            remoteViews.setOnClickPendingIntent(R.id.fl, pendingIntentTwo);

                            // widget管理器
                            AppWidgetManager instance = AppWidgetManager.getInstance(WidgetBigService.this);
                            // 更新appwidget=id的remoteViews视图
                            instance.updateAppWidget(widgetId, remoteViews);
                        }
                    }

                    // Failures are ignored. No widget view and no stored binding changes, so the
                    // widgets keep their last views until a later response succeeds. The next
                    // periodic pass or manual refresh sends a new request.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<MyBindEventModel>> baseResponse) {
                    }
                });
    }
}
