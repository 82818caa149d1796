/*
 * Binds the activity_new_password layout to typed fields. The layout has four EditTexts, each
 * paired with an "Again" EditText, plus a back icon, a title text and a save text. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up all eleven views by id,
 * builds the instance only if every one is present, and otherwise throws an exception naming the
 * first missing id. Fields are final, public and set once in the private constructor, so callers
 * read them directly and cannot reassign them.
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

public final class ActivityNewPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EditText etFour;

    @NonNull
    public final EditText etFourAgain;

    @NonNull
    public final EditText etOne;

    @NonNull
    public final EditText etOneAgain;

    @NonNull
    public final EditText etThree;

    @NonNull
    public final EditText etThreeAgain;

    @NonNull
    public final EditText etTwo;

    @NonNull
    public final EditText etTwoAgain;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCommonTitle;

    @NonNull
    public final TextView tvSave;

    /**
     * Parameters follow the alphabetical order of the names (Four, One, Three, Two), not the
     * numbering in the names. Each etX is followed by its etXAgain partner, so any call that
     * passes arguments by position must keep this exact order.
     */
    private ActivityNewPasswordBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etFour,
            @NonNull EditText etFourAgain, @NonNull EditText etOne, @NonNull EditText etOneAgain,
            @NonNull EditText etThree, @NonNull EditText etThreeAgain, @NonNull EditText etTwo,
            @NonNull EditText etTwoAgain, @NonNull ImageView ivBack, @NonNull TextView tvCommonTitle,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etFour = etFour;
        this.etFourAgain = etFourAgain;
        this.etOne = etOne;
        this.etOneAgain = etOneAgain;
        this.etThree = etThree;
        this.etThreeAgain = etThreeAgain;
        this.etTwo = etTwo;
        this.etTwoAgain = etTwoAgain;
        this.ivBack = ivBack;
        this.tvCommonTitle = tvCommonTitle;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attachment happens below, so
        // attachToParent true requires a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_new_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when a break leaves the labelled block it holds
        // the id that failed.
        int id;
        missingId:
        {
            // Lookups run in the same alphabetical order as the constructor. Only the first
            // missing view is reported even if several are absent.
            id = R.id.et_four;
            EditText etFour = ViewBindings.findChildViewById(rootView, id);
            if (etFour == null) {
                break missingId;
            }

            id = R.id.et_four_again;
            EditText etFourAgain = ViewBindings.findChildViewById(rootView, id);
            if (etFourAgain == null) {
                break missingId;
            }

            id = R.id.et_one;
            EditText etOne = ViewBindings.findChildViewById(rootView, id);
            if (etOne == null) {
                break missingId;
            }

            id = R.id.et_one_again;
            EditText etOneAgain = ViewBindings.findChildViewById(rootView, id);
            if (etOneAgain == null) {
                break missingId;
            }

            id = R.id.et_three;
            EditText etThree = ViewBindings.findChildViewById(rootView, id);
            if (etThree == null) {
                break missingId;
            }

            id = R.id.et_three_again;
            EditText etThreeAgain = ViewBindings.findChildViewById(rootView, id);
            if (etThreeAgain == null) {
                break missingId;
            }

            id = R.id.et_two;
            EditText etTwo = ViewBindings.findChildViewById(rootView, id);
            if (etTwo == null) {
                break missingId;
            }

            // For example, if et_two exists but et_two_again does not, this is the eighth lookup.
            // Its break leaves id set to R.id.et_two_again, and the exception message below
            // carries that resource's name.
            id = R.id.et_two_again;
            EditText etTwoAgain = ViewBindings.findChildViewById(rootView, id);
            if (etTwoAgain == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_common_title;
            TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonTitle == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat, and it is reached only
            // when all eleven lookups returned non-null views.
            return new ActivityNewPasswordBinding((LinearLayoutCompat) rootView, etFour,
                    etFourAgain, etOne, etOneAgain, etThree, etThreeAgain, etTwo, etTwoAgain, ivBack,
                    tvCommonTitle, tvSave);
        }
        // The resource name replaces the raw integer id so the message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
