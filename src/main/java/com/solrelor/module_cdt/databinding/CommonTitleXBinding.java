/*
 * Typed access to the common_title_x layout, using the same four child ids and field types as
 * CommonTitleCdtBinding. inflate creates the view tree and passes its root to bind. bind finds
 * iv_common_back, iv_right, tv_common_title and tv_right in order and builds the binding only if
 * all four exist. The first missing one is reported through a NullPointerException carrying its
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class CommonTitleXBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCommonBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvCommonTitle;

    @NonNull
    public final TextView tvRight;

    /**
     * Private: bind is the only caller, and it passes only non-null views.
     */
    private CommonTitleXBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCommonBack,
            @NonNull ImageView ivRight, @NonNull TextView tvCommonTitle, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.ivCommonBack = ivCommonBack;
        this.ivRight = ivRight;
        this.tvCommonTitle = tvCommonTitle;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTitleXBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root carries only the layout params set
        // inside the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleXBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, which keeps the returned view as this layout's root;
        // passing true would hand back the parent instead.
        View root = inflater.inflate(R.layout.common_title_x, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleXBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each lookup first stores its id, so a break out of this block leaves id at the view that
        // was missing. Only the first gap in this order is reported.
        missingId: {
            id = R.id.iv_common_back;
            ImageView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
            if (ivCommonBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_common_title;
            TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonTitle == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after the four lookups succeed, so a root of
            // another type fails here with a ClassCastException.
            return new CommonTitleXBinding((FrameLayout) rootView, ivCommonBack, ivRight,
                    tvCommonTitle, tvRight);
        }
        // getResourceName expands the failed id into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
