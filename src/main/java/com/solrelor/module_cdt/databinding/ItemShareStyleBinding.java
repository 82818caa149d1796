/*
 * Wraps the item_share_style layout, whose root is a FrameLayout, and exposes five child views as
 * typed final fields. inflate builds the tree and passes it to bind; bind can also be called on a
 * tree inflated elsewhere. bind looks up fl_selected, iv_bg, iv_vip, tv_show and tv_show_tips in
 * that order. It throws a NullPointerException naming the first one absent, so a returned binding
 * never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ItemShareStyleBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same FrameLayout that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvShowTips;

  private ItemShareStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSelected,
      @NonNull ImageView ivBg, @NonNull ImageView ivVip, @NonNull TextView tvShow,
      @NonNull TextView tvShowTips) {
    this.rootView = rootView;
    this.flSelected = flSelected;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.tvShow = tvShow;
    this.tvShowTips = tvShowTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only shapes the root's layout params during inflation. Attaching is done
   * afterwards with addView, which needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static ItemShareStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareStyleBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first required view that is missing.
    int id;
    // Each failed lookup leaves id set to that view's id, so the message below reports exactly
    // that view; e.g. a layout without iv_vip yields an error naming iv_vip after fl_selected and
    // iv_bg were found.
    missingId: {
      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_show_tips;
      TextView tvShowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a FrameLayout.
      return new ItemShareStyleBinding((FrameLayout) rootView, flSelected, ivBg, ivVip, tvShow,
          tvShowTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
