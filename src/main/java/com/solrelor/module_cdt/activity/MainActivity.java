/*
 * Hosts the app's two-page home screen, a pager holding MainFragment and MineFragment, controlled
 * by one of two bottom tab bars chosen by whether the SHARE_PREFERENCE_THEME preference is empty.
 * Creation sends an update broadcast to the app's widget receivers when a user is logged in, wires
 * the pager and every tab listener, and then paints the starting tab icons. Stored preferences
 * drive two one-shot flows: a step-by-step guide overlay whose last click starts a background
 * check for older stored data, and a widget preview popup shown on resume while
 * SHARE_FIRST_ADD_EVENT is 1. The popup owns a ConvenientBanner whose pages are drawn by the
 * NetImageLoad holder.
 */
package com.solrelor.module_cdt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvidex.user.LoginActivity;
import com.talvidex.user.MyApplication;
import com.talvidex.user.base.BaseActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.dialog.CommonTipsDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.MyPagerAdapter;
import com.solrelor.module_cdt.databinding.ActivityMainBinding;
import com.solrelor.module_cdt.fragment.MainFragment;
import com.solrelor.module_cdt.fragment.MineFragment;
import com.solrelor.module_cdt.old.db.room.DBManager;
import com.solrelor.module_cdt.utils.LogUtils;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout holds a normal bar (flNormal) and a themed bar (flAlpha), each with home, add and
 * mine controls. Each home and mine handler updates the icons and indicator dots of both bars, so
 * whichever bar becomes visible never shows a stale selection.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Assigned only inside WidgetPreviewCenterPopup.initPopupContent, so it stays null until the
     * preview popup has been built; setRatio reads it without a null check.
     */
    private ConvenientBanner convenientBanner;

    /**
     * Kept so onResume can tell whether a preview popup is already on screen and avoid stacking a
     * second one each time the activity resumes.
     */
    private WidgetPreviewCenterPopup widgetPreviewPopup;

    //引导页当前步骤
    private int imgIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewX();
    }

    private void initViewX(){

        //已登录时通知小组件刷新
        if (isLogined()) {
            LogUtils.e("----------通知WidgetProvider广播-----------------");
            // Sent only for logged-in users, with the standard APPWIDGET_UPDATE action, limited by
            // setPackage to this app's own receivers, and tagged with a name extra that the
            // receiving side can match.
            Intent intent = new Intent();
            intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            intent.setPackage(getPackageName());
            intent.putExtra("name", "timefriend_broadcast");
            sendBroadcast(intent);
        }

        // Listeners and the pager are set up before the icons below, and the icon state painted
        // here matches page 0, which is the pager's starting item.
        initView();

        //普通主题背景
        if (TextUtils.isEmpty(SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_THEME"))) {
            // An empty or null SHARE_PREFERENCE_THEME value selects the normal bar. Any non-empty
            // value shows the themed bar, where both mine icons use icon_mine_alpha instead of the
            // unselected mine image.
            binding.flAlpha.setVisibility(View.GONE);
            binding.flNormal.setVisibility(View.VISIBLE);

            //选中首页
            binding.ivMain.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
            binding.ivMine.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_un_selected) );
            binding.ivMainAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
            binding.ivMineAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_un_selected) );

        } else {
            binding.flAlpha.setVisibility(View.VISIBLE);
            binding.flNormal.setVisibility(View.GONE);

            //选中首页
            binding.ivMainAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
            binding.ivMineAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_mine_alpha) );

            binding.ivMain.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
            binding.ivMine.setImageDrawable( getResources().getDrawable(R.mipmap.icon_mine_alpha) );
        }
    }

    @Override
    protected void onResume() {
        // The preview popup appears while SHARE_FIRST_ADD_EVENT equals 1 and no earlier instance
        // is showing. Its onDismiss writes 2, so after it is closed the popup stops reappearing on
        // later resumes.
        super.onResume();
        //首次添加事件，显示小组件预览弹窗
        if (SharePreferencesUtils.getInstance().getSPInt("SHARE_FIRST_ADD_EVENT") == 1
                && (widgetPreviewPopup == null || !widgetPreviewPopup.isShow())) {
            // A fresh popup is built each time, because the earlier instance, if any, has already
            // been dismissed. Tapping outside does not close it, so only its own buttons end it.
            widgetPreviewPopup = new WidgetPreviewCenterPopup(this);
            new XPopup.Builder(this).dismissOnTouchOutside(false)
                    .asCustom(widgetPreviewPopup)
                    .show();
        }

        // Runs on every resume, not only at creation, so returning from another screen while
        // logged in starts a new user-info request.
        if (isLogined()) {
            AppInfo.requestUserInfo(null);
        }
    }

    @Override
    public void initView() {
        // Titles and fragments are parallel lists: index 0 is the home page and index 1 the mine
        // page, matching the setCurrentItem(0) and setCurrentItem(1) calls in the tab handlers.
        List<String> pageTitle = new ArrayList<>();
        pageTitle.add("首页");
        pageTitle.add("我的");
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(new MainFragment());
        fragments.add(new MineFragment());
        //设置可见Fragment数量，不然切换Fragment会进行重新加载
        binding.viewPager.setOffscreenPageLimit(1);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, pageTitle);
        binding.viewPager.setAdapter(myPagerAdapter);


        //主题1
        binding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home on the normal bar: both bars get the home dot and home-selected icons
                // first, and then the theme preference decides which bar is shown.
                binding.ivMainPoint.setVisibility(View.VISIBLE);
                binding.ivMinePoint.setVisibility(View.INVISIBLE);
                binding.ivMainPointAlpha.setVisibility(View.VISIBLE);
                binding.ivMinePointAlpha.setVisibility(View.INVISIBLE);
                binding.viewPager.setCurrentItem(0);
                //选中首页
                binding.ivMain.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                binding.ivMine.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_un_selected) );
                binding.ivMainAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                binding.ivMineAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_un_selected) );

                if (TextUtils.isEmpty(SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_THEME"))) {
                    binding.flAlpha.setVisibility(View.GONE);
                    binding.flNormal.setVisibility(View.VISIBLE);
                } else {
                    binding.flAlpha.setVisibility(View.VISIBLE);
                    binding.flNormal.setVisibility(View.GONE);
                }

                //普通主题背景
                if (TextUtils.isEmpty(SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_THEME"))) {
                    // Runs after the block above, so the icons set here are the ones that remain.
                    // In themed mode both mine icons end as icon_mine_alpha, which is the same
                    // state initViewX sets at startup.
                    binding.flAlpha.setVisibility(View.GONE);
                    binding.flNormal.setVisibility(View.VISIBLE);

                    //选中首页
                    binding.ivMain.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                    binding.ivMine.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_un_selected) );
                    binding.ivMainAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                    binding.ivMineAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_un_selected) );

                } else {
                    binding.flAlpha.setVisibility(View.VISIBLE);
                    binding.flNormal.setVisibility(View.GONE);

                    //选中首页
                    binding.ivMainAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                    binding.ivMineAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_mine_alpha) );

                    binding.ivMain.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                    binding.ivMine.setImageDrawable( getResources().getDrawable(R.mipmap.icon_mine_alpha) );
                }

            }
        });
        //添加
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to LoginActivity instead of the add screen. The themed bar's add
                // button, ivAddAlpha, repeats this same check.
                if (!isLogined()) {
                    goAct(LoginActivity.class);
                    return;
                }
                goAct(AddEventActivity.class);
            }
        });
        //我的
        binding.llMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mine tab: unlike the home handlers, this always hides the themed bar and shows
                // the normal one, whatever the theme preference, with both mine icons set to their
                // selected images.
                binding.ivMainPoint.setVisibility(View.INVISIBLE);
                binding.ivMinePoint.setVisibility(View.VISIBLE);
                binding.ivMainPointAlpha.setVisibility(View.INVISIBLE);
                binding.ivMinePointAlpha.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(1);
                //选中我的
                binding.ivMain.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_un_selected) );
                binding.ivMine.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_selected) );
                binding.ivMainAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_un_selected) );
                binding.ivMineAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_selected) );
                binding.flAlpha.setVisibility(View.GONE);
                binding.flNormal.setVisibility(View.VISIBLE);
            }
        });




        //主题2
        binding.llMainAlpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends in the same state as the normal bar's home handler. Both bars are updated,
                // the theme preference picks the visible bar, and the final block decides the mine
                // icons, so either home button leaves identical views.
                binding.ivMainPoint.setVisibility(View.VISIBLE);
                binding.ivMinePoint.setVisibility(View.INVISIBLE);
                binding.ivMainPointAlpha.setVisibility(View.VISIBLE);
                binding.ivMinePointAlpha.setVisibility(View.INVISIBLE);
                binding.viewPager.setCurrentItem(0);

                //选中首页
                binding.ivMainAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                binding.ivMineAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_mine_alpha) );
                binding.ivMain.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                binding.ivMine.setImageDrawable( getResources().getDrawable(R.mipmap.icon_mine_alpha) );

                //普通主题背景
                if (TextUtils.isEmpty(SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_THEME"))) {
                    binding.flAlpha.setVisibility(View.GONE);
                    binding.flNormal.setVisibility(View.VISIBLE);
                } else {
                    binding.flAlpha.setVisibility(View.VISIBLE);
                    binding.flNormal.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_THEME"))) {
                    binding.flAlpha.setVisibility(View.GONE);
                    binding.flNormal.setVisibility(View.VISIBLE);

                    //选中首页
                    binding.ivMain.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                    binding.ivMine.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_un_selected) );
                    binding.ivMainAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                    binding.ivMineAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_un_selected) );

                } else {
                    binding.flAlpha.setVisibility(View.VISIBLE);
                    binding.flNormal.setVisibility(View.GONE);

                    //选中首页
                    binding.ivMainAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                    binding.ivMineAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_mine_alpha) );

                    binding.ivMain.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_selected) );
                    binding.ivMine.setImageDrawable( getResources().getDrawable(R.mipmap.icon_mine_alpha) );
                }
            }
        });
        binding.ivAddAlpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogined()) {
                    goAct(LoginActivity.class);
                    return;
                }
                goAct(AddEventActivity.class);
            }
        });
        binding.llMineAlpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors llMine: moving to the mine page always switches the display to the
                // normal bar, even when a theme is stored.
                binding.ivMainPoint.setVisibility(View.INVISIBLE);
                binding.ivMinePoint.setVisibility(View.VISIBLE);
                binding.ivMainPointAlpha.setVisibility(View.INVISIBLE);
                binding.ivMinePointAlpha.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(1);
                //选中我的
                binding.ivMainAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_un_selected) );
                binding.ivMineAlpha.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_selected) );

                binding.ivMain.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_main_un_selected) );
                binding.ivMine.setImageDrawable( getResources().getDrawable(R.mipmap.icon_tab_mine_selected) );
                binding.flAlpha.setVisibility(View.GONE);
                binding.flNormal.setVisibility(View.VISIBLE);
            }
        });





        // The guide overlay is shown only while SHARE_PREFERENCE_GUIDE_PAGE is empty, and its
        // final click stores a non-empty value. checkOldData is reached only from that final
        // click, so once the flag is saved this activity does not run the old-data check again.
        if (TextUtils.isEmpty(SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_GUIDE_PAGE"))) {
            binding.ivGuideFirst.setVisibility(View.VISIBLE);
        }

        //引导页
        binding.ivGuideFirst.setOnClickListener(view -> {
            // imgIndex starts at 1 and advances one step per click. Clicks 1 to 5 swap the
            // background to step_2 through step_6. The 6th click (imgIndex 6) hides the overlay,
            // sets imgIndex to 7, saves the flag and starts the old-data check. Because the test
            // is >= 6, any higher value also reaches this closing branch.
            if (imgIndex == 1) {
                binding.ivGuideFirst.setBackgroundResource( R.drawable.step_2);
                imgIndex = 2;
            } else if (imgIndex == 2) {
                binding.ivGuideFirst.setBackgroundResource( R.drawable.step_3);
                imgIndex = 3;
            } else if (imgIndex == 3) {
                binding.ivGuideFirst.setBackgroundResource( R.drawable.step_4);
                imgIndex = 4;
            } else if (imgIndex == 4) {
                binding.ivGuideFirst.setBackgroundResource( R.drawable.step_5);
                imgIndex = 5;
            } else if (imgIndex == 5) {
                binding.ivGuideFirst.setBackgroundResource( R.drawable.step_6);
                imgIndex = 6;
            } else if (imgIndex >= 6) {
                binding.ivGuideFirst.setVisibility(View.GONE);
                imgIndex = 7;
                SharePreferencesUtils.getInstance().putSP("SHARE_PREFERENCE_GUIDE_PAGE", "SHARE_PREFERENCE_GUIDE_PAGE");
                checkOldData();
            }
        });
    }

    /**
     * Reads the database on a separate thread so the main thread is not blocked, then posts the
     * dialog back with runOnUiThread, because Android views may only be touched on the main
     * thread. An empty result shows nothing.
     */
    protected void checkOldData() {
        //这里判断下是否有老数据
        new Thread(() -> {
            List<?> allData = DBManager.INSTANCE.getAllData();
            if (allData.size() > 0) {
                runOnUiThread(this::showSyncDataDialog);
            }
        }).start();
    }

    private void showSyncDataDialog() {
        // Only a confirm listener is set here. Confirming starts DataMoveActivity and leaves this
        // activity running underneath.
        CommonTipsDialog dialog = new CommonTipsDialog(this, "检测到旧版本数据，是否迁移？");
        dialog.setConfirmListener(view -> {
            Intent intent = new Intent(this, DataMoveActivity.class);
            startActivity(intent);
        });
        dialog.show();
    }

    @Override
    protected ActivityMainBinding createViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * 设置banner的适配比例
     */
    public void setRatio(int height,int width){
        // Fits the banner to the full screen width and scales its height by the given ratio.
        // Example: height 400 and width 750 on a 1080-pixel screen give 400*1080/750 = 576 pixels.
        // The height*screenWidth product is computed as an int before the float step, and the cast
        // truncates any fraction.
        int screenWidth=MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        //获取控件的布局
        ViewGroup.LayoutParams params = convenientBanner.getLayoutParams();
        //控件的宽(屏幕宽)
        params.width=screenWidth;
        //控件的高
        params.height= (int) (height*screenWidth*1.0f/width);

        // requestLayout makes the changed LayoutParams take effect on the next layout pass.
        convenientBanner.requestLayout();

    }

    /**
     * An inner class, so it can call the activity's goAct and assign the activity's
     * convenientBanner field. Its content comes from popup_center_widget_preview.
     */
    class WidgetPreviewCenterPopup extends CenterPopupView {
        public WidgetPreviewCenterPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_widget_preview;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();

            // Both buttons end in dismiss, which leads to onDismiss and so records
            // SHARE_FIRST_ADD_EVENT as 2. The add button opens WidgetActivity before dismissing.
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            findViewById(R.id.tv_add_widget).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goAct(WidgetActivity.class);
                    dismiss();
                }
            });

            ImageView ivOne = findViewById(R.id.iv_one);
            ImageView ivTwo = findViewById(R.id.iv_two);
            ImageView ivThree = findViewById(R.id.iv_three);

            // Three resource ids, one for each indicator view from iv_one to iv_three. A fourth
            // page would need another indicator view and another branch in onPageSelected.
            List<Integer> list = new ArrayList<>();
            list.add(R.mipmap.img_viewpager_demo_one);
            list.add(R.mipmap.img_viewpager_demo_two);
            list.add(R.mipmap.img_viewpager_demo_three);

            convenientBanner = findViewById(R.id.convenient_banner);
            // Each page is inflated from item_banner_widget and filled by a NetImageLoad holder.
            // startTurning(3000) then advances the banner automatically every 3000 ms.
            convenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public NetImageLoad createHolder(View itemView) {
                    return new NetImageLoad(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_banner_widget;
                }
            }, list)
                    //设置轮播（自动翻页）的时间间隔
                    .startTurning(3000);

            // On each page change, all three indicators are reset to unselected and then the one
            // for the new index is marked. An index outside 0 to 2 leaves all three unselected.
            convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                }

                @Override
                public void onPageSelected(int index) {
                    ivOne.setImageResource(R.mipmap.icon_indicator_un_selected);
                    ivTwo.setImageResource(R.mipmap.icon_indicator_un_selected);
                    ivThree.setImageResource(R.mipmap.icon_indicator_un_selected);
                    if (index == 0) {
                        ivOne.setImageResource(R.mipmap.icon_indicator_selected);
                    }
                    if (index == 1) {
                        ivTwo.setImageResource(R.mipmap.icon_indicator_selected);
                    }
                    if (index == 2) {
                        ivThree.setImageResource(R.mipmap.icon_indicator_selected);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                }
            });
        }

        @Override
        protected void onDismiss() {
            // Storing 2 means the onResume check for 1 fails from now on, whichever button closed
            // the popup.
            SharePreferencesUtils.getInstance().putInt("SHARE_FIRST_ADD_EVENT", 2);
            super.onDismiss();
        }
    }

    /**
     * Banner page holder: each page receives a drawable resource id from the popup's list as its
     * data.
     */
    public class NetImageLoad extends Holder<Integer> {
        private ImageView imageView;
        private NetImageLoad(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_banner);
            // FIT_XY stretches each image to fill the page, ignoring the image's own aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        @Override
        public void updateUI(Integer data) {
            // Glide is bound to the application context rather than the activity, so the load is
            // tied to the application's lifecycle instead of this screen's.
            Glide.with(MyApplication.getInstance()).load(data)
                    .into(imageView);
        }
    }

}
