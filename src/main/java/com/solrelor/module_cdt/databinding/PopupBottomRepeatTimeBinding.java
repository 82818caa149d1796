/*
 * Connects the popup_bottom_repeat_time layout to a binding whose fields cover a
 * LinearLayoutCompat row, four TextViews and three WheelView instances. Construction runs from
 * inflate to bind. bind resolves each child under the root by ID, stops at the first absent one
 * and reports it in a NullPointerException. Otherwise it passes all eight children to the private
 * constructor, together with the root cast to LinearLayoutCompat.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;
import com.contrarywind.view.WheelView;

public final class PopupBottomRepeatTimeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable through getRoot; it is not itself one of the views bind
   * looks up.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llHourMinuteSecond;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHMS;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewMonth;

  @NonNull
  public final WheelView wheelViewYear;

  private PopupBottomRepeatTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llHourMinuteSecond, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDay, @NonNull TextView tvHMS,
      @NonNull WheelView wheelViewDay, @NonNull WheelView wheelViewMonth,
      @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.llHourMinuteSecond = llHourMinuteSecond;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDay = tvDay;
    this.tvHMS = tvHMS;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewMonth = wheelViewMonth;
    this.wheelViewYear = wheelViewYear;
  }

  /**
   * Returns the stored root typed as LinearLayoutCompat instead of the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomRepeatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: no parent is given, and nothing is added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomRepeatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bottom_repeat_time, parent, false);
    // Added only on request; calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomRepeatTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error: lookups run from ll_hour_minute_second to
    // wheel_view_year, and the first null ends the block. With both tv_h_m_s and wheel_view_day
    // absent, the message names tv_h_m_s alone.
    missingId: {
      id = R.id.ll_hour_minute_second;
      // Matches within rootView's children and their descendants; a null result means the ID is
      // absent there.
      LinearLayoutCompat llHourMinuteSecond = ViewBindings.findChildViewById(rootView, id);
      if (llHourMinuteSecond == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_h_m_s;
      TextView tvHMS = ViewBindings.findChildViewById(rootView, id);
      if (tvHMS == null) {
        break missingId;
      }

      id = R.id.wheel_view_day;
      WheelView wheelViewDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheel_view_month;
      WheelView wheelViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewMonth == null) {
        break missingId;
      }

      id = R.id.wheel_view_year;
      WheelView wheelViewYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewYear == null) {
        break missingId;
      }

      return new PopupBottomRepeatTimeBinding((LinearLayoutCompat) rootView, llHourMinuteSecond,
          tvCancel, tvConfirm, tvDay, tvHMS, wheelViewDay, wheelViewMonth, wheelViewYear);
    }
    // Runs only after a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
