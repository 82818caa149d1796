/*
 * Wraps the popup_center_vip_tips layout: it inflates the layout, then resolves seven descendant
 * views by id into final fields alongside the FrameLayout root. Both inflate overloads end in
 * bind, which is the only path to the private constructor, so every instance holds non-null
 * references for all seven views. bind checks the ids in a fixed order and stops at the first one
 * absent, throwing an exception that names it; the root must itself be a FrameLayout or the cast
 * fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class PopupCenterVipTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final TextView tvLeftDiscountPrice;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvRightDiscountPrice;

  @NonNull
  public final TextView tvVipAgreement;

  private PopupCenterVipTipsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llLeft, @NonNull LinearLayoutCompat llRight,
      @NonNull TextView tvLeftDiscountPrice, @NonNull TextView tvLeftPrice,
      @NonNull TextView tvRightDiscountPrice, @NonNull TextView tvVipAgreement) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvLeftDiscountPrice = tvLeftDiscountPrice;
    this.tvLeftPrice = tvLeftPrice;
    this.tvRightDiscountPrice = tvRightDiscountPrice;
    this.tvVipAgreement = tvVipAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCenterVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container; the
    // caller attaches it wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCenterVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to it, and the view is then added by hand below; when attachToParent is true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_center_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCenterVipTipsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently requested id, so breaking out of this labeled block leaves
    // it naming the view that was not found; for example, if iv_close resolves but ll_left does
    // not, the exception below names ll_left. ViewBindings.findChildViewById searches only beneath
    // rootView, never rootView itself.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_right_discount_price;
      TextView tvRightDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      return new PopupCenterVipTipsBinding((FrameLayout) rootView, ivClose, llLeft, llRight,
          tvLeftDiscountPrice, tvLeftPrice, tvRightDiscountPrice, tvVipAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
