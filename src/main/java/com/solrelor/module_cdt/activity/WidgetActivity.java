/*
 * Shows a catalog of default desktop widgets in four size groups, each in its own grid, along with
 * an inline tutorial video and a VIP offer popup. onCreate builds the binding, then initView
 * creates the four lists and adapters that requestDefaultWidget's callback later fills in place.
 * initVideo fetches the tutorial address into videoUrl, which the enlarge button passes on to a
 * full-screen player. Tapping a widget opens the add screen for its size. For a fee widget when
 * the stored VIP type is 2, the tap instead loads member packages and shows VipTipsCenterPopup.
 */
package com.solrelor.module_cdt.activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talvidex.user.LoginActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.WidgetAdapter;
import com.solrelor.module_cdt.databinding.ActivityWidgetBinding;
import com.solrelor.module_cdt.model.ParamBaseModel;
import com.solrelor.module_cdt.model.ParamVideoTeachModel;
import com.solrelor.module_cdt.model.ParamWidgetXModel;
import com.solrelor.module_cdt.model.ProductModel;
import com.solrelor.module_cdt.model.WidgetTeachModel;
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

public class WidgetActivity extends BaseCDTActivity {

    /**
     * Set in onCreate and read by every click handler, every network callback and onDestroy.
     */
    private ActivityWidgetBinding binding;
    /**
     * Each list is the same instance its adapter was built with, so requestDefaultWidget fills it
     * in place and then notifies the adapter; assigning a new list object would leave the adapter
     * showing the old one.
     */
    private List<WidgetModel> listMini;
    private WidgetAdapter adapterMini;
    private List<WidgetModel> listSmall;
    private WidgetAdapter adapterSmall;
    private List<WidgetModel> listMiddle;
    private WidgetAdapter adapterMiddle;
    private List<WidgetModel> listBig;
    private WidgetAdapter adapterBig;
    /**
     * Stays null until the tutorial request succeeds, so tapping enlarge before then sends a null
     * "data" string to VideoViewActivity.
     */
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWidgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);

        setCommonTitle(binding.commonTitle, "桌面组件样式");

        // initView creates the lists and adapters that requestDefaultWidget's success callback
        // clears and refills.
        initView();
        initVideo();
        requestDefaultWidget();
    }

    @Override
    protected void onDestroy() {
        // Releases the player that initVideo's success callback set up with the tutorial address.
        binding.videoView.release();
        super.onDestroy();
    }

    private void initVideo() {
        binding.llMyWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to LoginActivity, and the return keeps
                // MyWidgetActivity from opening as well.
                if (!isLogined()) {
                    goAct(LoginActivity.class);
                    return;
                }
                goAct(MyWidgetActivity.class);
            }
        });
        binding.ivClose.setOnClickListener(view -> {
            // Closing only pauses and hides the frame, and the player itself is not released until
            // onDestroy.
            binding.videoView.onVideoPause();
            binding.flVideo.setVisibility(View.GONE);
        });
        binding.ivEnlarge.setOnClickListener(view -> {
            // The inline player is paused before the address goes to VideoViewActivity under
            // "data", so the two players do not run at once.
            binding.videoView.onVideoPause();
            Bundle bundle = new Bundle();
            bundle.putString("data", videoUrl);
            goAct(VideoViewActivity.class, bundle);
        });
        // The video is the "widgetHelp" tutorial, whose page MyWidgetFragment shows.
        ParamVideoTeachModel model = new ParamVideoTeachModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setHelpCode("widgetHelp");
        RequestNet.getApiUrl().requestWidgetTeachURL(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<WidgetTeachModel>(this, false) {
                    @Override
                    public void onSuccess(WidgetTeachModel data) {
                        videoUrl = data.getHelpVideoUrl();
                        // The player is prepared with the fetched address and an empty title.
                        binding.videoView.setUp(videoUrl, true, "");
                    }

                    // A failure is ignored, so videoUrl stays null and the player is never set up.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<WidgetTeachModel> response) {

                    }
                });
    }

    private void initView() {
        // Each "more" button opens WidgetClassifyActivity with a "type" of mini, small, middle or
        // big, the same strings requestDefaultWidget uses to sort widgets into groups.
        binding.llMiniMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type","mini");
                goAct(WidgetClassifyActivity.class,bundle);
            }
        });
        binding.llSmallMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type","small");
                goAct(WidgetClassifyActivity.class,bundle);
            }
        });
        binding.llMiddleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type","middle");
                goAct(WidgetClassifyActivity.class,bundle);
            }
        });
        binding.llBigMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type","big");
                goAct(WidgetClassifyActivity.class,bundle);
            }
        });
        listMini = new ArrayList<>();
        adapterMini = new WidgetAdapter(R.layout.item_widget_mini, listMini);
        // Column counts differ per size: mini uses 5, small uses 4, and middle and big use 2 each.
        binding.recyclerViewMini.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerViewMini.setAdapter(adapterMini);
        adapterMini.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The login check comes before the fee check, so a logged-out user always reaches
                // login first, even for a paid widget.
                if (!isLogined()) {
                    goAct(LoginActivity.class);
                    return;
                }
                // Paid widget for a user without VIP: offer the VIP packages instead
                if (listMini.get(position).getIsFee() == 1 && SharePreferencesUtils.getInstance().getSPInt("SHARE_PREFERENCE_VIP_TYPE") == 2) {
                    requestProducts();
                    return;
                }
                Bundle bundle = new Bundle();
                // position indexes listMini directly, which is valid because the adapter shows
                // that same list. The whole model is passed as a Serializable under "data".
                bundle.putSerializable("data", listMini.get(position));
                goAct(AddWidgetMiniActivity.class, bundle);
            }
        });

        // Same flow as mini, but with a 4-column grid and AddWidgetSmallActivity as the target.
        listSmall = new ArrayList<>();
        adapterSmall = new WidgetAdapter(R.layout.item_widget_small, listSmall);
        binding.recyclerViewSmall.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerViewSmall.setAdapter(adapterSmall);
        adapterSmall.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!isLogined()) {
                    goAct(LoginActivity.class);
                    return;
                }
                if (listSmall.get(position).getIsFee() == 1 && SharePreferencesUtils.getInstance().getSPInt("SHARE_PREFERENCE_VIP_TYPE") == 2) {
                    requestProducts();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", listSmall.get(position));
                goAct(AddWidgetSmallActivity.class, bundle);
            }
        });

        // Same flow with a 2-column grid that opens AddWidgetMiddleActivity.
        listMiddle = new ArrayList<>();
        adapterMiddle = new WidgetAdapter(R.layout.item_widget_middle, listMiddle);
        binding.recyclerViewMiddle.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerViewMiddle.setAdapter(adapterMiddle);
        adapterMiddle.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!isLogined()) {
                    goAct(LoginActivity.class);
                    return;
                }
                if (listMiddle.get(position).getIsFee() == 1 && SharePreferencesUtils.getInstance().getSPInt("SHARE_PREFERENCE_VIP_TYPE") == 2) {
                    requestProducts();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", listMiddle.get(position));
                goAct(AddWidgetMiddleActivity.class, bundle);
            }
        });

        // Same flow with a 2-column grid that opens AddWidgetBigActivity.
        listBig = new ArrayList<>();
        adapterBig = new WidgetAdapter(R.layout.item_widget_big, listBig);
        binding.recyclerViewBig.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerViewBig.setAdapter(adapterBig);
        adapterBig.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!isLogined()) {
                    goAct(LoginActivity.class);
                    return;
                }
                if (listBig.get(position).getIsFee() == 1 && SharePreferencesUtils.getInstance().getSPInt("SHARE_PREFERENCE_VIP_TYPE") == 2) {
                    requestProducts();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", listBig.get(position));
                goAct(AddWidgetBigActivity.class, bundle);
            }
        });

    }

    /**
     * Requests one page holding up to 999 default widgets of group 2, so every widget shown here
     * comes from this single call.
     */
    private void requestDefaultWidget() {
        ParamWidgetXModel model = new ParamWidgetXModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setPage(0);
        model.setSize(999);
        model.setWidgetGroup(2);
        model.setDefaultWidget(1);
        RequestNet.getApiUrl()
                .requestWidgetsForClassify(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<WidgetModel>>(this, false) {
                    @Override
                    public void onSuccess(List<WidgetModel> data) {
                        // All four lists are emptied first, so a repeated successful call replaces
                        // the entries instead of adding duplicates.
                        listMini.clear();
                        listSmall.clear();
                        listMiddle.clear();
                        listBig.clear();

                        // Sort widgets by size; anything not mini/small/middle goes to big
                        for (WidgetModel model : data) {
                            // Matching is exact and case-sensitive. For example, a widget whose
                            // size is "large" or "Mini" falls through to listBig.
                            if (model.getWidgetSize().equals("mini")) {
                                listMini.add(model);
                            } else if (model.getWidgetSize().equals("small")) {
                                listSmall.add(model);
                            } else if (model.getWidgetSize().equals("middle")) {
                                listMiddle.add(model);
                            } else {
                                listBig.add(model);
                            }
                        }
                        // Adapters are notified only after all four lists are rebuilt, so each
                        // grid redraws once from its full contents.
                        adapterMini.notifyDataSetChanged();
                        adapterSmall.notifyDataSetChanged();
                        adapterMiddle.notifyDataSetChanged();
                        adapterBig.notifyDataSetChanged();
                    }

                    // On failure the lists keep whatever they last held, which is nothing on the
                    // first load.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<WidgetModel>> response) {

                    }
                });
    }

    /**
     * Called on every blocked tap of a fee widget, so each such tap sends a new request for up to
     * 100 products in the "dct_member_package" category and opens a new popup.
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
        RequestNet.getApiUrl()
                .requestProducts(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<ProductModel>>(this, false) {
                    @Override
                    public void onSuccess(List<ProductModel> data) {
                        // Touches outside do not dismiss the popup; it closes through its close
                        // icon or when the user picks one of the two offers.
                        new XPopup.Builder(WidgetActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(new VipTipsCenterPopup(WidgetActivity.this, data))
                                .show();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<ProductModel>> response) {

                    }
                });
    }

    /**
     * An inner class rather than a static one, so its handlers can call the activity's goAct.
     */
    class VipTipsCenterPopup extends CenterPopupView {
        /**
         * The product list passed in from requestProducts; initPopupContent reads it to fill the
         * two price labels.
         */
        private final List<ProductModel> list;

        public VipTipsCenterPopup(@NonNull Context context, List<ProductModel> list) {
            super(context);
            this.list = list;
        }

        @Override
        protected int getImplLayoutId() {
            // The popup inflates this layout; it must contain every id that initPopupContent looks
            // up.
            return R.layout.popup_center_vip_tips;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

            TextView tvLeftDiscountPrice = findViewById(R.id.tv_left_discount_price);
            TextView tvLeftPrice = findViewById(R.id.tv_left_price);
            // Strike-through is added to the flags the paint already holds, so the others are kept.
            tvLeftPrice.getPaint().setFlags(tvLeftPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextView tvRightDiscountPrice = findViewById(R.id.tv_right_discount_price);

            // Every product is scanned. If two FOREVER entries exist, the later one's prices
            // overwrite the earlier, and if a type is missing, its labels keep the layout's own
            // text.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals("FOREVER")) {
                    // The left labels take the FOREVER product's discount price and its list
                    // price; the list price is set as its value with nothing prepended.
                    tvLeftDiscountPrice.setText("终身VIP ¥" + list.get(i).getDiscountPrice());
                    tvLeftPrice.setText(list.get(i).getPrice());
                }
                if (list.get(i).getType().equals("YEAR")) {
                    // The right label takes the YEAR product's discount price; it has no list
                    // price label of its own.
                    tvRightDiscountPrice.setText(" 年度VIP ¥" + list.get(i).getDiscountPrice());
                }
            }
            // Both offers behave the same, opening VipActivity and then closing the popup, so
            // neither passes the chosen product on.
            findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            findViewById(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            // The agreement link leaves the popup open behind WebViewActivity.
            findViewById(R.id.tv_vip_agreement).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("WEB_VIEW_TITLE", "VIP会员服务协议");
                    // The page address is built from BASE_URL of the user-side RequestNet, not
                    // this module's RequestNet.
                    bundle.putString("WEB_VIEW_URL", com.talvidex.user.net.RequestNet.BASE_URL + "static/html/vipProtect.html");
                    goAct(WebViewActivity.class, bundle);
                }
            });
        }

    }
}
