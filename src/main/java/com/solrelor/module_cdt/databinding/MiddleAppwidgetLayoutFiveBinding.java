/*
 * Wraps the middle_appwidget_layout_five layout, and its binding holds only the FrameLayout root
 * with no child references. inflate builds the tree and passes it to bind, which checks for null
 * and casts the root.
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

public final class MiddleAppwidgetLayoutFiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MiddleAppwidgetLayoutFiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddleAppwidgetLayoutFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddleAppwidgetLayoutFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params, and the view is attached below instead. That
    // step needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.middle_appwidget_layout_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddleAppwidgetLayoutFiveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new MiddleAppwidgetLayoutFiveBinding((FrameLayout) rootView);
  }
}
