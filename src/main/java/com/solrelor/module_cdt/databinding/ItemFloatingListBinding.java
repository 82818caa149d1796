/*
 * Gives typed access to one floating-list row: its FrameLayout root and four children found by ID.
 * Both inflate methods inflate item_floating_list without attaching it, add the root to the parent
 * themselves when asked, then pass the root to bind. bind looks the children up in a fixed order
 * and builds the binding only when all four exist; otherwise it throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

/**
 * Binding for item_floating_list, one row of the floating note list.
 */
public final class ItemFloatingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCDTTag;

  @NonNull
  public final TextView tvTitle;

  private ItemFloatingListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivTop, @NonNull TextView tvCDTTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivTop = ivTop;
    this.tvCDTTag = tvCDTTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root, which bind needs; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_floating_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatingListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the first child that was
    // missing.
    int id;
    missingId: {
      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvCDTTag;
      TextView tvCDTTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCDTTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a FrameLayout.
      return new ItemFloatingListBinding((FrameLayout) rootView, itemContainer, ivTop, tvCDTTag,
          tvTitle);
    }
    // Reached only by a break. For example, if tvCDTTag is absent, the exception message ends with
    // the resource name of R.id.tvCDTTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
