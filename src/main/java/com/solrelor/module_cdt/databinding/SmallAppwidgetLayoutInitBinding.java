/*
 * Wraps small_appwidget_layout_init, whose root is a single FrameLayout with no looked-up
 * children, so the binding holds only that root.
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

public final class SmallAppwidgetLayoutInitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * fl is the root itself, not a descendant, so fl and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout fl;

  private SmallAppwidgetLayoutInitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallAppwidgetLayoutInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallAppwidgetLayoutInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_appwidget_layout_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallAppwidgetLayoutInitBinding bind(@NonNull View rootView) {
    // No child ids are checked here; the only failures are a null rootView, reported as a
    // NullPointerException with message "rootView", and a root that is not a FrameLayout, which
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout fl = (FrameLayout) rootView;

    return new SmallAppwidgetLayoutInitBinding((FrameLayout) rootView, fl);
  }
}
