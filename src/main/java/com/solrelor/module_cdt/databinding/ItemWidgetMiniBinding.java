/*
 * Turns the item_widget_mini layout into typed view references. inflate builds the view tree and
 * passes it to bind, which finds the WHImageView background and the VIP sign image by id and
 * stores them with the root. A binding is built only once both children are found, so its fields
 * are never null.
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

public final class ItemWidgetMiniBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final WHImageView ivBg;

  @NonNull
  public final ImageView ivVipSign;

  private ItemWidgetMiniBinding(@NonNull ShadowLayout rootView, @NonNull WHImageView ivBg,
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
  public static ItemWidgetMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent set layout params without adding the view.
    // The addView call below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_widget_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetMiniBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Through the labelled block, any failed lookup jumps past the return to the shared error
    // path. At that point id still holds the resource that was missing.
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

      return new ItemWidgetMiniBinding((ShadowLayout) rootView, ivBg, ivVipSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
