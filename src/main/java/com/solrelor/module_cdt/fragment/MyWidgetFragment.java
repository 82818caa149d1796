/*
 * Lists the user's bound home-screen widgets for one widget size, chosen by the indexWidget
 * argument, and lets the user open, delete or learn how to add each one. onCreateView reads the
 * size, builds a matching adapter and prefetches the help-page path into h5Url. onResume reloads
 * the whole list from the server into the list the adapter holds. A row tap opens the edit screen
 * for that size. The delete icon opens DeleteTipsCenterPopup, whose confirm button calls
 * requestDeleteUserBindWidget; on success that method removes the row and sets a per-size
 * SharedPreferences flag.
 */
package com.solrelor.module_cdt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.ModifyWidgetBigActivity;
import com.solrelor.module_cdt.activity.ModifyWidgetMiddleActivity;
import com.solrelor.module_cdt.activity.ModifyWidgetMiniActivity;
import com.solrelor.module_cdt.activity.ModifyWidgetSmallActivity;
import com.solrelor.module_cdt.activity.WebViewActivity;
import com.solrelor.module_cdt.adapter.MyWidgetAdapter;
import com.solrelor.module_cdt.databinding.FragmentMyWidgetBinding;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.MyBindEventModel;
import com.solrelor.module_cdt.model.ParamAddEventBindModel;
import com.solrelor.module_cdt.model.ParamVideoTeachModel;
import com.solrelor.module_cdt.model.WidgetTeachModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.LogUtils;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class MyWidgetFragment extends BaseFragment {

    private FragmentMyWidgetBinding binding;
    // indexWidget: 0 small, 1 middle, 2 big, 3 mini
    private int pageNo = 0;
    private MyWidgetAdapter adapter;
    /**
     * The same instance is given to the adapter. Callbacks change it in place with clear, addAll
     * and remove, so reassigning it would disconnect the adapter.
     */
    private List<MyBindEventModel> list;
    private int indexWidget;
    private String videoUrl;
    /**
     * A relative path. It stays null until requestWidgetTeachH5 succeeds, and the add-to-desk
     * handlers check it before use.
     */
    private String h5Url;

    /**
     * indexWidget must be 0 to 3. Any other value leaves adapter null, and initView fails on its
     * first adapter call. It is kept in the arguments, so a page the system re-creates through the
     * empty constructor gets it back.
     */
    public MyWidgetFragment(int indexWidget) {
        Bundle args = new Bundle();
        args.putInt("indexWidget", indexWidget);
        setArguments(args);
    }

    /**
     * Used when the system re-creates the fragment. indexWidget then comes back from the saved
     * arguments, which onCreateView requires to be present.
     */
    public MyWidgetFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be read before initView, because initView chooses the adapter layout from it.
        indexWidget = requireArguments().getInt("indexWidget");
        binding = FragmentMyWidgetBinding.inflate(inflater, container, false);
        initView();
        // Fetches the help path early so the first add-to-desk tap can usually open the page at
        // once.
        requestWidgetTeachH5();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so edits made in a Modify activity appear on return. With the page
        // size of 10000 in requestList, one request normally returns all bindings.
        pageNo = 0;
        requestList();
    }

    private void initView() {
        binding.tvOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manage-mode state lives only in the button text: "管理组件" means not in manage
                // mode.
                if (binding.tvOption.getText().toString().trim().equals("管理组件")) {
                    binding.tvOption.setText("完成");
                    adapter.setOption(true);
                } else {
                    binding.tvOption.setText("管理组件");
                    adapter.setOption(false);
                }
                // Rebinds every row so that each item picks up the new option flag.
                adapter.notifyDataSetChanged();
            }
        });
        list = new ArrayList<>();
        // Each size 0 to 3 has its own row layout. The same MyWidgetAdapter class serves all four
        // sizes.
        if (indexWidget == 3) {
            adapter = new MyWidgetAdapter(R.layout.item_my_widget_mini, list);
        }
        if (indexWidget == 0) {
            adapter = new MyWidgetAdapter(R.layout.item_my_widget_small, list);
        }
        if (indexWidget == 1) {
            adapter = new MyWidgetAdapter(R.layout.item_my_widget_middle, list);
        }
        if (indexWidget == 2) {
            adapter = new MyWidgetAdapter(R.layout.item_my_widget_big, list);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped model is logged as JSON and then passed to the edit screen as a
                // Serializable under the key "data".
                LogUtils.e(new Gson().toJson(list.get(position)));
                bundle.putSerializable("data", list.get(position));
                if (indexWidget == 3) {
                    goAct(ModifyWidgetMiniActivity.class, bundle);
                }
                if (indexWidget == 0) {
                    goAct(ModifyWidgetSmallActivity.class, bundle);
                }
                if (indexWidget == 1) {
                    goAct(ModifyWidgetMiddleActivity.class, bundle);
                }
                if (indexWidget == 2) {
                    goAct(ModifyWidgetBigActivity.class, bundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both add-to-desk ids are handled the same way.
                if (view.getId() == R.id.tv_add_to_desk_x) {
                    // If the help path has not arrived yet, the tap only starts a new fetch and
                    // returns. A later tap opens the page.
                    if (TextUtils.isEmpty(h5Url)) {
                        requestWidgetTeachH5();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("WEB_VIEW_TITLE", "如何添加桌面小组件？");
                    bundle.putString("WEB_VIEW_URL", com.talvidex.user.net.RequestNet.BASE_URL + h5Url);
                    goAct(WebViewActivity.class, bundle);
                } else if (view.getId() == R.id.tv_add_to_desk) {
                    if (TextUtils.isEmpty(h5Url)) {
                        requestWidgetTeachH5();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("WEB_VIEW_TITLE", "如何添加桌面小组件？");
                    bundle.putString("WEB_VIEW_URL", com.talvidex.user.net.RequestNet.BASE_URL + h5Url);
                    goAct(WebViewActivity.class, bundle);
                } else if (view.getId() == R.id.iv_delete) {
                    // The row position is captured at tap time and used when the user confirms.
                    // Touching outside does not dismiss, so only the two buttons close the popup.
                    new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .asCustom(new DeleteTipsCenterPopup(getContext(), position))
                            .show();
                }
            }
        });
    }

    //删除用户桌面组件
    private void requestDeleteUserBindWidget(int position) {
        ParamAddEventBindModel model = new ParamAddEventBindModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        // The target object is taken before the request. On success it is removed by identity, not
        // by index, so a list reloaded in the meantime cannot lose the wrong row.
        MyBindEventModel target = list.get(position);
        model.setId(target.getId());
        RequestNet.getApiUrl().requestDeleteUserBindWidget(model)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<Object>(getContext(), false) {
                    @Override
                    public void onSuccess(Object data) {
                        // Sets the per-size manual-update flag: size 3 uses the MINI key, 0 SMALL,
                        // 1 MIDDLE, 2 BIG.
                        if (indexWidget == 3) {
                            SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MINI_MANUAL_UPDATE", true);
                        }
                        if (indexWidget == 0) {
                            SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_SMALL_MANUAL_UPDATE", true);
                        }
                        if (indexWidget == 1) {
                            SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_MIDDLE_MANUAL_UPDATE", true);
                        }
                        if (indexWidget == 2) {
                            SharePreferencesUtils.getInstance().putBoolean("SHARE_WIDGET_BIG_MANUAL_UPDATE", true);
                        }
                        list.remove(target);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable throwable, BaseResponse<Object> baseResponse) {
                    }
                });
    }

    //删除用户桌面组件弹窗
    class DeleteTipsCenterPopup extends CenterPopupView {
        private final int position;

        public DeleteTipsCenterPopup(Context context, int position) {
            super(context);
            this.position = position;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_delete_tips;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.tv_delete).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes right after the request starts, without waiting for its
                    // result.
                    requestDeleteUserBindWidget(position);
                    dismiss();
                }
            });
            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    private void requestList() {
        ParamAddEventBindModel model = new ParamAddEventBindModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setPage(pageNo);
        // A page size of 10000 with page 0 is meant to fetch every binding in one call. Paging is
        // not used further.
        model.setSize(10000);
        // The size string sent to the server follows the same 0 to 3 mapping as the adapter
        // layouts.
        if (indexWidget == 3) {
            model.setWidgetSize("mini");
        }
        if (indexWidget == 0) {
            model.setWidgetSize("small");
        }
        if (indexWidget == 1) {
            model.setWidgetSize("middle");
        }
        if (indexWidget == 2) {
            model.setWidgetSize("big");
        }
        RequestNet.getApiUrl().requestMyBindWidgets(model)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<DataListModel<MyBindEventModel>>(getContext(), false) {
                    @Override
                    public void onSuccess(DataListModel<MyBindEventModel> data) {
                        // Clears and refills the list in place so the adapter, which holds this
                        // same list, sees the new records.
                        list.clear();
                        list.addAll(data.getRecords());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable throwable, BaseResponse<DataListModel<MyBindEventModel>> baseResponse) {

                    }
                });

    }

    private void requestWidgetTeachH5() {
        ParamVideoTeachModel model = new ParamVideoTeachModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        // The help code selects which help entry the server returns.
        model.setHelpCode("widgetHelp");
        RequestNet.getApiUrl().requestWidgetTeachURL(model)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<WidgetTeachModel>(getContext(), false) {
                    @Override
                    public void onSuccess(WidgetTeachModel data) {
                        // Stores only the path. The add-to-desk handlers prefix it with BASE_URL
                        // when they open the page.
                        h5Url = data.getHelpContentUrl();
                    }

                    @Override
                    public void onFailure(Throwable throwable, BaseResponse<WidgetTeachModel> baseResponse) {

                    }
                });
    }
}
