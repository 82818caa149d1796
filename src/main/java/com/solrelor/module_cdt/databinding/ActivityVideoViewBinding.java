/*
 * Binds the activity_video_view layout, a FrameLayout root holding a back ImageView and a
 * SampleControlVideo, to typed fields. inflate inflates the layout and hands the root to bind.
 * bind finds each child by id, iv_back first and then video_view, and either returns the binding
 * or throws NullPointerException naming the first id not found.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.view.SampleControlVideo;

public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SampleControlVideo videoView;

  private ActivityVideoViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull SampleControlVideo videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root stays the inflated layout itself
    // rather than parent. When it is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findChildViewById is generic. If the view with id video_view has another type, the
      // implicit cast throws ClassCastException here instead of breaking out.
      SampleControlVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoViewBinding((FrameLayout) rootView, ivBack, videoView);
    }
    // If both views are missing, id still holds R.id.iv_back at this point, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
