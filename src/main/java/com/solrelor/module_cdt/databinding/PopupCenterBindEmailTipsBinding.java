/*
 * Wraps the popup_center_bind_email_tips layout, exposing its iv_close ImageView and tv_bind_email
 * TextView alongside the LinearLayoutCompat root. Instances come only from bind, reached directly
 * or through the inflate overloads. bind throws a NullPointerException naming the first absent
 * child instead of returning a partial object.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class PopupCenterBindEmailTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBindEmail;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private PopupCenterBindEmailTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvBindEmail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBindEmail = tvBindEmail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCenterBindEmailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCenterBindEmailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach; the
    // addView below does that and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_center_bind_email_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCenterBindEmailTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after iv_close was found; a null here leaves id as R.id.tv_bind_email for the
      // message.
      id = R.id.tv_bind_email;
      TextView tvBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEmail == null) {
        break missingId;
      }

      return new PopupCenterBindEmailTipsBinding((LinearLayoutCompat) rootView, ivClose, tvBindEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
