/*
 * Gives typed access to the common_title_cdt layout: a FrameLayout root holding two ImageViews and
 * two TextViews. inflate builds the tree and calls bind. bind resolves the four children by id in
 * order and creates the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. Unlike the big widget bindings, no extra field
 * repeats the root.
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

public final class CommonTitleCdtBinding implements ViewBinding {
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
     * Private, so instances come only from bind, after all four lookups returned non-null views.
     */
    private CommonTitleCdtBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCommonBack,
                                  @NonNull ImageView ivRight, @NonNull TextView tvCommonTitle,
                                  @NonNull TextView tvRight) {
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
    public static CommonTitleCdtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleCdtBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout's root and not the
        // parent. The parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.common_title_cdt, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleCdtBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null result from any lookup breaks out of this block with id still holding that
        // lookup's id. The exception after the block therefore names the first missing view in
        // this order, for example iv_right when iv_common_back exists but iv_right does not.
        missingId:
        {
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

            // The root is cast only here, after every lookup, so a root that is not a FrameLayout
            // passes all four lookups and then throws a ClassCastException.
            return new CommonTitleCdtBinding((FrameLayout) rootView, ivCommonBack, ivRight,
                    tvCommonTitle, tvRight);
        }
        // Reached only through a break, so id always names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
