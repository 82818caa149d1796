/*
 * Binds the activity_password_verify layout to typed fields. The fields are a nested binding for
 * an included title block, two EditTexts and two TextViews. Both inflate overloads create the view
 * tree from that layout and pass its root to bind, which fills every field or throws. The title
 * block is stored as its own CommonTitleCdtBinding, built inside bind before the other lookups, so
 * callers reach its views through that object rather than through a plain View field.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ActivityPasswordVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds a binding object for the included title view, not the view itself.
     */
    @NonNull
    public final CommonTitleCdtBinding commonTitle;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final TextView tvSendVerifyCode;

    @NonNull
    public final TextView tvVerify;

    private ActivityPasswordVerifyBinding(@NonNull LinearLayoutCompat rootView,
                                          @NonNull CommonTitleCdtBinding commonTitle, @NonNull EditText etEmail,
                                          @NonNull EditText etVerifyCode, @NonNull TextView tvSendVerifyCode,
                                          @NonNull TextView tvVerify) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.etEmail = etEmail;
        this.etVerifyCode = etVerifyCode;
        this.tvSendVerifyCode = tvSendVerifyCode;
        this.tvVerify = tvVerify;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. The manual addView below means
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_password_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordVerifyBinding bind(@NonNull View rootView) {
        // id tracks the last id tried. After a break, the code past the block uses it to name the
        // missing view.
        int id;
        missingId:
        {
            id = R.id.common_title;
            // The included view is found as a plain View, because only the nested binding built
            // from it is kept.
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // The nested binding is created before et_email is checked. If this call throws, the
            // exception propagates from here and the remaining lookups never run.
            CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_send_verify_code;
            TextView tvSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_verify;
            TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvVerify == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat. It is reached only
            // when the title block and all four other views were found.
            return new ActivityPasswordVerifyBinding((LinearLayoutCompat) rootView, binding_commonTitle,
                    etEmail, etVerifyCode, tvSendVerifyCode, tvVerify);
        }
        // For example, if et_verify_code is the first view missing, id equals R.id.et_verify_code
        // here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
