/*
 * Shows VIP offers, lets the user pick one of two plan cards and pays for it through WeChat or
 * Alipay. Each resume reloads the products and, if the user is logged in, the profile that decides
 * which VIP texts and panels appear. Buying runs in a fixed order: create a server order and keep
 * its id, open a popup to choose the channel, fetch that channel's payment parameters for the
 * stored order, then hand them to the payment SDK.
 */
package com.solrelor.module_cdt.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.MyApplication;
import com.talvidex.user.WebActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.talvidex.user.net.RequestNet;
import com.talvidex.user.net.RxHelper;
import com.talvidex.user.net.model.ParamBaseModel;
import com.talvidex.user.net.model.ParamWechatPayModel;
import com.talvidex.user.net.model.PayInfoModel;
import com.talvidex.user.net.model.PayModel;
import com.talvidex.user.net.model.ProductModel;
import com.talvidex.user.net.model.UserModel;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.databinding.ActivityVipDctBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description:Vip
 */
public class VipActivity extends BaseCDTActivity {

    private ActivityVipDctBinding binding;
    /**
     * Selected plan card: true means the left card, which maps to list index 0 when an order is
     * created; false means the right card at index 1.
     */
    private boolean isLeft = true;
    /**
     * Filled by requestProducts in server order; a non-empty list is what lets the buy button
     * proceed.
     */
    private List<ProductModel> list;
    /**
     * Order id from the last successful order creation; requestPayParamInfo sends it, so it must
     * be set before a payment channel is chosen.
     */
    private String tempOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipDctBinding.inflate(getLayoutInflater());
        setLightModel(this);
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestProducts();
        if (isLogined()) {
            requestUserInfo();
        } else {
            binding.ivVipCap.setVisibility(View.GONE);
        }
    }

    /**
     * 请求 用户基本信息
     */
    private void requestUserInfo() {
        // Sends the device uuid with fixed app and device labels; failures are ignored and the
        // screen keeps what it showed before.
        ParamBaseModel model = new ParamBaseModel();
        model.setUuid(AppInfo.getUuid());
        model.setAppName("DCT");
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        RequestNet.getApiUrl()
                .requestUserInfo(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<UserModel>(this, false) {
                    @Override
                    public void onSuccess(UserModel data) {
                        // 用户头像
                        if (!TextUtils.isEmpty(data.getNickname())) {
                            binding.tvNickName.setText(data.getNickname());
                            // 头像 圆形裁剪
                            Glide.with(MyApplication.getInstance()).load(data.getAvatar()).error(R.mipmap.icon_default_avatar)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(binding.ivAvatar);
                        } else if (!TextUtils.isEmpty(data.getUsername())) {
                            binding.tvNickName.setText(data.getUsername());
                        }
                        if (data.getType() == 3) {
                            binding.tvVipRemark.setText("尊贵的终身VIP，您好！");
                            binding.tvToBeVip.setText("您已开通终身VIP");
                            binding.tvToBeVip.setClickable(false);
                        }
                        if (data.getType() == 1) {
                            binding.tvVipRemark.setText("尊贵的年度VIP，您好！");
                            binding.tvToBeVip.setText("立即续费");
                        }
                        if (data.getType() == 2) {
                            binding.tvVipRemark.setText("开通VIP，立即尊享特权");
                            binding.ivVipCap.setVisibility(View.GONE);
                        } else {
                            binding.ivVipCap.setVisibility(View.VISIBLE);
                        }
                        if (data.getType() == 3) {
                            binding.llVip.setVisibility(View.GONE);
                            binding.llVipForever.setVisibility(View.VISIBLE);
                        } else {
                            binding.llVip.setVisibility(View.VISIBLE);
                            binding.llVipForever.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> response) {
                    }
                });

    }

    /**
     * The list is created here, in onCreate, so it exists before the first onResume request or buy
     * click uses it.
     */
    private void initView() {
        list = new ArrayList<>();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Selecting a card only flips isLeft and swaps the golden and gray backgrounds; no product
        // is read until an order is created.
        binding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isLeft = true;
                binding.llLeft.setBackgroundResource(R.drawable.shape_golden_eight_deep_edge);
                binding.llRight.setBackgroundResource(R.drawable.shape_hollow_gray_eight);
            }
        });
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isLeft = false;
                binding.llLeft.setBackgroundResource(R.drawable.shape_hollow_gray_eight);
                binding.llRight.setBackgroundResource(R.drawable.shape_golden_eight_deep_edge);
            }
        });
        binding.tvVipAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.startWebPage(VipActivity.this,"3");
            }
        });
        binding.tvToBeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.size() == 0) {
                    return;
                }
                if (!isLogined()) {
                    goAct(LoginActivity.class);
                    return;
                }
                requestCreateOrder();
            }
        });
    }

    /**
     * VIP 等级请求
     */
    private void requestProducts() {
        // Asks for the first page with limit and size 100; failures leave the prices and the list
        // unchanged.
        ParamBaseModel model = new ParamBaseModel();
        model.setPage(0);
        model.setLimit(100);
        model.setSize(100);
        RequestNet.getApiUrl()
                .requestProducts(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<ProductModel>>(this, false) {
                    @Override
                    public void onSuccess(List<ProductModel> data) {
                        // Products are appended to the list, then matched by type: FOREVER fills
                        // the top price and the left card, YEAR fills the right card. The full
                        // price is struck through by OR-ing STRIKE_THRU_TEXT_FLAG into the
                        // existing paint flags, so other flags stay. For example a FOREVER item
                        // with discount "198" and price "398" shows 198 twice and a struck-through
                        // 398.
                        list.addAll(data);
                        if (data != null)
                            data.size();
                        if (data != null)
                            data.size();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getType().equals("FOREVER")) {
                                binding.tvVipPrice.setText(data.get(i).getDiscountPrice());
                                binding.tvLeftDiscountPrice.setText(data.get(i).getDiscountPrice());
                                binding.tvLeftPrice.setText(data.get(i).getPrice());
                                binding.tvLeftPrice.getPaint().setFlags(binding.tvLeftPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                            if (data.get(i).getType().equals("YEAR")) {
                                binding.tvRightDiscountPrice.setText(data.get(i).getDiscountPrice());
                                binding.tvRightPrice.setText(data.get(i).getPrice());
                                binding.tvRightPrice.getPaint().setFlags(binding.tvRightPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<ProductModel>> response) {
                    }
                });

    }

    /**
     * The product is chosen by list position, not by type, so the cards match only when the server
     * returns the left plan first and the right plan second; choosing the right card needs at
     * least two loaded products.
     */
    private void requestCreateOrder() {
        PayModel model = new PayModel();
        model.setUuid(AppInfo.getUuid());
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        if (isLeft) {
            model.setProductId(list.get(0).getProductId());
        } else {
            model.setProductId(list.get(1).getProductId());
        }
        RequestNet.getApiUrl()
                .requestCreateOrder(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String data) {
                        // The id is stored before the popup opens so whichever channel is picked
                        // pays for this order; the popup ignores taps outside and closes only
                        // through its close icon or a channel choice.
                        tempOrderId = data;
                        new XPopup.Builder(VipActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(new PayCenterPopup(VipActivity.this))
                                .show();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<String> response) {
                    }
                });

    }

    /**
     * @param payType 0--微信支付
     *                1--支付宝支付
     */
    private void requestPayParamInfo(int payType) {
        // payType 0 requests "weixin" parameters and any other value "alipay"; the popup passes
        // only 0 or 1. On success 0 parses the payInfo JSON into the WeChat model and 1 passes
        // orderInfo straight to Alipay.
        PayModel model = new PayModel();
        model.setAppForm("app");
        model.setUuid(AppInfo.getUuid());
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setOrderId(tempOrderId);
        if (payType == 0) {
            model.setPayType("weixin");
        } else {
            model.setPayType("alipay");
        }
        RequestNet.getApiUrl()
                .requestPayParamInfo(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<PayInfoModel>(this, false) {
                    @Override
                    public void onSuccess(PayInfoModel data) {
                        if (payType == 0) {
                            ParamWechatPayModel model = JSON.parseObject(data.getPayInfo(), ParamWechatPayModel.class);
                            wechatPay(model);
                        }
                        if (payType == 1) {
                            aliPay(data.getOrderInfo());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<PayInfoModel> response) {
                    }
                });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and the outcome is
     * posted back with runOnUiThread before showing a toast.
     */
    private void aliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(VipActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String resultStatus = result.get("resultStatus");
                        // Only status "9000" counts as success; any other status, including a
                        // missing one, shows the failure toast.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtils.show("支付成功");
                        } else {
                            ToastUtils.show("支付失败");
                        }
                    }
                });
            }
        };

// 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wechatPay(ParamWechatPayModel data) {
        //调起带支付界面
        final PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID);
        api.sendReq(request);
    }

    /**
     * 中心 模态 窗口
     */
    class PayCenterPopup extends CenterPopupView {

        /**
         * Being an inner class, the popup calls the enclosing activity's requestPayParamInfo,
         * which reads its tempOrderId.
         */
        public PayCenterPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            // This layout must contain iv_close, ll_wechat and ll_alipay, because initPopupContent
            // uses each lookup without a null check.
            return R.layout.popup_center_pay;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findViewById(R.id.ll_wechat).setBackgroundColor(Color.parseColor("#08000000"));
                    findViewById(R.id.ll_wechat).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Row ll_wechat maps to pay type 0, WeChat.
                            requestPayParamInfo(0);
                            dismiss();
                        }
                    }, 150);
                }
            });
            findViewById(R.id.ll_alipay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findViewById(R.id.ll_alipay).setBackgroundColor(Color.parseColor("#08000000"));
                    findViewById(R.id.ll_alipay).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Row ll_alipay maps to pay type 1, Alipay.
                            requestPayParamInfo(1);
                            dismiss();
                        }
                    }, 150);
                }
            });
        }
    }
}
