/*
 * Builds one object that holds typed references to every view in the add-event layout, either by
 * inflating that layout or by wrapping a root that is already inflated. Both inflate overloads
 * lead to bind. bind looks up each required child by its resource ID in a fixed order. The first
 * lookup that fails stops the search and throws an exception that names that ID. Only when every
 * lookup succeeds does bind call the private constructor, so each @NonNull field of a built
 * instance refers to a real view.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

/**
 * Instances are created only through bind. The views they hold belong to whichever activity or
 * container the root view is placed in.
 */
public final class ActivityAddEventBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayoutCompat. It is the same object that is stored in
   * llOut.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is a nested binding, not a raw view. It comes from calling CommonTitleCdtBinding.bind on
   * the view with ID common_title, so its own children are reached through this object.
   */
  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivQuestionRemindWay;

  @NonNull
  public final ImageView ivQuestionRepeat;

  @NonNull
  public final ImageView ivRemindApp;

  @NonNull
  public final ImageView ivRemindEmail;

  @NonNull
  public final ImageView ivRemindWechat;

  @NonNull
  public final ImageView ivRepeatMonth;

  @NonNull
  public final ImageView ivRepeatNo;

  @NonNull
  public final ImageView ivRepeatWeek;

  @NonNull
  public final ImageView ivRepeatYear;

  @NonNull
  public final LinearLayoutCompat llClassify;

  @NonNull
  public final LinearLayoutCompat llEventTime;

  /**
   * Unlike the other fields, this one is not found by ID. bind stores the root view itself here,
   * so llOut and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayoutCompat llOut;

  @NonNull
  public final LinearLayoutCompat llRemind;

  @NonNull
  public final LinearLayoutCompat llRemindApp;

  @NonNull
  public final LinearLayoutCompat llRemindEmail;

  @NonNull
  public final LinearLayoutCompat llRemindTime;

  @NonNull
  public final LinearLayoutCompat llRemindWechat;

  @NonNull
  public final LinearLayoutCompat llRepeatMonth;

  @NonNull
  public final LinearLayoutCompat llRepeatNo;

  @NonNull
  public final LinearLayoutCompat llRepeatWeek;

  @NonNull
  public final LinearLayoutCompat llRepeatYear;

  @NonNull
  public final LinearLayoutCompat llSwitch;

  @NonNull
  public final TextView tvCalendarLunar;

  @NonNull
  public final TextView tvCalendarNew;

  @NonNull
  public final TextView tvClassifyTag;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * The constructor is private so that only bind can call it, after every view has been checked
   * for null. It only assigns fields and does no lookups of its own.
   */
  private ActivityAddEventBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivQuestionRemindWay,
      @NonNull ImageView ivQuestionRepeat, @NonNull ImageView ivRemindApp,
      @NonNull ImageView ivRemindEmail, @NonNull ImageView ivRemindWechat,
      @NonNull ImageView ivRepeatMonth, @NonNull ImageView ivRepeatNo,
      @NonNull ImageView ivRepeatWeek, @NonNull ImageView ivRepeatYear,
      @NonNull LinearLayoutCompat llClassify, @NonNull LinearLayoutCompat llEventTime,
      @NonNull LinearLayoutCompat llOut, @NonNull LinearLayoutCompat llRemind,
      @NonNull LinearLayoutCompat llRemindApp, @NonNull LinearLayoutCompat llRemindEmail,
      @NonNull LinearLayoutCompat llRemindTime, @NonNull LinearLayoutCompat llRemindWechat,
      @NonNull LinearLayoutCompat llRepeatMonth, @NonNull LinearLayoutCompat llRepeatNo,
      @NonNull LinearLayoutCompat llRepeatWeek, @NonNull LinearLayoutCompat llRepeatYear,
      @NonNull LinearLayoutCompat llSwitch, @NonNull TextView tvCalendarLunar,
      @NonNull TextView tvCalendarNew, @NonNull TextView tvClassifyTag,
      @NonNull TextView tvEventTime, @NonNull TextView tvRemind, @NonNull TextView tvRemindTime,
      @NonNull TextView tvSave, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivQuestionRemindWay = ivQuestionRemindWay;
    this.ivQuestionRepeat = ivQuestionRepeat;
    this.ivRemindApp = ivRemindApp;
    this.ivRemindEmail = ivRemindEmail;
    this.ivRemindWechat = ivRemindWechat;
    this.ivRepeatMonth = ivRepeatMonth;
    this.ivRepeatNo = ivRepeatNo;
    this.ivRepeatWeek = ivRepeatWeek;
    this.ivRepeatYear = ivRepeatYear;
    this.llClassify = llClassify;
    this.llEventTime = llEventTime;
    this.llOut = llOut;
    this.llRemind = llRemind;
    this.llRemindApp = llRemindApp;
    this.llRemindEmail = llRemindEmail;
    this.llRemindTime = llRemindTime;
    this.llRemindWechat = llRemindWechat;
    this.llRepeatMonth = llRepeatMonth;
    this.llRepeatNo = llRepeatNo;
    this.llRepeatWeek = llRepeatWeek;
    this.llRepeatYear = llRepeatYear;
    this.llSwitch = llSwitch;
    this.tvCalendarLunar = tvCalendarLunar;
    this.tvCalendarNew = tvCalendarNew;
    this.tvClassifyTag = tvClassifyTag;
    this.tvEventTime = tvEventTime;
    this.tvRemind = tvRemind;
    this.tvRemindTime = tvRemindTime;
    this.tvSave = tvSave;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The return type is narrowed to LinearLayoutCompat, which matches the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must add the returned root to a
    // container, and the root's layout parameters have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. This way the returned view is the
    // layout root rather than the parent, and the parent only supplies layout parameters.
    // Attaching is done by hand below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views created by inflation still go through the same checks as a root that was inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityAddEventBinding bind(@NonNull View rootView) {
    // id is set before each lookup. After a break it still holds the ID of the view that was not
    // found, and the error message after the block reads it.
    int id;
    // Any break out of this labeled block skips the return statement and falls through to the
    // throw. A single error path covers all thirty-odd lookups.
    missingId: {
      id = R.id.common_title;
      // findChildViewById searches below rootView and returns null rather than throwing, which is
      // why every lookup is followed by a null check.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found. If the included layout lacks
      // one of its own views, that bind throws before any later lookup here runs.
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_question_remind_way;
      ImageView ivQuestionRemindWay = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionRemindWay == null) {
        break missingId;
      }

      id = R.id.iv_question_repeat;
      ImageView ivQuestionRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionRepeat == null) {
        break missingId;
      }

      id = R.id.iv_remind_app;
      ImageView ivRemindApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindApp == null) {
        break missingId;
      }

      id = R.id.iv_remind_email;
      ImageView ivRemindEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindEmail == null) {
        break missingId;
      }

      id = R.id.iv_remind_wechat;
      ImageView ivRemindWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindWechat == null) {
        break missingId;
      }

      id = R.id.iv_repeat_month;
      ImageView ivRepeatMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatMonth == null) {
        break missingId;
      }

      id = R.id.iv_repeat_no;
      ImageView ivRepeatNo = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatNo == null) {
        break missingId;
      }

      id = R.id.iv_repeat_week;
      ImageView ivRepeatWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatWeek == null) {
        break missingId;
      }

      id = R.id.iv_repeat_year;
      ImageView ivRepeatYear = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatYear == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      // The order of the lookups decides which ID the exception reports. If both ll_classify and
      // tv_save are missing, the message names ll_classify because it is checked first.
      LinearLayoutCompat llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_event_time;
      LinearLayoutCompat llEventTime = ViewBindings.findChildViewById(rootView, id);
      if (llEventTime == null) {
        break missingId;
      }

      // No lookup is made here because llOut is the root itself. If the inflated root is not a
      // LinearLayoutCompat, this cast throws a ClassCastException instead of the missing-view
      // exception. That can only happen after the lookups above have all succeeded.
      LinearLayoutCompat llOut = (LinearLayoutCompat) rootView;

      id = R.id.ll_remind;
      LinearLayoutCompat llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.ll_remind_app;
      LinearLayoutCompat llRemindApp = ViewBindings.findChildViewById(rootView, id);
      if (llRemindApp == null) {
        break missingId;
      }

      id = R.id.ll_remind_email;
      LinearLayoutCompat llRemindEmail = ViewBindings.findChildViewById(rootView, id);
      if (llRemindEmail == null) {
        break missingId;
      }

      id = R.id.ll_remind_time;
      LinearLayoutCompat llRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (llRemindTime == null) {
        break missingId;
      }

      id = R.id.ll_remind_wechat;
      LinearLayoutCompat llRemindWechat = ViewBindings.findChildViewById(rootView, id);
      if (llRemindWechat == null) {
        break missingId;
      }

      id = R.id.ll_repeat_month;
      LinearLayoutCompat llRepeatMonth = ViewBindings.findChildViewById(rootView, id);
      if (llRepeatMonth == null) {
        break missingId;
      }

      id = R.id.ll_repeat_no;
      LinearLayoutCompat llRepeatNo = ViewBindings.findChildViewById(rootView, id);
      if (llRepeatNo == null) {
        break missingId;
      }

      id = R.id.ll_repeat_week;
      LinearLayoutCompat llRepeatWeek = ViewBindings.findChildViewById(rootView, id);
      if (llRepeatWeek == null) {
        break missingId;
      }

      id = R.id.ll_repeat_year;
      LinearLayoutCompat llRepeatYear = ViewBindings.findChildViewById(rootView, id);
      if (llRepeatYear == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayoutCompat llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.tv_calendar_lunar;
      TextView tvCalendarLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarLunar == null) {
        break missingId;
      }

      id = R.id.tv_calendar_new;
      TextView tvCalendarNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarNew == null) {
        break missingId;
      }

      id = R.id.tv_classify_tag;
      TextView tvClassifyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyTag == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_left;
      // viewLeft and viewRight are typed as plain View, so the layout may use any view class for
      // them without changing this code.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // This is reached only when every lookup has returned non-null. The root is cast again and
      // passed as rootView, and it is also passed separately as llOut.
      return new ActivityAddEventBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          etContent, etTitle, ivQuestionRemindWay, ivQuestionRepeat, ivRemindApp, ivRemindEmail,
          ivRemindWechat, ivRepeatMonth, ivRepeatNo, ivRepeatWeek, ivRepeatYear, llClassify,
          llEventTime, llOut, llRemind, llRemindApp, llRemindEmail, llRemindTime, llRemindWechat,
          llRepeatMonth, llRepeatNo, llRepeatWeek, llRepeatYear, llSwitch, tvCalendarLunar,
          tvCalendarNew, tvClassifyTag, tvEventTime, tvRemind, tvRemindTime, tvSave, viewLeft,
          viewRight);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For example,
    // a missing et_title gives a message ending in "id/et_title". It throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view right away, so an incomplete layout fails at
    // binding time. It does not produce a null field that fails later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
