/*
 * Binds the popup_bottom_wheel_view_repeat_time layout to five required children under a
 * LinearLayoutCompat root: a cancel and a confirm TextView, plus day, month and year WheelViews.
 * Both inflate overloads funnel into bind, which resolves each child by id and throws before any
 * instance exists if one is absent, so a constructed object never holds a missing view.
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

public final class PopupBottomWheelViewRepeatTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewMonth;

  @NonNull
  public final WheelView wheelViewYear;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private PopupBottomWheelViewRepeatTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull WheelView wheelViewDay,
      @NonNull WheelView wheelViewMonth, @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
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
  public static PopupBottomWheelViewRepeatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomWheelViewRepeatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params, and
    // attaching is done by hand afterwards. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_bottom_wheel_view_repeat_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomWheelViewRepeatTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it holds the id that came back null.
    // The search order is cancel, confirm, day, month, year, so if both month and year are absent,
    // only wheel_view_month is reported.
    missingId: {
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

      // The cast requires rootView to be the LinearLayoutCompat root of this layout; any other
      // view type raises ClassCastException here.
      return new PopupBottomWheelViewRepeatTimeBinding((LinearLayoutCompat) rootView, tvCancel,
          tvConfirm, wheelViewDay, wheelViewMonth, wheelViewYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
