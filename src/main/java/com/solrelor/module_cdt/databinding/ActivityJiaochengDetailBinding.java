/*
 * Wraps the activity_jiaocheng_detail layout in typed view references. inflate builds the view
 * tree and passes it to bind. bind looks up the common_title include and the ivDetail image under
 * the root, and only then builds the object. The title part is kept as a nested
 * CommonTitleCdtBinding rather than a bare view, so callers work with it through that binding
 * type.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ActivityJiaochengDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final ImageView ivDetail;

  private ActivityJiaochengDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull ImageView ivDetail) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivDetail = ivDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaochengDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaochengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, because the parent only supplies
    // layout params here. Attaching is done by hand below so that bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_jiaocheng_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaochengDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      View commonTitle;
      id = R.id.common_title;
      commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates before ivDetail is looked up.
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityJiaochengDetailBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          ivDetail);
    }
    // getResourceName returns the package:type/entry form, so a missing ivDetail produces a
    // message ending in id/ivDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
