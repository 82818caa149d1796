/*
 * Shows the themes passed in from the list screen as a swipeable pager, opening at the tapped one,
 * and applies the chosen theme. Swiping updates index and the header views, and the set button
 * reads index to pick the theme. A name containing "默认" only stores an empty path and its id.
 * Other themes first need gallery permission; fee themes then go through a user info check that
 * either applies the theme or, for type 2, loads products and shows a VIP popup. Applying
 * downloads the background, saves it to a file and stores path and id before returning to the main
 * screen.
 */
package com.solrelor.module_cdt.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.talvidex.permission.AllowPermissionUseCase;
import com.talvidex.user.MyApplication;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.databinding.ActivityThemeSelectBinding;
import com.solrelor.module_cdt.model.ParamBaseModel;
import com.solrelor.module_cdt.model.ProductModel;
import com.solrelor.module_cdt.model.ThemeModel;
import com.solrelor.module_cdt.model.UserModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

public class ThemeSelectActivity extends BaseCDTActivity {

    private ActivityThemeSelectBinding binding;
    private List<ThemeModel> themeModels;
    /**
     * Position of the theme the set button acts on. It starts at the tapped position and follows
     * page scrolls.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThemeSelectBinding.inflate(getLayoutInflater());
        setLightModel(this);
        setContentView(binding.getRoot());
        // Needs the "data" and "index" extras that ThemeActivity puts in its bundle; getExtras()
        // returns null without extras, and this line then throws.
        themeModels = JSON.parseArray(getIntent().getExtras().getString("data"), ThemeModel.class);
        index = getIntent().getExtras().getInt("index");
        initView();
        // Before any scroll, the choice rests only on whether a theme id was ever stored, not on
        // the theme at index; the scroll callback refines it per page.
        if (SharePreferencesUtils.getInstance().getSPInt("SHARE_PREFERENCE_THEME_ID") == 0) {
            binding.llSetTheme.setVisibility(View.GONE);
            binding.llSetThemeX.setVisibility(View.VISIBLE);
        } else {
            binding.llSetTheme.setVisibility(View.VISIBLE);
            binding.llSetThemeX.setVisibility(View.GONE);
        }
        binding.llSetTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (themeModels.get(index).getThemeName().contains("默认")) {
                    // This branch needs no download or permission: it writes an empty path and the
                    // theme's id directly.
                    SharePreferencesUtils.getInstance().putSP("SHARE_PREFERENCE_THEME", "");
                    SharePreferencesUtils.getInstance().putInt("SHARE_PREFERENCE_THEME_ID", themeModels.get(index).getId());
                    CommonUtils.goMainActivity();
                } else {
                    AllowPermissionUseCase.useGallery(ThemeSelectActivity.this, "use_gallery", "请开启相册权限", () -> {
                        // Only isFee equal to 1 triggers the account check; other values apply the
                        // theme straight away.
                        if (themeModels.get(index).getIsFee() == 1) {
                            requestUserInfo();
                        } else {
                            setTheme();
                        }
                        return null;
                    });
                }
            }
        });
    }

    private void setTheme() {
        // The theme is captured before the asynchronous load, so a page scroll during the download
        // cannot change which id gets stored with the file.
        final ThemeModel selectedTheme = themeModels.get(index);
        Glide.with(this)
                .asBitmap()
                .load(selectedTheme.getBackgroundUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The path returned by saveBitmap decides success. The id is stored only
                        // together with a path, so a failed save leaves the previous theme
                        // settings in place.
                        String filePath = CommonUtils.saveBitmap(resource, ThemeSelectActivity.this);
                        if (!TextUtils.isEmpty(filePath)) {
                            SharePreferencesUtils.getInstance().putSP("SHARE_PREFERENCE_THEME", filePath);
                            SharePreferencesUtils.getInstance().putInt("SHARE_PREFERENCE_THEME_ID", selectedTheme.getId());
                            //返回到MainActivity
                            CommonUtils.goMainActivity();
                        } else {
                            ToastUtils.show("操作失败，请检查系统图片访问权限是否打开");
                        }
                    }

                    // The bitmap is used only inside onResourceReady, so there is nothing to
                    // release when Glide clears the target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    private void requestUserInfo() {
        ParamBaseModel paramBaseModel = new ParamBaseModel();
        paramBaseModel.setAppName(AppInfo.packageName);
        paramBaseModel.setDeviceType("PHONE");
        paramBaseModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestUserInfo(paramBaseModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<UserModel>(this, false) {

                    @Override
                    public void onSuccess(UserModel data) {
                        // The three checks are separate, but each value matches at most one: 1 or
                        // 3 applies the theme, 2 leads to the VIP popup, and any other type does
                        // nothing.
                        if (data.getType() == 3) {
                            setTheme();
                        }
                        if (data.getType() == 1) {
                            setTheme();
                        }
                        if (data.getType() == 2) {
                            requestProducts();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> errorResponse) {
                    }
                });
    }

    private void initView() {
        binding.ivBack.setOnClickListener(view -> finish());
        ThemeModel themeModel = themeModels.get(index);
        binding.tvName.setText(themeModel.getThemeName());
        // Both badge views follow the same rule: hidden for isFee 0, visible for any other value.
        binding.ivVipSign.setVisibility(themeModel.getIsFee() == 0 ? View.GONE : View.VISIBLE);
        binding.ivVipSignX.setVisibility(themeModel.getIsFee() == 0 ? View.GONE : View.VISIBLE);
        Glide.with(this).load(themeModel.getShowImgUrl()).into(binding.ivBg);
        // The pager gets the full theme list through create; MyBannerViewPager below binds each
        // page.
        binding.bannerView.setPageStyle(8)
                .setRevealWidth(BannerUtils.dp2px(30))
                .setIndicatorHeight(BannerUtils.dp2px(500))
                .setPageMargin(BannerUtils.dp2px(30))
                .setIndicatorGravity(0)
                .setAdapter(new MyBannerViewPager())
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(BannerUtils.dp2px(2))
                .create(themeModels);
        // Looping is turned off and the pager is moved to index, so the first visible page is the
        // tapped theme.
        binding.bannerView.setCanLoop(false);
        binding.bannerView.setCurrentItem(index);
        binding.bannerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // ViewPager2 calls this repeatedly during a swipe with the position of the leftmost
            // visible page. Index and the header can therefore briefly show the left neighbour
            // until the swipe settles.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                index = position;
                binding.tvName.setText(themeModels.get(position).getThemeName());
                Glide.with(ThemeSelectActivity.this).load(themeModels.get(position).getShowImgUrl()).into(binding.ivBg);
                binding.ivVipSign.setVisibility(themeModels.get(position).getIsFee() == 0 ? View.GONE : View.VISIBLE);
                binding.ivVipSignX.setVisibility(themeModels.get(position).getIsFee() == 0 ? View.GONE : View.VISIBLE);

                // The set button is swapped for llSetThemeX when the page is the stored theme, or
                // when it is a "默认" theme and no id has been stored yet. For example, a stored id
                // of 5 hides the button only on the page whose id is 5.
                if (themeModels.get(index).getThemeName().contains("默认") && SharePreferencesUtils.getInstance().getSPInt("SHARE_PREFERENCE_THEME_ID") == 0) {
                    binding.llSetTheme.setVisibility(View.GONE);
                    binding.llSetThemeX.setVisibility(View.VISIBLE);
                } else if (SharePreferencesUtils.getInstance().getSPInt("SHARE_PREFERENCE_THEME_ID") == themeModels.get(position).getId()) {
                    binding.llSetTheme.setVisibility(View.GONE);
                    binding.llSetThemeX.setVisibility(View.VISIBLE);
                } else {
                    binding.llSetTheme.setVisibility(View.VISIBLE);
                    binding.llSetThemeX.setVisibility(View.GONE);
                }
            }
        });
    }

    private void requestProducts() {
        ParamBaseModel paramBaseModel = new ParamBaseModel();
        paramBaseModel.setAppName(AppInfo.packageName);
        paramBaseModel.setDeviceType("PHONE");
        paramBaseModel.setDeviceModel("ANDROID");
        // Fetches the first page with limit and size both 100, using the package name as the
        // category code.
        paramBaseModel.setPage(0);
        paramBaseModel.setLimit(100);
        paramBaseModel.setSize(100);
        paramBaseModel.setCategoryCode(AppInfo.packageName);
        RequestNet.getApiUrl().requestProducts(paramBaseModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<ProductModel>>(this, false) {

                    // The popup is shown for whatever list arrives. Touching outside does not
                    // dismiss it; the close icon and the two tiles call dismiss.
                    @Override
                    public void onSuccess(List<ProductModel> data) {
                        //显示VIP弹窗
                        new XPopup.Builder(ThemeSelectActivity.this).dismissOnTouchOutside(false)
                                .asCustom(new VipTipsCenterPopup(ThemeSelectActivity.this, data)).show();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<ProductModel>> errorResponse) {

                    }
                });
    }

    /**
     * Inner rather than static, so its click handlers can call the activity's goAct.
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
            findViewById(R.id.iv_close).setOnClickListener((v) -> VipTipsCenterPopup.this.dismiss());
            TextView tvLeftDiscountPrice = findViewById(R.id.tv_left_discount_price);
            TextView tvLeftPrice = findViewById(R.id.tv_left_price);
            // OR-ing adds strike-through while keeping the paint's existing flags.
            tvLeftPrice.getPaint().setFlags(tvLeftPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextView tvRightDiscountPrice = findViewById(R.id.tv_right_discount_price);
            // Products are matched by type: FOREVER fills the left labels and YEAR the right one.
            // If a type appears twice, the later product wins; a missing type leaves the layout's
            // own text.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals("FOREVER")) {
                    tvLeftDiscountPrice.setText("终身VIP ¥" + list.get(i).getDiscountPrice());
                    tvLeftPrice.setText(list.get(i).getPrice());
                }
                if (list.get(i).getType().equals("YEAR")) {
                    tvRightDiscountPrice.setText(" 年度VIP ¥" + list.get(i).getDiscountPrice());
                }
            }
            findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both tiles lead to the same VIP screen, and the chosen plan is not passed
                    // on.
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
            findViewById(R.id.tv_vip_agreement).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("WEB_VIEW_TITLE", "VIP会员服务协议");
                    // The base URL comes from the user module's RequestNet, hence the full name,
                    // since this module's RequestNet is the one imported.
                    bundle.putString("WEB_VIEW_URL", com.talvidex.user.net.RequestNet.BASE_URL + "static/html/vipProtect.html");
                    goAct(WebViewActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Being static, it holds no activity reference, and its Glide loads are tied to the
     * application object rather than the activity. RoundedCorners takes its radius of 80 in
     * pixels.
     */
    public static class MyBannerViewPager extends BaseBannerAdapter<ThemeModel> {
        @Override
        protected void bindData(BaseViewHolder<ThemeModel> holder, ThemeModel data, int position, int pageSize) {
            Glide.with(MyApplication.getInstance()).load(data.getShowEffectImgUrl()).transform(new RoundedCorners(80)).into((ImageView) holder.findViewById(R.id.banner_image));
            Glide.with(MyApplication.getInstance()).load(data.getShowImgUrl()).transform(new RoundedCorners(80)).into((ImageView) holder.findViewById(R.id.iv_cover));
            ImageView ivVipSign = holder.findViewById(R.id.iv_vip_sign);
            if (data.getIsFee() == 0) {
                ivVipSign.setVisibility(View.GONE);
            } else {
                ivVipSign.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_theme_viewpager;
        }
    }
}
