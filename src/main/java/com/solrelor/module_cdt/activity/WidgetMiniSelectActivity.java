/*
 * Lets the user choose one of their bound mini events to show on the home-screen widget whose id
 * comes in the SHARE_APP_WIDGET_ID extra. onCreate runs initView, which loads the list through
 * requestList. It then reads the widget id, asks for storage permission if it is missing, and
 * either sends this app an update broadcast or opens login. Tapping an item's add button loads its
 * background with Glide and saves it to a file. For widget type 10 it then records the widget,
 * event and image link, draws the widget with RemoteViews, sets a manual-update flag and closes.
 * The appWidgetId field is shared by the click handler and bindWidgetIdEventIdImg.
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
import com.solrelor.module_cdt.databinding.ActivityWidgetMiniSelectBinding;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WidgetMiniSelectActivity extends BaseCDTActivity {
    private ActivityWidgetMiniSelectBinding binding;
    private MyWidgetAdapter adapter;
    /**
     * Filled only by requestList's onSuccess; positions from the adapter's child clicks index this
     * list.
     */
    private List<MyBindEventModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWidgetMiniSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        initView();
        // Read after initView, but it is used only in click handlers and bindWidgetIdEventIdImg,
        // which run after onCreate.
        appWidgetId = getIntent().getExtras().getInt("SHARE_APP_WIDGET_ID");
        LogUtils.e("获取到的 widget id ： " + appWidgetId);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 22 tags the permission result; the list and the click handling go on
            // whether or not it is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 22);
        }

        if (isLogined()) {
            LogUtils.e("----------通知WidgetProvider广播-----------------");
            Intent intent = new Intent();
            // The intent names no component but this app's package and carries the action and
            // "name" extra, so any of the app's receivers filtering on them can react.
            intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            intent.setPackage(getPackageName());
            intent.putExtra("name", "timefriend_broadcast");
            sendBroadcast(intent);
        } else {
            // If the user is not logged in, no update broadcast is sent and login opens on top of
            // this screen.
            goAct(LoginActivity.class);
        }


    }


    private void initView() {
        binding.ivBack.setOnClickListener(view -> finish());

        list = new ArrayList<>();
        adapter = new MyWidgetAdapter(R.layout.item_my_widget_mini, list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                LogUtils.e(new Gson().toJson(list.get(position)));
                // Only the add-to-desk child view reacts; taps on other child views are just
                // logged.
                if (view.getId() == R.id.tv_add_to_desk_x) {
                    // Glide loads and decodes the background off the main thread and delivers the
                    // bitmap to onResourceReady.
                    Glide.with(WidgetMiniSelectActivity.this).asBitmap().load(list.get(position).getBackgroundUrl()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            // An empty returned path means saving failed, which leads to the toast
                            // below.
                            String img = CommonUtils.saveBitmap(resource, WidgetMiniSelectActivity.this);
                            if (!TextUtils.isEmpty(img)) {
                                // Only widget type 10 is drawn here. Other types get their image
                                // saved, but the widget and the stored mapping are not changed and
                                // the screen stays open.
                                if (list.get(position).getWidgetType() == 10) {
                                    // 保存当前绑定的事件和widget关系
                                    bindWidgetIdEventIdImg(list.get(position).getId(), img);

                                    RemoteViews remoteViews;
                                    MyBindEventModel myBindEventModel = list.get(position);
                                    // Shows the first reminder of the chosen item, so its reminder
                                    // list must not be empty.
                                    EventModel eventModel = myBindEventModel.getRemindLists().get(0);

                                    remoteViews = new RemoteViews(getPackageName(), R.layout.mini_appwidget_layout_ten);
                                    // Decodes the saved file again rather than using the loaded
                                    // bitmap, so the widget shows exactly what was written to
                                    // disk.
                                    remoteViews.setImageViewBitmap(R.id.iv_bg, BitmapFactory.decodeFile(img));
                                    remoteViews.setTextViewText(R.id.tv_ten_title, eventModel.getRemindTitle() + eventModel.getKeyword());
                                    remoteViews.setTextViewText(R.id.tv_ten_days, eventModel.getDays());
                                    // Color.parseColor throws IllegalArgumentException unless both
                                    // stored colours are in a form it accepts, such as "#RRGGBB".
                                    remoteViews.setTextColor(R.id.tv_ten_title, Color.parseColor(myBindEventModel.getTextColor()));
                                    remoteViews.setTextColor(R.id.tv_ten_days, Color.parseColor(myBindEventModel.getNumTextColor()));

                                    // 设置跳转到 App 的 PendingIntent
                                    Intent intent = new Intent(WidgetMiniSelectActivity.this, WidgetMiniSelectActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("SHARE_APP_WIDGET_ID", appWidgetId);
                                    intent.putExtras(bundle);
                                    // Using appWidgetId as the request code gives each widget its
                                    // own PendingIntent, so their extras do not replace one
                                    // another.
                                    PendingIntent pendingIntent = PendingIntent.getActivity(WidgetMiniSelectActivity.this, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE);
                                    remoteViews.setOnClickPendingIntent(R.id.fl, pendingIntent);

                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetMiniSelectActivity.this);
                                    // This replaces the widget's whole view tree with these
                                    // RemoteViews.
                                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

                                    SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE", true);
                                    finish();
                                }
                            } else {
                                ToastUtils.show("添加失败，请检查系统图片访问权限是否打开");
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

                }

            }
        });

        requestList();
    }

    private int appWidgetId; // widgetId


    /**
     * Fetches page 0 with up to 1000 of the user's mini widget bindings.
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
                .subscribe(new MyObserver<DataListModel<MyBindEventModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<MyBindEventModel> dataListModel) {
                        // A total of 0 swaps the list for the empty view, and the list is still
                        // cleared and refilled below.
                        if (dataListModel.getTotal() == 0) {
                            binding.tvEmptyView.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                        list.clear();
                        list.addAll(dataListModel.getRecords());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<MyBindEventModel>> errorResponse) {
                    }
                });
    }

    /**
     * 保存当前绑定的事件和widget关系
     *
     * @param eventId
     */
    private void bindWidgetIdEventIdImg(String eventId, String imgPath) {
        // The mapping is stored as a JSON array under one key. A missing or unparsable value gives
        // null, and the code then starts an empty list.
        List<WidgetEventModel> list = JSON.parseArray(SharePreferencesUtils.getInstance().getSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MINI"), WidgetEventModel.class);
        if (list == null) {
            list = new ArrayList<>();
        }
        int indexTemp = -1;
        // Scans every entry, so indexTemp ends at the last entry whose widget id matches.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getWidgetId() == appWidgetId) {
                indexTemp = i;//找到是否存在已经绑定的事件
            }
        }
        if (indexTemp != -1) {//移除已有的，然后再添加
            // Removes the old entry and adds the new one at the end. For example, [(5,a),(7,b)]
            // with widget 5 and event c becomes [(7,b),(5,c)].
            list.remove(indexTemp);
        }
        list.add(new WidgetEventModel(appWidgetId, eventId, imgPath));
        //保存
        SharePreferencesUtils.getInstance().putSP("SHARE_WIDGET_ID_EVENT_ID_IMG_MINI", JSONArray.toJSONString(list));

    }
}
