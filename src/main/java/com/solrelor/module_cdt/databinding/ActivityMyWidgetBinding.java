/*
 * Binds the views of the activity_my_widget layout to typed fields so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree from that layout and pass its root to bind.
 * bind finds the back icon, the segmented tab strip, two text views and the ViewPager by id and
 * hands them to the private constructor. Each field is final and set only there, so any instance
 * returned holds a non-null view for every field. A missing view makes bind throw rather than
 * return a partial object.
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
import androidx.viewpager.widget.ViewPager;

import com.solrelor.module_cdt.R;
import com.flyco.tablayout.SegmentTabLayout;

public final class ActivityMyWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SegmentTabLayout tabLayout;

    @NonNull
    public final TextView tvCommonTitle;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMyWidgetBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
                                    @NonNull SegmentTabLayout tabLayout, @NonNull TextView tvCommonTitle,
                                    @NonNull TextView tvRight, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvCommonTitle = tvCommonTitle;
        this.tvRight = tvRight;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent, so the root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so calling with attachToParent true and a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_my_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWidgetBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried. Each break therefore leaves it on the first missing
        // view in check order, and the code after the block reports that id.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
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

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat. Any other root type
            // throws ClassCastException here, after all five lookups have passed.
            return new ActivityMyWidgetBinding((LinearLayoutCompat) rootView, ivBack, tabLayout,
                    tvCommonTitle, tvRight, viewPager);
        }
        // The numeric id is turned into its resource name so the error names the absent view. For
        // example, if view_pager is the only missing view, the message ends with that resource's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
