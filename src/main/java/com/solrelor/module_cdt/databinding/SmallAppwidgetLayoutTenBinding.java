/*
 * Wraps small_appwidget_layout_ten, a FrameLayout root with an ImageView and four TextViews found
 * by id. bind casts the root first, then resolves the children in order, throwing with the name of
 * the first missing one; it is the only caller of the private constructor and is reached from both
 * inflate overloads.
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

public final class SmallAppwidgetLayoutTenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * fl is the root view itself, assigned by a cast in bind rather than found by id, so fl and
   * getRoot() refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTenAimTime;

  @NonNull
  public final TextView tvTenDayTips;

  @NonNull
  public final TextView tvTenDays;

  @NonNull
  public final TextView tvTenTitle;

  private SmallAppwidgetLayoutTenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivBg, @NonNull TextView tvTenAimTime, @NonNull TextView tvTenDayTips,
      @NonNull TextView tvTenDays, @NonNull TextView tvTenTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBg = ivBg;
    this.tvTenAimTime = tvTenAimTime;
    this.tvTenDayTips = tvTenDayTips;
    this.tvTenDays = tvTenDays;
    this.tvTenTitle = tvTenTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallAppwidgetLayoutTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallAppwidgetLayoutTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // leaving attachment to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.small_appwidget_layout_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallAppwidgetLayoutTenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-FrameLayout root fails with
      // ClassCastException even when child views are missing.
      FrameLayout fl = (FrameLayout) rootView;

      // For example, if iv_bg is found but tv_ten_day_tips is not, the break leaves id at
      // R.id.tv_ten_day_tips and the message names it; tv_ten_days and tv_ten_title are then never
      // searched.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_ten_aim_time;
      TextView tvTenAimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTenAimTime == null) {
        break missingId;
      }

      id = R.id.tv_ten_day_tips;
      TextView tvTenDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDayTips == null) {
        break missingId;
      }

      id = R.id.tv_ten_days;
      TextView tvTenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDays == null) {
        break missingId;
      }

      id = R.id.tv_ten_title;
      TextView tvTenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTenTitle == null) {
        break missingId;
      }

      return new SmallAppwidgetLayoutTenBinding((FrameLayout) rootView, fl, ivBg, tvTenAimTime,
          tvTenDayTips, tvTenDays, tvTenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
