/*
 * Wraps the item_theme layout, a LinearLayoutCompat root with two images and a title text, as
 * typed final fields. inflate builds the tree and delegates to bind. bind finds iv_bg, iv_vip_sign
 * and tv_title in that order and throws a NullPointerException naming the first one absent. A
 * returned binding therefore holds three non-null children plus the root.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final TextView tvTitle;

  private ItemThemeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivVipSign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVipSign = ivVipSign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only informs layout params during inflation. Attaching is a separate
   * addView, which needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first required view that is missing.
    int id;
    // With iv_vip_sign absent, the first lookup succeeds, id becomes R.id.iv_vip_sign, and the
    // break reports it; tv_title is then never searched.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayoutCompat
      // fails this cast.
      return new ItemThemeBinding((LinearLayoutCompat) rootView, ivBg, ivVipSign, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
