/*
 * Binds the activity_register layout to typed fields. The fields are a nested binding for an
 * included title block, three EditTexts, an eye icon and two TextViews. Both inflate overloads
 * create the view tree from that layout and pass its root to bind. bind builds the title block's
 * own binding first, then looks up the remaining six views by id. It returns an instance only if
 * each lookup found its view, and otherwise throws naming the first missing one. The fields are
 * final and set once in the private constructor.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds the title block as a CommonTitleCdtBinding, so its inner views are reached through
     * this object.
     */
    @NonNull
    public final CommonTitleCdtBinding commonTitle;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSendVerifyCode;

    private ActivityRegisterBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull CommonTitleCdtBinding commonTitle, @NonNull EditText etEmail,
                                    @NonNull EditText etPassword, @NonNull EditText etVerifyCode,
                                    @NonNull ImageView ivEye, @NonNull TextView tvRegister,
                                    @NonNull TextView tvSendVerifyCode) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etVerifyCode = etVerifyCode;
        this.ivEye = ivEye;
        this.tvRegister = tvRegister;
        this.tvSendVerifyCode = tvSendVerifyCode;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation. Since attaching is done by hand
        // below, attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // id keeps the id of the current lookup. After a break, it still names the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.common_title;
            // The included block is located as a plain View; only the binding built from it is
            // stored.
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // Built before any other lookup, so if this nested bind throws, that exception
            // propagates and et_email is never checked.
            CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            // For example, if iv_eye is absent while the earlier views exist, this fifth lookup
            // breaks with id = R.id.iv_eye and the message names that resource.
            id = R.id.iv_eye;
            ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_send_verify_code;
            TextView tvSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendVerifyCode == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat. It is reached only
            // when the nested binding and all six views are present.
            return new ActivityRegisterBinding((LinearLayoutCompat) rootView, binding_commonTitle,
                    etEmail, etPassword, etVerifyCode, ivEye, tvRegister, tvSendVerifyCode);
        }
        // The resource name replaces the integer id so the error message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
