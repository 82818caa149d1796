/*
 * Binds the theme-selection screen, whose FrameLayout root holds a banner pager, back and
 * background images, two VIP sign images, two set-theme rows and two text labels. Each inflate
 * overload ends in bind. bind searches the nine required views one by one in declaration order and
 * builds the binding only when every search succeeds. Otherwise it reports the first missing id.
 * The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityThemeSelectBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the LinearLayoutCompat roots of the neighbouring
   * bindings, so getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final ImageView ivVipSignX;

  /**
   * llSetTheme and llSetThemeX share a type and are matched only by id, so they must be kept
   * distinct wherever they are passed.
   */
  @NonNull
  public final LinearLayoutCompat llSetTheme;

  @NonNull
  public final LinearLayoutCompat llSetThemeX;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order matches the order used at construction in bind; several parameters share a
   * type, so reordering them would not be caught by type checks.
   */
  private ActivityThemeSelectBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivVipSign, @NonNull ImageView ivVipSignX,
      @NonNull LinearLayoutCompat llSetTheme, @NonNull LinearLayoutCompat llSetThemeX,
      @NonNull TextView tvDownload, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivVipSign = ivVipSign;
    this.ivVipSignX = ivVipSignX;
    this.llSetTheme = llSetTheme;
    this.llSetThemeX = llSetThemeX;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take the parent's layout params;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSelectBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed sequence: banner_view, iv_back, iv_bg, iv_vip_sign,
    // iv_vip_sign_x, ll_set_theme, ll_set_theme_x, tv_download, tv_name. If the first five resolve
    // but ll_set_theme is missing, the break leaves id set to ll_set_theme and the last three are
    // never searched.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_sign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.iv_vip_sign_x;
      ImageView ivVipSignX = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSignX == null) {
        break missingId;
      }

      id = R.id.ll_set_theme;
      LinearLayoutCompat llSetTheme = ViewBindings.findChildViewById(rootView, id);
      if (llSetTheme == null) {
        break missingId;
      }

      id = R.id.ll_set_theme_x;
      LinearLayoutCompat llSetThemeX = ViewBindings.findChildViewById(rootView, id);
      if (llSetThemeX == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the eight image, layout and text arguments follow
      // the constructor's order exactly.
      return new ActivityThemeSelectBinding((FrameLayout) rootView, bannerView, ivBack, ivBg,
          ivVipSign, ivVipSignX, llSetTheme, llSetThemeX, tvDownload, tvName);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
