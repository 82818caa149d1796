/*
 * Wraps the middle_appwidget_layout_four layout in a binding that keeps just the FrameLayout root,
 * reachable through getRoot. Both inflate overloads end in bind, which rejects a null root and
 * casts it.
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

public final class MiddleAppwidgetLayoutFourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MiddleAppwidgetLayoutFourBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddleAppwidgetLayoutFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddleAppwidgetLayoutFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.middle_appwidget_layout_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddleAppwidgetLayoutFourBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. Without this check, casting null would
    // succeed and leave a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MiddleAppwidgetLayoutFourBinding((FrameLayout) rootView);
  }
}
