/*
 * Holds typed references to the views of the fragment_mine layout, so callers reach them through
 * fields instead of repeating id lookups. Both inflate methods build the view tree from the layout
 * and pass its root to bind. bind can also be called on its own for a root inflated elsewhere.
 * bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor. Either path fails with a NullPointerException naming the first child id it could
 * not find, so a returned binding always has every field set.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. Every field is final, so a binding
 * never changes after construction.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts the given root to
   * FrameLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final FrameLayout llAvatar;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llCounter;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llLock;

  @NonNull
  public final LinearLayoutCompat llOldData;

  @NonNull
  public final LinearLayoutCompat llProtocol;

  @NonNull
  public final LinearLayoutCompat llRecycleBin;

  @NonNull
  public final LinearLayoutCompat llService;

  @NonNull
  public final LinearLayoutCompat llSupport;

  @NonNull
  public final FrameLayout llTheme;

  @NonNull
  public final LinearLayoutCompat llToBeVip;

  @NonNull
  public final LinearLayoutCompat llUserPro;

  @NonNull
  public final LinearLayoutCompat llVideoIntro;

  @NonNull
  public final LinearLayoutCompat llVipForever;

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
   * Private, so instances come only from bind, which has already found every view by then. The
   * constructor just stores the references and checks nothing itself.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMessage,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivShare, @NonNull ImageView ivVipCap,
      @NonNull ImageView ivVipSign, @NonNull LinearLayoutCompat llAbout,
      @NonNull FrameLayout llAvatar, @NonNull LinearLayoutCompat llComment,
      @NonNull LinearLayoutCompat llCounter, @NonNull LinearLayoutCompat llFeedback,
      @NonNull LinearLayoutCompat llLock, @NonNull LinearLayoutCompat llOldData,
      @NonNull LinearLayoutCompat llProtocol, @NonNull LinearLayoutCompat llRecycleBin,
      @NonNull LinearLayoutCompat llService, @NonNull LinearLayoutCompat llSupport,
      @NonNull FrameLayout llTheme, @NonNull LinearLayoutCompat llToBeVip,
      @NonNull LinearLayoutCompat llUserPro, @NonNull LinearLayoutCompat llVideoIntro,
      @NonNull LinearLayoutCompat llVipForever, @NonNull LinearLayoutCompat llVipYear,
      @NonNull TextView tvNickName, @NonNull TextView tvNoLoginTips, @NonNull TextView tvUnreadCount,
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
    this.llCounter = llCounter;
    this.llFeedback = llFeedback;
    this.llLock = llLock;
    this.llOldData = llOldData;
    this.llProtocol = llProtocol;
    this.llRecycleBin = llRecycleBin;
    this.llService = llService;
    this.llSupport = llSupport;
    this.llTheme = llTheme;
    this.llToBeVip = llToBeVip;
    this.llUserPro = llUserPro;
    this.llVideoIntro = llVideoIntro;
    this.llVipForever = llVipForever;
    this.llVipYear = llVipYear;
    this.tvNickName = tvNickName;
    this.tvNoLoginTips = tvNoLoginTips;
    this.tvUnreadCount = tvUnreadCount;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Returns the exact view that bind received, the top of the tree in which every other field was
   * found.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root get no layout parameters from a
   * container, and the root is left unattached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine and binds it. A parent, when given, lets the inflater build layout
   * parameters for the root. Attaching happens separately below, so bind receives the layout root
   * in both cases.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. With true it would return parent instead,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly and
    // would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root by finding all 27 child views by id. It returns a binding only
   * when every one of them exists.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // The checks run in this fixed order and stop at the first null, so exactly one id is
    // reported. For example, if both iv_share and tv_vip_time are missing, the message names
    // iv_share, and no later lookup runs.
    missingId: {
      id = R.id.fl_message;
      // findChildViewById is generic, so its result is cast to the variable's type at this
      // assignment. A view with this id but of an unrelated class throws ClassCastException here
      // instead of being reported as missing.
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

      id = R.id.ll_avatar;
      // Assigned as FrameLayout, as is llTheme further down, while the other ll views are
      // LinearLayoutCompat. The layout must use FrameLayout for this id, or the assignment throws
      // ClassCastException.
      FrameLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_counter;
      LinearLayoutCompat llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayoutCompat llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayoutCompat llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.llOldData;
      LinearLayoutCompat llOldData = ViewBindings.findChildViewById(rootView, id);
      if (llOldData == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayoutCompat llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_recycle_bin;
      LinearLayoutCompat llRecycleBin = ViewBindings.findChildViewById(rootView, id);
      if (llRecycleBin == null) {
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

      id = R.id.ll_theme;
      FrameLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.ll_to_be_vip;
      LinearLayoutCompat llToBeVip = ViewBindings.findChildViewById(rootView, id);
      if (llToBeVip == null) {
        break missingId;
      }

      id = R.id.ll_user_pro;
      LinearLayoutCompat llUserPro = ViewBindings.findChildViewById(rootView, id);
      if (llUserPro == null) {
        break missingId;
      }

      id = R.id.ll_video_intro;
      LinearLayoutCompat llVideoIntro = ViewBindings.findChildViewById(rootView, id);
      if (llVideoIntro == null) {
        break missingId;
      }

      id = R.id.ll_vip_forever;
      LinearLayoutCompat llVipForever = ViewBindings.findChildViewById(rootView, id);
      if (llVipForever == null) {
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

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The root cast comes last, so a root of the
      // wrong type shows up only once every child has been found.
      return new FragmentMineBinding((FrameLayout) rootView, flMessage, ivAvatar, ivShare, ivVipCap,
          ivVipSign, llAbout, llAvatar, llComment, llCounter, llFeedback, llLock, llOldData,
          llProtocol, llRecycleBin, llService, llSupport, llTheme, llToBeVip, llUserPro,
          llVideoIntro, llVipForever, llVipYear, tvNickName, tvNoLoginTips, tvUnreadCount,
          tvVipStatus, tvVipTime);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.solrelor.module_cdt:id/tv_vip_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind and both inflate methods either return a complete
    // binding or fail. Nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
