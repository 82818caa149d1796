/*
 * Wraps the activity_bind_email layout in a binding with typed references to its title include,
 * two EditText inputs and two TextViews. inflate creates the tree and passes it to bind. bind
 * resolves each child by id in a fixed order and throws on the first one that is absent, so a
 * returned binding always holds all five.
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

public final class ActivityBindEmailBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayoutCompat, so the layout's top element must be of that
     * class.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CommonTitleCdtBinding commonTitle;

    /**
     * etEmail and etVerifyCode are only held here; reading or checking their text is left to
     * callers.
     */
    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etVerifyCode;

    /**
     * tvBindEmail and tvSendVerifyCode are plain references, and the binding registers no
     * listeners on them.
     */
    @NonNull
    public final TextView tvBindEmail;

    @NonNull
    public final TextView tvSendVerifyCode;

    private ActivityBindEmailBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull CommonTitleCdtBinding commonTitle,
                                     @NonNull EditText etEmail,
                                     @NonNull EditText etVerifyCode,
                                     @NonNull TextView tvBindEmail,
                                     @NonNull TextView tvSendVerifyCode) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.etEmail = etEmail;
        this.etVerifyCode = etVerifyCode;
        this.tvBindEmail = tvBindEmail;
        this.tvSendVerifyCode = tvSendVerifyCode;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
        // attachToParent true with a null parent fails at addView; the root is attached before
        // bind runs, so it stays attached if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindEmailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.common_title;
            // Only the root's descendants are searched, so the root's own id never matches.
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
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

            id = R.id.tv_bind_email;
            TextView tvBindEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvBindEmail == null) {
                break missingId;
            }

            id = R.id.tv_send_verify_code;
            TextView tvSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendVerifyCode == null) {
                break missingId;
            }

            // All five children were found by now; the cast still fails if the root is not a
            // LinearLayoutCompat.
            return new ActivityBindEmailBinding((LinearLayoutCompat) rootView, binding_commonTitle,
                    etEmail, etVerifyCode, tvBindEmail, tvSendVerifyCode);
        }
        // For example, a layout lacking et_verify_code yields a name ending in id/et_verify_code,
        // since id still holds that value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
