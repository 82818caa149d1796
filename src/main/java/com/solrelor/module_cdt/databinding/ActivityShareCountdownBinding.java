/*
 * Inflates activity_share_countdown and gathers 39 of its views into final fields, for use by the
 * share screen. bind finds 38 of them by id among the root's descendants and takes llOut from the
 * root itself. It returns a binding only when every one is present, so each field is non-null. The
 * views fall into three parallel sets named Ten, Twenty and TwentyTwo, each with its own title,
 * time, day count and watermark group. Around them sit the edit, custom, save, share and switch
 * controls, a list, and the background and back images. The binding holds view references only and
 * has no state beyond them.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

/**
 * Binding for activity_share_countdown. llOut is the root itself; the card views sit in FrameLayouts, as the
 * activity sets FrameLayout margins on them.
 */
public final class ActivityShareCountdownBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayoutCompat; llOut refers to this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final LinearLayoutCompat llCustom;

  @NonNull
  public final LinearLayoutCompat llEdit;

  /**
   * Not a child view: bind casts the root to get it, so getRoot() and llOut give the same view.
   */
  @NonNull
  public final LinearLayoutCompat llOut;

  @NonNull
  public final LinearLayoutCompat llShare;

  /**
   * The three style holders are typed FrameLayout despite their ll prefix, so they cannot be
   * treated as LinearLayoutCompat.
   */
  @NonNull
  public final FrameLayout llStyleTen;

  @NonNull
  public final FrameLayout llStyleTwenty;

  @NonNull
  public final FrameLayout llStyleTwentyTwo;

  @NonNull
  public final LinearLayoutCompat llSwitch;

  /**
   * The Ten set is the only one with month and week text views, tvTenMonth and tvTenWeek, besides
   * its centre group, watermark, day tips, days, time and title.
   */
  @NonNull
  public final LinearLayoutCompat llTenCenter;

  @NonNull
  public final LinearLayoutCompat llTenShareWatermark;

  /**
   * The Twenty set has a centre group, watermark, day tips, days, time and title, but no month or
   * week view.
   */
  @NonNull
  public final LinearLayoutCompat llTwentyCenter;

  @NonNull
  public final LinearLayoutCompat llTwentyShareWatermark;

  /**
   * The TwentyTwo set has a day group here instead of a centre group, plus watermark, day tips,
   * days, time and title.
   */
  @NonNull
  public final LinearLayoutCompat llTwentyTwoDay;

  @NonNull
  public final LinearLayoutCompat llTwentyTwoShareWatermark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvSave;

  /**
   * Three style labels; the fields are declared in name order, One, Three, Two, so their order
   * says nothing about layout.
   */
  @NonNull
  public final TextView tvStyleOne;

  @NonNull
  public final TextView tvStyleThree;

  @NonNull
  public final TextView tvStyleTwo;

  @NonNull
  public final TextView tvTenDayTips;

  @NonNull
  public final TextView tvTenDays;

  @NonNull
  public final TextView tvTenMonth;

  @NonNull
  public final TextView tvTenTime;

  @NonNull
  public final TextView tvTenTitle;

  @NonNull
  public final TextView tvTenWeek;

  @NonNull
  public final TextView tvTwentyDayTips;

  @NonNull
  public final TextView tvTwentyDays;

  @NonNull
  public final TextView tvTwentyTime;

  @NonNull
  public final TextView tvTwentyTitle;

  @NonNull
  public final TextView tvTwentyTwoDayTips;

  @NonNull
  public final TextView tvTwentyTwoDays;

  @NonNull
  public final TextView tvTwentyTwoTime;

  @NonNull
  public final TextView tvTwentyTwoTitle;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private: only bind creates instances, and only after every lookup has succeeded, so no field
   * is ever null.
   */
  private ActivityShareCountdownBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fl, @NonNull ImageView ivBg, @NonNull ImageView ivCommonBack,
      @NonNull LinearLayoutCompat llCustom, @NonNull LinearLayoutCompat llEdit,
      @NonNull LinearLayoutCompat llOut, @NonNull LinearLayoutCompat llShare,
      @NonNull FrameLayout llStyleTen, @NonNull FrameLayout llStyleTwenty,
      @NonNull FrameLayout llStyleTwentyTwo, @NonNull LinearLayoutCompat llSwitch,
      @NonNull LinearLayoutCompat llTenCenter, @NonNull LinearLayoutCompat llTenShareWatermark,
      @NonNull LinearLayoutCompat llTwentyCenter,
      @NonNull LinearLayoutCompat llTwentyShareWatermark,
      @NonNull LinearLayoutCompat llTwentyTwoDay,
      @NonNull LinearLayoutCompat llTwentyTwoShareWatermark, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCustom, @NonNull TextView tvSave, @NonNull TextView tvStyleOne,
      @NonNull TextView tvStyleThree, @NonNull TextView tvStyleTwo, @NonNull TextView tvTenDayTips,
      @NonNull TextView tvTenDays, @NonNull TextView tvTenMonth, @NonNull TextView tvTenTime,
      @NonNull TextView tvTenTitle, @NonNull TextView tvTenWeek, @NonNull TextView tvTwentyDayTips,
      @NonNull TextView tvTwentyDays, @NonNull TextView tvTwentyTime,
      @NonNull TextView tvTwentyTitle, @NonNull TextView tvTwentyTwoDayTips,
      @NonNull TextView tvTwentyTwoDays, @NonNull TextView tvTwentyTwoTime,
      @NonNull TextView tvTwentyTwoTitle, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBg = ivBg;
    this.ivCommonBack = ivCommonBack;
    this.llCustom = llCustom;
    this.llEdit = llEdit;
    this.llOut = llOut;
    this.llShare = llShare;
    this.llStyleTen = llStyleTen;
    this.llStyleTwenty = llStyleTwenty;
    this.llStyleTwentyTwo = llStyleTwentyTwo;
    this.llSwitch = llSwitch;
    this.llTenCenter = llTenCenter;
    this.llTenShareWatermark = llTenShareWatermark;
    this.llTwentyCenter = llTwentyCenter;
    this.llTwentyShareWatermark = llTwentyShareWatermark;
    this.llTwentyTwoDay = llTwentyTwoDay;
    this.llTwentyTwoShareWatermark = llTwentyTwoShareWatermark;
    this.recyclerView = recyclerView;
    this.tvCustom = tvCustom;
    this.tvSave = tvSave;
    this.tvStyleOne = tvStyleOne;
    this.tvStyleThree = tvStyleThree;
    this.tvStyleTwo = tvStyleTwo;
    this.tvTenDayTips = tvTenDayTips;
    this.tvTenDays = tvTenDays;
    this.tvTenMonth = tvTenMonth;
    this.tvTenTime = tvTenTime;
    this.tvTenTitle = tvTenTitle;
    this.tvTenWeek = tvTenWeek;
    this.tvTwentyDayTips = tvTwentyDayTips;
    this.tvTwentyDays = tvTwentyDays;
    this.tvTwentyTime = tvTwentyTime;
    this.tvTwentyTitle = tvTwentyTitle;
    this.tvTwentyTwoDayTips = tvTwentyTwoDayTips;
    this.tvTwentyTwoDays = tvTwentyTwoDays;
    this.tvTwentyTwoTime = tvTwentyTwoTime;
    this.tvTwentyTwoTitle = tvTwentyTwoTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * Returns the root under its LinearLayoutCompat type, narrower than the View the interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation gives the root no LayoutParams; setContentView or a later addView
   * supplies them.
   */
  @NonNull
  public static ActivityShareCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent so its root gets LayoutParams, but it is never attached
   * by the inflater. It is added by hand only when attachToParent is true, so parent must be given
   * in that case.
   */
  @NonNull
  public static ActivityShareCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in turn, storing the id before each lookup. The first one not found
   * leaves the block with that id still set, so the error names it. If all are found, the views go
   * to the constructor.
   */
  @NonNull
  public static ActivityShareCountdownBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block and skips the return, landing on the code that builds the error
    // from the last id tried.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_common_back;
      ImageView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayoutCompat llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayoutCompat llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child lookup only searches below the
      // root and would not find it. A root of another type fails here with a ClassCastException,
      // not the missing-id error.
      LinearLayoutCompat llOut = (LinearLayoutCompat) rootView;

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_style_ten;
      FrameLayout llStyleTen = ViewBindings.findChildViewById(rootView, id);
      if (llStyleTen == null) {
        break missingId;
      }

      id = R.id.ll_style_twenty;
      FrameLayout llStyleTwenty = ViewBindings.findChildViewById(rootView, id);
      if (llStyleTwenty == null) {
        break missingId;
      }

      id = R.id.ll_style_twenty_two;
      FrameLayout llStyleTwentyTwo = ViewBindings.findChildViewById(rootView, id);
      if (llStyleTwentyTwo == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayoutCompat llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_ten_center;
      LinearLayoutCompat llTenCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTenCenter == null) {
        break missingId;
      }

      id = R.id.ll_ten_share_watermark;
      LinearLayoutCompat llTenShareWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llTenShareWatermark == null) {
        break missingId;
      }

      id = R.id.ll_twenty_center;
      LinearLayoutCompat llTwentyCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyCenter == null) {
        break missingId;
      }

      id = R.id.ll_twenty_share_watermark;
      LinearLayoutCompat llTwentyShareWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyShareWatermark == null) {
        break missingId;
      }

      id = R.id.ll_twenty_two_day;
      LinearLayoutCompat llTwentyTwoDay = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyTwoDay == null) {
        break missingId;
      }

      id = R.id.ll_twenty_two_share_watermark;
      LinearLayoutCompat llTwentyTwoShareWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyTwoShareWatermark == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_style_one;
      TextView tvStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleOne == null) {
        break missingId;
      }

      id = R.id.tv_style_three;
      TextView tvStyleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleThree == null) {
        break missingId;
      }

      id = R.id.tv_style_two;
      TextView tvStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTwo == null) {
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

      id = R.id.tv_ten_month;
      TextView tvTenMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTenMonth == null) {
        break missingId;
      }

      id = R.id.tv_ten_time;
      TextView tvTenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTenTime == null) {
        break missingId;
      }

      id = R.id.tv_ten_title;
      TextView tvTenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTenTitle == null) {
        break missingId;
      }

      id = R.id.tv_ten_week;
      TextView tvTenWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTenWeek == null) {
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

      id = R.id.tv_twenty_time;
      TextView tvTwentyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyTime == null) {
        break missingId;
      }

      id = R.id.tv_twenty_title;
      TextView tvTwentyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyTitle == null) {
        break missingId;
      }

      id = R.id.tv_twenty_two_day_tips;
      TextView tvTwentyTwoDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyTwoDayTips == null) {
        break missingId;
      }

      id = R.id.tv_twenty_two_days;
      TextView tvTwentyTwoDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyTwoDays == null) {
        break missingId;
      }

      id = R.id.tv_twenty_two_time;
      TextView tvTwentyTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyTwoTime == null) {
        break missingId;
      }

      id = R.id.tv_twenty_two_title;
      TextView tvTwentyTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyTwoTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llOut.
      return new ActivityShareCountdownBinding((LinearLayoutCompat) rootView, fl, ivBg,
          ivCommonBack, llCustom, llEdit, llOut, llShare, llStyleTen, llStyleTwenty,
          llStyleTwentyTwo, llSwitch, llTenCenter, llTenShareWatermark, llTwentyCenter,
          llTwentyShareWatermark, llTwentyTwoDay, llTwentyTwoShareWatermark, recyclerView, tvCustom,
          tvSave, tvStyleOne, tvStyleThree, tvStyleTwo, tvTenDayTips, tvTenDays, tvTenMonth,
          tvTenTime, tvTenTitle, tvTenWeek, tvTwentyDayTips, tvTwentyDays, tvTwentyTime,
          tvTwentyTitle, tvTwentyTwoDayTips, tvTwentyTwoDays, tvTwentyTwoTime, tvTwentyTwoTitle,
          viewLeft, viewRight);
    }
    // getResourceName gives the package:type/name form, so a missing tv_save produces a message
    // ending in :id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
