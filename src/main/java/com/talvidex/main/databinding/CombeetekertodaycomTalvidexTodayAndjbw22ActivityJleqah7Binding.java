/*
 * Binds the combeetekertodaycom_talvidex_today_andjbw22_activity_jleqah7 layout, exposing its root
 * LinearLayout and its only TextView, tvTextVozurf. The inflate overloads build the tree and defer
 * to bind. Bind finds that TextView among the root's children, or throws a NullPointerException
 * whose message gives the ID's resource name, so callers never receive a binding with a null
 * field.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

public final class CombeetekertodaycomTalvidexTodayAndjbw22ActivityJleqah7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVozurf;

  /**
   * Private, so the only path to an instance is bind, after the TextView lookup has succeeded.
   */
  private CombeetekertodaycomTalvidexTodayAndjbw22ActivityJleqah7Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextVozurf) {
    this.rootView = rootView;
    this.tvTextVozurf = tvTextVozurf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombeetekertodaycomTalvidexTodayAndjbw22ActivityJleqah7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombeetekertodaycomTalvidexTodayAndjbw22ActivityJleqah7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the root still receives layout params from parent. It is added to parent
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.combeetekertodaycom_talvidex_today_andjbw22_activity_jleqah7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombeetekertodaycomTalvidexTodayAndjbw22ActivityJleqah7Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_vozurf;
      TextView tvTextVozurf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVozurf == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a LinearLayout.
      return new CombeetekertodaycomTalvidexTodayAndjbw22ActivityJleqah7Binding((LinearLayout) rootView,
          tvTextVozurf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
