/*
 * Wraps the inflated popup_bottom_wheel_view_repeat layout and holds direct references to its
 * twelve required children: four LinearLayoutCompat containers, five TextViews and three
 * WheelViews. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind. Both routes end in bind, which looks up every child by id and
 * throws before construction if any is absent. Every view field is final and set once by the
 * private constructor, and getRoot returns the same LinearLayoutCompat that bind received.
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

public final class PopupBottomWheelViewRepeatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view object bind was given, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llHourMinuteSecond;

  @NonNull
  public final LinearLayoutCompat llRepeat;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final LinearLayoutCompat llSingle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvYearMonthDay;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewPer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private PopupBottomWheelViewRepeatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llHourMinuteSecond, @NonNull LinearLayoutCompat llRepeat,
      @NonNull LinearLayoutCompat llRight, @NonNull LinearLayoutCompat llSingle,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvYearMonthDay, @NonNull WheelView wheelView,
      @NonNull WheelView wheelViewDay, @NonNull WheelView wheelViewPer) {
    this.rootView = rootView;
    this.llHourMinuteSecond = llHourMinuteSecond;
    this.llRepeat = llRepeat;
    this.llRight = llRight;
    this.llSingle = llSingle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvYearMonthDay = tvYearMonthDay;
    this.wheelView = wheelView;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewPer = wheelViewPer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomWheelViewRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to produce layout params from;
    // use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomWheelViewRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // stays false so that bind always runs on the inflated root itself. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_bottom_wheel_view_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomWheelViewRepeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this labelled block
    // leaves id naming the first child not found, in the order shown. For example, if
    // ll_hour_minute_second and ll_repeat are found but ll_right is not, control reaches the throw
    // below with id equal to R.id.ll_right, and no later view is looked up.
    missingId: {
      id = R.id.ll_hour_minute_second;
      LinearLayoutCompat llHourMinuteSecond = ViewBindings.findChildViewById(rootView, id);
      if (llHourMinuteSecond == null) {
        break missingId;
      }

      id = R.id.ll_repeat;
      LinearLayoutCompat llRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayoutCompat llSingle = ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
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

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_year_month_day;
      TextView tvYearMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonthDay == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.wheel_view_day;
      WheelView wheelViewDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheel_view_per;
      WheelView wheelViewPer = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewPer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat, so bind must be given the root of this layout rather
      // than one of its children.
      return new PopupBottomWheelViewRepeatBinding((LinearLayoutCompat) rootView, llHourMinuteSecond,
          llRepeat, llRight, llSingle, tvCancel, tvConfirm, tvLeft, tvRight, tvYearMonthDay,
          wheelView, wheelViewDay, wheelViewPer);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message reads,
    // for example, Missing required view with ID: <package>:id/ll_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
