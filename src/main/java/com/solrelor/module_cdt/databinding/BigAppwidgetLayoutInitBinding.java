/*
 * Binds the big_appwidget_layout_init layout, whose only bound view is its FrameLayout root.
 * inflate creates the tree and bind wraps it, so getRoot() and fl return the same object and no
 * child lookup can fail.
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

public final class BigAppwidgetLayoutInitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  private BigAppwidgetLayoutInitBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigAppwidgetLayoutInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigAppwidgetLayoutInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent only supplies layout params, and attaching happens
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.big_appwidget_layout_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigAppwidgetLayoutInitBinding bind(@NonNull View rootView) {
    // The only check bind makes is this explicit null test, which throws a NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fl is the root itself, cast to FrameLayout, so a root of any other type throws
    // ClassCastException here.
    FrameLayout fl = (FrameLayout) rootView;

    return new BigAppwidgetLayoutInitBinding((FrameLayout) rootView, fl);
  }
}
