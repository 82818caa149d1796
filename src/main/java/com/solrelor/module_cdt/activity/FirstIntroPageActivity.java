/*
 * Shows a full-screen intro ViewPager with a translucent, dark-mode status bar and three
 * FirstPageFragment pages, each given one image resource.
 */
package com.solrelor.module_cdt.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.MyPagerAdapter;
import com.solrelor.module_cdt.databinding.ActivityFirstIntroPageBinding;
import com.solrelor.module_cdt.fragment.FirstPageFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class FirstIntroPageActivity extends BaseCDTActivity {
    private ActivityFirstIntroPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFirstIntroPageBinding.inflate(getLayoutInflater());
        StatusBarUtil.setDarkMode(this);
        // Status bar changes are made before setContentView, with a transparency of 0.
        StatusBarUtil.setTranslucent(this, 0);
        setContentView(binding.getRoot());

        List<Fragment> list = new ArrayList<>();
        // The order in which the pages are added is the order the user swipes through them.
        list.add(new FirstPageFragment(R.mipmap.one));
        list.add(new FirstPageFragment(R.mipmap.two));
        list.add(new FirstPageFragment(R.mipmap.three));

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), list, new ArrayList<>());
        binding.viewPager.setAdapter(adapter);
    }
}
