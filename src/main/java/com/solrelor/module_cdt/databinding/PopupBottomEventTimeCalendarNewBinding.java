/*
 * Maps the views of the popup_bottom_event_time_calendar_new layout onto public fields. Either
 * inflate overload produces the view tree and hands its root to bind. bind resolves eight children
 * by ID in a fixed order and constructs the binding only when all are present, so the fields never
 * hold null. The root is cast to LinearLayoutCompat and returned by getRoot, and an absent child
 * ends in a NullPointerException carrying that child's resource name.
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

public final class PopupBottomEventTimeCalendarNewBinding implements ViewBinding {
  /**
   * Holds the inflated root; only getRoot exposes it, while the public fields are views found
   * beneath it.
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

  private PopupBottomEventTimeCalendarNewBinding(@NonNull LinearLayoutCompat rootView,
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

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomEventTimeCalendarNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomEventTimeCalendarNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens in the next step only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.popup_bottom_event_time_calendar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomEventTimeCalendarNewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to the ID just tried. Tracing a layout that
    // lacks wheel_view_month: the first six lookups succeed, id becomes R.id.wheel_view_month, the
    // result is null, and wheel_view_year is never looked up.
    missingId: {
      id = R.id.ll_hour_minute_second;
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

      // Only reached when all eight lookups returned views, which satisfies the constructor's
      // non-null parameters.
      return new PopupBottomEventTimeCalendarNewBinding((LinearLayoutCompat) rootView,
          llHourMinuteSecond, tvCancel, tvConfirm, tvDay, tvHMS, wheelViewDay, wheelViewMonth,
          wheelViewYear);
    }
    // The message joins the fixed prefix with the resource name, in the form
    // package:id/wheel_view_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
