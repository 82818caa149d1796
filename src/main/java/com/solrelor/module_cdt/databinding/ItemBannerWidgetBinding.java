/*
 * Binds the item_banner_widget layout, whose root is a ShadowLayout wrapping an ImageView. The
 * inflate methods create the tree and call bind. bind finds iv_banner below the root and throws a
 * NullPointerException carrying its resource name if it is absent.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;
import com.lihang.ShadowLayout;

public final class ItemBannerWidgetBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, so bind casts the root to that class, and getRoot returns this narrower
   * type instead of View.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  private ItemBannerWidgetBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // There is a single lookup, so iv_banner is the only id this method can ever report.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root is cast after the lookup. A missing iv_banner is therefore reported before a root
      // of the wrong class is detected.
      return new ItemBannerWidgetBinding((ShadowLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
