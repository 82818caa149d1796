/*
 * Inflates or binds the modify-password layout and exposes its twelve text inputs, back icon,
 * title, forgotten-password link and save control as final fields. Both inflate overloads end in
 * bind, which resolves each required view under the root. The first lookup that returns null ends
 * the scan, and bind throws with that view's resource name. A successfully built binding therefore
 * holds only non-null references, and they stay fixed.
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
 * Instances come only from bind, so holding one means every listed view was present in the bound
 * hierarchy.
 */
public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The inputs come in four sets, each with plain, again and origin variants. The code keeps no
   * link between them; any pairing or comparison is left to the caller.
   */
  @NonNull
  public final EditText etFour;

  @NonNull
  public final EditText etFourAgain;

  @NonNull
  public final EditText etFourOrigin;

  @NonNull
  public final EditText etOne;

  @NonNull
  public final EditText etOneAgain;

  @NonNull
  public final EditText etOneOrigin;

  @NonNull
  public final EditText etThree;

  @NonNull
  public final EditText etThreeAgain;

  @NonNull
  public final EditText etThreeOrigin;

  @NonNull
  public final EditText etTwo;

  @NonNull
  public final EditText etTwoAgain;

  @NonNull
  public final EditText etTwoOrigin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSave;

  /**
   * Only stores the references. All null checks are done by bind before this runs.
   */
  private ActivityModifyPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etFour, @NonNull EditText etFourAgain, @NonNull EditText etFourOrigin,
      @NonNull EditText etOne, @NonNull EditText etOneAgain, @NonNull EditText etOneOrigin,
      @NonNull EditText etThree, @NonNull EditText etThreeAgain, @NonNull EditText etThreeOrigin,
      @NonNull EditText etTwo, @NonNull EditText etTwoAgain, @NonNull EditText etTwoOrigin,
      @NonNull ImageView ivBack, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etFour = etFour;
    this.etFourAgain = etFourAgain;
    this.etFourOrigin = etFourOrigin;
    this.etOne = etOne;
    this.etOneAgain = etOneAgain;
    this.etOneOrigin = etOneOrigin;
    this.etThree = etThree;
    this.etThreeAgain = etThreeAgain;
    this.etThreeOrigin = etThreeOrigin;
    this.etTwo = etTwo;
    this.etTwoAgain = etTwoAgain;
    this.etTwoOrigin = etTwoOrigin;
    this.ivBack = ivBack;
    this.tvCommonTitle = tvCommonTitle;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so it happens
    // only when requested.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayoutCompat at the return, so any other root type throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The lookups run in alphabetical ID order. When several views are missing, the reported one
      // is the earliest in this order; for example, et_one is reported before et_two.
      id = R.id.et_four;
      EditText etFour = ViewBindings.findChildViewById(rootView, id);
      if (etFour == null) {
        break missingId;
      }

      id = R.id.et_four_again;
      EditText etFourAgain = ViewBindings.findChildViewById(rootView, id);
      if (etFourAgain == null) {
        break missingId;
      }

      id = R.id.et_four_origin;
      EditText etFourOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etFourOrigin == null) {
        break missingId;
      }

      id = R.id.et_one;
      EditText etOne = ViewBindings.findChildViewById(rootView, id);
      if (etOne == null) {
        break missingId;
      }

      id = R.id.et_one_again;
      EditText etOneAgain = ViewBindings.findChildViewById(rootView, id);
      if (etOneAgain == null) {
        break missingId;
      }

      id = R.id.et_one_origin;
      EditText etOneOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etOneOrigin == null) {
        break missingId;
      }

      id = R.id.et_three;
      EditText etThree = ViewBindings.findChildViewById(rootView, id);
      if (etThree == null) {
        break missingId;
      }

      id = R.id.et_three_again;
      EditText etThreeAgain = ViewBindings.findChildViewById(rootView, id);
      if (etThreeAgain == null) {
        break missingId;
      }

      id = R.id.et_three_origin;
      EditText etThreeOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etThreeOrigin == null) {
        break missingId;
      }

      id = R.id.et_two;
      EditText etTwo = ViewBindings.findChildViewById(rootView, id);
      if (etTwo == null) {
        break missingId;
      }

      id = R.id.et_two_again;
      EditText etTwoAgain = ViewBindings.findChildViewById(rootView, id);
      if (etTwoAgain == null) {
        break missingId;
      }

      id = R.id.et_two_origin;
      EditText etTwoOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etTwoOrigin == null) {
        break missingId;
      }

      // Unlike the other layouts, this one carries its back icon and title text directly rather
      // than through a nested title binding.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Positional arguments must line up with the constructor's parameters. All twelve inputs are
      // EditText, so a swap would not be caught at compile time.
      return new ActivityModifyPasswordBinding((LinearLayoutCompat) rootView, etFour, etFourAgain,
          etFourOrigin, etOne, etOneAgain, etOneOrigin, etThree, etThreeAgain, etThreeOrigin, etTwo,
          etTwoAgain, etTwoOrigin, ivBack, tvCommonTitle, tvForgetPassword, tvSave);
    }
    // Reached only by break. id then holds the last assigned resource, which is the view that was
    // not found, and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
