/*
 * Gives typed access to the popup_center_add_event_repeat_tips layout: a LinearLayoutCompat root
 * with a close ImageView and a tv_known TextView. Either inflate overload builds the tree and
 * passes it to bind, which confirms both children exist before calling the private constructor, so
 * every instance carries two non-null views.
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

public final class PopupCenterAddEventRepeatTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvKnown;

  private PopupCenterAddEventRepeatTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvKnown) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvKnown = tvKnown;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCenterAddEventRepeatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCenterAddEventRepeatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater call and done by hand afterwards, so bind receives the
    // root in both cases. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_center_add_event_repeat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCenterAddEventRepeatTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_close is missing, id still holds R.id.iv_close when the block is left, and tv_known is
    // never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_known;
      TextView tvKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvKnown == null) {
        break missingId;
      }

      return new PopupCenterAddEventRepeatTipsBinding((LinearLayoutCompat) rootView, ivClose,
          tvKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
