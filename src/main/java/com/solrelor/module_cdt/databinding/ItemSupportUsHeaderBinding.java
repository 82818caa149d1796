/*
 * Wraps the item_support_us_header layout and exposes fourteen views through typed final fields:
 * one EditText, six LinearLayoutCompat containers and seven TextViews. inflate creates the view
 * tree under an optional parent and hands it to bind, and bind alone can wrap a tree built
 * elsewhere. bind resolves the ids in field order, stops at the first id it cannot find with a
 * NullPointerException naming it, and only then calls the private constructor. Every field of a
 * returned instance is therefore non-null and points into the single tree held by getRoot().
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ItemSupportUsHeaderBinding implements ViewBinding {
  /**
   * Top-level LinearLayoutCompat, distinct from the six container fields, which are children found
   * by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This class only holds the reference to the editable field; it reads and sets no text.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayoutCompat llEncourageTips;

  @NonNull
  public final LinearLayoutCompat llOnePrice;

  @NonNull
  public final LinearLayoutCompat llOtherPrice;

  @NonNull
  public final LinearLayoutCompat llOtherPriceShow;

  @NonNull
  public final LinearLayoutCompat llThreePrice;

  @NonNull
  public final LinearLayoutCompat llTwoPrice;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final TextView tvOtherPriceTips;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvThreePrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTwoPrice;

  /**
   * Private, so every instance comes from bind with all fifteen references already checked.
   */
  private ItemSupportUsHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etRemark, @NonNull LinearLayoutCompat llEncourageTips,
      @NonNull LinearLayoutCompat llOnePrice, @NonNull LinearLayoutCompat llOtherPrice,
      @NonNull LinearLayoutCompat llOtherPriceShow, @NonNull LinearLayoutCompat llThreePrice,
      @NonNull LinearLayoutCompat llTwoPrice, @NonNull TextView tvOnePrice,
      @NonNull TextView tvOtherPrice, @NonNull TextView tvOtherPriceTips,
      @NonNull TextView tvSupport, @NonNull TextView tvThreePrice, @NonNull TextView tvTips,
      @NonNull TextView tvTwoPrice) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llEncourageTips = llEncourageTips;
    this.llOnePrice = llOnePrice;
    this.llOtherPrice = llOtherPrice;
    this.llOtherPriceShow = llOtherPriceShow;
    this.llThreePrice = llThreePrice;
    this.llTwoPrice = llTwoPrice;
    this.tvOnePrice = tvOnePrice;
    this.tvOtherPrice = tvOtherPrice;
    this.tvOtherPriceTips = tvOtherPriceTips;
    this.tvSupport = tvSupport;
    this.tvThreePrice = tvThreePrice;
    this.tvTips = tvTips;
    this.tvTwoPrice = tvTwoPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportUsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then attaches with
   * addView if asked; that step needs a non-null parent.
   */
  @NonNull
  public static ItemSupportUsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_support_us_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportUsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after any break it names the view that failed; e.g.
    // with ll_other_price_show absent, four lookups succeed and the fifth sets id to
    // R.id.ll_other_price_show before breaking.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_encourage_tips;
      LinearLayoutCompat llEncourageTips = ViewBindings.findChildViewById(rootView, id);
      if (llEncourageTips == null) {
        break missingId;
      }

      id = R.id.ll_one_price;
      LinearLayoutCompat llOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (llOnePrice == null) {
        break missingId;
      }

      id = R.id.ll_other_price;
      LinearLayoutCompat llOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPrice == null) {
        break missingId;
      }

      id = R.id.ll_other_price_show;
      LinearLayoutCompat llOtherPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPriceShow == null) {
        break missingId;
      }

      id = R.id.ll_three_price;
      LinearLayoutCompat llThreePrice = ViewBindings.findChildViewById(rootView, id);
      if (llThreePrice == null) {
        break missingId;
      }

      id = R.id.ll_two_price;
      LinearLayoutCompat llTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTwoPrice == null) {
        break missingId;
      }

      // The text views are checked after all six containers, so a missing text view is only
      // reported once every container was found.
      id = R.id.tv_one_price;
      TextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_other_price;
      TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_other_price_tips;
      TextView tvOtherPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_three_price;
      TextView tvThreePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvThreePrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_two_price;
      TextView tvTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPrice == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many arguments share a type,
      // so a swapped pair would still compile but bind the wrong views.
      return new ItemSupportUsHeaderBinding((LinearLayoutCompat) rootView, etRemark,
          llEncourageTips, llOnePrice, llOtherPrice, llOtherPriceShow, llThreePrice, llTwoPrice,
          tvOnePrice, tvOtherPrice, tvOtherPriceTips, tvSupport, tvThreePrice, tvTips, tvTwoPrice);
    }
    // getResourceName returns the package:type/entry form; e.g. a missing last view gives a name
    // ending in id/tv_two_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
