/*
 * Binds the activity_jiaocheng layout: an included title, four LinearLayoutCompat rows and three
 * text views under a LinearLayoutCompat root. Its ids use camelCase, such as llDeleted and
 * tvWxRemind, rather than underscores, so the R.id names match the field names exactly. bind looks
 * up the eight children in declaration order, wraps the title in CommonTitleCdtBinding, and throws
 * on the first id it cannot find. inflate creates the tree and passes it to bind.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ActivityJiaochengBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final LinearLayoutCompat llDeleted;

  @NonNull
  public final LinearLayoutCompat llEmailRemind;

  @NonNull
  public final LinearLayoutCompat llService;

  @NonNull
  public final LinearLayoutCompat llWxRemind;

  @NonNull
  public final TextView tvDeletedEvent;

  @NonNull
  public final TextView tvEmailRemind;

  @NonNull
  public final TextView tvWxRemind;

  private ActivityJiaochengBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull LinearLayoutCompat llDeleted,
      @NonNull LinearLayoutCompat llEmailRemind, @NonNull LinearLayoutCompat llService,
      @NonNull LinearLayoutCompat llWxRemind, @NonNull TextView tvDeletedEvent,
      @NonNull TextView tvEmailRemind, @NonNull TextView tvWxRemind) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.llDeleted = llDeleted;
    this.llEmailRemind = llEmailRemind;
    this.llService = llService;
    this.llWxRemind = llWxRemind;
    this.tvDeletedEvent = tvDeletedEvent;
    this.tvEmailRemind = tvEmailRemind;
    this.tvWxRemind = tvWxRemind;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Always the same LinearLayoutCompat passed to the constructor, which is the view that bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityJiaochengBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaochengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so it returns the inflated root. addView then attaches
    // the root when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_jiaocheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaochengBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title is bound as soon as it is found, before any row lookup, and the resulting
      // binding is what the commonTitle field holds.
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.llDeleted;
      LinearLayoutCompat llDeleted = ViewBindings.findChildViewById(rootView, id);
      if (llDeleted == null) {
        break missingId;
      }

      id = R.id.llEmailRemind;
      LinearLayoutCompat llEmailRemind = ViewBindings.findChildViewById(rootView, id);
      if (llEmailRemind == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both llService and tvWxRemind were absent,
      // only llService would appear in the message, because the break happens at the first
      // failure.
      id = R.id.llService;
      LinearLayoutCompat llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llWxRemind;
      LinearLayoutCompat llWxRemind = ViewBindings.findChildViewById(rootView, id);
      if (llWxRemind == null) {
        break missingId;
      }

      id = R.id.tvDeletedEvent;
      TextView tvDeletedEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletedEvent == null) {
        break missingId;
      }

      id = R.id.tvEmailRemind;
      TextView tvEmailRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRemind == null) {
        break missingId;
      }

      id = R.id.tvWxRemind;
      TextView tvWxRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvWxRemind == null) {
        break missingId;
      }

      return new ActivityJiaochengBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          llDeleted, llEmailRemind, llService, llWxRemind, tvDeletedEvent, tvEmailRemind, tvWxRemind
          );
    }
    // getResourceName expands the numeric value held in id to its full resource name, for example
    // one ending in id/llWxRemind when that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
