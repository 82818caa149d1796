/*
 * Binds the views of the item_todo layout to typed fields for code that inflates or binds one
 * instance per item. inflate builds the tree and calls bind, which resolves the two LinearLayouts
 * and two TextViews by id and takes the root itself as rootCardView. If a child lookup fails, the
 * lookups stop and a NullPointerException names the missing id.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Refers to the same ConstraintLayout object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout rootCardView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTime;

  private ItemTodoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout rootCardView,
      @NonNull TextView textView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.llContent = llContent;
    this.rootCardView = rootCardView;
    this.textView = textView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The explicit addView below
    // attaches the root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root, so the root's own
      // view is taken directly by cast instead of by id. No lookup or null check is needed for
      // this field.
      ConstraintLayout rootCardView = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as the root and once as rootCardView. A root that
      // is not a ConstraintLayout already fails at the earlier cast.
      return new ItemTodoBinding((ConstraintLayout) rootView, itemContainer, llContent,
          rootCardView, textView, tvTime);
    }
    // id holds the failing lookup. For example, if itemContainer and llContent are found but
    // textView is not, the message names R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
