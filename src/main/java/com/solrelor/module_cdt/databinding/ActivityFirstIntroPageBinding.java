/*
 * Binds the activity_first_intro_page layout, whose LinearLayoutCompat root holds a ViewPager. The
 * root is exposed twice, as rootView and as convenientBanner. Only the ViewPager needs a lookup,
 * so bind can fail only when view_pager is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.solrelor.module_cdt.R;

public final class ActivityFirstIntroPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat convenientBanner;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFirstIntroPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat convenientBanner, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Attaching it afterwards
    // through addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_first_intro_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstIntroPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is used as convenientBanner, so no search is made and id is not yet
      // assigned. A root of any other type fails this cast with ClassCastException.
      LinearLayoutCompat convenientBanner = (LinearLayoutCompat) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFirstIntroPageBinding((LinearLayoutCompat) rootView, convenientBanner,
          viewPager);
    }
    // id can only be R.id.view_pager here, because that is the single lookup that breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
