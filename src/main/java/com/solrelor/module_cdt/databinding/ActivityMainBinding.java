/*
 * Binds the activity_main layout to twenty-one typed fields: frame layouts, image views, linear
 * layouts and a NoScrollViewPager. inflate creates the tree and calls bind. bind resolves twenty
 * of those views by ID under the root, reuses the root itself as llOut, and builds the object once
 * all are present. Many views come in pairs, a plain one and one whose name ends in Alpha, and
 * both members of each pair must exist in the layout for bind to succeed. A missing view ends bind
 * with a NullPointerException that names its ID.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.view.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object as llOut; both fields hold the layout's top-level FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAlpha;

  @NonNull
  public final FrameLayout flNormal;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddAlpha;

  @NonNull
  public final ImageView ivGuideFirst;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMainAlpha;

  @NonNull
  public final ImageView ivMainPoint;

  @NonNull
  public final ImageView ivMainPointAlpha;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMineAlpha;

  @NonNull
  public final ImageView ivMinePoint;

  @NonNull
  public final ImageView ivMinePointAlpha;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final LinearLayoutCompat llMainAlpha;

  @NonNull
  public final LinearLayoutCompat llMine;

  @NonNull
  public final LinearLayoutCompat llMineAlpha;

  /**
   * llOut is never looked up by ID. bind assigns the root view here, so it always equals
   * getRoot().
   */
  @NonNull
  public final FrameLayout llOut;

  @NonNull
  public final LinearLayoutCompat llRound;

  /**
   * Because the field is typed as NoScrollViewPager, bind throws ClassCastException if the view
   * with ID view_pager is a different class.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The constructor is private, and only bind calls it, after every view is found. There are
   * eleven ImageView and six LinearLayoutCompat parameters, so the argument order in bind must
   * match this list exactly; a swap between same-typed views would still compile.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAlpha,
      @NonNull FrameLayout flNormal, @NonNull ImageView ivAdd, @NonNull ImageView ivAddAlpha,
      @NonNull ImageView ivGuideFirst, @NonNull ImageView ivMain, @NonNull ImageView ivMainAlpha,
      @NonNull ImageView ivMainPoint, @NonNull ImageView ivMainPointAlpha,
      @NonNull ImageView ivMine, @NonNull ImageView ivMineAlpha, @NonNull ImageView ivMinePoint,
      @NonNull ImageView ivMinePointAlpha, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llMain, @NonNull LinearLayoutCompat llMainAlpha,
      @NonNull LinearLayoutCompat llMine, @NonNull LinearLayoutCompat llMineAlpha,
      @NonNull FrameLayout llOut, @NonNull LinearLayoutCompat llRound,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.flAlpha = flAlpha;
    this.flNormal = flNormal;
    this.ivAdd = ivAdd;
    this.ivAddAlpha = ivAddAlpha;
    this.ivGuideFirst = ivGuideFirst;
    this.ivMain = ivMain;
    this.ivMainAlpha = ivMainAlpha;
    this.ivMainPoint = ivMainPoint;
    this.ivMainPointAlpha = ivMainPointAlpha;
    this.ivMine = ivMine;
    this.ivMineAlpha = ivMineAlpha;
    this.ivMinePoint = ivMinePoint;
    this.ivMinePointAlpha = ivMinePointAlpha;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.llMainAlpha = llMainAlpha;
    this.llMine = llMine;
    this.llMineAlpha = llMineAlpha;
    this.llOut = llOut;
    this.llRound = llRound;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so that bind receives the inflated root itself;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups follow alphabetical order of ID names. If both fl_normal and view_pager are
      // missing, for example, the message names fl_normal.
      id = R.id.fl_alpha;
      FrameLayout flAlpha = ViewBindings.findChildViewById(rootView, id);
      if (flAlpha == null) {
        break missingId;
      }

      id = R.id.fl_normal;
      FrameLayout flNormal = ViewBindings.findChildViewById(rootView, id);
      if (flNormal == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_alpha;
      ImageView ivAddAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAlpha == null) {
        break missingId;
      }

      id = R.id.iv_guide_first;
      ImageView ivGuideFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFirst == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_main_alpha;
      ImageView ivMainAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAlpha == null) {
        break missingId;
      }

      id = R.id.iv_main_point;
      ImageView ivMainPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPoint == null) {
        break missingId;
      }

      id = R.id.iv_main_point_alpha;
      ImageView ivMainPointAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPointAlpha == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_mine_alpha;
      ImageView ivMineAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAlpha == null) {
        break missingId;
      }

      id = R.id.iv_mine_point;
      ImageView ivMinePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMinePoint == null) {
        break missingId;
      }

      id = R.id.iv_mine_point_alpha;
      ImageView ivMinePointAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivMinePointAlpha == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_main_alpha;
      LinearLayoutCompat llMainAlpha = ViewBindings.findChildViewById(rootView, id);
      if (llMainAlpha == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayoutCompat llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_mine_alpha;
      LinearLayoutCompat llMineAlpha = ViewBindings.findChildViewById(rootView, id);
      if (llMineAlpha == null) {
        break missingId;
      }

      // The root is taken as llOut without a lookup because findChildViewById only searches below
      // the root. This cast runs before ll_round and view_pager are checked, so a root of another
      // type throws ClassCastException even when later views are also missing.
      FrameLayout llOut = (FrameLayout) rootView;

      id = R.id.ll_round;
      LinearLayoutCompat llRound = ViewBindings.findChildViewById(rootView, id);
      if (llRound == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and llOut both receive this same FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, flAlpha, flNormal, ivAdd, ivAddAlpha,
          ivGuideFirst, ivMain, ivMainAlpha, ivMainPoint, ivMainPointAlpha, ivMine, ivMineAlpha,
          ivMinePoint, ivMinePointAlpha, llBottom, llMain, llMainAlpha, llMine, llMineAlpha, llOut,
          llRound, viewPager);
    }
    // A layout without the pager, for example, produces a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
