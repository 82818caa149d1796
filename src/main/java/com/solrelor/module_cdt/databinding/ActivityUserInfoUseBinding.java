/*
 * Binds the user-info screen: an included title block, an avatar image, four row containers and
 * eight text views. Callers build it through an inflate overload or through bind on an existing
 * tree. bind resolves the thirteen child lookups in declaration order, wraps the title view in a
 * nested binding, and constructs the instance only after all of them succeed. On the first failure
 * it throws, naming that id. All fields are final and non-null, so code holding a binding can use
 * any view without checks.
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

public final class ActivityUserInfoUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a view; the title's own children are reached through it.
   */
  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * llCopy, llId, llQq and llWechat share a type and differ only by id, so mixing them up compiles
   * but binds handlers to the wrong row.
   */
  @NonNull
  public final LinearLayoutCompat llCopy;

  @NonNull
  public final LinearLayoutCompat llId;

  @NonNull
  public final LinearLayoutCompat llQq;

  @NonNull
  public final LinearLayoutCompat llWechat;

  /**
   * The eight TextView fields are likewise interchangeable by type, so their correct pairing with
   * ids rests only on the order used in bind and in the constructor.
   */
  @NonNull
  public final TextView tvBindQq;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriteOff;

  /**
   * Parameter order matches the argument list at construction in bind; with many same-typed
   * parameters, changing the order on one side but not the other would still compile.
   */
  private ActivityUserInfoUseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull ImageView ivAvatar,
      @NonNull LinearLayoutCompat llCopy, @NonNull LinearLayoutCompat llId,
      @NonNull LinearLayoutCompat llQq, @NonNull LinearLayoutCompat llWechat,
      @NonNull TextView tvBindQq, @NonNull TextView tvBindWechat, @NonNull TextView tvEmail,
      @NonNull TextView tvId, @NonNull TextView tvLogout, @NonNull TextView tvNickName,
      @NonNull TextView tvTitle, @NonNull TextView tvWriteOff) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivAvatar = ivAvatar;
    this.llCopy = llCopy;
    this.llId = llId;
    this.llQq = llQq;
    this.llWechat = llWechat;
    this.tvBindQq = tvBindQq;
    this.tvBindWechat = tvBindWechat;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvWriteOff = tvWriteOff;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater only reads layout params from
    // parent, which may be null unless attaching.
    View root = inflater.inflate(R.layout.activity_user_info_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      // The title is searched first and wrapped straight away, before any other lookup.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      // From here, each lookup sets id before searching. If the title, avatar and all four rows
      // resolve but tv_bind_qq does not, the break leaves id at tv_bind_qq and the remaining seven
      // text views are never searched.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayoutCompat llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayoutCompat llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayoutCompat llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayoutCompat llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_bind_qq;
      TextView tvBindQq = ViewBindings.findChildViewById(rootView, id);
      if (tvBindQq == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last required view; reaching the return means all thirteen lookups succeeded.
      id = R.id.tv_write_off;
      TextView tvWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOff == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; the fourteen arguments follow the
      // constructor's order exactly.
      return new ActivityUserInfoUseBinding((LinearLayoutCompat) rootView, binding_commonTitle,
          ivAvatar, llCopy, llId, llQq, llWechat, tvBindQq, tvBindWechat, tvEmail, tvId, tvLogout,
          tvNickName, tvTitle, tvWriteOff);
    }
    // Converts the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
