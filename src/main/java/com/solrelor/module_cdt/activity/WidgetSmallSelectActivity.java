/*
 * Lets the user pick one of their server-bound small countdown widget designs and apply it to one
 * home-screen widget instance. onCreate reads the target widget id from the launching intent,
 * builds the list through initView, and then either broadcasts a widget update request or sends a
 * user who is not logged in to the login screen. initView fetches the bound items through
 * requestList into a list that the adapter shares. Tapping an item's add button loads its
 * background with Glide and saves it to a file. It then records the widget-to-event-to-image link
 * through bindWidgetIdEventIdImg, pushes a RemoteViews layout matching the item's widget type to
 * AppWidgetManager, and finishes; the appWidgetId field ties all of these steps to one widget
 * instance.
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
import com.solrelor.module_cdt.databinding.ActivityWidgetSmallSelectBinding;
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
 * Extends BaseCDTActivity, which supplies setLightModel, isLogined and goAct, called below without
 * qualification.
 */
public class WidgetSmallSelectActivity extends BaseCDTActivity {

    /**
     * View binding for the activity layout; it is set in onCreate before initView, which reads its
     * views to attach listeners and the adapter.
     */
    private ActivityWidgetSmallSelectBinding binding;
    /**
     * Holds the same list instance as the list field, so requestList changes that list in place
     * and calls notifyDataSetChanged rather than handing the adapter new data.
     */
    private MyWidgetAdapter adapter;
    /**
     * Backing data for the adapter; click handlers read it by adapter position, so it must match
     * the rows the adapter shows.
     */
    private List<MyBindEventModel> list;
    /**
     * Home-screen widget instance this screen configures, read from the SHARE_APP_WIDGET_ID extra;
     * it keys the stored binding, the PendingIntent request code and the updateAppWidget call.
     */
    private int appWidgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initView, which attaches
        // listeners and the adapter to views inside it.
        binding = ActivityWidgetSmallSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        // initView also starts the network fetch; appWidgetId is set right after, still inside
        // onCreate, so it is in place before any item click can run its callbacks.
        initView();

        // The same key is written into the PendingIntent built in each click branch, so a relaunch
        // from a widget tap arrives here with that widget's id; getInt returns 0 when the key is
        // absent.
        appWidgetId = getIntent().getExtras().getInt("SHARE_APP_WIDGET_ID");
        LogUtils.e("获取到的 widget id ： " + appWidgetId);
        /**
         * 动态申请存储权限：保存到本地的图片供桌面小组件使用
         */
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // The permission request is asynchronous and onCreate carries on without waiting; the
            // click handler treats an empty path from saveBitmap as failure and shows a toast
            // asking the user to check image access.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 22);
        }
        // The list request in initView has already been sent whether or not the user is logged in.
        if (isLogined()) {
            //发送广播
            LogUtils.e("----------通知WidgetProvider广播-----------------");
            Intent intent = new Intent();
            // Uses the standard widget update action plus a name extra that a receiver in this
            // package can use to tell this broadcast apart; sendBroadcast returns at once without
            // waiting for delivery.
            intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            intent.putExtra("name", "timefriend_broadcast");
            // Limited to this app's package so manifest receivers still get it on Android 8.0+.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else {
            // Hands off to LoginActivity through goAct; this activity is not finished here.
            goAct(LoginActivity.class);
        }
    }

    private void initView() {
        // The back arrow only closes the screen; no widget update is made on this path.
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        list = new ArrayList<>();
        // Each row uses the item_my_widget_small layout and is backed by the shared list.
        adapter = new MyWidgetAdapter(R.layout.item_my_widget_small, list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // A child click listener, so only taps on child views the adapter registers reach this
        // code, and only the add-to-desk button is acted on.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Logs the tapped item as JSON through Gson before acting on it.
                LogUtils.e(new Gson().toJson(list.get(position)));
                if (view.getId() == R.id.tv_add_to_desk_x) {
                    // Glide decodes the background URL to a Bitmap asynchronously; the tapped
                    // position is captured here and used inside the callback to read the item
                    // again.
                    Glide.with(WidgetSmallSelectActivity.this)
                            .asBitmap()
                            .load(list.get(position).getBackgroundUrl())
                            .into(new CustomTarget<Bitmap>() {
                                // Runs with the decoded bitmap; onLoadFailed is not overridden, so
                                // load failures fall to CustomTarget's default handling.
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The bitmap is written to a file because
                                    // bindWidgetIdEventIdImg stores the path and the code below
                                    // decodes it again for the RemoteViews; TextUtils.isEmpty
                                    // treats a null path the same as an empty one.
                                    String filepath = CommonUtils.saveBitmap(resource, WidgetSmallSelectActivity.this);
                                    if (!TextUtils.isEmpty(filepath)) {
                                        // Each supported widget type (10, 20, 21, 23 and 24) has
                                        // its own small layout with its own view ids. The branches
                                        // are separate ifs, but for a given item type at most one
                                        // of them matches; any other type leaves the widget
                                        // unchanged and the screen open.
                                        if (list.get(position).getWidgetType() == 10) {
                                            //保存 widgetId eventId imgpath
                                            bindWidgetIdEventIdImg(list.get(position).getId(), filepath);

                                            MyBindEventModel eventModel = list.get(position);
                                            // Only the first event supplies the widget text, so
                                            // the remind list must not be empty or get(0) throws.
                                            EventModel event = eventModel.getRemindLists().get(0);
                                            // 根据类型选择对应的布局，并根据数据绑定
                                            RemoteViews rv = new RemoteViews(getPackageName(), R.layout.small_appwidget_layout_ten);

                                            // The background is decoded from the saved file, not
                                            // taken from the in-memory resource, so the widget
                                            // shows the same image whose path was stored.
                                            rv.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filepath));
                                            // The title is the event title with its keyword
                                            // appended directly, with no separator; the day count
                                            // is shown exactly as getDays returns it.
                                            rv.setTextViewText(R.id.tv_ten_title, event.getRemindTitle() + event.getKeyword());
                                            rv.setTextViewText(R.id.tv_ten_days, event.getDays());
                                            // The target date is formatted without a weekday by
                                            // StringUtils.getAimTimeNoWeek.
                                            String aimDate = StringUtils.getAimTimeNoWeek(event);
                                            rv.setTextViewText(R.id.tv_ten_aim_time, aimDate);

                                            // Color.parseColor accepts #RRGGBB, #AARRGGBB or a
                                            // known color name and throws IllegalArgumentException
                                            // otherwise, so all three color fields must hold such
                                            // values; the number color is applied to both the day
                                            // count and its tips label.
                                            rv.setTextColor(R.id.tv_ten_title, Color.parseColor(eventModel.getTextColor()));
                                            rv.setTextColor(R.id.tv_ten_days, Color.parseColor(eventModel.getNumTextColor()));
                                            rv.setTextColor(R.id.tv_ten_day_tips, Color.parseColor(eventModel.getNumTextColor()));
                                            rv.setTextColor(R.id.tv_ten_aim_time, Color.parseColor(eventModel.getDateTextColor()));

                                            // 设置跳转的页面
                                            Intent mIntent = new Intent(WidgetSmallSelectActivity.this, WidgetSmallSelectActivity.class);
                                            // Tapping the widget relaunches this screen in a fresh
                                            // task with the widget id, so the user can pick a
                                            // different design for the same widget.
                                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                            mIntent.putExtras(bundle);
                                            // appWidgetId is used as the request code because
                                            // PendingIntents that differ only in their extras are
                                            // treated as the same one; this keeps each widget
                                            // instance's tap target separate. FLAG_IMMUTABLE is
                                            // required when targeting Android 12 or later.
                                            PendingIntent pendingIntent = PendingIntent.getActivity(WidgetSmallSelectActivity.this, appWidgetId, mIntent, PendingIntent.FLAG_IMMUTABLE);

                                            // The click is attached to the view with id fl in the
                                            // chosen layout.
                                            rv.setOnClickPendingIntent(R.id.fl, pendingIntent);

                                            // 更新 Widget
                                            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(WidgetSmallSelectActivity.this);
                                            // Replaces the whole view set of this widget instance
                                            // with rv.
                                            mAppWidgetManager.updateAppWidget(appWidgetId, rv);
                                            // Records in shared preferences that the small widget
                                            // was updated by hand from this screen.
                                            SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_SMALL_MANUAL_UPDATE", true);
                                            // Closes the screen once the widget is updated; the
                                            // later type checks for this item still run but cannot
                                            // match.
                                            finish();
                                        }

                                        // Type 20 repeats the type-10 steps with the
                                        // small_appwidget_layout_twenty layout and its tv_twenty_
                                        // view ids.
                                        if (list.get(position).getWidgetType() == 20) {
                                            //保存 widgetId eventId imgpath
                                            bindWidgetIdEventIdImg(list.get(position).getId(), filepath);

                                            MyBindEventModel eventModel = list.get(position);
                                            EventModel event = eventModel.getRemindLists().get(0);
                                            // 根据类型选择对应的布局，并根据数据绑定
                                            RemoteViews rv = new RemoteViews(getPackageName(), R.layout.small_appwidget_layout_twenty);

                                            rv.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filepath));
                                            rv.setTextViewText(R.id.tv_twenty_title, event.getRemindTitle() + event.getKeyword());
                                            rv.setTextViewText(R.id.tv_twenty_days, event.getDays());
                                            String aimDate = StringUtils.getAimTimeNoWeek(event);
                                            rv.setTextViewText(R.id.tv_twenty_aim_time, aimDate);
                                            rv.setTextColor(R.id.tv_twenty_title, Color.parseColor(eventModel.getTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_days, Color.parseColor(eventModel.getNumTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_day_tips, Color.parseColor(eventModel.getNumTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_aim_time, Color.parseColor(eventModel.getDateTextColor()));

                                            // 设置跳转的页面
                                            Intent mIntent = new Intent(WidgetSmallSelectActivity.this, WidgetSmallSelectActivity.class);
                                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                            mIntent.putExtras(bundle);
                                            PendingIntent pendingIntent = PendingIntent.getActivity(WidgetSmallSelectActivity.this, appWidgetId, mIntent, PendingIntent.FLAG_IMMUTABLE);

                                            rv.setOnClickPendingIntent(R.id.fl, pendingIntent);

                                            // 更新 Widget
                                            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(WidgetSmallSelectActivity.this);
                                            mAppWidgetManager.updateAppWidget(appWidgetId, rv);
                                            SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_SMALL_MANUAL_UPDATE", true);
                                            finish();
                                        }

                                        // Type 21 repeats the same steps with the
                                        // small_appwidget_layout_twenty_one layout and its
                                        // tv_twenty_one_ view ids.
                                        if (list.get(position).getWidgetType() == 21) {
                                            //保存 widgetId eventId imgpath
                                            bindWidgetIdEventIdImg(list.get(position).getId(), filepath);

                                            MyBindEventModel eventModel = list.get(position);
                                            EventModel event = eventModel.getRemindLists().get(0);
                                            // 根据类型选择对应的布局，并根据数据绑定
                                            RemoteViews rv = new RemoteViews(getPackageName(), R.layout.small_appwidget_layout_twenty_one);

                                            rv.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filepath));
                                            rv.setTextViewText(R.id.tv_twenty_one_title, event.getRemindTitle() + event.getKeyword());
                                            rv.setTextViewText(R.id.tv_twenty_one_days, event.getDays());
                                            String aimDate = StringUtils.getAimTimeNoWeek(event);
                                            rv.setTextViewText(R.id.tv_twenty_one_aim_time, aimDate);

                                            rv.setTextColor(R.id.tv_twenty_one_title, Color.parseColor(eventModel.getTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_one_days, Color.parseColor(eventModel.getNumTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_one_day_tips, Color.parseColor(eventModel.getNumTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_one_aim_time, Color.parseColor(eventModel.getDateTextColor()));

                                            // 设置跳转的页面
                                            Intent mIntent = new Intent(WidgetSmallSelectActivity.this, WidgetSmallSelectActivity.class);
                                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                            mIntent.putExtras(bundle);
                                            PendingIntent pendingIntent = PendingIntent.getActivity(WidgetSmallSelectActivity.this, appWidgetId, mIntent, PendingIntent.FLAG_IMMUTABLE);

                                            rv.setOnClickPendingIntent(R.id.fl, pendingIntent);

                                            // 更新 Widget
                                            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(WidgetSmallSelectActivity.this);
                                            mAppWidgetManager.updateAppWidget(appWidgetId, rv);
                                            SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_SMALL_MANUAL_UPDATE", true);
                                            finish();
                                        }

                                        // Type 23 repeats the same steps with the
                                        // small_appwidget_layout_twenty_three layout and its
                                        // tv_twenty_three_ view ids.
                                        if (list.get(position).getWidgetType() == 23) {
                                            //保存 widgetId eventId imgpath
                                            bindWidgetIdEventIdImg(list.get(position).getId(), filepath);

                                            MyBindEventModel eventModel = list.get(position);
                                            EventModel event = eventModel.getRemindLists().get(0);
                                            // 根据类型选择对应的布局，并根据数据绑定
                                            RemoteViews rv = new RemoteViews(getPackageName(), R.layout.small_appwidget_layout_twenty_three);

                                            rv.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filepath));
                                            rv.setTextViewText(R.id.tv_twenty_three_title, event.getRemindTitle() + event.getKeyword());
                                            rv.setTextViewText(R.id.tv_twenty_three_days, event.getDays());
                                            String aimDate = StringUtils.getAimTimeNoWeek(event);
                                            rv.setTextViewText(R.id.tv_twenty_three_aim_time, aimDate);

                                            rv.setTextColor(R.id.tv_twenty_three_title, Color.parseColor(eventModel.getTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_three_days, Color.parseColor(eventModel.getNumTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_three_day_tips, Color.parseColor(eventModel.getNumTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_three_aim_time, Color.parseColor(eventModel.getDateTextColor()));

                                            // 设置跳转的页面
                                            Intent mIntent = new Intent(WidgetSmallSelectActivity.this, WidgetSmallSelectActivity.class);
                                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                            mIntent.putExtras(bundle);
                                            PendingIntent pendingIntent = PendingIntent.getActivity(WidgetSmallSelectActivity.this, appWidgetId, mIntent, PendingIntent.FLAG_IMMUTABLE);

                                            rv.setOnClickPendingIntent(R.id.fl, pendingIntent);

                                            // 更新 Widget
                                            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(WidgetSmallSelectActivity.this);
                                            mAppWidgetManager.updateAppWidget(appWidgetId, rv);
                                            SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_SMALL_MANUAL_UPDATE", true);
                                            finish();
                                        }

                                        // Type 24 repeats the same steps with the
                                        // small_appwidget_layout_twenty_four layout and its
                                        // tv_twenty_four_ view ids.
                                        if (list.get(position).getWidgetType() == 24) {
                                            //保存 widgetId eventId imgpath
                                            bindWidgetIdEventIdImg(list.get(position).getId(), filepath);

                                            MyBindEventModel eventModel = list.get(position);
                                            EventModel event = eventModel.getRemindLists().get(0);
                                            // 根据类型选择对应的布局，并根据数据绑定
                                            RemoteViews rv = new RemoteViews(getPackageName(), R.layout.small_appwidget_layout_twenty_four);

                                            rv.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(filepath));
                                            rv.setTextViewText(R.id.tv_twenty_four_title, event.getRemindTitle() + event.getKeyword());
                                            rv.setTextViewText(R.id.tv_twenty_four_days, event.getDays());
                                            String aimDate = StringUtils.getAimTimeNoWeek(event);
                                            rv.setTextViewText(R.id.tv_twenty_four_aim_time, aimDate);

                                            rv.setTextColor(R.id.tv_twenty_four_title, Color.parseColor(eventModel.getTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_four_days, Color.parseColor(eventModel.getNumTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_four_day_tips, Color.parseColor(eventModel.getNumTextColor()));
                                            rv.setTextColor(R.id.tv_twenty_four_aim_time, Color.parseColor(eventModel.getDateTextColor()));

                                            // 设置跳转的页面
                                            Intent mIntent = new Intent(WidgetSmallSelectActivity.this, WidgetSmallSelectActivity.class);
                                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                            mIntent.putExtras(bundle);
                                            PendingIntent pendingIntent = PendingIntent.getActivity(WidgetSmallSelectActivity.this, appWidgetId, mIntent, PendingIntent.FLAG_IMMUTABLE);

                                            rv.setOnClickPendingIntent(R.id.fl, pendingIntent);

                                            // 更新 Widget
                                            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(WidgetSmallSelectActivity.this);
                                            mAppWidgetManager.updateAppWidget(appWidgetId, rv);
                                            SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_SMALL_MANUAL_UPDATE", true);
                                            finish();
                                        }
                                    } else {
                                        // Shown when saveBitmap gives no path; the message asks
                                        // the user to check image access permission, which ties
                                        // back to the storage request in onCreate.
                                        ToastUtils.show("添加失败，请检查系统图片访问权限是否打开");
                                    }
                                }

                                // Required by CustomTarget; the bitmap is not kept in any view
                                // here, so there is nothing to release.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
            }
        });

        // Called last, once the adapter and click listener are in place, so results arriving later
        // have a wired list to fill.
        requestList();
    }

    private void requestList() {
        // Query for this app's bound widgets of small size, sent as an Android phone device.
        ParamAddEventBindModel paramAddEventModel = new ParamAddEventBindModel();
        paramAddEventModel.setAppName(AppInfo.packageName);
        paramAddEventModel.setDeviceType("PHONE");
        paramAddEventModel.setDeviceModel("ANDROID");
        // Page 0 with size 1000 asks for up to 1000 items in one request; no further pages are
        // requested here.
        paramAddEventModel.setPage(0);
        paramAddEventModel.setSize(1000);
        paramAddEventModel.setWidgetSize("small");

        // RxHelper.observableIO2Main is composed with this activity before subscribing, and
        // onSuccess below updates views and the adapter directly.
        RequestNet.getApiUrl().requestMyBindWidgets(paramAddEventModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<MyBindEventModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<MyBindEventModel> result) {
                        // A total of zero shows the empty view and hides the list; the records are
                        // still copied in below.
                        if (result.getTotal() == 0) {
                            binding.tvEmptyView.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                        // Clearing and refilling the same list keeps the adapter's reference
                        // valid, and notifyDataSetChanged redraws every row.
                        list.clear();
                        list.addAll(result.getRecords());
                        adapter.notifyDataSetChanged();
                    }

                    // A failure changes no state here, so the list keeps whatever it held before.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<MyBindEventModel>> errResult) {
                    }
                });
    }

    /**
     * Saves the link between appWidgetId, an event id and a saved image path as a JSON array under
     * the SHARE_WIDGET_ID_EVENT_ID_IMG_SMALL preference key, replacing any earlier entry for the
     * same widget id. For example, the stored pairs [{5, A}, {7, B}] saved again for widget 5 with
     * event C become [{7, B}, {5, C}].
     */
    private void bindWidgetIdEventIdImg(String eventId, String filepath) {
        // A null parse result is replaced by an empty list below, so the first save starts a new
        // array.
        List<WidgetEventModel> widgetEventList = JSON.parseArray(SharePreferencesUtils.getInstance().getSP("SHARE_WIDGET_ID_EVENT_ID_IMG_SMALL"), WidgetEventModel.class);
        if (widgetEventList == null) {
            widgetEventList = new ArrayList<>();
        }
        // The loop keeps the last index whose widget id equals appWidgetId, and only that one
        // entry is removed before the new one is added.
        int earlyIndex = -1;
        for (int i = 0; i < widgetEventList.size(); i++) {
            if (widgetEventList.get(i).getWidgetId() == appWidgetId) {
                earlyIndex = i;
            }
        }
        if (earlyIndex != -1) {
            widgetEventList.remove(earlyIndex);
        }
        // The new entry is appended at the end, so list order follows save order, not widget id.
        widgetEventList.add(new WidgetEventModel(appWidgetId, eventId, filepath));

        // The whole array is rewritten on every call and read back with parseArray on the next
        // one.
        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_SMALL", JSONArray.toJSONString(widgetEventList));
    }
}
