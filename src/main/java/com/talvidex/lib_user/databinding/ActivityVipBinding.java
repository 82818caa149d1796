/*
 * Gives typed access to the views of the activity_vip layout, which is rooted at a
 * NestedScrollView. The layout holds nine TextViews (iv1 to iv4, tvAliPay, tvService, tvToBeVip,
 * tvVipAgreement and tvWxPay), the ImageView ivBack and the RecyclerView rvProduct. The inflate
 * overloads build the tree from the layout and hand it to bind, which resolves the eleven children
 * by id one after another. An instance is created only after every lookup succeeds. Otherwise the
 * first absent id is reported through a NullPointerException.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a TextView, like iv2 to iv4. The generic lookup in bind is assigned to this type,
   * so the layout element with this id must be a TextView or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final TextView iv4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvToBeVip;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvWxPay;

  private ActivityVipBinding(@NonNull NestedScrollView rootView, @NonNull TextView iv1,
      @NonNull TextView iv2, @NonNull TextView iv3, @NonNull TextView iv4,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvProduct, @NonNull TextView tvAliPay,
      @NonNull TextView tvService, @NonNull TextView tvToBeVip, @NonNull TextView tvVipAgreement,
      @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBack = ivBack;
    this.rvProduct = rvProduct;
    this.tvAliPay = tvAliPay;
    this.tvService = tvService;
    this.tvToBeVip = tvToBeVip;
    this.tvVipAgreement = tvVipAgreement;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent only supplies layout
    // params here, and the addView below performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, the error names the earliest
      // one in this sequence, for example iv1 rather than tvWxPay if both are missing.
      id = R.id.iv1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      TextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      TextView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      // ivBack is the only ImageView, so its layout element must be an ImageView or a subclass.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The element found under this id is assigned to a RecyclerView, so it must be one for the
      // binding to succeed.
      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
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

      id = R.id.tvWxPay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView. A root of any other type throws ClassCastException,
      // even if all eleven children were found.
      return new ActivityVipBinding((NestedScrollView) rootView, iv1, iv2, iv3, iv4, ivBack,
          rvProduct, tvAliPay, tvService, tvToBeVip, tvVipAgreement, tvWxPay);
    }
    // getResourceName turns the last attempted id into its full resource name for the message. For
    // example, a missing tv_service view is reported with that entry name after the seven earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
