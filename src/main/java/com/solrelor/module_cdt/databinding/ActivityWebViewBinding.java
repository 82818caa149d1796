/*
 * Binds the activity_web_view layout: a LinearLayout root holding a title section, exposed as a
 * nested CommonTitleCdtBinding, and a ProgressWebView. inflate hands the inflated root to bind,
 * which checks common_title and then web_view. bind returns the binding only when both exist, and
 * otherwise throws NullPointerException with the missing id's resource name.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.view.ProgressWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final ProgressWebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own top view. Because the view is added by
    // hand afterwards, a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before web_view is searched, so this nested
      // bind runs even if web_view later proves missing.
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.web_view;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException for any
      // other root type.
      return new ActivityWebViewBinding((LinearLayout) rootView, binding_commonTitle, webView);
    }
    // id holds whichever of the two ids failed, common_title being reported first if both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
