/*
 * Inflates fragment_main and gathers its 29 named views into final fields, for use by the home
 * tab. bind finds each one by id among the root's descendants, in declaration order, and returns a
 * binding only when all are present, so every field is non-null. Four text views come in plain and
 * X-suffixed pairs, next to single date, lunar date, image, list and layout views. The root
 * FrameLayout is reached only through getRoot. The binding holds references only and no state of
 * its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

/**
 * Binding for fragment_main, the home tab.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only FrameLayout among the looked-up views.
   */
  @NonNull
  public final FrameLayout flInfo;

  /**
   * Eleven ImageView fields follow, from ivClassify to ivWidget, each required by bind.
   */
  @NonNull
  public final ImageView ivClassify;

  @NonNull
  public final ImageView ivClassifyAlpha;

  @NonNull
  public final ImageView ivClassyThemeBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivThemeBg;

  @NonNull
  public final ImageView ivToBeVip;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWidget;

  /**
   * Its resource id is R.id.llWxIcon, written in camel case, while the other ids here use
   * underscores.
   */
  @NonNull
  public final LinearLayout llWxIcon;

  /**
   * These layout fields are android.widget.LinearLayout, so they cannot be handled as
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayout llInfoX;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final LinearLayout llRoundX;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Two separate lists, found by the ids recycler_view and recycler_view_tag.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTag;

  /**
   * Paired with tvAimTimeX; Content, Days and Title also come in plain and X forms, while llInfoX
   * and llRoundX have no plain partner.
   */
  @NonNull
  public final TextView tvAimTime;

  @NonNull
  public final TextView tvAimTimeX;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentX;

  /**
   * tvDate and tvDateLunar have no X partner.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLunar;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysX;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleX;

  /**
   * Private, taking the root plus 29 views, so an instance exists only after bind has found every
   * view.
   */
  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flInfo,
      @NonNull ImageView ivClassify, @NonNull ImageView ivClassifyAlpha,
      @NonNull ImageView ivClassyThemeBg, @NonNull ImageView ivClose, @NonNull ImageView ivFloat,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivThemeBg, @NonNull ImageView ivToBeVip,
      @NonNull ImageView ivVip, @NonNull ImageView ivWechat, @NonNull ImageView ivWidget,
      @NonNull LinearLayout llWxIcon, @NonNull LinearLayout llInfoX,
      @NonNull LinearLayout llRecyclerView, @NonNull LinearLayout llRoundX,
      @NonNull LinearLayout llVip, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTag, @NonNull TextView tvAimTime,
      @NonNull TextView tvAimTimeX, @NonNull TextView tvContent, @NonNull TextView tvContentX,
      @NonNull TextView tvDate, @NonNull TextView tvDateLunar, @NonNull TextView tvDays,
      @NonNull TextView tvDaysX, @NonNull TextView tvTitle, @NonNull TextView tvTitleX) {
    this.rootView = rootView;
    this.flInfo = flInfo;
    this.ivClassify = ivClassify;
    this.ivClassifyAlpha = ivClassifyAlpha;
    this.ivClassyThemeBg = ivClassyThemeBg;
    this.ivClose = ivClose;
    this.ivFloat = ivFloat;
    this.ivQuestion = ivQuestion;
    this.ivThemeBg = ivThemeBg;
    this.ivToBeVip = ivToBeVip;
    this.ivVip = ivVip;
    this.ivWechat = ivWechat;
    this.ivWidget = ivWidget;
    this.llWxIcon = llWxIcon;
    this.llInfoX = llInfoX;
    this.llRecyclerView = llRecyclerView;
    this.llRoundX = llRoundX;
    this.llVip = llVip;
    this.recyclerView = recyclerView;
    this.recyclerViewTag = recyclerViewTag;
    this.tvAimTime = tvAimTime;
    this.tvAimTimeX = tvAimTimeX;
    this.tvContent = tvContent;
    this.tvContentX = tvContentX;
    this.tvDate = tvDate;
    this.tvDateLunar = tvDateLunar;
    this.tvDays = tvDays;
    this.tvDaysX = tvDaysX;
    this.tvTitle = tvTitle;
    this.tvTitleX = tvTitleX;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation gives the root no LayoutParams until it is added somewhere.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against parent for LayoutParams but never attached by the inflater; parent must be
   * given when attachToParent is true.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so the first miss leaves the block with that id and the
   * error names it. Lookups run in the field order, so when several views are absent the earliest
   * one is reported.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and reaches the throw below.
    missingId: {
      id = R.id.fl_info;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.iv_classify;
      ImageView ivClassify = ViewBindings.findChildViewById(rootView, id);
      if (ivClassify == null) {
        break missingId;
      }

      id = R.id.iv_classify_alpha;
      ImageView ivClassifyAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivClassifyAlpha == null) {
        break missingId;
      }

      id = R.id.iv_classy_theme_bg;
      ImageView ivClassyThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClassyThemeBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_float;
      ImageView ivFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloat == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_theme_bg;
      ImageView ivThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeBg == null) {
        break missingId;
      }

      id = R.id.iv_to_be_vip;
      ImageView ivToBeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivToBeVip == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_widget;
      ImageView ivWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget == null) {
        break missingId;
      }

      id = R.id.llWxIcon;
      LinearLayout llWxIcon = ViewBindings.findChildViewById(rootView, id);
      if (llWxIcon == null) {
        break missingId;
      }

      id = R.id.ll_info_x;
      LinearLayout llInfoX = ViewBindings.findChildViewById(rootView, id);
      if (llInfoX == null) {
        break missingId;
      }

      id = R.id.ll_recycler_view;
      LinearLayout llRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_round_x;
      LinearLayout llRoundX = ViewBindings.findChildViewById(rootView, id);
      if (llRoundX == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.tv_aim_time;
      TextView tvAimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAimTime == null) {
        break missingId;
      }

      id = R.id.tv_aim_time_x;
      TextView tvAimTimeX = ViewBindings.findChildViewById(rootView, id);
      if (tvAimTimeX == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_x;
      TextView tvContentX = ViewBindings.findChildViewById(rootView, id);
      if (tvContentX == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_lunar;
      TextView tvDateLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLunar == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_x;
      TextView tvDaysX = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysX == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_x;
      TextView tvTitleX = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleX == null) {
        break missingId;
      }

      // Casting the root is the last step; a root that is not a FrameLayout fails here with a
      // ClassCastException.
      return new FragmentMainBinding((FrameLayout) rootView, flInfo, ivClassify, ivClassifyAlpha,
          ivClassyThemeBg, ivClose, ivFloat, ivQuestion, ivThemeBg, ivToBeVip, ivVip, ivWechat,
          ivWidget, llWxIcon, llInfoX, llRecyclerView, llRoundX, llVip, recyclerView,
          recyclerViewTag, tvAimTime, tvAimTimeX, tvContent, tvContentX, tvDate, tvDateLunar,
          tvDays, tvDaysX, tvTitle, tvTitleX);
    }
    // getResourceName gives the package:type/name form, so a missing tv_title yields a message
    // ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
