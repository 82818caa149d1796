/*
 * Gives typed access to the views of the big_appwidget_layout_twenty layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind casts the root to FrameLayout,
 * looks up six required children by id in a fixed order, and hands them to the private
 * constructor. The constructor is reached only after every lookup succeeds, so any instance holds
 * non-null references in all fields. A missing child instead ends in a NullPointerException that
 * names its id.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class BigAppwidgetLayoutTwentyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not a child lookup: it is the same object as rootView, cast once in bind, so fl and
   * getRoot() always return one view.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTwenty;

  @NonNull
  public final TextView tvTwentyAimTime;

  @NonNull
  public final TextView tvTwentyDayTips;

  @NonNull
  public final TextView tvTwentyDays;

  @NonNull
  public final TextView tvTwentyTitle;

  private BigAppwidgetLayoutTwentyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivBg, @NonNull LinearLayout llTwenty, @NonNull TextView tvTwentyAimTime,
      @NonNull TextView tvTwentyDayTips, @NonNull TextView tvTwentyDays,
      @NonNull TextView tvTwentyTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBg = ivBg;
    this.llTwenty = llTwenty;
    this.tvTwentyAimTime = tvTwentyAimTime;
    this.tvTwentyDayTips = tvTwentyDayTips;
    this.tvTwentyDays = tvTwentyDays;
    this.tvTwentyTitle = tvTwentyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BigAppwidgetLayoutTwentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigAppwidgetLayoutTwentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asked to attach. Inflating with
    // true would return the parent instead of the layout's root, so the parent only supplies
    // layout params and attaching is done by hand below.
    View root = inflater.inflate(R.layout.big_appwidget_layout_twenty, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigAppwidgetLayoutTwentyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, so the
    // first missing view in this order is the one reported. For example, if iv_bg is found but
    // ll_twenty is not, the message names ll_twenty and the four later ids are never searched.
    missingId: {
      // A root that is not a FrameLayout fails here with a ClassCastException, before any child
      // lookup runs.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_twenty;
      LinearLayout llTwenty = ViewBindings.findChildViewById(rootView, id);
      if (llTwenty == null) {
        break missingId;
      }

      id = R.id.tv_twenty_aim_time;
      TextView tvTwentyAimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyAimTime == null) {
        break missingId;
      }

      id = R.id.tv_twenty_day_tips;
      TextView tvTwentyDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyDayTips == null) {
        break missingId;
      }

      id = R.id.tv_twenty_days;
      TextView tvTwentyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyDays == null) {
        break missingId;
      }

      id = R.id.tv_twenty_title;
      TextView tvTwentyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyTitle == null) {
        break missingId;
      }

      return new BigAppwidgetLayoutTwentyBinding((FrameLayout) rootView, fl, ivBg, llTwenty,
          tvTwentyAimTime, tvTwentyDayTips, tvTwentyDays, tvTwentyTitle);
    }
    // This is reached only by a break, so id always names a lookup that returned null;
    // getResourceName turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
