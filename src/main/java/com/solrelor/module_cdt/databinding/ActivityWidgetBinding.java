/*
 * Binds the activity_widget layout, a FrameLayout root, to fourteen public final fields: a title
 * section wrapped in a nested CommonTitleCdtBinding, a FrameLayout, two ImageViews, five
 * LinearLayoutCompat containers, four RecyclerViews and a StandardGSYVideoPlayer. Both inflate
 * overloads end in bind. bind resolves common_title first and then the thirteen other ids in
 * declaration order, returning the binding only when every one is found. Otherwise it throws
 * NullPointerException naming the first missing id, so adding, renaming or retyping a view here
 * needs the same change in the layout.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityWidgetBinding implements ViewBinding {
  /**
   * Shares the FrameLayout type with flVideo, but this is the layout root that getRoot returns,
   * while flVideo is a child that bind finds by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a View itself. It wraps the view with id common_title, which bind finds and converts
   * before any other lookup.
   */
  @NonNull
  public final CommonTitleCdtBinding commonTitle;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEnlarge;

  @NonNull
  public final LinearLayoutCompat llBigMore;

  @NonNull
  public final LinearLayoutCompat llMiddleMore;

  @NonNull
  public final LinearLayoutCompat llMiniMore;

  @NonNull
  public final LinearLayoutCompat llMyWidget;

  @NonNull
  public final LinearLayoutCompat llSmallMore;

  @NonNull
  public final RecyclerView recyclerViewBig;

  @NonNull
  public final RecyclerView recyclerViewMiddle;

  @NonNull
  public final RecyclerView recyclerViewMini;

  @NonNull
  public final RecyclerView recyclerViewSmall;

  /**
   * Typed as the library's StandardGSYVideoPlayer, so the video_view element must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoView;

  /**
   * The constructor is private and called only from bind once all fourteen lookups have returned
   * non-null, so every field is set and stays fixed.
   */
  private ActivityWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTitleCdtBinding commonTitle, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivClose, @NonNull ImageView ivEnlarge,
      @NonNull LinearLayoutCompat llBigMore, @NonNull LinearLayoutCompat llMiddleMore,
      @NonNull LinearLayoutCompat llMiniMore, @NonNull LinearLayoutCompat llMyWidget,
      @NonNull LinearLayoutCompat llSmallMore, @NonNull RecyclerView recyclerViewBig,
      @NonNull RecyclerView recyclerViewMiddle, @NonNull RecyclerView recyclerViewMini,
      @NonNull RecyclerView recyclerViewSmall, @NonNull StandardGSYVideoPlayer videoView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.flVideo = flVideo;
    this.ivClose = ivClose;
    this.ivEnlarge = ivEnlarge;
    this.llBigMore = llBigMore;
    this.llMiddleMore = llMiddleMore;
    this.llMiniMore = llMiniMore;
    this.llMyWidget = llMyWidget;
    this.llSmallMore = llSmallMore;
    this.recyclerViewBig = recyclerViewBig;
    this.recyclerViewMiddle = recyclerViewMiddle;
    this.recyclerViewMini = recyclerViewMini;
    this.recyclerViewSmall = recyclerViewSmall;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own FrameLayout rather than parent. It is attached
    // by hand afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error reported. For example, if ll_my_widget is absent, the seven
   * lookups from common_title through ll_mini_more succeed and the eighth breaks out. The six ids
   * after it, ending with video_view, are never checked, even if they are also missing.
   */
  @NonNull
  public static ActivityWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested title binding is built here, before fl_video is searched, so it is created even
      // when a later lookup breaks out.
      CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

      id = R.id.fl_video;
      // findChildViewById looks only below rootView, so a child with id fl_video is found but the
      // root FrameLayout itself is never matched.
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_enlarge;
      ImageView ivEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlarge == null) {
        break missingId;
      }

      id = R.id.ll_big_more;
      LinearLayoutCompat llBigMore = ViewBindings.findChildViewById(rootView, id);
      if (llBigMore == null) {
        break missingId;
      }

      id = R.id.ll_middle_more;
      LinearLayoutCompat llMiddleMore = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleMore == null) {
        break missingId;
      }

      id = R.id.ll_mini_more;
      LinearLayoutCompat llMiniMore = ViewBindings.findChildViewById(rootView, id);
      if (llMiniMore == null) {
        break missingId;
      }

      id = R.id.ll_my_widget;
      LinearLayoutCompat llMyWidget = ViewBindings.findChildViewById(rootView, id);
      if (llMyWidget == null) {
        break missingId;
      }

      id = R.id.ll_small_more;
      LinearLayoutCompat llSmallMore = ViewBindings.findChildViewById(rootView, id);
      if (llSmallMore == null) {
        break missingId;
      }

      id = R.id.recycler_view_big;
      RecyclerView recyclerViewBig = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBig == null) {
        break missingId;
      }

      id = R.id.recycler_view_middle;
      RecyclerView recyclerViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMiddle == null) {
        break missingId;
      }

      id = R.id.recycler_view_mini;
      RecyclerView recyclerViewMini = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMini == null) {
        break missingId;
      }

      id = R.id.recycler_view_small;
      RecyclerView recyclerViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSmall == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The generic lookup casts to StandardGSYVideoPlayer on assignment. A view of another type
      // with this id throws ClassCastException here rather than breaking out.
      StandardGSYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast expects the inflated root to be
      // a FrameLayout.
      return new ActivityWidgetBinding((FrameLayout) rootView, binding_commonTitle, flVideo,
          ivClose, ivEnlarge, llBigMore, llMiddleMore, llMiniMore, llMyWidget, llSmallMore,
          recyclerViewBig, recyclerViewMiddle, recyclerViewMini, recyclerViewSmall, videoView);
    }
    // id keeps the value set just before the failed lookup, so the resource name in the message
    // identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
