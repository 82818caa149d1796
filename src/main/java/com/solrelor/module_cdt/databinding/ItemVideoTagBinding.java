/*
 * Wraps the item_video_tag layout, a LinearLayoutCompat root holding two TextViews, tvSelected and
 * tvUnSelected, as typed final fields. inflate builds the tree and forwards it to bind. bind
 * requires both ids and throws a NullPointerException naming the first missing one, so a returned
 * instance has both views.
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

public final class ItemVideoTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvUnSelected;

  private ItemVideoTagBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvSelected,
      @NonNull TextView tvUnSelected) {
    this.rootView = rootView;
    this.tvSelected = tvSelected;
    this.tvUnSelected = tvUnSelected;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only shapes layout params during inflation; the later addView runs only when
   * attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static ItemVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTagBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first required view that is missing.
    int id;
    // If tv_selected is found but tv_un_selected is not, id has already moved to
    // R.id.tv_un_selected when the break happens, so that id is reported.
    missingId: {
      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_un_selected;
      TextView tvUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSelected == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayoutCompat for this
      // cast.
      return new ItemVideoTagBinding((LinearLayoutCompat) rootView, tvSelected, tvUnSelected);
    }
    // Builds the message from the resource name of whichever id the block stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
