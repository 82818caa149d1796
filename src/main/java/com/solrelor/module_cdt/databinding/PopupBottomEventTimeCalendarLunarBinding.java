/*
 * Binds the views of the popup_bottom_event_time_calendar_lunar layout to typed fields. The
 * inflate methods build the view tree and pass its root to bind. bind looks up each required child
 * by ID and only then calls the private constructor, so every field of a returned binding refers
 * to a view found under a LinearLayoutCompat root. A missing child raises a NullPointerException
 * naming its ID rather than yielding a partial binding.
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

public final class PopupBottomEventTimeCalendarLunarBinding implements ViewBinding {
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

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private PopupBottomEventTimeCalendarLunarBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PopupBottomEventTimeCalendarLunarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomEventTimeCalendarLunarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then attaches
    // by hand. Passing attachToParent true requires a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.popup_bottom_event_time_calendar_lunar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomEventTimeCalendarLunarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's ID and
    // skips the remaining lookups. For example, with tv_day absent, id ends as R.id.tv_day and the
    // error names that entry.
    missingId: {
      id = R.id.ll_hour_minute_second;
      // findChildViewById searches the children of rootView, never rootView itself, and returns
      // null when none matches.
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

      // The cast fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new PopupBottomEventTimeCalendarLunarBinding((LinearLayoutCompat) rootView,
          llHourMinuteSecond, tvCancel, tvConfirm, tvDay, tvHMS, wheelViewDay, wheelViewMonth,
          wheelViewYear);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
