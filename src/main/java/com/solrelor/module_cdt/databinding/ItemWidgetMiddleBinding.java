/*
 * Turns the item_widget_middle layout into typed view references. inflate builds the tree and
 * hands it to bind, which finds the background image and the VIP sign image by id and keeps them
 * with the root. The sl field holds the root itself, so sl and getRoot return the same
 * ShadowLayout.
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
import com.lihang.ShadowLayout;

public final class ItemWidgetMiddleBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final ShadowLayout sl;

  private ItemWidgetMiddleBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivVipSign, @NonNull ShadowLayout sl) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVipSign = ivVipSign;
    this.sl = sl;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached below instead. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetMiddleBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the first missing view. The
    // exception reports that view by its full resource name.
    missingId: {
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

      // sl needs no lookup because it is the root. A root that is not a ShadowLayout throws
      // ClassCastException here.
      ShadowLayout sl = (ShadowLayout) rootView;

      return new ItemWidgetMiddleBinding((ShadowLayout) rootView, ivBg, ivVipSign, sl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
