/*
 * Holds typed references into the popup_bottom_wheel_year_month_day layout: its LinearLayoutCompat
 * root, two TextViews for cancel and confirm, and three WheelViews for day, month and year. A
 * caller gets an instance by inflating through either inflate overload or by handing an existing
 * view to bind. Every route resolves all five children in bind and either returns an object with
 * every final field populated or throws.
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

public final class PopupBottomWheelYearMonthDayBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayoutCompat and returned by getRoot.
   */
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

  private PopupBottomWheelYearMonthDayBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PopupBottomWheelYearMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attach, so the root's layout_ attributes have
    // no parent to produce params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomWheelYearMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bottom_wheel_year_month_day, parent, false);
    // Attached here rather than by the inflater so that bind always receives the inflated root
    // itself; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomWheelYearMonthDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, confirm, day, month, year, each first writing its id into id, so
    // breaking out leaves id at the first child not found. For example, with only wheel_view_year
    // missing, the four earlier lookups succeed and id ends as R.id.wheel_view_year.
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

      return new PopupBottomWheelYearMonthDayBinding((LinearLayoutCompat) rootView, tvCancel,
          tvConfirm, wheelViewDay, wheelViewMonth, wheelViewYear);
    }
    // Converts the failing id to its full resource name, such as <package>:id/wheel_view_year, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
