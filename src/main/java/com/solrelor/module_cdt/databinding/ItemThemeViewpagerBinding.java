/*
 * Wraps the item_theme_viewpager layout, a FrameLayout root with three ImageView children, as
 * typed final fields. inflate builds the tree and forwards it to bind, and bind can wrap an
 * existing tree directly. Lookups go banner_image, iv_cover, iv_vip_sign. The first missing one
 * ends bind with a NullPointerException carrying its resource name, so no instance is created with
 * a null field.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ItemThemeViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVipSign;

  private ItemThemeViewpagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerImage,
      @NonNull ImageView ivCover, @NonNull ImageView ivVipSign) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.ivCover = ivCover;
    this.ivVipSign = ivVipSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, if given, shapes the root's layout params during inflation; attaching happens
   * afterwards via addView and requires a non-null parent.
   */
  @NonNull
  public static ItemThemeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first required view that is missing.
    int id;
    // id tracks the current lookup; a layout lacking iv_cover yields a message naming iv_cover
    // even though banner_image was found.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_vip_sign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException here, after
      // all three children were found.
      return new ItemThemeViewpagerBinding((FrameLayout) rootView, bannerImage, ivCover, ivVipSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
