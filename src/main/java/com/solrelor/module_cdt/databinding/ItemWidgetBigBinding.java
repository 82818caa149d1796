/*
 * Turns the item_widget_big layout into typed view references. inflate builds the view tree and
 * passes it to bind, which finds the background image and the VIP sign image by id and keeps them
 * in final fields with the root. Callers then reach the children through the public fields and the
 * root through getRoot.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.view.WHImageView;
import com.lihang.ShadowLayout;

public final class ItemWidgetBigBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final WHImageView ivBg;

  @NonNull
  public final ImageView ivVipSign;

  private ItemWidgetBigBinding(@NonNull ShadowLayout rootView, @NonNull WHImageView ivBg,
      @NonNull ImageView ivVipSign) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVipSign = ivVipSign;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is attached below instead. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBigBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the first missing view. For
    // example, if iv_bg is found but iv_vip_sign is not, the exception names iv_vip_sign.
    missingId: {
      id = R.id.iv_bg;
      WHImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_sign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      // The root must itself be a ShadowLayout, or this cast throws ClassCastException.
      return new ItemWidgetBigBinding((ShadowLayout) rootView, ivBg, ivVipSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
