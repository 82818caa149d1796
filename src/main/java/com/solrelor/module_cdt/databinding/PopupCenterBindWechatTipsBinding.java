/*
 * Binds the popup_center_bind_wechat_tips layout to an iv_close ImageView and a tv_bind_wechat
 * TextView beneath a LinearLayoutCompat root. Inflation through either overload ends in bind,
 * which finds both children by id and builds the binding with final fields, or reports the missing
 * id by name.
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

public final class PopupCenterBindWechatTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Assigned once from bind's lookup of tv_bind_wechat and never null afterwards.
   */
  @NonNull
  public final TextView tvBindWechat;

  private PopupCenterBindWechatTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvBindWechat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBindWechat = tvBindWechat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCenterBindWechatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root is then neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCenterBindWechatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_center_bind_wechat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCenterBindWechatTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      return new PopupCenterBindWechatTipsBinding((LinearLayoutCompat) rootView, ivClose,
          tvBindWechat);
    }
    // getResourceName maps the id to its package:id/name string; for instance, a layout lacking
    // tv_bind_wechat produces Missing required view with ID: <package>:id/tv_bind_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
