/*
 * Turns the item_widget_small layout into typed view references. inflate builds the view tree and
 * passes it to bind, which finds the background image and the VIP sign image by id and stores them
 * with the root. Use inflate for a new tree and bind for one inflated elsewhere; both end in the
 * same lookups.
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

public final class ItemWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final WHImageView ivBg;

  @NonNull
  public final ImageView ivVipSign;

  private ItemWidgetSmallBinding(@NonNull ShadowLayout rootView, @NonNull WHImageView ivBg,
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
  public static ItemWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSmallBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in field order, iv_bg then iv_vip_sign, and id is set before each. So the
    // exception names the first view that is absent.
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

      // The root must be a ShadowLayout, or this cast throws ClassCastException.
      return new ItemWidgetSmallBinding((ShadowLayout) rootView, ivBg, ivVipSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
