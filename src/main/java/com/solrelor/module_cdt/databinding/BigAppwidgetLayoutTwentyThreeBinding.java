/*
 * Wraps the big_appwidget_layout_twenty_three layout in typed view references. inflate creates the
 * tree, optionally adds it to a parent itself, and always passes the inflated root to bind. bind
 * casts the root to FrameLayout and resolves iv_bg, ll_twenty_three and four TextViews one after
 * another. It either returns a fully filled binding or throws a NullPointerException naming the
 * first id it could not find. Fields are final and public, so the views are read directly and
 * never reassigned.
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

public final class BigAppwidgetLayoutTwentyThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root cast in bind, not a child; it and getRoot() refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTwentyThree;

  @NonNull
  public final TextView tvTwentyThreeAimTime;

  @NonNull
  public final TextView tvTwentyThreeDayTips;

  @NonNull
  public final TextView tvTwentyThreeDays;

  @NonNull
  public final TextView tvTwentyThreeTitle;

  /**
   * Reachable only from bind, after each of the six lookups has produced a non-null view.
   */
  private BigAppwidgetLayoutTwentyThreeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl, @NonNull ImageView ivBg, @NonNull LinearLayout llTwentyThree,
      @NonNull TextView tvTwentyThreeAimTime, @NonNull TextView tvTwentyThreeDayTips,
      @NonNull TextView tvTwentyThreeDays, @NonNull TextView tvTwentyThreeTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBg = ivBg;
    this.llTwentyThree = llTwentyThree;
    this.tvTwentyThreeAimTime = tvTwentyThreeAimTime;
    this.tvTwentyThreeDayTips = tvTwentyThreeDayTips;
    this.tvTwentyThreeDays = tvTwentyThreeDays;
    this.tvTwentyThreeTitle = tvTwentyThreeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigAppwidgetLayoutTwentyThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false: the
    // root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigAppwidgetLayoutTwentyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root; with true it
    // would return the parent and break the cast and lookups in bind.
    View root = inflater.inflate(R.layout.big_appwidget_layout_twenty_three, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigAppwidgetLayoutTwentyThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: any null lookup jumps past the return to the
    // exception code, with id left at the id that failed. Order matters, since only the first
    // missing id is reported. For example, a layout lacking both tv_twenty_three_days and
    // tv_twenty_three_title reports tv_twenty_three_days.
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws a ClassCastException at this
      // line.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_twenty_three;
      LinearLayout llTwentyThree = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyThree == null) {
        break missingId;
      }

      id = R.id.tv_twenty_three_aim_time;
      TextView tvTwentyThreeAimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyThreeAimTime == null) {
        break missingId;
      }

      id = R.id.tv_twenty_three_day_tips;
      TextView tvTwentyThreeDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyThreeDayTips == null) {
        break missingId;
      }

      id = R.id.tv_twenty_three_days;
      TextView tvTwentyThreeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyThreeDays == null) {
        break missingId;
      }

      id = R.id.tv_twenty_three_title;
      TextView tvTwentyThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyThreeTitle == null) {
        break missingId;
      }

      return new BigAppwidgetLayoutTwentyThreeBinding((FrameLayout) rootView, fl, ivBg,
          llTwentyThree, tvTwentyThreeAimTime, tvTwentyThreeDayTips, tvTwentyThreeDays,
          tvTwentyThreeTitle);
    }
    // Converts the failing int id into its full resource name so the message identifies the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
