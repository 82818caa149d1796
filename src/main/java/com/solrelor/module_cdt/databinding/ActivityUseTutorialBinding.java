/*
 * Binds the usage-tutorial screen: an included title block, a ConvenientBanner and two lists.
 * Callers get an instance from either inflate overload or from bind on an existing tree. bind
 * wraps the title view in its own binding and then resolves the banner and both lists in order. It
 * stops with an exception naming the first id it cannot find.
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

public final class ActivityUseTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final ConvenientBanner convenientBanner;

  /**
   * recyclerView and recyclerViewTag share a type and differ only by id, so code that swaps them
   * still compiles but drives the wrong list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTag;

  private ActivityUseTutorialBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityUseTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_use_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      // Found as a plain View, then wrapped by CommonTitleCdtBinding.bind before the other
      // searches run, so title handles come through the nested commonTitle binding.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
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

      // A separate id from recycler_view; if only this one is missing, the other three views are
      // found and the message names recycler_view_tag.
      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat; the arguments follow the constructor's
      // parameter order.
      return new ActivityUseTutorialBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          convenientBanner, recyclerView, recyclerViewTag);
    }
    // id holds the first id that was not found when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
