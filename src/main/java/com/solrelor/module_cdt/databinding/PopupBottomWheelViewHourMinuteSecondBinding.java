/*
 * Binds the popup_bottom_wheel_view_hour_minute_second layout to fields for two TextViews and
 * three WheelView instances: wheelViewH, wheelViewM and wheelViewS. bind, reached directly or
 * through inflate, resolves the five children in order. It constructs the binding only when none
 * is missing; otherwise it reports the first absent ID in a NullPointerException.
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

public final class PopupBottomWheelViewHourMinuteSecondBinding implements ViewBinding {
  /**
   * The root view bind received, cast to LinearLayoutCompat and handed back by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelViewH;

  @NonNull
  public final WheelView wheelViewM;

  @NonNull
  public final WheelView wheelViewS;

  private PopupBottomWheelViewHourMinuteSecondBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull WheelView wheelViewH,
      @NonNull WheelView wheelViewM, @NonNull WheelView wheelViewS) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelViewH = wheelViewH;
    this.wheelViewM = wheelViewM;
    this.wheelViewS = wheelViewS;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomWheelViewHourMinuteSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomWheelViewHourMinuteSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bottom_wheel_view_hour_minute_second, parent, false);
    // Attaches manually after inflation; a null parent together with attachToParent true would
    // throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomWheelViewHourMinuteSecondBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. For example, if wheel_view_s is absent, the four
    // earlier lookups succeed, id becomes R.id.wheel_view_s, and the exception reports that name.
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

      id = R.id.wheel_view_h;
      WheelView wheelViewH = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewH == null) {
        break missingId;
      }

      id = R.id.wheel_view_m;
      WheelView wheelViewM = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewM == null) {
        break missingId;
      }

      id = R.id.wheel_view_s;
      WheelView wheelViewS = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewS == null) {
        break missingId;
      }

      // Every argument is the non-null result of one of the lookups above.
      return new PopupBottomWheelViewHourMinuteSecondBinding((LinearLayoutCompat) rootView,
          tvCancel, tvConfirm, wheelViewH, wheelViewM, wheelViewS);
    }
    // Converts the stored numeric ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
