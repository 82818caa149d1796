/*
 * Builds the profile screen: it wires every menu row to its destination screen once, then
 * refreshes the header on each resume. When the user is logged in, onResume calls requestUserInfo,
 * whose success callback passes the fetched UserModel to setUserInfo; that method sets the name,
 * the avatar and the membership views. When the user is logged out, onResume resets the same views
 * to a guest state. Several rows check AppInfo.isLogin() on each tap and open LoginActivity
 * instead of their target. VipTipsCenterPopup is a self-contained XPopup dialog that fills price
 * labels from a product list and opens VipActivity or the agreement page.
 */
package com.solrelor.module_cdt.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvidex.user.AboutActivity;
import com.talvidex.user.FeedbackActivity;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.MyApplication;
import com.talvidex.user.WebActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.model.UserModel;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.CalculatorActivity;
import com.solrelor.module_cdt.activity.DataMoveActivity;
import com.solrelor.module_cdt.activity.MessageListActivity;
import com.solrelor.module_cdt.activity.RecycleBinActivity;
import com.solrelor.module_cdt.activity.SettingPasswordActivity;
import com.solrelor.module_cdt.activity.ThemeActivity;
import com.solrelor.module_cdt.activity.UseTutorialActivity;
import com.solrelor.module_cdt.activity.UserInfoUseActivity;
import com.solrelor.module_cdt.activity.VipActivity;
import com.solrelor.module_cdt.activity.WebViewActivity;
import com.solrelor.module_cdt.databinding.FragmentMineBinding;
import com.solrelor.module_cdt.model.ProductModel;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class MineFragment extends BaseFragment {

    /**
     * Created in onCreateView. Every other method reaches its views through it, so none of them
     * may run before onCreateView.
     */
    private FragmentMineBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself. This must happen before initView, which attaches listeners to the
        // binding's views.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When getNetWorkState reports -1, the whole refresh is skipped, so the header keeps
        // whatever it showed the last time.
        if (CommonUtils.getNetWorkState() != -1) {
            // Only the two status views are switched here. The name, the avatar and the VIP tiles
            // are updated later by setUserInfo, and only if the user-info request succeeds.
            if (AppInfo.isLogin()) {
                binding.tvNoLoginTips.setVisibility(View.GONE);
                binding.tvVipStatus.setVisibility(View.VISIBLE);
                //请求更新用户信息
                requestUserInfo();
            } else {
                // Resets every header view that setUserInfo may have changed, so a logout done on
                // another screen is reflected when the user comes back.
                binding.tvNickName.setText("您未登录");
                binding.tvNoLoginTips.setVisibility(View.VISIBLE);
                binding.tvVipStatus.setVisibility(View.GONE);
                // Cancels any avatar load still in flight before the placeholder is set, so a late
                // Glide result cannot replace the default avatar.
                Glide.with(MyApplication.getInstance()).clear(binding.ivAvatar);
                binding.ivAvatar.setImageResource(R.mipmap.icon_default_avatar);
                binding.llToBeVip.setVisibility(View.VISIBLE);
                binding.llVipYear.setVisibility(View.GONE);
                binding.llVipForever.setVisibility(View.GONE);
                binding.ivVipSign.setVisibility(View.GONE);
                binding.ivVipCap.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only attaches click handlers and performs no data work. It runs once per view creation, and
     * every login check inside it is done at tap time, not at setup time.
     */
    private void initView() {
        //我的消息
        binding.flMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(MessageListActivity.class);
            }
        });
        //用户信息分享
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //用户信息查看编辑
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar and tapping the nickname follow the same rule: a logged-out
                // user goes to login, and a logged-in user goes to the profile editor.
                if (!AppInfo.isLogin()) {
                    goAct(LoginActivity.class);
                    return;
                }
                goAct(UserInfoUseActivity.class);
            }
        });
        //用户信息查看编辑
        binding.tvNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppInfo.isLogin()) {
                    goAct(LoginActivity.class);
                    return;
                }
                goAct(UserInfoUseActivity.class);
            }
        });
        //用户登陆
        binding.tvNoLoginTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(LoginActivity.class);
            }
        });
        //视频介绍
        binding.llVideoIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(UseTutorialActivity.class);
            }
        });
        //修改主题
        binding.llTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(ThemeActivity.class);
            }
        });
        //设置密码
        binding.llLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked first. A logged-in user who is not a VIP gets no navigation and
                // no message from this tap.
                if (!AppInfo.isLogin()) {
                    goAct(LoginActivity.class);
                    return;
                }
                if (AppInfo.isVip()) {
                    goAct(SettingPasswordActivity.class);
                }
            }
        });
        //计算器
        binding.llCounter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(CalculatorActivity.class);
            }
        });
        //会员中心
        binding.llToBeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(VipActivity.class);
            }
        });
        //旧数据迁移
        binding.llOldData.setOnClickListener(v -> goAct(DataMoveActivity.class));
        //开通vip
        binding.llVipYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(VipActivity.class);
            }
        });
        //开通vip
        binding.llVipForever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(VipActivity.class);
            }
        });
        //回收站
        binding.llRecycleBin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppInfo.isLogin()) {
                    goAct(LoginActivity.class);
                    return;
                }
                goAct(RecycleBinActivity.class);
            }
        });
        //意见反馈
        binding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppInfo.isLogin()) {
                    goAct(LoginActivity.class);
                } else {
                    goAct(FeedbackActivity.class);
                }
            }
        });
        //联系客服
        binding.llSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the logged-out case is handled. For a logged-in user this tap does nothing.
                if (!AppInfo.isLogin()) {
                    goAct(LoginActivity.class);
                }
            }
        });
        //关于我们
        binding.llAbout.setOnClickListener(v -> goAct(AboutActivity.class));
        //人工客服
        binding.llService.setOnClickListener(v -> ARouter.getInstance().build("/user/path/service").navigation());
        //用户协议
        binding.llUserPro.setOnClickListener(v -> {
            // WebActivity chooses its page from the code string: this row passes "1" and the
            // privacy row passes "2".
            WebActivity.startWebPage(requireContext(), "1");
        });
        //隐私协议
        binding.llProtocol.setOnClickListener(v -> {
            WebActivity.startWebPage(requireContext(), "2");
        });
    }

    /**
     * 获取用户信息
     */
    private void requestUserInfo() {
        // The failure callback is empty, so on an error the header keeps the state onResume set:
        // status visible, login tip hidden.
        AppInfo.requestUserInfo(new AppInfo.LoginCallback() {
            @Override
            public void success(UserModel model) {
                setUserInfo(model);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    /**
     * 设置个人中心数据
     */
    private void setUserInfo(UserModel data) {
        //昵称可能为空
        if (!TextUtils.isEmpty(data.getNickname())) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
            // username.
            binding.tvNickName.setText(data.getNickname());
        } else {
            binding.tvNickName.setText(data.getUsername());
        }
        //设置用户头像
        Glide.with(MyApplication.getInstance())
                .load(data.getAvatar())
                .error(R.mipmap.icon_default_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.ivAvatar);
        //根据会员类型显示
        if (data.getType() == 1) {//VIP年
            // Type 1 shows the yearly tile and fills its expiry text from getVipExpireTimeStr.
            binding.llToBeVip.setVisibility(View.GONE);
            binding.llVipYear.setVisibility(View.VISIBLE);
            binding.llVipForever.setVisibility(View.GONE);
            binding.tvVipTime.setText("有效期：" + data.getVipExpireTimeStr());
            binding.ivVipSign.setVisibility(View.VISIBLE);
            binding.tvVipStatus.setText("尊贵的年度VIP,您好！");
            binding.tvVipStatus.setTextColor(Color.parseColor("#b39c682e"));
        }
        // The three type checks are independent ifs, not an else chain. Type 1 passes the first
        // check and reaches the else at this check, so the cap is shown. Type 2 resets everything
        // to the plain-user layout and hides the cap. Type 3 shows the cap here and then the
        // lifetime tile below. Any other type only shows the cap and leaves the other views as
        // they were.
        if (data.getType() == 2) {
            binding.llToBeVip.setVisibility(View.VISIBLE);
            binding.llVipYear.setVisibility(View.GONE);
            binding.llVipForever.setVisibility(View.GONE);
            binding.ivVipSign.setVisibility(View.GONE);
            binding.tvVipStatus.setText("普通用户");
            binding.tvVipStatus.setTextColor(Color.parseColor("#999999"));
            binding.ivVipCap.setVisibility(View.GONE);
        } else {
            // Runs for every type except 2, including values that no check here handles.
            binding.ivVipCap.setVisibility(View.VISIBLE);
        }
        // Type 3 hides the yearly tile, so a user whose type changes from 1 to 3 does not see both
        // tiles.
        if (data.getType() == 3) {//VIP永久
            binding.llToBeVip.setVisibility(View.GONE);
            binding.llVipYear.setVisibility(View.GONE);
            binding.llVipForever.setVisibility(View.VISIBLE);
            binding.ivVipSign.setVisibility(View.VISIBLE);
            binding.tvVipStatus.setText("尊贵的终身VIP,您好！");
            binding.tvVipStatus.setTextColor(Color.parseColor("#b39c682e"));
        }
    }

    //普通用户提示弹窗
    class VipTipsCenterPopup extends CenterPopupView {
        /**
         * The product list is supplied by the caller and read only in initPopupContent, when
         * XPopup builds the content.
         */
        private final List<ProductModel> list;

        public VipTipsCenterPopup(Context context, List<ProductModel> list) {
            super(context);
            this.list = list;
        }

        @Override
        protected int getImplLayoutId() {
            // XPopup inflates this layout as the dialog body before it calls initPopupContent.
            return R.layout.popup_center_vip_tips;
        }

        @Override
        protected void initPopupContent() {
            // Must run first, so that the inflated content exists before the findViewById calls
            // below.
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
            TextView tvLeftDiscountPrice = findViewById(R.id.tv_left_discount_price);
            TextView tvLeftPrice = findViewById(R.id.tv_left_price);
            // The OR keeps the existing paint flags and adds strike-through, so the full price
            // appears crossed out beside the discount price.
            tvLeftPrice.setPaintFlags(tvLeftPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextView tvRightDiscountPrice = findViewById(R.id.tv_right_discount_price);
            // Each product is matched on its type string. If several products share a type, the
            // last one wins. If a type is absent, its labels keep the text from the layout.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals("FOREVER")) {
                    tvLeftDiscountPrice.setText("终身VIP " + "¥" + list.get(i).getDiscountPrice());
                    tvLeftPrice.setText(list.get(i).getPrice());
                }
                if (list.get(i).getType().equals("YEAR")) {
                    tvRightDiscountPrice.setText(" 年度VIP " + "¥" + list.get(i).getDiscountPrice());
                }
            }

            findViewById(R.id.ll_left).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both price tiles lead to the same VipActivity, and which tile was tapped is
                    // not passed on. The dialog is dismissed after navigation starts.
                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            findViewById(R.id.ll_right).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            findViewById(R.id.tv_vip_agreement).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // WebViewActivity reads these two keys. The URL is formed by appending a
                    // static page path to RequestNet.BASE_URL.
                    bundle.putString("WEB_VIEW_TITLE", "VIP会员服务协议");
                    bundle.putString("WEB_VIEW_URL", com.talvidex.user.net.RequestNet.BASE_URL + "static/html/vipProtect.html");
                    goAct(WebViewActivity.class, bundle);
                }
            });
        }
    }
}
