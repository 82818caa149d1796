/*
 * Binds the activity_follow_wechat layout: an included title, an image view, a LinearLayoutCompat
 * container and a text view under a LinearLayoutCompat root. bind resolves the title first and
 * wraps it in CommonTitleCdtBinding, then finds ivQrCode, llSave and tvSaveImg in that order. The
 * first absent id ends the search with NullPointerException; otherwise all four fields are set
 * through the private constructor.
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

public final class ActivityFollowWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat llSave;

  @NonNull
  public final TextView tvSaveImg;

  private ActivityFollowWechatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull ImageView ivQrCode,
      @NonNull LinearLayoutCompat llSave, @NonNull TextView tvSaveImg) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivQrCode = ivQrCode;
    this.llSave = llSave;
    this.tvSaveImg = tvSaveImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow_wechat, parent, false);
    // Attaching happens here rather than in the inflater so that bind receives the inflated root.
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowWechatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayoutCompat llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImg == null) {
        break missingId;
      }

      // Every view passed to the constructor has passed its null check, so none of the @NonNull
      // fields can end up null.
      return new ActivityFollowWechatBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          ivQrCode, llSave, tvSaveImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
