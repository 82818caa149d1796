/*
 * Holds the views of the activity_feedback_old layout: an included title, two text inputs, a
 * RecyclerView and two text views under a LinearLayoutCompat root. bind finds them in a fixed
 * order (title, etDesc, etPhoneNumber, recyclerView, tvConfirm, tvCount). It either returns a
 * binding with all six set or throws naming the first absent id. inflate only builds the tree and
 * delegates to bind.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ActivityFeedbackOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  private ActivityFeedbackOldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull EditText etDesc,
      @NonNull EditText etPhoneNumber, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etDesc = etDesc;
    this.etPhoneNumber = etPhoneNumber;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is left to the explicit addView so that
    // the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_feedback_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackOldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id left at
    // the last value assigned.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded. The cast requires the layout root to be
      // a LinearLayoutCompat.
      return new ActivityFeedbackOldBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          etDesc, etPhoneNumber, recyclerView, tvConfirm, tvCount);
    }
    // For example, if the phone field is missing, id still equals R.id.et_phone_number and the
    // message ends in id/et_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
