/*
 * Wraps the item_support_us layout, a LinearLayoutCompat root holding an avatar image and three
 * text views, and exposes them as typed final fields. inflate produces the view tree and forwards
 * it to bind, which does all id lookups; bind may also be used alone on an existing tree. Lookups
 * run in field order and stop at the first absent id, raising a NullPointerException that carries
 * that id's resource name.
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

public final class ItemSupportUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPaid;

  private ItemSupportUsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDesc, @NonNull TextView tvNickName, @NonNull TextView tvPaid) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvNickName = tvNickName;
    this.tvPaid = tvPaid;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, optionally adds the root to parent, then binds; a null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static ItemSupportUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_support_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportUsBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first required view that is missing.
    int id;
    // After a break, id still names the lookup that failed: with tv_nick_name absent, iv_avatar
    // and tv_desc were found and the message names tv_nick_name.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root cast needs a LinearLayoutCompat.
      return new ItemSupportUsBinding((LinearLayoutCompat) rootView, ivAvatar, tvDesc, tvNickName,
          tvPaid);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
