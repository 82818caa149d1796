/*
 * Binds the activity_recycle_bin layout to typed fields: a back icon, a RecyclerView, a
 * SwipeRefreshLayout and a title text. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up each of the four views by id and constructs the instance only when
 * all are present. Otherwise it throws with the resource name of the first one missing. The fields
 * are final and assigned once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ActivityRecycleBinBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvTitle;

    private ActivityRecycleBinBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attachment is done by hand below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_recycle_bin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecycleBinBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, which lets the code after the block
        // report the first failure.
        int id;
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The list and the refresh container are found separately by id under the root.
            // Neither lookup depends on whether one view sits inside the other.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayoutCompat and runs only after all four
            // lookups succeed.
            return new ActivityRecycleBinBinding((LinearLayoutCompat) rootView, ivBack,
                    recyclerView, swipeRefresh, tvTitle);
        }
        // For example, if swipe_refresh is missing, the third lookup breaks with id set to
        // R.id.swipe_refresh and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
