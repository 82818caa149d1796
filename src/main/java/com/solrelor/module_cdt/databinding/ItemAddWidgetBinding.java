/*
 * Binds the item_add_widget layout: a FrameLayout root holding one ImageView and four TextViews.
 * Both inflate methods create the tree and pass it to bind. bind looks up the five children in
 * field order and either builds the binding or throws a NullPointerException naming the first id
 * it did not find.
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

public final class ItemAddWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAimTime;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysTips;

  @NonNull
  public final TextView tvTitle;

  private ItemAddWidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvAimTime, @NonNull TextView tvDays, @NonNull TextView tvDaysTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvAimTime = tvAimTime;
    this.tvDays = tvDays;
    this.tvDaysTips = tvDaysTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_widget, parent, false);
    // Attaching after inflation keeps root as the layout root that bind expects. parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // The lookups run in the order iv_selected, tv_aim_time, tv_days, tv_days_tips, tv_title. For
    // example, when only tv_days_tips and tv_title are absent, the first three succeed and the
    // message names tv_days_tips.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_aim_time;
      // The result is cast to TextView at this assignment. A view with this id but an unrelated
      // class throws ClassCastException instead of being reported as missing.
      TextView tvAimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAimTime == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_tips;
      TextView tvDaysTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five children have been found.
      return new ItemAddWidgetBinding((FrameLayout) rootView, ivSelected, tvAimTime, tvDays,
          tvDaysTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the labeled block, with id holding the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
