/*
 * Binds the big_appwidget_layout_ten layout, a FrameLayout root holding a background image and
 * four text views, to typed references. inflate builds the tree from the layout resource and
 * passes the detached root to bind, which exposes the root as fl and then finds the four text
 * views and the image by ID. The instance is built only when all five children exist; otherwise
 * bind throws a NullPointerException naming the first one not found.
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

public final class BigAppwidgetLayoutTenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private BigAppwidgetLayoutTenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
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
  public static BigAppwidgetLayoutTenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without container layout params; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigAppwidgetLayoutTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment is done by the inflater; a parent only provides layout params, and the root is
    // added by hand below when asked.
    View root = inflater.inflate(R.layout.big_appwidget_layout_ten, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigAppwidgetLayoutTenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // fl is the root cast to FrameLayout, not a looked-up child, so it needs no null check and
      // is the same object getRoot() returns; a root of another type throws ClassCastException
      // before any lookup.
      FrameLayout fl = (FrameLayout) rootView;

      // From here id is set before each lookup so a break leaves it naming the missing view; iv_bg
      // is checked first, so if it and tv_ten_title were both absent only iv_bg is reported.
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

      // Reached only when all five lookups succeed; the root is cast again and stored both as the
      // private root and as fl.
      return new BigAppwidgetLayoutTenBinding((FrameLayout) rootView, fl, ivBg, tvTenAimTime,
          tvTenDayTips, tvTenDays, tvTenTitle);
    }
    // The ID is converted to its package:type/entry name, so a missing tv_ten_days yields a
    // message ending in ":id/tv_ten_days".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
