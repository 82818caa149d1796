/*
 * Wraps the popup_center_widget_preview layout, whose root is a LinearLayoutCompat: inflate builds
 * the view tree and bind resolves six descendants, including a ConvenientBanner, into public final
 * fields. Construction only goes through bind, which checks ids in a fixed order and throws on the
 * first missing one, so a returned binding never holds a null view.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.solrelor.module_cdt.R;

public final class PopupCenterWidgetPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvAddWidget;

  private PopupCenterWidgetPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConvenientBanner convenientBanner, @NonNull ImageView ivClose,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull TextView tvAddWidget) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.ivClose = ivClose;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tvAddWidget = tvAddWidget;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCenterWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCenterWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_center_widget_preview, parent, false);
    // With attachToParent true the parent is required, since addView is called on it directly
    // rather than letting the inflater attach the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCenterWidgetPreviewBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return to the lines below with id still set to
    // the id just tried; the order is fixed from convenient_banner to tv_add_widget, so when
    // several views are absent only the first in that order is reported.
    missingId: {
      id = R.id.convenient_banner;
      ConvenientBanner convenientBanner = ViewBindings.findChildViewById(rootView, id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.tv_add_widget;
      TextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidget == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new PopupCenterWidgetPreviewBinding((LinearLayoutCompat) rootView, convenientBanner,
          ivClose, ivOne, ivThree, ivTwo, tvAddWidget);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
