/*
 * Wraps the view tree of the activity_add_widget_middle layout so callers reach its child views
 * through typed final fields instead of repeated findViewById calls. The static inflate overloads
 * build the tree from the layout resource and pass its root to bind. bind finds every required
 * child by id beneath that root and hands them all to the private constructor, which only stores
 * them. Once bind returns, every field is non-null and fixed for the life of the binding. If any
 * id is absent, bind throws before an instance exists, so a half-filled binding is never returned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

/**
 * 中组件
 * */
public final class ActivityAddWidgetMiddleBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and exposed only through getRoot, which is the view a
   * caller passes to setContentView or adds to a container. bind casts its argument to
   * LinearLayoutCompat when storing it here, so the layout's top element must be of that type.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * Holds a nested binding rather than a raw view: bind finds the view with id common_title and
   * wraps it by calling CommonTitleCdtBinding.bind, so that binding's own children are reached
   * through this field.
   */
  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  /**
   * flTen and flThirty are typed FrameLayout, and bind's local variable assignment checks that
   * type at runtime. If the layout is edited so these ids point to another view class, bind fails
   * with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout flTen;

  @NonNull
  public final FrameLayout flThirty;

  /**
   * Although its name begins with fl, this field and the two that follow are typed LinearLayout;
   * the declared type, not the prefix, decides what the layout element at fl_twenty_five must be
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout flTwentyFive;

  @NonNull
  public final LinearLayout flTwentyFour;

  @NonNull
  public final LinearLayout flTwentySeven;

  /**
   * Found through the id iv_bg. Like every other field, it is looked up once in bind and never
   * reassigned, so replacing the view in the tree later does not update this reference.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * The ll fields map one to one to layout ids of the form ll_<word>, for example ll_twenty_six to
   * llTwentySix, and all must be LinearLayout instances.
   */
  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwentyOne;

  @NonNull
  public final LinearLayout llTwentySix;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Only the RecyclerView reference is captured here; no adapter or layout manager is set on it in
   * this class, so the caller must configure it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The TextView fields that follow come in Center and Left pairs (aim time, day, hour, minute,
   * second, their tips, and title), each bound from the id of the same words joined by
   * underscores, such as tv_aim_time_center.
   */
  @NonNull
  public final TextView tvAimTimeCenter;

  @NonNull
  public final TextView tvAimTimeLeft;

  @NonNull
  public final TextView tvDayCenter;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvDayTipsCenter;

  @NonNull
  public final TextView tvDayTipsLeft;

  /**
   * For each word in one, two, three, four, five, six, ten, twenty_one, twenty_four and
   * twenty_five there is a Title, Days and DayTips field, and for ten and the twenty group also an
   * AimTime field. Each maps to an id such as tv_five_day_tips.
   */
  @NonNull
  public final TextView tvFiveDayTips;

  @NonNull
  public final TextView tvFiveDays;

  @NonNull
  public final TextView tvFiveTitle;

  @NonNull
  public final TextView tvFourDayTips;

  @NonNull
  public final TextView tvFourDays;

  @NonNull
  public final TextView tvFourTitle;

  @NonNull
  public final TextView tvHourCenter;

  @NonNull
  public final TextView tvHourLeft;

  @NonNull
  public final TextView tvHourTipsCenter;

  @NonNull
  public final TextView tvHourTipsLeft;

  @NonNull
  public final TextView tvMinuteCenter;

  @NonNull
  public final TextView tvMinuteLeft;

  @NonNull
  public final TextView tvMinuteTipsCenter;

  @NonNull
  public final TextView tvMinuteTipsLeft;

  @NonNull
  public final TextView tvOneDayTips;

  @NonNull
  public final TextView tvOneDays;

  @NonNull
  public final TextView tvOneTitle;

  /**
   * Bound from the id tv_save. Any click listener for it must be attached by the caller after bind
   * returns.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSecondCenter;

  @NonNull
  public final TextView tvSecondLeft;

  @NonNull
  public final TextView tvSecondTipsCenter;

  @NonNull
  public final TextView tvSecondTipsLeft;

  @NonNull
  public final TextView tvSixDayTips;

  @NonNull
  public final TextView tvSixDays;

  @NonNull
  public final TextView tvSixTitle;

  @NonNull
  public final TextView tvTenAimTime;

  @NonNull
  public final TextView tvTenDayTips;

  @NonNull
  public final TextView tvTenDays;

  @NonNull
  public final TextView tvTenTitle;

  @NonNull
  public final TextView tvThreeDayTips;

  @NonNull
  public final TextView tvThreeDays;

  @NonNull
  public final TextView tvThreeTitle;

  /**
   * tvTitle, tvTitleCenter, tvTitleLeft and tvTitleTips are separate views with separate ids.
   * tvTitle itself maps to tv_title, which is distinct from any title inside the commonTitle
   * binding.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvTwentyFiveAimTime;

  @NonNull
  public final TextView tvTwentyFiveDayTips;

  @NonNull
  public final TextView tvTwentyFiveDays;

  @NonNull
  public final TextView tvTwentyFiveTitle;

  @NonNull
  public final TextView tvTwentyFourAimTime;

  @NonNull
  public final TextView tvTwentyFourDayTips;

  @NonNull
  public final TextView tvTwentyFourDays;

  @NonNull
  public final TextView tvTwentyFourTitle;

  @NonNull
  public final TextView tvTwentyOneAimTime;

  @NonNull
  public final TextView tvTwentyOneDayTips;

  @NonNull
  public final TextView tvTwentyOneDays;

  @NonNull
  public final TextView tvTwentyOneTitle;

  @NonNull
  public final TextView tvTwoDayTips;

  @NonNull
  public final TextView tvTwoDays;

  @NonNull
  public final TextView tvTwoTitle;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found
   * and is non-null. The parameter order must match the argument order in bind's final return
   * statement; since many parameters share the type TextView, swapping two would still compile but
   * wire the wrong views to the fields.
   */
  private ActivityAddWidgetMiddleBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull FrameLayout flTen,
      @NonNull FrameLayout flThirty, @NonNull LinearLayout flTwentyFive,
      @NonNull LinearLayout flTwentyFour, @NonNull LinearLayout flTwentySeven,
      @NonNull ImageView ivBg, @NonNull LinearLayout llFive, @NonNull LinearLayout llFour,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llSix, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwentyOne, @NonNull LinearLayout llTwentySix,
      @NonNull LinearLayout llTwo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAimTimeCenter, @NonNull TextView tvAimTimeLeft,
      @NonNull TextView tvDayCenter, @NonNull TextView tvDayLeft,
      @NonNull TextView tvDayTipsCenter, @NonNull TextView tvDayTipsLeft,
      @NonNull TextView tvFiveDayTips, @NonNull TextView tvFiveDays, @NonNull TextView tvFiveTitle,
      @NonNull TextView tvFourDayTips, @NonNull TextView tvFourDays, @NonNull TextView tvFourTitle,
      @NonNull TextView tvHourCenter, @NonNull TextView tvHourLeft,
      @NonNull TextView tvHourTipsCenter, @NonNull TextView tvHourTipsLeft,
      @NonNull TextView tvMinuteCenter, @NonNull TextView tvMinuteLeft,
      @NonNull TextView tvMinuteTipsCenter, @NonNull TextView tvMinuteTipsLeft,
      @NonNull TextView tvOneDayTips, @NonNull TextView tvOneDays, @NonNull TextView tvOneTitle,
      @NonNull TextView tvSave, @NonNull TextView tvSecondCenter, @NonNull TextView tvSecondLeft,
      @NonNull TextView tvSecondTipsCenter, @NonNull TextView tvSecondTipsLeft,
      @NonNull TextView tvSixDayTips, @NonNull TextView tvSixDays, @NonNull TextView tvSixTitle,
      @NonNull TextView tvTenAimTime, @NonNull TextView tvTenDayTips, @NonNull TextView tvTenDays,
      @NonNull TextView tvTenTitle, @NonNull TextView tvThreeDayTips,
      @NonNull TextView tvThreeDays, @NonNull TextView tvThreeTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCenter, @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleTips,
      @NonNull TextView tvTwentyFiveAimTime, @NonNull TextView tvTwentyFiveDayTips,
      @NonNull TextView tvTwentyFiveDays, @NonNull TextView tvTwentyFiveTitle,
      @NonNull TextView tvTwentyFourAimTime, @NonNull TextView tvTwentyFourDayTips,
      @NonNull TextView tvTwentyFourDays, @NonNull TextView tvTwentyFourTitle,
      @NonNull TextView tvTwentyOneAimTime, @NonNull TextView tvTwentyOneDayTips,
      @NonNull TextView tvTwentyOneDays, @NonNull TextView tvTwentyOneTitle,
      @NonNull TextView tvTwoDayTips, @NonNull TextView tvTwoDays, @NonNull TextView tvTwoTitle) {
    // Plain field assignments with no checks; non-null values here rest entirely on the lookups in
    // bind.
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.flTen = flTen;
    this.flThirty = flThirty;
    this.flTwentyFive = flTwentyFive;
    this.flTwentyFour = flTwentyFour;
    this.flTwentySeven = flTwentySeven;
    this.ivBg = ivBg;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwentyOne = llTwentyOne;
    this.llTwentySix = llTwentySix;
    this.llTwo = llTwo;
    this.recyclerView = recyclerView;
    this.tvAimTimeCenter = tvAimTimeCenter;
    this.tvAimTimeLeft = tvAimTimeLeft;
    this.tvDayCenter = tvDayCenter;
    this.tvDayLeft = tvDayLeft;
    this.tvDayTipsCenter = tvDayTipsCenter;
    this.tvDayTipsLeft = tvDayTipsLeft;
    this.tvFiveDayTips = tvFiveDayTips;
    this.tvFiveDays = tvFiveDays;
    this.tvFiveTitle = tvFiveTitle;
    this.tvFourDayTips = tvFourDayTips;
    this.tvFourDays = tvFourDays;
    this.tvFourTitle = tvFourTitle;
    this.tvHourCenter = tvHourCenter;
    this.tvHourLeft = tvHourLeft;
    this.tvHourTipsCenter = tvHourTipsCenter;
    this.tvHourTipsLeft = tvHourTipsLeft;
    this.tvMinuteCenter = tvMinuteCenter;
    this.tvMinuteLeft = tvMinuteLeft;
    this.tvMinuteTipsCenter = tvMinuteTipsCenter;
    this.tvMinuteTipsLeft = tvMinuteTipsLeft;
    this.tvOneDayTips = tvOneDayTips;
    this.tvOneDays = tvOneDays;
    this.tvOneTitle = tvOneTitle;
    this.tvSave = tvSave;
    this.tvSecondCenter = tvSecondCenter;
    this.tvSecondLeft = tvSecondLeft;
    this.tvSecondTipsCenter = tvSecondTipsCenter;
    this.tvSecondTipsLeft = tvSecondTipsLeft;
    this.tvSixDayTips = tvSixDayTips;
    this.tvSixDays = tvSixDays;
    this.tvSixTitle = tvSixTitle;
    this.tvTenAimTime = tvTenAimTime;
    this.tvTenDayTips = tvTenDayTips;
    this.tvTenDays = tvTenDays;
    this.tvTenTitle = tvTenTitle;
    this.tvThreeDayTips = tvThreeDayTips;
    this.tvThreeDays = tvThreeDays;
    this.tvThreeTitle = tvThreeTitle;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleTips = tvTitleTips;
    this.tvTwentyFiveAimTime = tvTwentyFiveAimTime;
    this.tvTwentyFiveDayTips = tvTwentyFiveDayTips;
    this.tvTwentyFiveDays = tvTwentyFiveDays;
    this.tvTwentyFiveTitle = tvTwentyFiveTitle;
    this.tvTwentyFourAimTime = tvTwentyFourAimTime;
    this.tvTwentyFourDayTips = tvTwentyFourDayTips;
    this.tvTwentyFourDays = tvTwentyFourDays;
    this.tvTwentyFourTitle = tvTwentyFourTitle;
    this.tvTwentyOneAimTime = tvTwentyOneAimTime;
    this.tvTwentyOneDayTips = tvTwentyOneDayTips;
    this.tvTwentyOneDays = tvTwentyOneDays;
    this.tvTwentyOneTitle = tvTwentyOneTitle;
    this.tvTwoDayTips = tvTwoDayTips;
    this.tvTwoDays = tvTwoDays;
    this.tvTwoTitle = tvTwoTitle;
  }

  /**
   * Returns the stored root with its concrete LinearLayoutCompat type, which narrows the View
   * return type declared by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for the case with no container. With a null parent, the inflater has no
   * parent from which to derive layout params for the root, so the root's layout_width and
   * layout_height values in the XML take effect only once the view is placed, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityAddWidgetMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly in
   * the addView call. When parent is given but attachToParent is false, the tree is built with
   * layout params suited to parent but left detached, which is the usual form for fragment or
   * adapter use.
   */
  @NonNull
  public static ActivityAddWidgetMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the inflater returns the layout's own
    // root rather than parent. This matters because bind must receive the LinearLayoutCompat root;
    // with attachToRoot set to true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_add_widget_middle, parent, false);
    // Attaching is done by hand after inflation for the reason above. The view is added at the end
    // of parent's child list, using the layout params produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned unchanged. Any missing-view exception from bind propagates
    // out of inflate, and when attachToParent is true the view has already been added to parent by
    // that point.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, provided it is this layout's root.
   * Each id is searched only under rootView, so a matching id elsewhere in the window does not
   * satisfy a lookup.
   */
  @NonNull
  public static ActivityAddWidgetMiddleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; the code after the block reads it to build the error message.
    int id;
    // A labeled block acts as a single exit for all failures. Each lookup sets id first, then
    // breaks out when its view is null. Only the first missing view in this lookup order is
    // reported, even if several are absent.
    missingId: {
      // Lookups run in the same order as the fields. For example, if the layout lacked tv_save,
      // every lookup through tv_one_title would succeed, then id would be set to R.id.tv_save, the
      // null check would break out, and the message would name that id.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested binding is created right after the common_title view is found, before any later
      // lookup runs. Any checks inside CommonTitleCdtBinding.bind therefore happen before a later
      // missing id in this layout can be detected.
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.fl_ten;
      // findChildViewById is generic in its return type, so the target type is inferred from this
      // local variable. A mismatch with the actual view class throws a ClassCastException here,
      // not the exception at the end of bind.
      FrameLayout flTen = ViewBindings.findChildViewById(rootView, id);
      if (flTen == null) {
        break missingId;
      }

      id = R.id.fl_thirty;
      FrameLayout flThirty = ViewBindings.findChildViewById(rootView, id);
      if (flThirty == null) {
        break missingId;
      }

      id = R.id.fl_twenty_five;
      LinearLayout flTwentyFive = ViewBindings.findChildViewById(rootView, id);
      if (flTwentyFive == null) {
        break missingId;
      }

      id = R.id.fl_twenty_four;
      LinearLayout flTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (flTwentyFour == null) {
        break missingId;
      }

      id = R.id.fl_twenty_seven;
      LinearLayout flTwentySeven = ViewBindings.findChildViewById(rootView, id);
      if (flTwentySeven == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_six;
      LinearLayout llSix = ViewBindings.findChildViewById(rootView, id);
      if (llSix == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_twenty_one;
      LinearLayout llTwentyOne = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyOne == null) {
        break missingId;
      }

      id = R.id.ll_twenty_six;
      LinearLayout llTwentySix = ViewBindings.findChildViewById(rootView, id);
      if (llTwentySix == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // A null result here means the layout has no descendant with id recycler_view under
      // rootView; it does not report whether a view with that id has an unexpected type.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_aim_time_center;
      TextView tvAimTimeCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAimTimeCenter == null) {
        break missingId;
      }

      id = R.id.tv_aim_time_left;
      TextView tvAimTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAimTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_day_center;
      TextView tvDayCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCenter == null) {
        break missingId;
      }

      id = R.id.tv_day_left;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tv_day_tips_center;
      TextView tvDayTipsCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTipsCenter == null) {
        break missingId;
      }

      id = R.id.tv_day_tips_left;
      TextView tvDayTipsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTipsLeft == null) {
        break missingId;
      }

      id = R.id.tv_five_day_tips;
      TextView tvFiveDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDayTips == null) {
        break missingId;
      }

      id = R.id.tv_five_days;
      TextView tvFiveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDays == null) {
        break missingId;
      }

      id = R.id.tv_five_title;
      TextView tvFiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_four_day_tips;
      TextView tvFourDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFourDayTips == null) {
        break missingId;
      }

      id = R.id.tv_four_days;
      TextView tvFourDays = ViewBindings.findChildViewById(rootView, id);
      if (tvFourDays == null) {
        break missingId;
      }

      id = R.id.tv_four_title;
      TextView tvFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFourTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour_center;
      TextView tvHourCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHourCenter == null) {
        break missingId;
      }

      id = R.id.tv_hour_left;
      TextView tvHourLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHourLeft == null) {
        break missingId;
      }

      id = R.id.tv_hour_tips_center;
      TextView tvHourTipsCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTipsCenter == null) {
        break missingId;
      }

      id = R.id.tv_hour_tips_left;
      TextView tvHourTipsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTipsLeft == null) {
        break missingId;
      }

      id = R.id.tv_minute_center;
      TextView tvMinuteCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteCenter == null) {
        break missingId;
      }

      id = R.id.tv_minute_left;
      TextView tvMinuteLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteLeft == null) {
        break missingId;
      }

      id = R.id.tv_minute_tips_center;
      TextView tvMinuteTipsCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteTipsCenter == null) {
        break missingId;
      }

      id = R.id.tv_minute_tips_left;
      TextView tvMinuteTipsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteTipsLeft == null) {
        break missingId;
      }

      id = R.id.tv_one_day_tips;
      TextView tvOneDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayTips == null) {
        break missingId;
      }

      id = R.id.tv_one_days;
      TextView tvOneDays = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDays == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      // Same pattern as every lookup above: reassign id, search, break on null. Adding a new
      // required view means adding one such step, a field, a constructor parameter and an argument
      // in the final return statement, all in matching positions.
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_second_center;
      TextView tvSecondCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCenter == null) {
        break missingId;
      }

      id = R.id.tv_second_left;
      TextView tvSecondLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeft == null) {
        break missingId;
      }

      id = R.id.tv_second_tips_center;
      TextView tvSecondTipsCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTipsCenter == null) {
        break missingId;
      }

      id = R.id.tv_second_tips_left;
      TextView tvSecondTipsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTipsLeft == null) {
        break missingId;
      }

      id = R.id.tv_six_day_tips;
      TextView tvSixDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSixDayTips == null) {
        break missingId;
      }

      id = R.id.tv_six_days;
      TextView tvSixDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSixDays == null) {
        break missingId;
      }

      id = R.id.tv_six_title;
      TextView tvSixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSixTitle == null) {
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

      id = R.id.tv_three_day_tips;
      TextView tvThreeDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDayTips == null) {
        break missingId;
      }

      id = R.id.tv_three_days;
      TextView tvThreeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDays == null) {
        break missingId;
      }

      id = R.id.tv_three_title;
      TextView tvThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_twenty_five_aim_time;
      TextView tvTwentyFiveAimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyFiveAimTime == null) {
        break missingId;
      }

      id = R.id.tv_twenty_five_day_tips;
      TextView tvTwentyFiveDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyFiveDayTips == null) {
        break missingId;
      }

      id = R.id.tv_twenty_five_days;
      TextView tvTwentyFiveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyFiveDays == null) {
        break missingId;
      }

      id = R.id.tv_twenty_five_title;
      TextView tvTwentyFiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyFiveTitle == null) {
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

      id = R.id.tv_twenty_one_aim_time;
      TextView tvTwentyOneAimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyOneAimTime == null) {
        break missingId;
      }

      id = R.id.tv_twenty_one_day_tips;
      TextView tvTwentyOneDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyOneDayTips == null) {
        break missingId;
      }

      id = R.id.tv_twenty_one_days;
      TextView tvTwentyOneDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyOneDays == null) {
        break missingId;
      }

      id = R.id.tv_twenty_one_title;
      TextView tvTwentyOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_two_day_tips;
      TextView tvTwoDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDayTips == null) {
        break missingId;
      }

      id = R.id.tv_two_days;
      TextView tvTwoDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDays == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every required id was found.
      id = R.id.tv_two_title;
      TextView tvTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView is unchecked
      // until runtime: a root of another class throws ClassCastException here, after all child
      // lookups have already passed.
      return new ActivityAddWidgetMiddleBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          flTen, flThirty, flTwentyFive, flTwentyFour, flTwentySeven, ivBg, llFive, llFour, llOne,
          llSix, llThree, llTwentyOne, llTwentySix, llTwo, recyclerView, tvAimTimeCenter,
          tvAimTimeLeft, tvDayCenter, tvDayLeft, tvDayTipsCenter, tvDayTipsLeft, tvFiveDayTips,
          tvFiveDays, tvFiveTitle, tvFourDayTips, tvFourDays, tvFourTitle, tvHourCenter, tvHourLeft,
          tvHourTipsCenter, tvHourTipsLeft, tvMinuteCenter, tvMinuteLeft, tvMinuteTipsCenter,
          tvMinuteTipsLeft, tvOneDayTips, tvOneDays, tvOneTitle, tvSave, tvSecondCenter,
          tvSecondLeft, tvSecondTipsCenter, tvSecondTipsLeft, tvSixDayTips, tvSixDays, tvSixTitle,
          tvTenAimTime, tvTenDayTips, tvTenDays, tvTenTitle, tvThreeDayTips, tvThreeDays,
          tvThreeTitle, tvTitle, tvTitleCenter, tvTitleLeft, tvTitleTips, tvTwentyFiveAimTime,
          tvTwentyFiveDayTips, tvTwentyFiveDays, tvTwentyFiveTitle, tvTwentyFourAimTime,
          tvTwentyFourDayTips, tvTwentyFourDays, tvTwentyFourTitle, tvTwentyOneAimTime,
          tvTwentyOneDayTips, tvTwentyOneDays, tvTwentyOneTitle, tvTwoDayTips, tvTwoDays,
          tvTwoTitle);
    }
    // Reached only through a break, so id is the first id that failed. getResourceName turns it
    // into the readable package:type/entry form, for example a name ending in id/tv_save, instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying that name, so no binding object is created and the
    // caller sees which layout id is missing or renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
