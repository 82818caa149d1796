/*
 * Binds the tutorial-detail screen: an AdvancedWebView, an included title block and a
 * SampleControlVideo player. Both inflate overloads end in bind. bind searches these three in that
 * order, wraps the title view in CommonTitleCdtBinding, and throws with the resource name of the
 * first view it cannot find.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.view.SampleControlVideo;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityUseTutorialDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdvancedWebView advanceWebView;

  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final SampleControlVideo videoView;

  /**
   * The web view comes before the title here, matching the search order in bind, so the order of
   * arguments at construction must stay the same.
   */
  private ActivityUseTutorialDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdvancedWebView advanceWebView, @NonNull CommonTitleCdtBinding commonTitle,
      @NonNull SampleControlVideo videoView) {
    this.rootView = rootView;
    this.advanceWebView = advanceWebView;
    this.commonTitle = commonTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseTutorialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseTutorialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_use_tutorial_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseTutorialDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The web view is searched first, so if it is missing, the title and video view are never
      // looked up.
      id = R.id.advance_web_view;
      AdvancedWebView advanceWebView = ViewBindings.findChildViewById(rootView, id);
      if (advanceWebView == null) {
        break missingId;
      }

      id = R.id.common_title;
      // The title is found as a plain View and wrapped into its own binding, which gives access to
      // its inner views.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.video_view;
      SampleControlVideo videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new ActivityUseTutorialDetailBinding((LinearLayoutCompat) rootView, advanceWebView,
          binding_commonTitle, videoView);
    }
    // Reports the first missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
