/*
 * Binds the activity_widget_classify layout to typed view references. inflate builds the view tree
 * from the layout resource, then bind looks up seven required children by ID and passes them to
 * the private constructor, so a finished instance holds every one of them or is never created. The
 * included title section is held as its own CommonTitleCdtBinding rather than a plain View. All
 * fields are final and set once, so a binding stays tied to the single tree it was built from, and
 * a fresh tree needs a fresh inflate or bind.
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

import com.solrelor.module_cdt.R;

public final class ActivityWidgetClassifyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it, so
   * the layout's root element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the included title, built in bind from the child whose ID is common_title,
   * so its inner views are reached through this object.
   */
  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final LinearLayoutCompat llMiddleMore;

  @NonNull
  public final LinearLayoutCompat llMyWidget;

  @NonNull
  public final LinearLayoutCompat llSmallMore;

  @NonNull
  public final RecyclerView recyclerViewFree;

  @NonNull
  public final RecyclerView recyclerViewVip;

  @NonNull
  public final View viewLine;

  private ActivityWidgetClassifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull LinearLayoutCompat llMiddleMore,
      @NonNull LinearLayoutCompat llMyWidget, @NonNull LinearLayoutCompat llSmallMore,
      @NonNull RecyclerView recyclerViewFree, @NonNull RecyclerView recyclerViewVip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.llMiddleMore = llMiddleMore;
    this.llMyWidget = llMyWidget;
    this.llSmallMore = llSmallMore;
    this.recyclerViewFree = recyclerViewFree;
    this.recyclerViewVip = recyclerViewVip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params, so
    // bind runs on the detached root and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_widget_classify, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view; checks run in field order, so if both ll_middle_more and
    // view_line were absent only ll_middle_more is reported.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title child is wrapped before the remaining lookups, so a broken title layout fails
      // here before the later views are checked.
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.ll_middle_more;
      LinearLayoutCompat llMiddleMore = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleMore == null) {
        break missingId;
      }

      id = R.id.ll_my_widget;
      LinearLayoutCompat llMyWidget = ViewBindings.findChildViewById(rootView, id);
      if (llMyWidget == null) {
        break missingId;
      }

      id = R.id.ll_small_more;
      LinearLayoutCompat llSmallMore = ViewBindings.findChildViewById(rootView, id);
      if (llSmallMore == null) {
        break missingId;
      }

      id = R.id.recycler_view_free;
      RecyclerView recyclerViewFree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFree == null) {
        break missingId;
      }

      id = R.id.recycler_view_vip;
      RecyclerView recyclerViewVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityWidgetClassifyBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          llMiddleMore, llMyWidget, llSmallMore, recyclerViewFree, recyclerViewVip, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // ll_my_widget gives a message ending in ":id/ll_my_widget".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
