/*
 * Inflates or binds the modify-event layout and exposes its title, text inputs, reminder and
 * repeat rows, calendar toggles and save and delete controls as final fields. Both inflate
 * overloads end in bind, which looks up every required view under the root in a fixed order. The
 * lookups stop at the first one that returns null, and bind then throws with that view's resource
 * name. Once construction succeeds, every field is non-null, and the field references never change
 * for the life of the binding.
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
 * A holder that can only be built through bind, so an instance exists only when all of its
 * required views were found.
 */
public final class ActivityModifyEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llEventTime;

  /**
   * This is not a looked-up child but the root view itself, cast to LinearLayoutCompat. It is
   * therefore always the same reference that getRoot returns.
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
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveX;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * The constructor is private and only stores references, so all validation happens in bind
   * before it runs.
   */
  private ActivityModifyEventBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivQuestionRemindWay,
      @NonNull ImageView ivQuestionRepeat, @NonNull ImageView ivRemindApp,
      @NonNull ImageView ivRemindEmail, @NonNull ImageView ivRemindWechat,
      @NonNull ImageView ivRepeatMonth, @NonNull ImageView ivRepeatNo,
      @NonNull ImageView ivRepeatWeek, @NonNull ImageView ivRepeatYear,
      @NonNull LinearLayoutCompat llClassify, @NonNull LinearLayoutCompat llDelete,
      @NonNull LinearLayoutCompat llEventTime, @NonNull LinearLayoutCompat llOut,
      @NonNull LinearLayoutCompat llRemind, @NonNull LinearLayoutCompat llRemindApp,
      @NonNull LinearLayoutCompat llRemindEmail, @NonNull LinearLayoutCompat llRemindTime,
      @NonNull LinearLayoutCompat llRemindWechat, @NonNull LinearLayoutCompat llRepeatMonth,
      @NonNull LinearLayoutCompat llRepeatNo, @NonNull LinearLayoutCompat llRepeatWeek,
      @NonNull LinearLayoutCompat llRepeatYear, @NonNull LinearLayoutCompat llSwitch,
      @NonNull TextView tvCalendarLunar, @NonNull TextView tvCalendarNew,
      @NonNull TextView tvClassifyTag, @NonNull TextView tvDelete, @NonNull TextView tvEventTime,
      @NonNull TextView tvRemind, @NonNull TextView tvRemindTime, @NonNull TextView tvSave,
      @NonNull TextView tvSaveX, @NonNull View viewLeft, @NonNull View viewRight) {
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
    this.llDelete = llDelete;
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
    this.tvDelete = tvDelete;
    this.tvEventTime = tvEventTime;
    this.tvRemind = tvRemind;
    this.tvRemindTime = tvRemindTime;
    this.tvSave = tvSave;
    this.tvSaveX = tvSaveX;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * Returns the root cast during bind. Callers usually hand it to setContentView or add it to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityModifyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. Otherwise the addView call below
   * dereferences it.
   */
  @NonNull
  public static ActivityModifyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but always passes
    // false for attaching. The attaching is done separately below, after inflation succeeds.
    View root = inflater.inflate(R.layout.activity_modify_event, parent, false);
    if (attachToParent) {
      // Adding the view happens before bind. If bind then throws for a missing view, the partly
      // checked root is already attached to the parent.
      parent.addView(root);
    }
    // Delegates all lookups and null checks to bind, so inflated and pre-existing views are
    // validated the same way.
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayoutCompat, because both the llOut step and the return cast
   * it. A different root type fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public static ActivityModifyEventBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // The labeled block lets any null lookup jump straight to the error code after it. Only the
    // final return can leave the block normally.
    missingId: {
      // Assigning id before each lookup keeps it equal to the view being searched. The error
      // message after the block therefore names exactly the lookup that failed.
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs only once the include root is known to be non-null. Any view missing inside the
      // include makes the nested bind throw its own exception, naming the inner ID.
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
      LinearLayoutCompat llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayoutCompat llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_event_time;
      LinearLayoutCompat llEventTime = ViewBindings.findChildViewById(rootView, id);
      if (llEventTime == null) {
        break missingId;
      }

      // There is no lookup or null check here, and id is left unchanged. A bad root type shows up
      // as a cast failure, not as a missing ID.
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_save_x;
      TextView tvSaveX = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveX == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many parameters
      // share a type, so swapping two of them would still compile but bind the wrong views.
      return new ActivityModifyEventBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          etContent, etTitle, ivQuestionRemindWay, ivQuestionRepeat, ivRemindApp, ivRemindEmail,
          ivRemindWechat, ivRepeatMonth, ivRepeatNo, ivRepeatWeek, ivRepeatYear, llClassify,
          llDelete, llEventTime, llOut, llRemind, llRemindApp, llRemindEmail, llRemindTime,
          llRemindWechat, llRepeatMonth, llRepeatNo, llRepeatWeek, llRepeatYear, llSwitch,
          tvCalendarLunar, tvCalendarNew, tvClassifyTag, tvDelete, tvEventTime, tvRemind,
          tvRemindTime, tvSave, tvSaveX, viewLeft, viewRight);
    }
    // Reached only through a break. For example, if et_content and et_title were both absent, id
    // would still hold R.id.et_content, because the first failure stops the scan. getResourceName
    // would then give the package:id/et_content form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown as a NullPointerException even though nothing was dereferenced.
    // Callers catching a different type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
