/*
 * Binds the activity_setting_password layout to typed fields. The fields are a back icon, two
 * LinearLayoutCompat rows, three text views, and two views kept only as plain View. Both inflate
 * overloads create the view tree and pass its root to bind. bind fetches all eight views by id in
 * a fixed order and constructs the instance only when every lookup succeeds. Otherwise it throws
 * with the resource name of the first view it could not find. All public fields are final and
 * assigned once in the private constructor.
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

import com.solrelor.module_cdt.R;

public final class ActivitySettingPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayoutCompat llModifyPassword;

    @NonNull
    public final LinearLayoutCompat llSwitch;

    @NonNull
    public final TextView tvCommonTitle;

    @NonNull
    public final TextView tvPasswordTips;

    @NonNull
    public final TextView tvUpdatePasswordTips;

    /**
     * Typed only as View, so code using it has just the base View API unless it casts.
     */
    @NonNull
    public final View viewLeft;

    @NonNull
    public final View viewRight;

    /**
     * Arguments must follow the same order bind uses: back icon, the two rows, the three texts,
     * then the left and right views.
     */
    private ActivitySettingPasswordBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull ImageView ivBack,
                                           @NonNull LinearLayoutCompat llModifyPassword,
                                           @NonNull LinearLayoutCompat llSwitch,
                                           @NonNull TextView tvCommonTitle,
                                           @NonNull TextView tvPasswordTips,
                                           @NonNull TextView tvUpdatePasswordTips,
                                           @NonNull View viewLeft, @NonNull View viewRight) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llModifyPassword = llModifyPassword;
        this.llSwitch = llSwitch;
        this.tvCommonTitle = tvCommonTitle;
        this.tvPasswordTips = tvPasswordTips;
        this.tvUpdatePasswordTips = tvUpdatePasswordTips;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment is done manually below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a break leaves it on the id that returned null.
        int id;
        missingId:
        {
            // Only the first missing view in this order is reported, even if later ones are also
            // absent.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_modify_password;
            LinearLayoutCompat llModifyPassword = ViewBindings.findChildViewById(rootView, id);
            if (llModifyPassword == null) {
                break missingId;
            }

            id = R.id.ll_switch;
            LinearLayoutCompat llSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llSwitch == null) {
                break missingId;
            }

            id = R.id.tv_common_title;
            TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonTitle == null) {
                break missingId;
            }

            id = R.id.tv_password_tips;
            TextView tvPasswordTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordTips == null) {
                break missingId;
            }

            id = R.id.tv_update_password_tips;
            TextView tvUpdatePasswordTips = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatePasswordTips == null) {
                break missingId;
            }

            id = R.id.view_left;
            // The lookup targets a plain View, so any view type with this id satisfies it.
            View viewLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewLeft == null) {
                break missingId;
            }

            // For example, if view_right is the only missing view, the first seven lookups pass,
            // the eighth breaks with id = R.id.view_right, and the message names that resource.
            id = R.id.view_right;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat, and it runs only after all
            // eight lookups returned non-null views.
            return new ActivitySettingPasswordBinding((LinearLayoutCompat) rootView, ivBack, llModifyPassword,
                    llSwitch, tvCommonTitle, tvPasswordTips, tvUpdatePasswordTips, viewLeft, viewRight);
        }
        // The resource name is used instead of the raw integer so the message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
