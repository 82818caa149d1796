/*
 * Collects the seventeen views of the activity_vip_dct layout, whose root is a NestedScrollView,
 * into public final fields: three ImageViews, one FrameLayout, four LinearLayoutCompat containers
 * and nine TextViews. Both inflate overloads end in bind, which resolves every id one after
 * another and stops at the first gap. A complete set yields a binding whose fields never change.
 * An incomplete set raises NullPointerException naming the missing id, so the layout and this
 * class must keep the same ids and view types.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ActivityVipDctBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to NestedScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVipCap;

  /**
   * Typed as FrameLayout, unlike the four LinearLayoutCompat fields below. The view with id
   * ll_avatar must therefore be a FrameLayout, or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llAvatar;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final LinearLayoutCompat llVip;

  @NonNull
  public final LinearLayoutCompat llVipForever;

  @NonNull
  public final TextView tvLeftDiscountPrice;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRightDiscountPrice;

  @NonNull
  public final TextView tvRightPrice;

  @NonNull
  public final TextView tvToBeVip;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipRemark;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind calls it only
   * after every lookup has returned non-null.
   */
  private ActivityVipDctBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivVipCap, @NonNull FrameLayout llAvatar,
      @NonNull LinearLayoutCompat llLeft, @NonNull LinearLayoutCompat llRight,
      @NonNull LinearLayoutCompat llVip, @NonNull LinearLayoutCompat llVipForever,
      @NonNull TextView tvLeftDiscountPrice, @NonNull TextView tvLeftPrice,
      @NonNull TextView tvNickName, @NonNull TextView tvRightDiscountPrice,
      @NonNull TextView tvRightPrice, @NonNull TextView tvToBeVip, @NonNull TextView tvVipAgreement,
      @NonNull TextView tvVipPrice, @NonNull TextView tvVipRemark) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivVipCap = ivVipCap;
    this.llAvatar = llAvatar;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llVip = llVip;
    this.llVipForever = llVipForever;
    this.tvLeftDiscountPrice = tvLeftDiscountPrice;
    this.tvLeftPrice = tvLeftPrice;
    this.tvNickName = tvNickName;
    this.tvRightDiscountPrice = tvRightDiscountPrice;
    this.tvRightPrice = tvRightPrice;
    this.tvToBeVip = tvToBeVip;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipPrice = tvVipPrice;
    this.tvVipRemark = tvVipRemark;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view instead of parent. Attaching happens
    // afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_dct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks seventeen ids in declaration order. For example, if tv_nick_name is absent, the ten
   * lookups before it succeed, the eleventh breaks out with id set to R.id.tv_nick_name, and the
   * six ids after it are never searched.
   */
  @NonNull
  public static ActivityVipDctBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the root's own id never matches.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_vip_cap;
      ImageView ivVipCap = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCap == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      // The generic lookup casts to FrameLayout on assignment. A view of another type with this id
      // throws ClassCastException rather than reaching the break.
      FrameLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayoutCompat llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayoutCompat llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_forever;
      LinearLayoutCompat llVipForever = ViewBindings.findChildViewById(rootView, id);
      if (llVipForever == null) {
        break missingId;
      }

      id = R.id.tv_left_discount_price;
      TextView tvLeftDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_left_price;
      TextView tvLeftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_right_discount_price;
      TextView tvRightDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_right_price;
      TextView tvRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPrice == null) {
        break missingId;
      }

      id = R.id.tv_to_be_vip;
      TextView tvToBeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_remark;
      TextView tvVipRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRemark == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the inflated root to
      // be a NestedScrollView.
      return new ActivityVipDctBinding((NestedScrollView) rootView, ivAvatar, ivBack, ivVipCap,
          llAvatar, llLeft, llRight, llVip, llVipForever, tvLeftDiscountPrice, tvLeftPrice,
          tvNickName, tvRightDiscountPrice, tvRightPrice, tvToBeVip, tvVipAgreement, tvVipPrice,
          tvVipRemark);
    }
    // id still holds the value assigned just before the break, which is the id that failed, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
