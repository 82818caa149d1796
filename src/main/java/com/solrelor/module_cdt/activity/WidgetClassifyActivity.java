/*
 * Shows the widget templates for one widget size, chosen by the "type" extra ("mini", "small",
 * "middle" or "big"), in two grids: free templates and the rest. The same type string picks the
 * title, item layout, column count and the Add-widget activity to open, so each of these must
 * handle the same four values. initView builds both adapters over the shared lists listFree and
 * listVip, then calls requestList, whose result is split into those lists before both adapters are
 * refreshed. Every item tap needs login first. When the stored VIP type is 2, a tap on the second
 * grid instead calls requestProducts, which shows VipTipsCenterPopup with member prices and links.
 */
package com.solrelor.module_cdt.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talvidex.user.LoginActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.WidgetAdapter;
import com.solrelor.module_cdt.databinding.ActivityWidgetClassifyBinding;
import com.solrelor.module_cdt.model.ParamBaseModel;
import com.solrelor.module_cdt.model.ParamWidgetXModel;
import com.solrelor.module_cdt.model.ProductModel;
import com.solrelor.module_cdt.model.WidgetModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class WidgetClassifyActivity extends BaseCDTActivity {

    private ActivityWidgetClassifyBinding binding;
    private WidgetAdapter adapterFree;
    private WidgetAdapter adapterVip;

    /**
     * These lists are given to the adapters and then cleared and refilled in place, so the
     * adapters see new data after notifyDataSetChanged without being rebuilt.
     */
    private List<WidgetModel> listFree, listVip;
    /**
     * Read once in onCreate and compared with equals in every branch; a value outside the four
     * known sizes matches no branch.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWidgetClassifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        // The caller must pass a "type" extra, because later code calls type.equals on it with no
        // null check.
        type = getIntent().getExtras().getString("type");
        if (type.equals("mini")) {
            setCommonTitle(binding.commonTitle, "迷你组件");
        }
        if (type.equals("small")) {
            setCommonTitle(binding.commonTitle, "小组件");
        }
        if (type.equals("middle")) {
            setCommonTitle(binding.commonTitle, "中组件");
        }
        if (type.equals("big")) {
            setCommonTitle(binding.commonTitle, "大组件");
        }
        // Runs after type is set, since every adapter and layout choice in initView depends on it.
        initView();
    }

    private void initView() {
        // The "my widgets" entry sends users who are not logged in to login instead.
        binding.llMyWidget.setOnClickListener(view -> {
            if (!isLogined()) {
                goAct(LoginActivity.class);
                return;
            }
            goAct(MyWidgetActivity.class);
        });

        listFree = new ArrayList<>();
        // Columns per size: mini 5 and small 4, while middle and big both use 2.
        if (type.equals("mini")) {
            adapterFree = new WidgetAdapter(R.layout.item_widget_mini, listFree);
            binding.recyclerViewFree.setLayoutManager(new GridLayoutManager(this, 5));
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.viewLine.getLayoutParams();
            // setMargins takes pixels, so the line gets a top margin of 8 px, not 8 dp. This only
            // happens for mini and small.
            params.setMargins(0, 8, 0, 0);
            // The margin object was changed in place, so the view is asked to lay out again for
            // the new margin to show.
            binding.viewLine.requestLayout();
        }
        if (type.equals("small")) {
            adapterFree = new WidgetAdapter(R.layout.item_widget_small, listFree);
            binding.recyclerViewFree.setLayoutManager(new GridLayoutManager(this, 4));
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.viewLine.getLayoutParams();
            params.setMargins(0, 8, 0, 0);
            binding.viewLine.requestLayout();
        }
        if (type.equals("middle")) {
            adapterFree = new WidgetAdapter(R.layout.item_widget_middle, listFree);
            binding.recyclerViewFree.setLayoutManager(new GridLayoutManager(this, 2));
        }
        if (type.equals("big")) {
            adapterFree = new WidgetAdapter(R.layout.item_widget_big, listFree);
            binding.recyclerViewFree.setLayoutManager(new GridLayoutManager(this, 2));
        }

        binding.recyclerViewFree.setAdapter(adapterFree);
        adapterFree.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!isLogined()) {
                    goAct(LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                // The position indexes listFree, which is the list this adapter was built on, so
                // the tapped row and the template sent match.
                bundle.putSerializable("data", listFree.get(position));
                if (type.equals("mini")) {
                    goAct(AddWidgetMiniActivity.class, bundle);
                }
                if (type.equals("small")) {
                    goAct(AddWidgetSmallActivity.class, bundle);
                }
                if (type.equals("middle")) {
                    goAct(AddWidgetMiddleActivity.class, bundle);
                }
                if (type.equals("big")) {
                    goAct(AddWidgetBigActivity.class, bundle);
                }
            }
        });

        // Builds the second grid the same way as the free one, with the same sizes and spans but
        // without the line margin change.
        listVip = new ArrayList<>();
        if (type.equals("mini")) {
            adapterVip = new WidgetAdapter(R.layout.item_widget_mini, listVip);
            binding.recyclerViewVip.setLayoutManager(new GridLayoutManager(this, 5));
        }
        if (type.equals("small")) {
            adapterVip = new WidgetAdapter(R.layout.item_widget_small, listVip);
            binding.recyclerViewVip.setLayoutManager(new GridLayoutManager(this, 4));
        }
        if (type.equals("middle")) {
            adapterVip = new WidgetAdapter(R.layout.item_widget_middle, listVip);
            binding.recyclerViewVip.setLayoutManager(new GridLayoutManager(this, 2));
        }
        if (type.equals("big")) {
            adapterVip = new WidgetAdapter(R.layout.item_widget_big, listVip);
            binding.recyclerViewVip.setLayoutManager(new GridLayoutManager(this, 2));
        }
        binding.recyclerViewVip.setAdapter(adapterVip);
        adapterVip.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!isLogined()) {
                    goAct(LoginActivity.class);
                    return;
                }

                // A stored VIP type of exactly 2 stops the editor from opening and shows the
                // purchase popup; any other value opens the template like a free one.
                if (SharePreferencesUtils.getInstance().getSPInt("SHARE_PREFERENCE_VIP_TYPE") == 2) {
                    requestProducts();
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", listVip.get(position));
                if (type.equals("mini")) {
                    goAct(AddWidgetMiniActivity.class, bundle);
                }
                if (type.equals("small")) {
                    goAct(AddWidgetSmallActivity.class, bundle);
                }
                if (type.equals("middle")) {
                    goAct(AddWidgetMiddleActivity.class, bundle);
                }
                if (type.equals("big")) {
                    goAct(AddWidgetBigActivity.class, bundle);
                }

            }
        });

        // Called last because onSuccess notifies both adapters, so both must already exist.
        requestList();
    }


    /**
     * Asks for one page only (page 0, size 100) of widget group 2 for this size, so templates past
     * the first 100 are not loaded.
     */
    private void requestList() {
        ParamWidgetXModel model = new ParamWidgetXModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setPage(0);
        model.setSize(100);
        model.setWidgetGroup(2);
        model.setWidgetSize(type);

        RequestNet.getApiUrl().requestWidgetsForClassify(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<WidgetModel>>(this, false) {
                    @Override
                    public void onSuccess(List<WidgetModel> data) {
                        // The lists are cleared before refilling so a repeat call does not
                        // duplicate items. For example, templates with isFee 0, 1 and 2 give one
                        // free item and two VIP items, because any non-zero fee goes to the VIP
                        // list.
                        listFree.clear();
                        listVip.clear();
                        for (WidgetModel model : data) {
                            if (model.getIsFee() == 0) {
                                listFree.add(model);
                            } else {
                                listVip.add(model);
                            }
                        }
                        adapterFree.notifyDataSetChanged();
                        adapterVip.notifyDataSetChanged();
                    }

                    // A failed request is ignored, and both grids keep whatever they last showed.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<WidgetModel>> errorResponse) {
                    }
                });
    }

    /**
     * Fetches up to 100 products in the member-package category. On success it opens the VIP popup
     * with the whole list; on failure nothing is shown.
     */
    private void requestProducts() {
        ParamBaseModel model = new ParamBaseModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setPage(0);
        model.setLimit(100);
        model.setSize(100);
        model.setCategoryCode("dct_member_package");
        RequestNet.getApiUrl().requestProducts(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<ProductModel>>(this, false) {
                    @Override
                    public void onSuccess(List<ProductModel> data) {
                        // Because touches outside do not dismiss it, the popup closes only through
                        // its close icon or the two option taps.
                        new XPopup.Builder(WidgetClassifyActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(new VipTipsCenterPopup(WidgetClassifyActivity.this, data))
                                .show();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<ProductModel>> errorResponse) {
                    }
                });
    }

    /**
     * A non-static inner class, so its click handlers can call the activity's goAct directly.
     */
    class VipTipsCenterPopup extends CenterPopupView {
        private final List<ProductModel> list;

        public VipTipsCenterPopup(@NonNull Context context, List<ProductModel> list) {
            super(context);
            this.list = list;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_vip_tips;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();


            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());


            TextView tvLeftDiscountPrice, tvLeftPrice, tvRightDiscountPrice;

            tvLeftDiscountPrice = findViewById(R.id.tv_left_discount_price);
            tvLeftPrice = findViewById(R.id.tv_left_price);
            // Strike-through is added to the flags the paint already holds, so the others are kept.
            tvLeftPrice.getPaint().setFlags(tvLeftPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            tvRightDiscountPrice = findViewById(R.id.tv_right_discount_price);
            // Each FOREVER product fills the left price texts and each YEAR product fills the
            // right text. If a type appears more than once, the last one wins. If a type is
            // missing, those views keep their layout text.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals("FOREVER")) {
                    tvLeftDiscountPrice.setText("终身VIP ¥" + list.get(i).getDiscountPrice());
                    tvLeftPrice.setText(list.get(i).getPrice());
                }
                if (list.get(i).getType().equals("YEAR")) {
                    tvRightDiscountPrice.setText(" 年度VIP ¥" + list.get(i).getDiscountPrice());
                }
            }
            // Both options open the same VipActivity and then close the popup.
            findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            findViewById(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            findViewById(R.id.tv_vip_agreement).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("WEB_VIEW_TITLE", "VIP会员服务协议");
                    // The agreement page URL uses BASE_URL from the user module's RequestNet, not
                    // from this module's RequestNet.
                    bundle.putString("WEB_VIEW_URL", com.talvidex.user.net.RequestNet.BASE_URL + "static/html/vipProtect.html");
                    goAct(WebViewActivity.class, bundle);
                }
            });


        }
    }

}
