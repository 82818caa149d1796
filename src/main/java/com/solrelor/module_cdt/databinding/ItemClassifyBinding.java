/*
 * Binds the item_classify layout: a FrameLayout root with a nested FrameLayout, an ImageView, a
 * LinearLayoutCompat, a plain LinearLayout and two TextViews. The inflate methods build the tree
 * and call bind. bind looks up the six children in a fixed order and throws a NullPointerException
 * naming the first missing id, so every returned binding has all six fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ItemClassifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayoutCompat llAdd;

  /**
   * A framework LinearLayout, not a LinearLayoutCompat like llAdd. The two classes are unrelated,
   * so each field's type must match the element used in the layout.
   */
  @NonNull
  public final LinearLayout llDefaultAll;

  @NonNull
  public final TextView tvDefaultTag;

  @NonNull
  public final TextView tvTag;

  /**
   * Private; only bind calls it, after all six lookups have succeeded.
   */
  private ItemClassifyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTag,
      @NonNull ImageView ivDelete, @NonNull LinearLayoutCompat llAdd,
      @NonNull LinearLayout llDefaultAll, @NonNull TextView tvDefaultTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivDelete = ivDelete;
    this.llAdd = llAdd;
    this.llDefaultAll = llDefaultAll;
    this.tvDefaultTag = tvDefaultTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classify, parent, false);
    // A true attachToParent with a null parent would make addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // For example, if ll_add and tv_tag are both missing, fl_tag and iv_delete are found, the
    // search stops at ll_add, and the message names that id.
    missingId: {
      id = R.id.fl_tag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayoutCompat llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_default_all;
      // The lookup result is cast to LinearLayout at this assignment. A LinearLayoutCompat with
      // this id would throw ClassCastException.
      LinearLayout llDefaultAll = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultAll == null) {
        break missingId;
      }

      id = R.id.tv_default_tag;
      TextView tvDefaultTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, after the six child lookups.
      return new ItemClassifyBinding((FrameLayout) rootView, flTag, ivDelete, llAdd, llDefaultAll,
          tvDefaultTag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind and both inflate methods pass this exception on to their callers, and none of them
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
