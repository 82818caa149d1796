/*
 * Holds typed references to the views of the activity_calculator layout, whose LinearLayoutCompat
 * root contains two image views, two LinearLayoutCompat containers and seven text views. Callers
 * get an instance from inflate, which builds the view tree and passes it to bind, or from bind
 * alone for a tree that already exists. bind looks up every view by id and fails on the first one
 * that is absent. All fields are final and set once in the private constructor, so the references
 * stay fixed for the binding's lifetime.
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

public final class ActivityCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llEnd;

  @NonNull
  public final LinearLayoutCompat llStart;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvYearMonthDay;

  private ActivityCalculatorBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelect, @NonNull LinearLayoutCompat llEnd,
      @NonNull LinearLayoutCompat llStart, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart, @NonNull TextView tvMonthDay,
      @NonNull TextView tvTotalDays, @NonNull TextView tvWeekDay, @NonNull TextView tvYearMonthDay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvCommonTitle = tvCommonTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvMonthDay = tvMonthDay;
    this.tvTotalDays = tvTotalDays;
    this.tvWeekDay = tvWeekDay;
    this.tvYearMonthDay = tvYearMonthDay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater returns the
    // parent instead of the inflated view when it attaches, and bind needs the layout's own root.
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id names the
    // view that was not found. The lookups run in a fixed order and only the first missing one is
    // reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayoutCompat llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayoutCompat llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tv_year_month_day;
      TextView tvYearMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonthDay == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // raises ClassCastException here.
      return new ActivityCalculatorBinding((LinearLayoutCompat) rootView, ivBack, ivSelect, llEnd,
          llStart, tvCommonTitle, tvDateEnd, tvDateStart, tvMonthDay, tvTotalDays, tvWeekDay,
          tvYearMonthDay);
    }
    // getResourceName turns the numeric id into its full name, so a layout without tv_date_end
    // gives a message ending in id/tv_date_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
