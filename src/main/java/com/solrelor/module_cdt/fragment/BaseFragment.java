package com.solrelor.module_cdt.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the module's fragments. Subclasses build their own views in onCreateView.
 */
public abstract class BaseFragment extends Fragment {

    protected void goAct(Class<?> clazz) {
        goAct(clazz, null);
    }

    protected void goAct(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
