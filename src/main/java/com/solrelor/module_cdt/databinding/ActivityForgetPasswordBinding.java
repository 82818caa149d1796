/*
 * Binds the activity_forget_password layout, which holds an included title, three text inputs, an
 * image view and two text views beneath a LinearLayoutCompat root. inflate builds the tree and
 * delegates to bind. bind searches for each of the seven children in declaration order and wraps
 * the title in its own binding. It stops at the first missing id with a NullPointerException
 * carrying that id's resource name. A returned binding therefore has every field non-null, and
 * because all are final they keep pointing at the same views.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvModifyPassword;

  @NonNull
  public final TextView tvSendVerifyCode;

  private ActivityForgetPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull EditText etVerifyCode, @NonNull ImageView ivEye,
      @NonNull TextView tvModifyPassword, @NonNull TextView tvSendVerifyCode) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etVerifyCode = etVerifyCode;
    this.ivEye = ivEye;
    this.tvModifyPassword = tvModifyPassword;
    this.tvSendVerifyCode = tvSendVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root. With true it would
    // be parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the error path after this block can name the
    // view whose search failed.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tv_modify_password;
      TextView tvModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPassword == null) {
        break missingId;
      }

      id = R.id.tv_send_verify_code;
      TextView tvSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          etEmail, etPassword, etVerifyCode, ivEye, tvModifyPassword, tvSendVerifyCode);
    }
    // For example, a layout lacking iv_eye stops at that lookup with id equal to R.id.iv_eye.
    // tvModifyPassword and tvSendVerifyCode are then never searched, and the message ends in
    // id/iv_eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
