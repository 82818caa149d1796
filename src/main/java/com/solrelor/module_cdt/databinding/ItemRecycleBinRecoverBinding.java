/*
 * Wraps the item_recycle_bin_recover layout so callers reach its views through typed final fields
 * instead of repeated lookups. There are eleven public view fields, and one of them, llOut, is the
 * root itself. Callers get an instance from inflate, which builds the view tree and hands it to
 * bind, or from bind directly on a tree that already exists. bind resolves every required id,
 * casts the root to LinearLayoutCompat and passes everything to the private constructor, so a
 * constructed object holds only non-null references. A layout lacking any listed id fails in bind
 * with a NullPointerException naming that id.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;
import com.lihang.ShadowLayout;

public final class ItemRecycleBinRecoverBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot(); the same object that bind received.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShadowLayout content;

  /**
   * Same object as rootView and getRoot(): bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat llOut;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvAimTime;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysTips;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRemindContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Only bind calls this, after every reference has been checked non-null, so the annotations hold
   * for all fields.
   */
  private ItemRecycleBinRecoverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShadowLayout content, @NonNull LinearLayoutCompat llOut, @NonNull LinearLayout right,
      @NonNull TextView tvAimTime, @NonNull TextView tvDayUnit, @NonNull TextView tvDays,
      @NonNull TextView tvDaysTips, @NonNull TextView tvDelete, @NonNull TextView tvRemindContent,
      @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.content = content;
    this.llOut = llOut;
    this.right = right;
    this.tvAimTime = tvAimTime;
    this.tvDayUnit = tvDayUnit;
    this.tvDays = tvDays;
    this.tvDaysTips = tvDaysTips;
    this.tvDelete = tvDelete;
    this.tvRemindContent = tvRemindContent;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleBinRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself when asked; passing parent still
   * lets the inflater build the root's layout params from it. attachToParent true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemRecycleBinRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_bin_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBinRecoverBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first required view that is missing.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing; e.g.
    // if tv_days is absent, content, right, tv_aim_time and tv_day_unit were found and id equals
    // R.id.tv_days.
    missingId: {
      id = R.id.content;
      ShadowLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root has no separate lookup; if it is not a LinearLayoutCompat, this cast throws
      // ClassCastException before the later lookups run.
      LinearLayoutCompat llOut = (LinearLayoutCompat) rootView;

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_aim_time;
      TextView tvAimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAimTime == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_tips;
      TextView tvDaysTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTips == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_remind_content;
      TextView tvRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Casts rootView again for the private field; it is the same object already stored as llOut.
      return new ItemRecycleBinRecoverBinding((LinearLayoutCompat) rootView, content, llOut, right,
          tvAimTime, tvDayUnit, tvDays, tvDaysTips, tvDelete, tvRemindContent, tvTitle, tvTop);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/tv_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
