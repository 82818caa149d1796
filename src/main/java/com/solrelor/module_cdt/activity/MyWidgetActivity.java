/*
 * Shows the user's widgets in four tabbed pages, one MyWidgetFragment per size tab, and keeps the
 * tab strip and the ViewPager in step. A help video URL is fetched on open. The right-hand title
 * button plays that video, or fetches the URL again if it has not arrived yet. An optional "index"
 * extra picks the starting page.
 */
package com.solrelor.module_cdt.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.databinding.ActivityMyWidgetBinding;
import com.solrelor.module_cdt.fragment.MyWidgetFragment;
import com.solrelor.module_cdt.model.ParamVideoTeachModel;
import com.solrelor.module_cdt.model.WidgetTeachModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 我的小组件
 */
public class MyWidgetActivity extends BaseCDTActivity {
    private ActivityMyWidgetBinding binding;
    /**
     * Stays null until the help request succeeds; the right-hand button uses that to decide
     * between playing the video and fetching again.
     */
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyWidgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        initView();
        requestWidgetTeachURL();
    }

    private void requestWidgetTeachURL() {
        ParamVideoTeachModel model = new ParamVideoTeachModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        // The help code selects which help entry the server returns.
        model.setHelpCode("myWidgetVideo");
        RequestNet.getApiUrl().requestWidgetTeachURL(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<WidgetTeachModel>(this, false) {
                    @Override
                    public void onSuccess(WidgetTeachModel data) {
                        // A failed request leaves videoUrl unset, so the next tap on the
                        // right-hand button tries again.
                        videoUrl = data.getHelpVideoUrl();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<WidgetTeachModel> response) {

                    }
                });
    }

    /**
     * Tab titles line up by index with mFragments, and the pager adapter takes its page titles
     * from here.
     */
    private final String[] mTitles = {"迷你组件", "小组件", "中组件", "大组件"};

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(videoUrl)) {
                    requestWidgetTeachURL();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("data", videoUrl);
                goAct(VideoViewActivity.class, bundle);
            }
        });

        // Pages follow the title order, but the fragment arguments do not: tab 0 gets 3, and tabs
        // 1 to 3 get 0 to 2.
        mFragments.add(new MyWidgetFragment(3));
        mFragments.add(new MyWidgetFragment(0));
        mFragments.add(new MyWidgetFragment(1));
        mFragments.add(new MyWidgetFragment(2));
        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With four pages, a limit of 4 keeps every other page within range, so all pages stay
        // alive while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.tabLayout.setTabData(mTitles);
        // The tab listener and the page listener below drive each other, so a tab tap and a swipe
        // both end with the tab and the page matching.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        // Bundle.getInt returns 0 when "index" is absent, so an intent with other extras also
        // opens the first page.
        if (getIntent() != null && getIntent().getExtras() != null) {
            binding.viewPager.setCurrentItem(getIntent().getExtras().getInt("index"));
        } else {
            binding.viewPager.setCurrentItem(0);
        }
    }


    /**
     * Field initialisers run when the object is built, before onCreate, so this list already
     * exists when initView fills it even though it is declared below.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();


    /**
     * Serves pages straight from mFragments; the page count follows the list size and titles come
     * from mTitles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
