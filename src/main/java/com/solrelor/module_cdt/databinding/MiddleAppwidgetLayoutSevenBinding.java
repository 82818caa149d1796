/*
 * Wraps the middle_appwidget_layout_seven layout in a binding that holds only its FrameLayout
 * root. inflate creates the tree from the layout resource and passes it to bind, which rejects
 * null and casts the root.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrelor.module_cdt.R;

public final class MiddleAppwidgetLayoutSevenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MiddleAppwidgetLayoutSevenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddleAppwidgetLayoutSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddleAppwidgetLayoutSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params.
    // Attachment then depends only on attachToParent.
    View root = inflater.inflate(R.layout.middle_appwidget_layout_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddleAppwidgetLayoutSevenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new MiddleAppwidgetLayoutSevenBinding((FrameLayout) rootView);
  }
}
