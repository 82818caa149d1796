/*
 * Runs as a foreground service that keeps the mini widgets drawn from server data. onCreate posts
 * an ongoing low-priority notification, then starts two threads. One polls at randomized intervals
 * while the user is logged in and online, and the other reacts within a second to the
 * SHARE_WIDGET_MINI_MANUAL_UPDATE flag. Both call requestList, which fetches the user's bound mini
 * widgets and prunes the stored widget bindings to ids still placed. It then draws each matched
 * widget with its event's first reminder and saved background image, and resets unmatched ones to
 * the init layout. onDestroy sets the volatile flags that end both loops.
 */
package com.solrelor.module_cdt.widgets.mini;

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
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.WidgetMiniSelectActivity;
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
import com.solrelor.module_cdt.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class WidgetMiniService extends Service {
    /**
     * Ends the polling loop. It is set on the main thread in onDestroy and read on the worker
     * thread, so volatile makes the write visible there.
     */
    private volatile boolean isStop;
    /**
     * Ends the manual-update loop the same way isStop ends the polling loop.
     */
    private volatile boolean isStopForTouchUpdate;

    //创建通知渠道，可用于创建不同类型的通知
    private String createNotificationChannel(String channelId, String channelName){
        // IMPORTANCE_NONE gives the channel the lowest importance, keeping the notification that
        // the foreground state needs as quiet as possible.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(channel);
        return channelId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String chanelId1 = createNotificationChannel("widget.foreground", "ForegroundService");//创建一个通知渠道
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, chanelId1);
        builder.setOngoing(true)
                .setSmallIcon(R.mipmap.icon_notify_logo)
                .setPriority(NotificationCompat.PRIORITY_MIN) //设置通知优先级，最低为-2，最高为2，其中PRIORITY_MIN时是不警告用户的，除非他们打开状态条
                .setCategory(Notification.CATEGORY_SERVICE);

//设置前台服务，此时服务不会在后台被回收
        Notification notification = builder.build();
        // startForeground is called in onCreate because the provider starts this service with
        // startForegroundService, which must be followed promptly by startForeground. On API 34
        // and above the call also names the special-use service type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(1, notification);
        }

        // Each pass of this thread requests data only when the user is logged in and the network
        // state is not -1, then sleeps either way, so a logged-out or offline service just idles.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!isStop) {
                    try {
                        if (AppInfo.isLogin() && CommonUtils.getNetWorkState() != -1) {
                            requestList();
                        }
                        // An interrupt only prints its trace, and the loop carries on until isStop
                        // is set.
                        Thread.sleep(TimeUtils.randomTimes(5, 15));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        // 登录时按手动刷新标记更新组件
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Logged-in path: requests only when SHARE_WIDGET_MINI_MANUAL_UPDATE is set,
                // checking once per second.
                while (!isStopForTouchUpdate) {
                    try {
                        if (AppInfo.isLogin() && SharePreferencesUtils.getInstance().getBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE") && CommonUtils.getNetWorkState() != -1) {
                            // The flag is cleared before the request, so a flag set again during
                            // the request causes one more refresh a second later, and a failed
                            // request is not retried.
                            SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE", false);
                            requestList();
                            LogUtils.e("主动刷新组件========================================");
                        }
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        isStop = true;
        isStopForTouchUpdate = true;
        super.onDestroy();
    }

    /**
     * Asks for page 0 with size 1000, so only the first 1000 bound mini records are handled in one
     * pass.
     */
    private void requestList() {
        ParamAddEventBindModel paramAddEventBindModel = new ParamAddEventBindModel();
        paramAddEventBindModel.setAppName(AppInfo.packageName);
        paramAddEventBindModel.setDeviceType("PHONE");
        paramAddEventBindModel.setDeviceModel("ANDROID");
        paramAddEventBindModel.setPage(0);
        paramAddEventBindModel.setSize(1000);
        paramAddEventBindModel.setWidgetSize("mini");
        RequestNet.getApiUrl().requestMyBindWidgets(paramAddEventBindModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<MyBindEventModel>>(this,false) {
                    @Override
                    public void onSuccess(DataListModel<MyBindEventModel> baseResponse) {
                        ComponentName componentName=new ComponentName(WidgetMiniService.this, WidgetMiniProvider.class);
                        // These are the ids of every placed mini widget. Each matched id is
                        // removed from systemList as a string, and whatever is left gets the init
                        // layout at the end.
                        int[] appWidgetIds = AppWidgetManager.getInstance(WidgetMiniService.this).getAppWidgetIds(componentName);

                        List<String> systemList = new ArrayList<>();
                        for (int it:appWidgetIds) {
                            systemList.add(String.valueOf(it));
                        }
                        List<WidgetEventModel> localList = JSON.parseArray(SharePreferencesUtils.getInstance().getSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MINI"), WidgetEventModel.class);
                        if (localList == null) {
                            localList = new ArrayList<>();
                        }

                        // Keeps only stored bindings whose widget is still placed, in the order of
                        // appWidgetIds. For example, placed ids [4, 7] and stored bindings for 3
                        // and 7 leave only the binding for 7, so the one for 3 is dropped when the
                        // list is saved below.
                        List<WidgetEventModel> finalList = new ArrayList<>();
                        for (int it:appWidgetIds) {
                            for (int i = 0; i < localList.size(); i++) {
                                if (it == localList.get(i).getWidgetId()) {
                                    finalList.add(localList.get(i));
                                }
                            }
                        }

                        // Written back before rendering, so the provider's onUpdate reads the
                        // pruned list.
                        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MINI", JSONArray.toJSONString(finalList));

                        for (int m = 0; m < finalList.size(); m++) {
                            for (int n = 0; n < baseResponse.getRecords().size(); n++) {
                                if (finalList.get(m).getEventId().equals(baseResponse.getRecords().get(n).getId())) {
                                    // A record with an empty reminder list is not rendered, so its
                                    // widget keeps its id in systemList and gets the init layout.
                                    if (baseResponse.getRecords().get(n).getRemindLists().isEmpty()) {
                                        continue;
                                    }

                                    // Finds this widget's id in systemList. remove(Object) drops
                                    // one matching entry, so a second binding for the same widget
                                    // finds nothing and leaves del empty.
                                    String del="";
                                    for (int j = 0; j < systemList.size(); j++) {
                                        if (systemList.get(j).equals(String.valueOf(finalList.get(m).getWidgetId()))) {
                                            del=systemList.get(j);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(del)) {
                                        systemList.remove(del);
                                    }

                                    MyBindEventModel eventModel = baseResponse.getRecords().get(n);
                                    // Only the first reminder of the record is shown.
                                    EventModel remindListsBean = eventModel.getRemindLists().get(0);

                                    RemoteViews remoteViews = null;
                                    // Only widget type 10 has a layout here, and for other types
                                    // remoteViews stays null. The id has already left systemList
                                    // by then, so such a widget is neither drawn nor reset and
                                    // keeps its last view.
                                    if (baseResponse.getRecords().get(n).getWidgetType() == 10) {
                                        remoteViews = new RemoteViews(getPackageName(), R.layout.mini_appwidget_layout_ten);
                                        remoteViews.setTextViewText(R.id.tv_ten_title, remindListsBean.getRemindTitle()+remindListsBean.getKeyword());
                                        remoteViews.setTextViewText(R.id.tv_ten_days, remindListsBean.getDays());
                                        // Both colors are record strings parsed by
                                        // Color.parseColor, which throws IllegalArgumentException
                                        // for a format it cannot read.
                                        remoteViews.setTextColor(R.id.tv_ten_title, Color.parseColor(eventModel.getTextColor()));
                                        remoteViews.setTextColor(R.id.tv_ten_days, Color.parseColor(eventModel.getNumTextColor()));
                                        remoteViews.setTextColor(R.id.tv_ten_day_tips, Color.parseColor(eventModel.getNumTextColor()));
                                    }

                                    if (remoteViews == null) {
                                        // This record is skipped; later widgets and the reset
                                        // loop still run.
                                        continue;
                                    }
                                    // The background is decoded from the local file path saved
                                    // with the binding. A path that cannot be decoded gives a null
                                    // bitmap.
                                    remoteViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(finalList.get(m).getImgUrl()));

                                    Intent intent = new Intent(WidgetMiniService.this, WidgetMiniSelectActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("SHARE_APP_WIDGET_ID",finalList.get(m).getWidgetId());
                                    intent.putExtras(bundle);
                                    // Using the widget id as the request code, as in the provider,
                                    // gives each widget's tap its own id.
                                    PendingIntent pendingIntent = PendingIntent.getActivity(WidgetMiniService.this, finalList.get(m).getWidgetId(), intent, PendingIntent.FLAG_IMMUTABLE);
                                    remoteViews.setOnClickPendingIntent(R.id.fl, pendingIntent);
                                    AppWidgetManager.getInstance(WidgetMiniService.this).updateAppWidget(finalList.get(m).getWidgetId(), remoteViews);
                                }
                            }
                        }

                        // 未绑定事件的组件还原为初始布局
                        for (String it:systemList) {

                            // Ids reaching here have no stored binding, no matching record, or a
                            // record with no reminders. For example, with placed ids [4, 7, 9], 7
                            // bound to a type-10 event with reminders, 9 bound to a type-5 event
                            // and 4 unbound, the loop above draws 7 and removes 7 and 9. Only 4 is
                            // reset here.
                            int appWidgetId=Integer.parseInt(it);
                            RemoteViews remoteViews1 = new RemoteViews(getPackageName(), R.layout.mini_appwidget_layout_init);
                            Intent intent1 = new Intent(WidgetMiniService.this, WidgetMiniSelectActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("SHARE_APP_WIDGET_ID",appWidgetId);
                            intent1.putExtras(bundle1);
                            PendingIntent pendingIntent1 = PendingIntent.getActivity(WidgetMiniService.this, appWidgetId, intent1, PendingIntent.FLAG_IMMUTABLE);
                            remoteViews1.setOnClickPendingIntent(R.id.fl, pendingIntent1);
                            AppWidgetManager.getInstance(WidgetMiniService.this).updateAppWidget(appWidgetId, remoteViews1);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<MyBindEventModel>> errorResponse) {

                    }
                });
    }
}
