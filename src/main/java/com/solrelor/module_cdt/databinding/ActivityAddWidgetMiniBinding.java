/*
 * Wraps the activity_add_widget_mini layout in a binding that exposes its children as typed, final
 * fields. Both inflate overloads create the view tree and pass its root to bind. bind finds each
 * required child by id in a fixed order, wraps the common_title include in its own binding, and
 * builds the instance only when every lookup succeeds. None of the fields is null once bind has
 * returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind checks every
 * child before calling it.
 */
public final class ActivityAddWidgetMiniBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the given view to LinearLayoutCompat, so the layout's
     * top element must be of that class.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds the wrapper that CommonTitleCdtBinding.bind builds over the common_title view, not the
     * raw view itself.
     */
    @NonNull
    public final CommonTitleCdtBinding commonTitle;

    @NonNull
    public final FrameLayout flTen;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTenDays;

    @NonNull
    public final TextView tvTenTitle;

    @NonNull
    public final TextView tvTitleTips;

    private ActivityAddWidgetMiniBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull CommonTitleCdtBinding commonTitle,
                                         @NonNull FrameLayout flTen,
                                         @NonNull ImageView ivBg,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull TextView tvSave,
                                         @NonNull TextView tvTenDays,
                                         @NonNull TextView tvTenTitle,
                                         @NonNull TextView tvTitleTips) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.flTen = flTen;
        this.ivBg = ivBg;
        this.recyclerView = recyclerView;
        this.tvSave = tvSave;
        this.tvTenDays = tvTenDays;
        this.tvTenTitle = tvTenTitle;
        this.tvTitleTips = tvTitleTips;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddWidgetMiniBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddWidgetMiniBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent still supplies layout params, and
        // any attaching happens by hand below.
        View root = inflater.inflate(R.layout.activity_add_widget_mini, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws; the root
            // is added before bind runs, so it stays attached even if bind then fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddWidgetMiniBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.common_title;
            // findChildViewById searches the root's children and their descendants, so the root's
            // own id is never matched.
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

            id = R.id.fl_ten;
            FrameLayout flTen = ViewBindings.findChildViewById(rootView, id);
            if (flTen == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_ten_days;
            TextView tvTenDays = ViewBindings.findChildViewById(rootView, id);
            if (tvTenDays == null) {
                break missingId;
            }

            id = R.id.tv_ten_title;
            TextView tvTenTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTenTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_tips;
            TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTips == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast throws ClassCastException if
            // rootView is not a LinearLayoutCompat.
            return new ActivityAddWidgetMiniBinding((LinearLayoutCompat) rootView, binding_commonTitle,
                    flTen, ivBg, recyclerView, tvSave, tvTenDays, tvTenTitle, tvTitleTips);
        }
        // For example, if only iv_bg is absent, id still holds its value and getResourceName
        // returns a package:type/entry name ending in id/iv_bg.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying that name, never as a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
