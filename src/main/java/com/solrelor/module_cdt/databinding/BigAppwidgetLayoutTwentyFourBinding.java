/*
 * Binds the big_appwidget_layout_twenty_four layout to typed fields, with the same shape as the
 * other big widget bindings: inflate builds the tree, bind resolves the children, and the private
 * constructor stores them. bind casts the root to FrameLayout up front, then looks up iv_bg,
 * ll_twenty_four and four TextViews in turn, stopping at the first one that is absent. A binding
 * is returned only when all six are found, so callers can use every public field without null
 * checks.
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

public final class BigAppwidgetLayoutTwentyFourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind stores the root itself here rather than a looked-up child, so fl == getRoot() for every
   * instance.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTwentyFour;

  @NonNull
  public final TextView tvTwentyFourAimTime;

  @NonNull
  public final TextView tvTwentyFourDayTips;

  @NonNull
  public final TextView tvTwentyFourDays;

  @NonNull
  public final TextView tvTwentyFourTitle;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all six lookups
   * returned non-null views.
   */
  private BigAppwidgetLayoutTwentyFourBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl, @NonNull ImageView ivBg, @NonNull LinearLayout llTwentyFour,
      @NonNull TextView tvTwentyFourAimTime, @NonNull TextView tvTwentyFourDayTips,
      @NonNull TextView tvTwentyFourDays, @NonNull TextView tvTwentyFourTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBg = ivBg;
    this.llTwentyFour = llTwentyFour;
    this.tvTwentyFourAimTime = tvTwentyFourAimTime;
    this.tvTwentyFourDayTips = tvTwentyFourDayTips;
    this.tvTwentyFourDays = tvTwentyFourDays;
    this.tvTwentyFourTitle = tvTwentyFourTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigAppwidgetLayoutTwentyFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigAppwidgetLayoutTwentyFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params while the
    // inflater still returns the inflated root, not the parent. Attaching, if wanted, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.big_appwidget_layout_twenty_four, parent, false);
    // This branch requires a non-null parent; with a null parent and true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigAppwidgetLayoutTwentyFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break missingId leaves this block with id holding the last id tried, and the code after the
    // block turns that id into the error message. The return at the end runs only when no break
    // was taken.
    missingId: {
      // The cast comes before the lookups, so a root of another type throws a ClassCastException
      // instead of a missing-view error.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_twenty_four;
      LinearLayout llTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyFour == null) {
        break missingId;
      }

      id = R.id.tv_twenty_four_aim_time;
      TextView tvTwentyFourAimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyFourAimTime == null) {
        break missingId;
      }

      id = R.id.tv_twenty_four_day_tips;
      TextView tvTwentyFourDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyFourDayTips == null) {
        break missingId;
      }

      id = R.id.tv_twenty_four_days;
      TextView tvTwentyFourDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyFourDays == null) {
        break missingId;
      }

      id = R.id.tv_twenty_four_title;
      TextView tvTwentyFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyFourTitle == null) {
        break missingId;
      }

      return new BigAppwidgetLayoutTwentyFourBinding((FrameLayout) rootView, fl, ivBg, llTwentyFour,
          tvTwentyFourAimTime, tvTwentyFourDayTips, tvTwentyFourDays, tvTwentyFourTitle);
    }
    // Example: if only tv_twenty_four_title is absent, the five earlier lookups pass, id ends as
    // R.id.tv_twenty_four_title, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
