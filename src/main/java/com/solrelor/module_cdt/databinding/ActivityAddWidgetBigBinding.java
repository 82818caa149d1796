/*
 * Wraps the view tree of the layout activity_add_widget_big and gives callers typed, final
 * references to its child views, so they don't have to call findViewById again. Control enters
 * through either inflate overload, which builds the tree from the layout resource and hands its
 * root to bind. bind can also be called directly on a root that is already inflated. bind looks up
 * each required child by id in a fixed order, stops at the first one it can't find and throws with
 * that id's resource name, and otherwise passes every reference to the private constructor in a
 * single call. After construction nothing changes: every field is final and set exactly once.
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
 * Implements ViewBinding, whose one required method is getRoot. The class is final and its
 * constructor private, so instances come only from the static inflate and bind factories below.
 */
public final class ActivityAddWidgetBigBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind fills it by casting the view it
   * receives to LinearLayoutCompat, so the layout's top-level element must be of that class or a
   * subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. bind builds it by
   * passing the child found under R.id.common_title to CommonTitleCdtBinding.bind, and callers
   * reach that part of the tree through this object.
   */
  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final FrameLayout flTen;

  /**
   * flThirtyOne and flThirtyTwo are FrameLayout handles for R.id.fl_thirty_one and
   * R.id.fl_thirty_two. Unlike flTen, this binding holds no TextView fields that share their
   * number in the name.
   */
  @NonNull
  public final FrameLayout flThirtyOne;

  @NonNull
  public final FrameLayout flThirtyTwo;

  /**
   * The declared type is LinearLayout, while the other fl fields are FrameLayout. bind stores the
   * R.id.fl_twenty_four lookup in a LinearLayout variable. Changing that element's class in the
   * layout therefore means changing this field, the constructor parameter and that local together.
   */
  @NonNull
  public final LinearLayout flTwentyFour;

  /**
   * ImageView found under R.id.iv_bg. The binding only holds the reference and sets no image or
   * scale on it.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * The ll fields come in pairs, one plain and one X-suffixed, such as llOne and llOneX, looked up
   * under R.id.ll_one and R.id.ll_one_x. Because the two ids are distinct, the layout must declare
   * both or bind fails on whichever comes first in its lookup order.
   */
  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFiveX;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llFourX;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llOneX;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final LinearLayout llSixX;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llThreeX;

  /**
   * llTwenty, llTwentyOne and llTwentyThree have no X partner, unlike the one-to-six pairs above.
   * Each is still required by bind.
   */
  @NonNull
  public final LinearLayout llTwenty;

  @NonNull
  public final LinearLayout llTwentyOne;

  @NonNull
  public final LinearLayout llTwentyThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llTwoX;

  /**
   * RecyclerView found under R.id.recycler_view. The binding sets no adapter or layout manager, so
   * the code that owns the binding has to supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The TextView fields for the one-to-six groups each have Days, DayTips and Title views plus
   * X-suffixed partners. Each maps to a snake_case id in bind, for example tvFiveDayTipsX to
   * R.id.tv_five_day_tips_x.
   */
  @NonNull
  public final TextView tvFiveDayTips;

  @NonNull
  public final TextView tvFiveDayTipsX;

  @NonNull
  public final TextView tvFiveDays;

  @NonNull
  public final TextView tvFiveDaysX;

  @NonNull
  public final TextView tvFiveTitle;

  @NonNull
  public final TextView tvFiveTitleX;

  @NonNull
  public final TextView tvFourDayTips;

  @NonNull
  public final TextView tvFourDayTipsX;

  @NonNull
  public final TextView tvFourDays;

  @NonNull
  public final TextView tvFourDaysX;

  @NonNull
  public final TextView tvFourTitle;

  @NonNull
  public final TextView tvFourTitleX;

  @NonNull
  public final TextView tvOneDayTips;

  @NonNull
  public final TextView tvOneDayTipsX;

  @NonNull
  public final TextView tvOneDays;

  @NonNull
  public final TextView tvOneDaysX;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvOneTitleX;

  /**
   * TextView found under R.id.tv_save. Like every other view here, the binding attaches no click
   * listener; any behaviour must be wired by the caller through this field.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSixDayTips;

  @NonNull
  public final TextView tvSixDayTipsX;

  @NonNull
  public final TextView tvSixDays;

  @NonNull
  public final TextView tvSixDaysX;

  @NonNull
  public final TextView tvSixTitle;

  @NonNull
  public final TextView tvSixTitleX;

  /**
   * The ten, twenty, twenty-one, twenty-three and twenty-four groups each carry an AimTime
   * TextView that the one-to-six groups lack, and none of them has X-suffixed partners. bind looks
   * up each of these separately and requires every one.
   */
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
  public final TextView tvThreeDayTipsX;

  @NonNull
  public final TextView tvThreeDays;

  @NonNull
  public final TextView tvThreeDaysX;

  @NonNull
  public final TextView tvThreeTitle;

  @NonNull
  public final TextView tvThreeTitleX;

  /**
   * tvTitle, tvTitleTips and tvTitleX are fields of this binding, found by R.id.tv_title,
   * R.id.tv_title_tips and R.id.tv_title_x. They are separate from the views reached through
   * commonTitle.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvTitleX;

  @NonNull
  public final TextView tvTwentyAimTime;

  @NonNull
  public final TextView tvTwentyDayTips;

  @NonNull
  public final TextView tvTwentyDays;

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
  public final TextView tvTwentyThreeAimTime;

  @NonNull
  public final TextView tvTwentyThreeDayTips;

  @NonNull
  public final TextView tvTwentyThreeDays;

  @NonNull
  public final TextView tvTwentyThreeTitle;

  @NonNull
  public final TextView tvTwentyTitle;

  @NonNull
  public final TextView tvTwoDayTips;

  @NonNull
  public final TextView tvTwoDayTipsX;

  @NonNull
  public final TextView tvTwoDays;

  @NonNull
  public final TextView tvTwoDaysX;

  @NonNull
  public final TextView tvTwoTitle;

  @NonNull
  public final TextView tvTwoTitleX;

  /**
   * The parameter order must match the argument list in bind's return statement exactly. Many
   * parameters share the type TextView or LinearLayout, so swapping two of them would still
   * compile but would wire the wrong view into a field.
   */
  private ActivityAddWidgetBigBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull FrameLayout flTen,
      @NonNull FrameLayout flThirtyOne, @NonNull FrameLayout flThirtyTwo,
      @NonNull LinearLayout flTwentyFour, @NonNull ImageView ivBg, @NonNull LinearLayout llFive,
      @NonNull LinearLayout llFiveX, @NonNull LinearLayout llFour, @NonNull LinearLayout llFourX,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llOneX, @NonNull LinearLayout llSix,
      @NonNull LinearLayout llSixX, @NonNull LinearLayout llThree, @NonNull LinearLayout llThreeX,
      @NonNull LinearLayout llTwenty, @NonNull LinearLayout llTwentyOne,
      @NonNull LinearLayout llTwentyThree, @NonNull LinearLayout llTwo,
      @NonNull LinearLayout llTwoX, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFiveDayTips, @NonNull TextView tvFiveDayTipsX,
      @NonNull TextView tvFiveDays, @NonNull TextView tvFiveDaysX, @NonNull TextView tvFiveTitle,
      @NonNull TextView tvFiveTitleX, @NonNull TextView tvFourDayTips,
      @NonNull TextView tvFourDayTipsX, @NonNull TextView tvFourDays,
      @NonNull TextView tvFourDaysX, @NonNull TextView tvFourTitle, @NonNull TextView tvFourTitleX,
      @NonNull TextView tvOneDayTips, @NonNull TextView tvOneDayTipsX,
      @NonNull TextView tvOneDays, @NonNull TextView tvOneDaysX, @NonNull TextView tvOneTitle,
      @NonNull TextView tvOneTitleX, @NonNull TextView tvSave, @NonNull TextView tvSixDayTips,
      @NonNull TextView tvSixDayTipsX, @NonNull TextView tvSixDays, @NonNull TextView tvSixDaysX,
      @NonNull TextView tvSixTitle, @NonNull TextView tvSixTitleX, @NonNull TextView tvTenAimTime,
      @NonNull TextView tvTenDayTips, @NonNull TextView tvTenDays, @NonNull TextView tvTenTitle,
      @NonNull TextView tvThreeDayTips, @NonNull TextView tvThreeDayTipsX,
      @NonNull TextView tvThreeDays, @NonNull TextView tvThreeDaysX,
      @NonNull TextView tvThreeTitle, @NonNull TextView tvThreeTitleX, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTips, @NonNull TextView tvTitleX,
      @NonNull TextView tvTwentyAimTime, @NonNull TextView tvTwentyDayTips,
      @NonNull TextView tvTwentyDays, @NonNull TextView tvTwentyFourAimTime,
      @NonNull TextView tvTwentyFourDayTips, @NonNull TextView tvTwentyFourDays,
      @NonNull TextView tvTwentyFourTitle, @NonNull TextView tvTwentyOneAimTime,
      @NonNull TextView tvTwentyOneDayTips, @NonNull TextView tvTwentyOneDays,
      @NonNull TextView tvTwentyOneTitle, @NonNull TextView tvTwentyThreeAimTime,
      @NonNull TextView tvTwentyThreeDayTips, @NonNull TextView tvTwentyThreeDays,
      @NonNull TextView tvTwentyThreeTitle, @NonNull TextView tvTwentyTitle,
      @NonNull TextView tvTwoDayTips, @NonNull TextView tvTwoDayTipsX, @NonNull TextView tvTwoDays,
      @NonNull TextView tvTwoDaysX, @NonNull TextView tvTwoTitle, @NonNull TextView tvTwoTitleX) {
    // These assignments only store references. No view is modified or checked here, because bind
    // has already rejected every null.
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.flTen = flTen;
    this.flThirtyOne = flThirtyOne;
    this.flThirtyTwo = flThirtyTwo;
    this.flTwentyFour = flTwentyFour;
    this.ivBg = ivBg;
    this.llFive = llFive;
    this.llFiveX = llFiveX;
    this.llFour = llFour;
    this.llFourX = llFourX;
    this.llOne = llOne;
    this.llOneX = llOneX;
    this.llSix = llSix;
    this.llSixX = llSixX;
    this.llThree = llThree;
    this.llThreeX = llThreeX;
    this.llTwenty = llTwenty;
    this.llTwentyOne = llTwentyOne;
    this.llTwentyThree = llTwentyThree;
    this.llTwo = llTwo;
    this.llTwoX = llTwoX;
    this.recyclerView = recyclerView;
    this.tvFiveDayTips = tvFiveDayTips;
    this.tvFiveDayTipsX = tvFiveDayTipsX;
    this.tvFiveDays = tvFiveDays;
    this.tvFiveDaysX = tvFiveDaysX;
    this.tvFiveTitle = tvFiveTitle;
    this.tvFiveTitleX = tvFiveTitleX;
    this.tvFourDayTips = tvFourDayTips;
    this.tvFourDayTipsX = tvFourDayTipsX;
    this.tvFourDays = tvFourDays;
    this.tvFourDaysX = tvFourDaysX;
    this.tvFourTitle = tvFourTitle;
    this.tvFourTitleX = tvFourTitleX;
    this.tvOneDayTips = tvOneDayTips;
    this.tvOneDayTipsX = tvOneDayTipsX;
    this.tvOneDays = tvOneDays;
    this.tvOneDaysX = tvOneDaysX;
    this.tvOneTitle = tvOneTitle;
    this.tvOneTitleX = tvOneTitleX;
    this.tvSave = tvSave;
    this.tvSixDayTips = tvSixDayTips;
    this.tvSixDayTipsX = tvSixDayTipsX;
    this.tvSixDays = tvSixDays;
    this.tvSixDaysX = tvSixDaysX;
    this.tvSixTitle = tvSixTitle;
    this.tvSixTitleX = tvSixTitleX;
    this.tvTenAimTime = tvTenAimTime;
    this.tvTenDayTips = tvTenDayTips;
    this.tvTenDays = tvTenDays;
    this.tvTenTitle = tvTenTitle;
    this.tvThreeDayTips = tvThreeDayTips;
    this.tvThreeDayTipsX = tvThreeDayTipsX;
    this.tvThreeDays = tvThreeDays;
    this.tvThreeDaysX = tvThreeDaysX;
    this.tvThreeTitle = tvThreeTitle;
    this.tvThreeTitleX = tvThreeTitleX;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.tvTitleX = tvTitleX;
    this.tvTwentyAimTime = tvTwentyAimTime;
    this.tvTwentyDayTips = tvTwentyDayTips;
    this.tvTwentyDays = tvTwentyDays;
    this.tvTwentyFourAimTime = tvTwentyFourAimTime;
    this.tvTwentyFourDayTips = tvTwentyFourDayTips;
    this.tvTwentyFourDays = tvTwentyFourDays;
    this.tvTwentyFourTitle = tvTwentyFourTitle;
    this.tvTwentyOneAimTime = tvTwentyOneAimTime;
    this.tvTwentyOneDayTips = tvTwentyOneDayTips;
    this.tvTwentyOneDays = tvTwentyOneDays;
    this.tvTwentyOneTitle = tvTwentyOneTitle;
    this.tvTwentyThreeAimTime = tvTwentyThreeAimTime;
    this.tvTwentyThreeDayTips = tvTwentyThreeDayTips;
    this.tvTwentyThreeDays = tvTwentyThreeDays;
    this.tvTwentyThreeTitle = tvTwentyThreeTitle;
    this.tvTwentyTitle = tvTwentyTitle;
    this.tvTwoDayTips = tvTwoDayTips;
    this.tvTwoDayTipsX = tvTwoDayTipsX;
    this.tvTwoDays = tvTwoDays;
    this.tvTwoDaysX = tvTwoDaysX;
    this.tvTwoTitle = tvTwoTitle;
    this.tvTwoTitleX = tvTwoTitleX;
  }

  /**
   * Covariant override of ViewBinding.getRoot, typed as LinearLayoutCompat rather than View. Every
   * call returns the same root instance that bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then creates no layout params
   * for the root from a parent, and the caller must still place getRoot into a container or set it
   * as content.
   */
  @NonNull
  public static ActivityAddWidgetBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to LayoutInflater.inflate so the root gets layout params
   * suited to that parent. attachToRoot is always false in that call, and attaching, if requested,
   * happens separately through addView. With attachToParent true, parent must be non-null, since
   * addView is invoked on it.
   */
  @NonNull
  public static ActivityAddWidgetBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent separates creating layout params from
    // attaching. This lets the method control when the root is added, and the returned View is
    // always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_widget_big, parent, false);
    // The root is added to parent before bind runs. bind only searches below root, so attaching
    // does not change which views the lookups find.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding comes from the same bind path a direct caller would use. A missing view
    // therefore surfaces here as the NullPointerException that bind throws.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a LinearLayoutCompat and that contains every
   * required id below it. The lookups run in the fixed order written below, so the id reported on
   * failure is the earliest missing one in that order, not necessarily the only one.
   */
  @NonNull
  public static ActivityAddWidgetBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path with break
    // missingId. The only normal exit is the return at its end, so reaching the code after the
    // block means id holds the id that failed.
    missingId: {
      // id is overwritten before each lookup, so it always names the view currently being searched
      // for. Keeping this assignment ahead of the call is what lets the error path report the
      // right name.
      id = R.id.common_title;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. That null is the signal each check below tests for.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining
      // lookups. If a later view is missing, this object is simply discarded along with the other
      // locals.
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);
      id = R.id.fl_ten;
      // findChildViewById is generic, so the result is cast to the declared local type at this
      // assignment. A view of another class under this id raises ClassCastException here instead
      // of the missing-view error.
      FrameLayout flTen = ViewBindings.findChildViewById(rootView, id);
      if (flTen == null) {
        break missingId;
      }

      id = R.id.fl_thirty_one;
      FrameLayout flThirtyOne = ViewBindings.findChildViewById(rootView, id);
      if (flThirtyOne == null) {
        break missingId;
      }

      id = R.id.fl_thirty_two;
      FrameLayout flThirtyTwo = ViewBindings.findChildViewById(rootView, id);
      if (flThirtyTwo == null) {
        break missingId;
      }

      id = R.id.fl_twenty_four;
      // Stored as LinearLayout to match the flTwentyFour field. A FrameLayout under
      // R.id.fl_twenty_four would fail at this assignment.
      LinearLayout flTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (flTwentyFour == null) {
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

      id = R.id.ll_five_x;
      LinearLayout llFiveX = ViewBindings.findChildViewById(rootView, id);
      if (llFiveX == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_four_x;
      LinearLayout llFourX = ViewBindings.findChildViewById(rootView, id);
      if (llFourX == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_one_x;
      LinearLayout llOneX = ViewBindings.findChildViewById(rootView, id);
      if (llOneX == null) {
        break missingId;
      }

      id = R.id.ll_six;
      LinearLayout llSix = ViewBindings.findChildViewById(rootView, id);
      if (llSix == null) {
        break missingId;
      }

      id = R.id.ll_six_x;
      LinearLayout llSixX = ViewBindings.findChildViewById(rootView, id);
      if (llSixX == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_three_x;
      LinearLayout llThreeX = ViewBindings.findChildViewById(rootView, id);
      if (llThreeX == null) {
        break missingId;
      }

      id = R.id.ll_twenty;
      LinearLayout llTwenty = ViewBindings.findChildViewById(rootView, id);
      if (llTwenty == null) {
        break missingId;
      }

      id = R.id.ll_twenty_one;
      LinearLayout llTwentyOne = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyOne == null) {
        break missingId;
      }

      id = R.id.ll_twenty_three;
      LinearLayout llTwentyThree = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_two_x;
      LinearLayout llTwoX = ViewBindings.findChildViewById(rootView, id);
      if (llTwoX == null) {
        break missingId;
      }

      // Required like every other view. A layout without R.id.recycler_view fails bind here,
      // before any TextView lookup runs.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_five_day_tips;
      TextView tvFiveDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDayTips == null) {
        break missingId;
      }

      id = R.id.tv_five_day_tips_x;
      TextView tvFiveDayTipsX = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDayTipsX == null) {
        break missingId;
      }

      id = R.id.tv_five_days;
      TextView tvFiveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDays == null) {
        break missingId;
      }

      id = R.id.tv_five_days_x;
      TextView tvFiveDaysX = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDaysX == null) {
        break missingId;
      }

      id = R.id.tv_five_title;
      TextView tvFiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_five_title_x;
      TextView tvFiveTitleX = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveTitleX == null) {
        break missingId;
      }

      id = R.id.tv_four_day_tips;
      TextView tvFourDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFourDayTips == null) {
        break missingId;
      }

      id = R.id.tv_four_day_tips_x;
      TextView tvFourDayTipsX = ViewBindings.findChildViewById(rootView, id);
      if (tvFourDayTipsX == null) {
        break missingId;
      }

      id = R.id.tv_four_days;
      TextView tvFourDays = ViewBindings.findChildViewById(rootView, id);
      if (tvFourDays == null) {
        break missingId;
      }

      id = R.id.tv_four_days_x;
      TextView tvFourDaysX = ViewBindings.findChildViewById(rootView, id);
      if (tvFourDaysX == null) {
        break missingId;
      }

      id = R.id.tv_four_title;
      TextView tvFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFourTitle == null) {
        break missingId;
      }

      id = R.id.tv_four_title_x;
      TextView tvFourTitleX = ViewBindings.findChildViewById(rootView, id);
      if (tvFourTitleX == null) {
        break missingId;
      }

      id = R.id.tv_one_day_tips;
      TextView tvOneDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayTips == null) {
        break missingId;
      }

      id = R.id.tv_one_day_tips_x;
      TextView tvOneDayTipsX = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayTipsX == null) {
        break missingId;
      }

      id = R.id.tv_one_days;
      TextView tvOneDays = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDays == null) {
        break missingId;
      }

      id = R.id.tv_one_days_x;
      TextView tvOneDaysX = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDaysX == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_one_title_x;
      TextView tvOneTitleX = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitleX == null) {
        break missingId;
      }

      // Worked case: if every view before this one is found but R.id.tv_save is absent, id equals
      // R.id.tv_save when the break runs. The thrown message then ends with the full resource name
      // for tv_save, and no later lookups are attempted.
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_six_day_tips;
      TextView tvSixDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSixDayTips == null) {
        break missingId;
      }

      id = R.id.tv_six_day_tips_x;
      TextView tvSixDayTipsX = ViewBindings.findChildViewById(rootView, id);
      if (tvSixDayTipsX == null) {
        break missingId;
      }

      id = R.id.tv_six_days;
      TextView tvSixDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSixDays == null) {
        break missingId;
      }

      id = R.id.tv_six_days_x;
      TextView tvSixDaysX = ViewBindings.findChildViewById(rootView, id);
      if (tvSixDaysX == null) {
        break missingId;
      }

      id = R.id.tv_six_title;
      TextView tvSixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSixTitle == null) {
        break missingId;
      }

      id = R.id.tv_six_title_x;
      TextView tvSixTitleX = ViewBindings.findChildViewById(rootView, id);
      if (tvSixTitleX == null) {
        break missingId;
      }

      // The AimTime, DayTips, Days and Title lookups for each number are consecutive, so a layout
      // missing a whole group reports only that group's first view in this order.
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

      id = R.id.tv_three_day_tips_x;
      TextView tvThreeDayTipsX = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDayTipsX == null) {
        break missingId;
      }

      id = R.id.tv_three_days;
      TextView tvThreeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDays == null) {
        break missingId;
      }

      id = R.id.tv_three_days_x;
      TextView tvThreeDaysX = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDaysX == null) {
        break missingId;
      }

      id = R.id.tv_three_title;
      TextView tvThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_three_title_x;
      TextView tvThreeTitleX = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeTitleX == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_title_x;
      TextView tvTitleX = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleX == null) {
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

      id = R.id.tv_twenty_title;
      TextView tvTwentyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyTitle == null) {
        break missingId;
      }

      id = R.id.tv_two_day_tips;
      TextView tvTwoDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDayTips == null) {
        break missingId;
      }

      id = R.id.tv_two_day_tips_x;
      TextView tvTwoDayTipsX = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDayTipsX == null) {
        break missingId;
      }

      id = R.id.tv_two_days;
      TextView tvTwoDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDays == null) {
        break missingId;
      }

      id = R.id.tv_two_days_x;
      TextView tvTwoDaysX = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDaysX == null) {
        break missingId;
      }

      id = R.id.tv_two_title;
      TextView tvTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_two_title_x;
      TextView tvTwoTitleX = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTitleX == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The cast of rootView to LinearLayoutCompat happens
      // only now, so a root of another class fails with ClassCastException after all child lookups
      // have already succeeded. The arguments mirror the constructor's parameter order one to one.
      return new ActivityAddWidgetBigBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          flTen, flThirtyOne, flThirtyTwo, flTwentyFour, ivBg, llFive, llFiveX, llFour, llFourX,
          llOne, llOneX, llSix, llSixX, llThree, llThreeX, llTwenty, llTwentyOne, llTwentyThree,
          llTwo, llTwoX, recyclerView, tvFiveDayTips, tvFiveDayTipsX, tvFiveDays, tvFiveDaysX,
          tvFiveTitle, tvFiveTitleX, tvFourDayTips, tvFourDayTipsX, tvFourDays, tvFourDaysX,
          tvFourTitle, tvFourTitleX, tvOneDayTips, tvOneDayTipsX, tvOneDays, tvOneDaysX, tvOneTitle,
          tvOneTitleX, tvSave, tvSixDayTips, tvSixDayTipsX, tvSixDays, tvSixDaysX, tvSixTitle,
          tvSixTitleX, tvTenAimTime, tvTenDayTips, tvTenDays, tvTenTitle, tvThreeDayTips,
          tvThreeDayTipsX, tvThreeDays, tvThreeDaysX, tvThreeTitle, tvThreeTitleX, tvTitle,
          tvTitleTips, tvTitleX, tvTwentyAimTime, tvTwentyDayTips, tvTwentyDays,
          tvTwentyFourAimTime, tvTwentyFourDayTips, tvTwentyFourDays, tvTwentyFourTitle,
          tvTwentyOneAimTime, tvTwentyOneDayTips, tvTwentyOneDays, tvTwentyOneTitle,
          tvTwentyThreeAimTime, tvTwentyThreeDayTips, tvTwentyThreeDays, tvTwentyThreeTitle,
          tvTwentyTitle, tvTwoDayTips, tvTwoDayTipsX, tvTwoDays, tvTwoDaysX, tvTwoTitle,
          tvTwoTitleX);
    }
    // getResourceName turns the int id into its full name in the form package:type/entry, so the
    // failure names the view rather than a raw number. It throws Resources.NotFoundException if
    // the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name from above, for example the
    // prefix followed by a name ending in id/tv_save. Callers of inflate or bind see this as an
    // unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
