/*
 * Binds the combeetekertodaycom_talvidex_today_andjbw22_activity_aglwag6 layout, exposing its root
 * LinearLayout and its one TextView, tvTextCehiel. Both inflate overloads build the view tree and
 * hand it to bind, which looks for that TextView among the root's children. If it is absent, bind
 * throws a NullPointerException naming the ID instead of returning a binding with a null field.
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

public final class CombeetekertodaycomTalvidexTodayAndjbw22ActivityAglwag6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCehiel;

  /**
   * Private, so an instance can only come from bind, after the TextView has been found.
   */
  private CombeetekertodaycomTalvidexTodayAndjbw22ActivityAglwag6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextCehiel) {
    this.rootView = rootView;
    this.tvTextCehiel = tvTextCehiel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombeetekertodaycomTalvidexTodayAndjbw22ActivityAglwag6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombeetekertodaycomTalvidexTodayAndjbw22ActivityAglwag6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root still gets the parent's layout params, and it is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.combeetekertodaycom_talvidex_today_andjbw22_activity_aglwag6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombeetekertodaycomTalvidexTodayAndjbw22ActivityAglwag6Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_cehiel;
      TextView tvTextCehiel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCehiel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CombeetekertodaycomTalvidexTodayAndjbw22ActivityAglwag6Binding((LinearLayout) rootView,
          tvTextCehiel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
