/*
 * Keeps the small home-screen widget supplied with a running WidgetSmallService and shows a
 * placeholder layout on any widget instance that has no stored binding. Bindings are read from the
 * shared-preferences key SHARE_WIDGET_ID_EVENT_ID_IMG_SMALL as a JSON array of WidgetEventModel.
 * The service rewrites that key and draws bound widgets itself, so onUpdate touches only unbound
 * ids. onReceive and onEnabled start the service only when it is not found among running services,
 * and onDisabled stops it. Tapping a placeholder opens WidgetSmallSelectActivity with the widget
 * id in the extras.
 */
package com.solrelor.module_cdt.widgets.small;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.alibaba.fastjson.JSON;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.WidgetSmallSelectActivity;
import com.solrelor.module_cdt.model.WidgetEventModel;
import com.solrelor.module_cdt.utils.LogUtils;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class WidgetSmallProvider extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the broadcast to onUpdate, onEnabled, onDisabled or
        // onDeleted, so those callbacks have already run when the service check below starts.
        super.onReceive(context, intent);
        // onDisabled has just stopped the service inside super.onReceive, so returning here keeps
        // the check below from starting it again.
        if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction())) {
            return;
        }

        LogUtils.e("onReceive 我被刷新啦==========" + System.currentTimeMillis());
        // This check runs on every broadcast but the disabled one. Only the first 30 running services are inspected, so
        // with more running the service may be started again. A second start does not create a
        // second instance.
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(30);
        boolean isServiceExist = false;
        for (int i = 0; i < runningService.size(); i++) {
            // Services are matched by fully qualified class name. The loop keeps scanning after a
            // match, which only repeats the log line.
            if (runningService.get(i).service.getClassName().equals(WidgetSmallService.class.getName())) {
                LogUtils.e("onReceive  正在運行: " + runningService.get(i).service.getClassName());
                isServiceExist = true;
            }
        }
        if (!isServiceExist) {
            LogUtils.e("onReceive create service");
            Intent intentService = new Intent(context, WidgetSmallService.class);
            // A service started this way must call startForeground soon after starting, which
            // WidgetSmallService does in onCreate.
            context.startForegroundService(intentService);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtils.e("onUpdate 我被刷新啦==========" + System.currentTimeMillis());

        List<WidgetEventModel> mWidgetList;
        // This key is the same one WidgetSmallService prunes and rewrites after each server
        // refresh.
        String widgetListStr = SharePreferencesUtils.getInstance().getSP("SHARE_WIDGET_ID_EVENT_ID_IMG_SMALL");
        mWidgetList = JSON.parseArray(widgetListStr, WidgetEventModel.class);
        // A null parse result is treated as an empty list, so every id in appWidgetIds then gets
        // the placeholder.
        if (mWidgetList == null) {
            mWidgetList = new ArrayList<>();
        }

        // The label lets a found binding jump straight to the next widget id, which leaves bound
        // widgets untouched for the service to draw.
        widgetLoop:
        for (int appWidgetId : appWidgetIds) {
            for (WidgetEventModel widgetEventModel : mWidgetList) {
                if (appWidgetId == widgetEventModel.getWidgetId()) {
                    //有數據的 什麼都不處理
                    continue widgetLoop;
                }
            }

            //沒數據的 顯示初始化數據
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.small_appwidget_layout_init);
            //widget整體區域點擊事件，打開App
            Intent launchIntent = new Intent(context, WidgetSmallSelectActivity.class);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle bundle = new Bundle();
            bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
            launchIntent.putExtras(bundle);
            // The widget id is the request code because PendingIntent matching ignores extras.
            // Widgets 5 and 7 get codes 5 and 7, so each tap carries its own SHARE_APP_WIDGET_ID.
            PendingIntent launchNoIntent = PendingIntent.getActivity(context, appWidgetId, launchIntent, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.fl, launchNoIntent);
            //更新小部件
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // This is the same running-service check as in onReceive. It runs when the first instance
        // of this widget is added.
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(30);
        boolean isServiceExist = false;
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(WidgetSmallService.class.getName())) {
                LogUtils.e("onEnabled  正在運行: " + runningService.get(i).service.getClassName());
                isServiceExist = true;
            }
        }
        if (!isServiceExist) {
            LogUtils.e("onEnabled create service");
            Intent intent = new Intent(context, WidgetSmallService.class);
            context.startForegroundService(intent);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Intent intent = new Intent(context, WidgetSmallService.class);
        // Stopping the service runs its onDestroy, which sets the flags that end both of its
        // refresh loops.
        context.stopService(intent);
        LogUtils.e("onDisabled");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtils.e("onDeleted");
        for (int appWidgetId : appWidgetIds) {
        }
    }
}
