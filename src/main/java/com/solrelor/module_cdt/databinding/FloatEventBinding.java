/*
 * Gives typed access to the float_event layout, whose root is a LinearLayout holding an ImageView,
 * a RecyclerView and two TextViews. inflate builds the tree and passes the root to bind. bind
 * looks up the four children by id and returns a binding only if none is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class FloatEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RecyclerView todoList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvWidgetTitle;

  /**
   * Private, so instances are made only by bind after each lookup has returned a non-null view.
   */
  private FloatEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlus,
      @NonNull RecyclerView todoList, @NonNull TextView tvEmpty, @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.todoList = todoList;
    this.tvEmpty = tvEmpty;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent false so the inflater returns this layout's root instead of the
    // parent, which only lends layout params.
    View root = inflater.inflate(R.layout.float_event, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.todo_list;
      RecyclerView todoList = ViewBindings.findChildViewById(rootView, id);
      if (todoList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // throws a ClassCastException here.
      return new FloatEventBinding((LinearLayout) rootView, ivPlus, todoList, tvEmpty,
          tvWidgetTitle);
    }
    // Only a break reaches this line, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
