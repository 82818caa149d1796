/*
 * Gives typed access to the views of the activity_video_intro layout: a title section held as a
 * nested CommonTitleCdtBinding, a ConvenientBanner and two RecyclerViews under a
 * LinearLayoutCompat root. Both inflate overloads end in bind. bind looks up each required view by
 * id in a fixed order and builds the binding only when all four are found; otherwise it throws,
 * naming the first missing id. The constructor is private, so instances come only from bind.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.solrelor.module_cdt.R;

public final class ActivityVideoIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Wraps the view with id common_title; bind builds this nested binding before looking up any
   * other view.
   */
  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTag;

  private ActivityVideoIntroBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull ConvenientBanner convenientBanner,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTag) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.convenientBanner = convenientBanner;
    this.recyclerView = recyclerView;
    this.recyclerViewTag = recyclerViewTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, so bind
    // always receives the inflated root. The view is attached by hand below, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title is found as a plain View and wrapped here, before the banner lookup runs.
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.convenient_banner;
      ConvenientBanner convenientBanner = ViewBindings.findChildViewById(rootView, id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast expects the layout root to
      // be a LinearLayoutCompat and throws ClassCastException if it is any other type.
      return new ActivityVideoIntroBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          convenientBanner, recyclerView, recyclerViewTag);
    }
    // id still holds the value set just before the break, so this is the failing id.
    // getResourceName turns it into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
