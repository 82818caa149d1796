/*
 * Drives the big home-screen widget from its broadcasts. Every broadcast except the disable one
 * ends with a check that WidgetBigService is running, and starts it in the foreground if it is
 * not. onEnabled runs the same check when the first widget is placed, and onDisabled stops the
 * service. onUpdate reads the stored widget-to-event bindings. Each unbound widget gets the init
 * layout, and a tap on it opens WidgetBigSelectActivity with that widget's id.
 */
package com.solrelor.module_cdt.widgets.big;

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
import com.solrelor.module_cdt.activity.WidgetBigSelectActivity;
import com.solrelor.module_cdt.model.WidgetEventModel;
import com.solrelor.module_cdt.utils.LogUtils;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Home-screen provider for the big widget. It keeps WidgetBigService running and shows the
 * pick-an-event layout on widgets that have no stored binding.
 */
public class WidgetBigProvider extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches to onUpdate/onEnabled/onDisabled/onDeleted first, so the
        // service check below runs after them on every broadcast except the disabled one.
        super.onReceive(context, intent);
        // onDisabled has just stopped the service for this broadcast; going on would start it
        // again at once.
        if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction())) {
            return;
        }
        LogUtils.e("onReceive 我被刷新啦=========="+System.currentTimeMillis());
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 30 running services are listed. On recent Android versions the list holds only
        // this app's own services.
        List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(30);

        // createService ends true when any listed service has WidgetBigService's class name, and
        // only then is the start skipped. The loop goes on past a match.
        boolean createService = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).service.getClassName().equals(WidgetBigService.class.getName())) {
                LogUtils.e("onReceive  正在运行: " + list.get(i).service.getClassName());
                createService = true;
            }
        }

        if (!createService) {
            LogUtils.e("onReceive create service");
            // Needs API 26 or higher. The platform expects the started service to call
            // startForeground shortly afterwards.
            context.startForegroundService(new Intent(context, WidgetBigService.class));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtils.e("onUpdate 我被刷新啦=========="+System.currentTimeMillis());

        // The bindings are one JSON array under SHARE_WIDGET_ID_EVENT_ID_IMG_BIG; a null parse
        // result is treated as no bindings.
        List<WidgetEventModel> finalList = JSON.parseArray(SharePreferencesUtils.getInstance().getSP("SHARE_WIDGET_ID_EVENT_ID_IMG_BIG"), WidgetEventModel.class);
        if (finalList == null) {
            finalList = new ArrayList<>();
        }

        for (int appWidgetId : appWidgetIds) {
            // A widget counts as bound when some stored entry carries its id. Bound widgets are
            // not redrawn here.
            boolean isInit = true;
            for (WidgetEventModel it : finalList) {
                if (appWidgetId == it.getWidgetId()) {
                    isInit = false;
                    break;
                }
            }

            if (isInit) {
                // 初始化widget
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.big_appwidget_layout_init);
                Intent intent = new Intent(context, WidgetBigSelectActivity.class);
                // NEW_TASK is required to start an activity from outside one. CLEAR_TASK opens the
                // selection screen as the root of a cleared task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Bundle bundle = new Bundle();
                bundle.putInt("SHARE_APP_WIDGET_ID",appWidgetId);
                intent.putExtras(bundle);
                // Using the widget id as request code gives each widget its own PendingIntent.
                // Extras do not count when PendingIntents are matched, so a shared code would hand
                // every widget the first one and its SHARE_APP_WIDGET_ID. FLAG_IMMUTABLE meets the
                // mutability flag rule of Android 12 and later.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE);
                remoteViews.setOnClickPendingIntent(R.id.fl, pendingIntent);
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        // Runs when the first big widget is placed. onReceive repeats this check right after it on
        // the same broadcast.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(30);

        boolean createService = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).service.getClassName().equals(WidgetBigService.class.getName())) {
                LogUtils.e("onEnabled  正在运行: " + list.get(i).service.getClassName());
                createService = true;
            }
        }

        if (!createService) {
            LogUtils.e("onEnabled create service");
            context.startForegroundService(new Intent(context, WidgetBigService.class));
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Runs when the last big widget is removed. Stopping the service ends its two polling
        // loops through onDestroy.
        context.stopService(new Intent(context, WidgetBigService.class));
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
