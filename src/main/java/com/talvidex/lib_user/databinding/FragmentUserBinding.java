/*
 * Binds the views of the fragment_user layout, a FrameLayout root holding twenty-two named
 * children, to public final fields. The children are image views, text views, frame layouts and
 * rows typed LinearLayoutCompat or LinearLayout. inflate builds the tree from the layout resource
 * and passes it to bind, the single place where views are resolved. bind walks the ids in a fixed
 * sequence and stops at the first one it cannot find. In that case it reports the id by resource
 * name through a NullPointerException. When every id resolves, it passes all twenty-two views plus
 * the root to the private constructor. The constructor only stores them.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found under fl_message. Like every field here, it is non-null for any instance,
   * because bind fails before construction if the view is absent.
   */
  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVipCap;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayoutCompat llAbout;

  /**
   * Typed FrameLayout despite its ll prefix. The view with id ll_avatar must therefore be a
   * FrameLayout, not a linear layout.
   */
  @NonNull
  public final FrameLayout llAvatar;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final LinearLayoutCompat llProtocol;

  @NonNull
  public final LinearLayoutCompat llService;

  @NonNull
  public final LinearLayoutCompat llSupport;

  @NonNull
  public final LinearLayoutCompat llToVip;

  @NonNull
  public final LinearLayoutCompat llUserPro;

  /**
   * Typed as a plain LinearLayout, unlike the LinearLayoutCompat rows. Its layout element must be
   * a LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout llVipWrap;

  @NonNull
  public final LinearLayoutCompat llVipYear;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoLoginTips;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Takes the root and its twenty-two children in the same order bind resolves them. Adding a view
   * means extending this signature, the field list and the lookups in bind together.
   */
  private FragmentUserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMessage,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivShare, @NonNull ImageView ivVipCap,
      @NonNull ImageView ivVipSign, @NonNull LinearLayoutCompat llAbout,
      @NonNull FrameLayout llAvatar, @NonNull LinearLayoutCompat llComment,
      @NonNull LinearLayoutCompat llFeedback, @NonNull LinearLayoutCompat llHead,
      @NonNull LinearLayoutCompat llProtocol, @NonNull LinearLayoutCompat llService,
      @NonNull LinearLayoutCompat llSupport, @NonNull LinearLayoutCompat llToVip,
      @NonNull LinearLayoutCompat llUserPro, @NonNull LinearLayout llVipWrap,
      @NonNull LinearLayoutCompat llVipYear, @NonNull TextView tvNickName,
      @NonNull TextView tvNoLoginTips, @NonNull TextView tvUnreadCount,
      @NonNull TextView tvVipStatus, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.ivAvatar = ivAvatar;
    this.ivShare = ivShare;
    this.ivVipCap = ivVipCap;
    this.ivVipSign = ivVipSign;
    this.llAbout = llAbout;
    this.llAvatar = llAvatar;
    this.llComment = llComment;
    this.llFeedback = llFeedback;
    this.llHead = llHead;
    this.llProtocol = llProtocol;
    this.llService = llService;
    this.llSupport = llSupport;
    this.llToVip = llToVip;
    this.llUserPro = llUserPro;
    this.llVipWrap = llVipWrap;
    this.llVipYear = llVipYear;
    this.tvNickName = tvNickName;
    this.tvNoLoginTips = tvNoLoginTips;
    this.tvUnreadCount = tvUnreadCount;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the addView below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The sequence begins with fl_message. The order of these lookups decides which id is
      // reported when more than one view is missing.
      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip_cap;
      ImageView ivVipCap = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCap == null) {
        break missingId;
      }

      id = R.id.iv_vip_sign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayoutCompat llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      // The result is assigned to a FrameLayout, so a linear layout under ll_avatar would fail
      // with ClassCastException rather than a missing-view error.
      id = R.id.ll_avatar;
      FrameLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayoutCompat llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      // Ids mix naming styles, such as llHead and ll_avatar. Each constant must match the id
      // spelled in the layout exactly, or this lookup returns null and bind reports it.
      id = R.id.llHead;
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayoutCompat llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayoutCompat llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayoutCompat llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.llToVip;
      LinearLayoutCompat llToVip = ViewBindings.findChildViewById(rootView, id);
      if (llToVip == null) {
        break missingId;
      }

      id = R.id.ll_user_pro;
      LinearLayoutCompat llUserPro = ViewBindings.findChildViewById(rootView, id);
      if (llUserPro == null) {
        break missingId;
      }

      // The only lookup assigned to LinearLayout rather than LinearLayoutCompat, matching the
      // llVipWrap field type.
      id = R.id.llVipWrap;
      LinearLayout llVipWrap = ViewBindings.findChildViewById(rootView, id);
      if (llVipWrap == null) {
        break missingId;
      }

      id = R.id.ll_vip_year;
      LinearLayoutCompat llVipYear = ViewBindings.findChildViewById(rootView, id);
      if (llVipYear == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_no_login_tips;
      TextView tvNoLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // This is the last child lookup. Reaching the constructor below means all twenty-two lookups
      // returned non-null views.
      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The root cast requires fragment_user's root to be a FrameLayout. Arguments must follow the
      // constructor's parameter order, because several neighbours share a type and a swap would
      // compile but bind the wrong view.
      return new FragmentUserBinding((FrameLayout) rootView, flMessage, ivAvatar, ivShare, ivVipCap,
          ivVipSign, llAbout, llAvatar, llComment, llFeedback, llHead, llProtocol, llService,
          llSupport, llToVip, llUserPro, llVipWrap, llVipYear, tvNickName, tvNoLoginTips,
          tvUnreadCount, tvVipStatus, tvVipTime);
    }
    // For example, if tv_unread_count is absent, the first eighteen lookups succeed and id equals
    // R.id.tv_unread_count. The thrown message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
