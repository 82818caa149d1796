/*
 * Wraps the middle_appwidget_layout_six layout, and the binding keeps no children, only the
 * FrameLayout root returned by getRoot. inflate builds the tree and defers to bind for the null
 * check and the cast.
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

public final class MiddleAppwidgetLayoutSixBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MiddleAppwidgetLayoutSixBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddleAppwidgetLayoutSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is neither sized by a container
    // nor added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddleAppwidgetLayoutSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.middle_appwidget_layout_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddleAppwidgetLayoutSixBinding bind(@NonNull View rootView) {
    // Guarding null here gives a clear rootView message, since the cast below would pass null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MiddleAppwidgetLayoutSixBinding((FrameLayout) rootView);
  }
}
