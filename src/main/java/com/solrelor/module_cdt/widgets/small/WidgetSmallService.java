/*
 * Foreground service that keeps the small widgets in step with the server's list of bound widgets.
 * onCreate posts a minimal ongoing notification and then starts two background loops that share
 * volatile stop flags. One loop calls requestList at random intervals. The other polls a
 * preferences flag each second, so other code can ask for an immediate refresh. requestList prunes
 * the stored bindings to ids still on screen and draws each bound widget in the layout chosen by
 * its record's widget type. Remaining on-screen ids get the placeholder layout, and onDestroy sets
 * both flags so the loops end.
 */
package com.solrelor.module_cdt.widgets.small;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.WidgetSmallSelectActivity;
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

public class WidgetSmallService extends Service {

    /**
     * Both flags are volatile because onDestroy writes them on the main thread while the loop
     * threads read them. A loop sees the change only on its next check, after its current request
     * and sleep.
     */
    private volatile boolean isStop;
    private volatile boolean isStopForTouchUpdate;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Creating a channel again with the same id, as each onCreate does, does not add a second
     * channel. IMPORTANCE_NONE keeps the required foreground notification from alerting.
     */
    private String createNotificationChannel(String channelId, String channelName) {
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        return channelId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String NOTIFICATION_CHANNEL_ID = "kim.hsl";
        String channelName = "ForegroundService";
        String id = createNotificationChannel(NOTIFICATION_CHANNEL_ID, channelName);
        NotificationCompat.Builder notificationBuilder;
        notificationBuilder = new NotificationCompat.Builder(this, id);
        Notification notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.mipmap.icon_notify_logo)
                .setPriority(NotificationCompat.PRIORITY_MIN).setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build();
        // From API 34 startForeground needs a foreground service type, so special use is passed
        // there. Older releases use the two-argument form. The notification id 1 must be nonzero
        // for startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(1, notification);
        }

        //自动刷新
        Thread threadAutoUpdata = new Thread(new Runnable() {
            @Override
            public void run() {
                // This loop runs until onDestroy sets isStop. An InterruptedException is only
                // printed, so it does not end the loop.
                while (!isStop) {
                    try {
                        // A server request is made only when logged in and the network state is
                        // not -1. Otherwise the iteration just sleeps.
                        if (AppInfo.isLogin()) {
                            // 只有當前登錄情況下才請求接口
                            if (CommonUtils.getNetWorkState() != -1) {
                                requestList();
                            }
                        }
                        // The sleep runs on every pass, including passes that skip the request, so
                        // the loop never spins.
                        Thread.sleep(TimeUtils.randomTimes(5, 15));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        threadAutoUpdata.start();

        //主動刷新
        Thread threadTouchUpdata = new Thread(new Runnable() {
            @Override
            public void run() {
                // The poll loop lets other code request an immediate refresh by setting
                // SHARE_WIDGET_SMALL_MANUAL_UPDATE to true. It has its own stop flag but is ended
                // together with the timed loop.
                while (!isStopForTouchUpdate) {
                    try {
                        if (AppInfo.isLogin()) {
                            //是否需要主動刷新
                            if (SharePreferencesUtils.getInstance().getBoolean("SHARE_WIDGET_SMALL_MANUAL_UPDATE")) {
                                // 只有當前登錄情況下才請求接口
                                if (CommonUtils.getNetWorkState() != -1) {
                                    //標記為已更新
                                    SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_SMALL_MANUAL_UPDATE", false);
                                    // The flag is cleared before the request starts, so a new
                                    // request set while this one runs is picked up on a later
                                    // poll. With no network the flag stays set and is retried on
                                    // the next pass.
                                    requestList();
                                    LogUtils.e("主動刷新組件========================================");
                                }
                            }
                        }

                        // Polling once a second bounds the wait for a manual refresh to about one
                        // second plus the request time.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        threadTouchUpdata.start();
    }

    @Override
    public void onDestroy() {
        isStop = true;
        isStopForTouchUpdate = true;
        super.onDestroy();
    }

    /**
     * Both loop threads call this method, so two requests can overlap. Each response independently
     * rebuilds the stored list and redraws every small widget. Only page 0 with size 1000 is
     * requested, filtered to small widgets.
     */
    private void requestList() {
        ParamAddEventBindModel paramAddEventModel = new ParamAddEventBindModel();
        paramAddEventModel.setAppName(AppInfo.packageName);
        paramAddEventModel.setDeviceType("PHONE");
        paramAddEventModel.setDeviceModel("ANDROID");
        paramAddEventModel.setPage(0);
        paramAddEventModel.setSize(1000);
        paramAddEventModel.setWidgetSize("small");
        RequestNet.getApiUrl().requestMyBindWidgets(paramAddEventModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<MyBindEventModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<MyBindEventModel> data) {
                        //當前桌面有的id
                        ComponentName componentName = new ComponentName(WidgetSmallService.this, WidgetSmallProvider.class);
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetSmallService.this);
                        // These are the ids of every instance of this provider on the home screen.
                        // Their string copies in onScreenList are removed as widgets get drawn,
                        // and whatever remains gets the placeholder.
                        int[] onScreenWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
                        List<String> onScreenList = new ArrayList<>();
                        for (int onScreenWidgetId : onScreenWidgetIds) {
                            onScreenList.add(String.valueOf(onScreenWidgetId));
                        }

                        //本地存儲集合id
                        List<WidgetEventModel> mWidgetList;
                        String widgetListStr = SharePreferencesUtils.getInstance().getSP("SHARE_WIDGET_ID_EVENT_ID_IMG_SMALL");
                        mWidgetList = JSON.parseArray(widgetListStr, WidgetEventModel.class);
                        if (mWidgetList == null) {
                            mWidgetList = new ArrayList<>();
                        }

                        //但雙方都有的id
                        List<WidgetEventModel> widgetListNew = new ArrayList<>();
                        // This builds the intersection of screen ids and stored bindings, in
                        // screen order. With 3 and 8 on screen and bindings stored for 8 and 5,
                        // only 8 is kept, so the binding for 5, a removed widget, is dropped from
                        // storage.
                        for (int onScreenWidgetId : onScreenWidgetIds) {
                            for (int i = 0; i < mWidgetList.size(); i++) {
                                if (onScreenWidgetId == mWidgetList.get(i).getWidgetId()) {
                                    widgetListNew.add(mWidgetList.get(i));
                                }
                            }
                        }
                        //重新更新本地存儲相同的數據
                        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_SMALL", JSONArray.toJSONString(widgetListNew));

                        //找到兩個events中的事件更新顯示數據
                        for (int i = 0; i < widgetListNew.size(); i++) {
                            // Each surviving binding is paired with the record whose id equals its
                            // event id. A binding with no matching record is never drawn here, so
                            // its id stays in onScreenList.
                            for (int j = 0; j < data.getRecords().size(); j++) {
                                if (widgetListNew.get(i).getEventId().equals(data.getRecords().get(j).getId())) {
                                    // A record with an empty reminder list is not rendered, so its
                                    // widget keeps its id in onScreenList and gets the init layout.
                                    if (data.getRecords().get(j).getRemindLists().isEmpty()) {
                                        continue;
                                    }

                                    //已綁定的id從桌面列表中移除，剩下的顯示初始化佈局
                                    String drawnId = "";
                                    // drawnId holds the id of the widget being drawn. It stays
                                    // empty only when that id was already removed, for example by
                                    // a duplicate stored binding.
                                    for (int k = 0; k < onScreenList.size(); k++) {
                                        // Ids are compared as strings because onScreenList holds
                                        // String.valueOf copies of the screen ids.
                                        if (onScreenList.get(k).equals(String.valueOf(widgetListNew.get(i).getWidgetId()))) {
                                            //一致說明是好的
                                            drawnId = onScreenList.get(k);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(drawnId)) {
                                        // drawnId is a String, so this calls remove(Object) and
                                        // drops the first equal element, not an element by index.
                                        onScreenList.remove(drawnId);
                                    }


                                    //找到是哪個對應模板小部件展示
                                    MyBindEventModel model = data.getRecords().get(j);
                                    // Only the first reminder is shown. Records with an empty
                                    // reminder list were skipped above.
                                    EventModel eventModel = model.getRemindLists().get(0);
                                    // This text fills the aim-time view of whichever layout is
                                    // chosen below.
                                    String remind = StringUtils.getAimTimeNoWeek(eventModel);
                                    RemoteViews remoteViews = null;
                                    //樣式10
                                    if (data.getRecords().get(j).getWidgetType() == 10) {
                                        remoteViews = new RemoteViews(getPackageName(), R.layout.small_appwidget_layout_ten);
                                        // The title is the reminder title followed directly by the
                                        // keyword, with no separator between them.
                                        remoteViews.setTextViewText(R.id.tv_ten_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                        remoteViews.setTextViewText(R.id.tv_ten_days, eventModel.getDays());
                                        remoteViews.setTextViewText(R.id.tv_ten_aim_time, remind);
                                        //設置字體顏色
                                        remoteViews.setTextColor(R.id.tv_ten_title, Color.parseColor(model.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_ten_days, Color.parseColor(model.getNumTextColor()));
                                        // The day-tips label uses the number colour, so it matches
                                        // the days count beside it.
                                        remoteViews.setTextColor(R.id.tv_ten_day_tips, Color.parseColor(model.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_ten_aim_time, Color.parseColor(model.getDateTextColor()));
                                    }
                                    //樣式20
                                    if (data.getRecords().get(j).getWidgetType() == 20) {
                                        remoteViews = new RemoteViews(getPackageName(), R.layout.small_appwidget_layout_twenty);
                                        remoteViews.setTextViewText(R.id.tv_twenty_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                        remoteViews.setTextViewText(R.id.tv_twenty_days, eventModel.getDays());
                                        remoteViews.setTextViewText(R.id.tv_twenty_aim_time, remind);
                                        //設置字體顏色
                                        remoteViews.setTextColor(R.id.tv_twenty_title, Color.parseColor(model.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_days, Color.parseColor(model.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_day_tips, Color.parseColor(model.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_aim_time, Color.parseColor(model.getDateTextColor()));
                                    }
                                    //樣式21
                                    if (data.getRecords().get(j).getWidgetType() == 21) {
                                        remoteViews = new RemoteViews(getPackageName(), R.layout.small_appwidget_layout_twenty_one);
                                        remoteViews.setTextViewText(R.id.tv_twenty_one_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                        remoteViews.setTextViewText(R.id.tv_twenty_one_days, eventModel.getDays());
                                        remoteViews.setTextViewText(R.id.tv_twenty_one_aim_time, remind);
                                        //設置字體顏色
                                        remoteViews.setTextColor(R.id.tv_twenty_one_title, Color.parseColor(model.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_one_days, Color.parseColor(model.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_one_day_tips, Color.parseColor(model.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_one_aim_time, Color.parseColor(model.getDateTextColor()));
                                    }
                                    //樣式23
                                    if (data.getRecords().get(j).getWidgetType() == 23) {
                                        remoteViews = new RemoteViews(getPackageName(), R.layout.small_appwidget_layout_twenty_three);
                                        remoteViews.setTextViewText(R.id.tv_twenty_three_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                        remoteViews.setTextViewText(R.id.tv_twenty_three_days, eventModel.getDays());
                                        remoteViews.setTextViewText(R.id.tv_twenty_three_aim_time, remind);
                                        //設置字體顏色
                                        remoteViews.setTextColor(R.id.tv_twenty_three_title, Color.parseColor(model.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_three_days, Color.parseColor(model.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_three_day_tips, Color.parseColor(model.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_three_aim_time, Color.parseColor(model.getDateTextColor()));
                                    }
                                    //樣式24
                                    if (data.getRecords().get(j).getWidgetType() == 24) {
                                        remoteViews = new RemoteViews(getPackageName(), R.layout.small_appwidget_layout_twenty_four);
                                        remoteViews.setTextViewText(R.id.tv_twenty_four_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                        remoteViews.setTextViewText(R.id.tv_twenty_four_days, eventModel.getDays());
                                        remoteViews.setTextViewText(R.id.tv_twenty_four_aim_time, remind);
                                        //設置字體顏色
                                        remoteViews.setTextColor(R.id.tv_twenty_four_title, Color.parseColor(model.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_four_days, Color.parseColor(model.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_four_day_tips, Color.parseColor(model.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_twenty_four_aim_time, Color.parseColor(model.getDateTextColor()));
                                    }

                                    // An unrecognised type skips only this record. Later widgets
                                    // and the placeholder pass below are still updated.
                                    if (remoteViews == null) {
                                        continue;
                                    }

                                    //設置背景圖
                                    remoteViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile((widgetListNew.get(i).getImgUrl())));
                                    //widget整體區域點擊事件，打開App
                                    Intent launchIntent = new Intent(WidgetSmallService.this, WidgetSmallSelectActivity.class);
                                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("SHARE_APP_WIDGET_ID", widgetListNew.get(i).getWidgetId());
                                    launchIntent.putExtras(bundle);
                                    // The widget id is used as the request code, as in
                                    // WidgetSmallProvider, so each widget keeps a separate
                                    // PendingIntent carrying its own id.
                                    PendingIntent launchNoIntent = PendingIntent.getActivity(WidgetSmallService.this, widgetListNew.get(i).getWidgetId(), launchIntent, PendingIntent.FLAG_IMMUTABLE);
                                    remoteViews.setOnClickPendingIntent(R.id.fl, launchNoIntent);

                                    //更新小部件
                                    appWidgetManager.updateAppWidget(widgetListNew.get(i).getWidgetId(), remoteViews);
                                }
                            }
                        }

                        //只剩下垃圾的id
                        for (String onScreenWidgetId : onScreenList) {
                            // This reverses the String.valueOf conversion used to build
                            // onScreenList.
                            int appWidgetId = Integer.parseInt(onScreenWidgetId);
                            // Ids reaching here have no stored binding, no record matching their
                            // event id, or a record with an empty reminder list. A record of
                            // unrecognised type already had its id removed above, so that widget
                            // keeps its previous view.
                            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.small_appwidget_layout_init);

                            //widget整體區域點擊事件，打開App
                            Intent launchIntent = new Intent(WidgetSmallService.this, WidgetSmallSelectActivity.class);
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            Bundle bundle = new Bundle();
                            bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                            launchIntent.putExtras(bundle);
                            PendingIntent launchNoIntent = PendingIntent.getActivity(WidgetSmallService.this, appWidgetId, launchIntent, PendingIntent.FLAG_IMMUTABLE);
                            remoteViews.setOnClickPendingIntent(R.id.fl, launchNoIntent);

                            //錯誤無用的小部件發現了就更新
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<MyBindEventModel>> baseResponse) {

                    }
                });
    }
}
