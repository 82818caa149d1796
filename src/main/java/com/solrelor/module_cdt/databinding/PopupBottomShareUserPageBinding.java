/*
 * Binds the popup_bottom_share_user_page layout: five LinearLayoutCompat rows and the TextView
 * tvCancel, under a LinearLayoutCompat root. inflate creates the tree and calls bind. bind looks
 * up the six children by ID and builds the binding only if all of them exist; otherwise it throws
 * a NullPointerException that names the first missing ID.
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

public final class PopupBottomShareUserPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llMoments;

  @NonNull
  public final LinearLayoutCompat llQq;

  @NonNull
  public final LinearLayoutCompat llQqZone;

  @NonNull
  public final LinearLayoutCompat llWb;

  @NonNull
  public final LinearLayoutCompat llWechat;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this, and only with six views it has already found.
   */
  private PopupBottomShareUserPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llMoments, @NonNull LinearLayoutCompat llQq,
      @NonNull LinearLayoutCompat llQqZone, @NonNull LinearLayoutCompat llWb,
      @NonNull LinearLayoutCompat llWechat, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llMoments = llMoments;
    this.llQq = llQq;
    this.llQqZone = llQqZone;
    this.llWb = llWb;
    this.llWechat = llWechat;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomShareUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomShareUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it supply layout params without attaching. The view is added
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_bottom_share_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomShareUserPageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ll_moments, ll_qq, ll_qq_zone, ll_wb, ll_wechat, then tv_cancel, and
    // id tracks the one being checked. If ll_wb is missing, the first three succeed and the
    // exception names ll_wb; ll_wechat and tv_cancel are not checked.
    missingId: {
      id = R.id.ll_moments;
      LinearLayoutCompat llMoments = ViewBindings.findChildViewById(rootView, id);
      if (llMoments == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayoutCompat llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qq_zone;
      LinearLayoutCompat llQqZone = ViewBindings.findChildViewById(rootView, id);
      if (llQqZone == null) {
        break missingId;
      }

      id = R.id.ll_wb;
      LinearLayoutCompat llWb = ViewBindings.findChildViewById(rootView, id);
      if (llWb == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayoutCompat llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayoutCompat; any other root type
      // throws ClassCastException.
      return new PopupBottomShareUserPageBinding((LinearLayoutCompat) rootView, llMoments, llQq,
          llQqZone, llWb, llWechat, tvCancel);
    }
    // getResourceName gives a package:type/entry string, which concat appends to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
