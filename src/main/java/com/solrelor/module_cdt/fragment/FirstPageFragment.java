/*
 * Shows one full-screen guide image whose drawable id comes from the fragment arguments. Taps on
 * the image do nothing unless the image is R.mipmap.three. In that case the tap stores a marker
 * under SHARE_PREFERENCE_FIRST_COME_IN, opens MainActivity and finishes the host activity.
 */
package com.solrelor.module_cdt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.MainActivity;
import com.solrelor.module_cdt.databinding.FragmentFirstPageBinding;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;

public class FirstPageFragment extends BaseFragment {
    private FragmentFirstPageBinding binding;
    private int imgBg;

    /** The image id is kept in the arguments, so a page the system re-creates gets it back. */
    public FirstPageFragment(int imgBg) {
        Bundle args = new Bundle();
        args.putInt("imgBg", imgBg);
        setArguments(args);
    }

    /**
     * An instance made with this constructor has no arguments bundle, so arguments must be set
     * before its view is created or requireArguments will throw.
     */
    public FirstPageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id is read again every time the view is created, so a re-created view shows the same
        // image as before.
        imgBg = requireArguments().getInt("imgBg");
        binding = FragmentFirstPageBinding.inflate(inflater, container, false);
        binding.ivBg.setBackgroundResource(imgBg);
        binding.ivBg.setOnClickListener(v -> {
            // Only the page showing R.mipmap.three leaves the guide; taps on every other image are
            // ignored.
            if (imgBg == R.mipmap.three) {
                SharePreferencesUtils.getInstance().putSP("SHARE_PREFERENCE_FIRST_COME_IN", "SHARE_PREFERENCE_FIRST_COME_IN");
                goAct(MainActivity.class);
                requireActivity().finish();
            }
        });
        return binding.getRoot();
    }
}
