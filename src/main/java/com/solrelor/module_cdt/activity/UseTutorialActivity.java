/*
 * Forwards straight to JiaoChengActivity and finishes. The other methods describe a tutorial list
 * that pairs a horizontal tag strip with a paged vertical video list and an image banner.
 * requestVideoTypes fills the tags with a leading selected 全部 entry and then loads the first page.
 * A tag click resets paging to the chosen tag, and scrolling to the end fetches the next page
 * through the adapter's load-more module. pageNo, tagId, list and videoTypes are shared between
 * the click handlers and the network callbacks. Tapping a video passes its model under data to
 * UseTutorialDetailActivity, and tapping a banner opens WebViewActivity.
 */
package com.solrelor.module_cdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvidex.user.MyApplication;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.VideoIntroAdapter;
import com.solrelor.module_cdt.adapter.VideoTagAdapter;
import com.solrelor.module_cdt.databinding.ActivityUseTutorialBinding;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.ParamBaseModel;
import com.solrelor.module_cdt.model.UseTutorialModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class UseTutorialActivity extends BaseCDTActivity {

    private ActivityUseTutorialBinding binding;

    /**
     * Index of the next page to request; it is reset to 0 whenever the list must be replaced, and
     * advanced only after a page has been added.
     */
    private int pageNo = 0;

    /**
     * Backing list handed to videoIntroAdapter by reference, so it is changed in place and each
     * change is followed by notifyDataSetChanged rather than reassigning it.
     */
    private List<UseTutorialModel> list;
    private VideoIntroAdapter videoIntroAdapter;

    /**
     * Help type id sent with every list request; it is set from the clicked tag, or reset when the
     * tags arrive.
     */
    private String tagId;
    private VideoTagAdapter videoTagAdapter;
    /**
     * Backing list of videoTagAdapter; entry 0 is the 全部 tag added in requestVideoTypes, and the
     * server's types follow it.
     */
    private List<UseTutorialModel> videoTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen only forwards to the tutorial screen
        startActivity(new Intent(this, JiaoChengActivity.class));
        // finish takes this screen off the back stack, so pressing Back from the tutorial screen
        // does not return here.
        finish();
    }

    /**
     * Wires both RecyclerViews to adapters over the shared lists and installs the click and
     * load-more handlers; it must run before requestList or requestVideoTypes, whose callbacks use
     * both adapters.
     */
    private void initView() {

        videoTypes = new ArrayList<>();
        videoTagAdapter = new VideoTagAdapter(R.layout.item_video_tag, videoTypes);
        binding.recyclerViewTag.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewTag.setAdapter(videoTagAdapter);

        videoTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Single selection: every tag's flag is cleared, then only the tapped one is
                // marked, so after the refresh exactly one tag shows as selected.
                for (int i = 0; i < videoTypes.size(); i++) {
                    videoTypes.get(i).setSelected(false);
                }
                videoTypes.get(position).setSelected(true);

                videoTagAdapter.notifyDataSetChanged();

                tagId = videoTypes.get(position).getId();
                // Resetting to page 0 makes requestList's success branch clear the list and
                // replace it with the new tag's first page instead of appending.
                pageNo = 0;
                requestList();

            }
        });

        list = new ArrayList<>();
        videoIntroAdapter = new VideoIntroAdapter(R.layout.item_video_intro, list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(UseTutorialActivity.this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(videoIntroAdapter);

        videoIntroAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests page pageNo, which the previous success already advanced; after a
                // failure pageNo is unchanged, so the same page is tried again.
                requestList();
            }
        });

        videoIntroAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Bundle bundle = new Bundle();
                // The model goes in as Serializable under data, the key UseTutorialDetailActivity
                // reads back in its onCreate.
                bundle.putSerializable("data", list.get(position));
                goAct(UseTutorialDetailActivity.class, bundle);

            }
        });
    }

    /**
     * Fetches one page of 10 videos for the current tagId and pageNo, then replaces list when
     * pageNo is 0 and extends it otherwise.
     */
    private void requestList() {
        UseTutorialModel useTutorialModel = new UseTutorialModel();
        useTutorialModel.setAppName(AppInfo.packageName);
        useTutorialModel.setDeviceType("PHONE");
        useTutorialModel.setDeviceModel("ANDROID");
        useTutorialModel.setPage(pageNo);
        useTutorialModel.setLimit(10);
        useTutorialModel.setSize(10);
        useTutorialModel.setHelpTypeId(tagId);

        RequestNet.getApiUrl().requestVideoList(useTutorialModel)
                .compose(RxHelper.observableIO2Main(UseTutorialActivity.this))
                .subscribe(new MyObserver<DataListModel<UseTutorialModel>>(this, false) {
                    @Override
                    public void onSuccess(DataListModel<UseTutorialModel> response) {
                        // Every response first clears the loading state and re-enables load more;
                        // the branches below may then end it.
                        videoIntroAdapter.getLoadMoreModule().loadMoreComplete();
                        videoIntroAdapter.getLoadMoreModule().setEnableLoadMore(true);

                        // Example with total 25: page 0 fills 10 items, 10 differs from 25, so
                        // pageNo becomes 1 and loading continues; page 1 brings list to 20 and
                        // pageNo to 2; page 2 adds 5, list reaches 25, pageNo becomes 3 and
                        // loadMoreEnd stops further requests.
                        if (pageNo == 0) {

                            list.clear();
                            list.addAll(response.getRecords());
                            videoIntroAdapter.notifyDataSetChanged();

                            // Only exact equality ends loading here: if total is 7 and 7 records
                            // came back, load more ends at once; otherwise the next page is
                            // triggered through loadMoreToLoading.
                            if (response.getTotal() == list.size()) {
                                videoIntroAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                pageNo++;
                                videoIntroAdapter.getLoadMoreModule().loadMoreToLoading();
                            }

                        } else {
                            // Records are appended only while list is still short of total, so a
                            // response that arrives after the end is dropped, and pageNo advances
                            // only when a page was added.
                            if (list.size() < response.getTotal()) {
                                list.addAll(response.getRecords());
                                videoIntroAdapter.notifyDataSetChanged();
                                pageNo++;
                            }

                            if (list.size() >= response.getTotal()) {
                                videoIntroAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<UseTutorialModel>> response) {
                        // Marks the load as failed without touching list or pageNo.
                        videoIntroAdapter.getLoadMoreModule().loadMoreFail();

                    }
                });

    }

    /**
     * Loads up to 100 help types as one page, puts a 全部 tag in front of them, then starts the list
     * from page 0.
     */
    private void requestVideoTypes() {

        UseTutorialModel useTutorialModel = new UseTutorialModel();
        useTutorialModel.setAppName(AppInfo.packageName);
        useTutorialModel.setDeviceType("PHONE");
        useTutorialModel.setDeviceModel("ANDROID");
        useTutorialModel.setPage(0);
        useTutorialModel.setLimit(100);
        useTutorialModel.setSize(100);

        RequestNet.getApiUrl().requestVideoTypes(useTutorialModel)
                .compose(RxHelper.observableIO2Main(UseTutorialActivity.this))
                .subscribe(new MyObserver<List<UseTutorialModel>>(this, false) {
                    @Override
                    public void onSuccess(List<UseTutorialModel> response) {
                        // First tag: only its selected flag and name are set, so it starts out as
                        // the chosen tag.
                        UseTutorialModel useTutorialModel = new UseTutorialModel();
                        useTutorialModel.setSelected(true);
                        useTutorialModel.setTypeName("全部");
                        videoTypes.add(useTutorialModel);
                        videoTypes.addAll(response);
                        videoTagAdapter.notifyDataSetChanged();

                        // Reset together with pageNo, so requestList replaces list with the first
                        // page under the reset tag.
                        tagId = "";
                        pageNo = 0;
                        requestList();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<UseTutorialModel>> response) {
                    }
                });

    }

    /**
     * Fetches the banner items and sets them up as an auto-turning image carousel with page
     * indicators and click-through.
     */
    private void requestVideoBanner() {
        ParamBaseModel paramBaseModel = new ParamBaseModel();
        paramBaseModel.setAppName(AppInfo.packageName);
        paramBaseModel.setDeviceType("PHONE");
        paramBaseModel.setDeviceModel("ANDROID");

        RequestNet.getApiUrl().requestVideoBanner(paramBaseModel)
                .compose(RxHelper.observableIO2Main(UseTutorialActivity.this))
                .subscribe(new MyObserver<List<UseTutorialModel>>(this, false) {
                    @Override
                    public void onSuccess(List<UseTutorialModel> response) {
                        LogUtils.e(new Gson().toJson(response));

                        // Copies the response into a new list, which the click listener below
                        // indexes by position.
                        List<UseTutorialModel> bannerModelList = new ArrayList<>();
                        bannerModelList.addAll(response);

                        // Indicator drawables are passed as unselected first, then selected.
                        binding.convenientBanner.setPageIndicator(new int[]{R.mipmap.icon_indicator_un_selected_white, R.mipmap.icon_indicator_selected_white});
                        // Each page is drawn by a NetImageLoad holder using item_banner_home;
                        // startTurning advances the pages every 7000 ms.
                        binding.convenientBanner.setPages(new CBViewHolderCreator() {
                            @Override
                            public NetImageLoad createHolder(View itemView) {
                                return new NetImageLoad(itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.item_banner_home;
                            }
                        }, bannerModelList)
                                .startTurning(7000);

                        // Sizes the banner to 160/375 of the screen width; setRatio takes the
                        // height part first, then the width part.
                        setRatio(160, 375);

                        binding.convenientBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("WEB_VIEW_TITLE", bannerModelList.get(position).getHelpName());
                                // The page address is BASE_URL from the talvidex RequestNet joined
                                // to getHelpContentUrl, with no separator added between them.
                                bundle.putString("WEB_VIEW_URL", com.talvidex.user.net.RequestNet.BASE_URL + bannerModelList.get(position).getHelpContentUrl());
                                goAct(WebViewActivity.class, bundle);
                            }
                        });

                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<UseTutorialModel>> response) {

                    }
                });

    }

    /**
     * Sets the banner to the full screen width and scales its height by heightRatio/widthRatio.
     * For a 1080 px screen at 160:375 the height is 1080 × 160 / 375 = 460.8, cut to 460 by the
     * int cast. widthRatio must be nonzero.
     */
    public void setRatio(int heightRatio, int widthRatio) {
        DisplayMetrics dm = MyApplication.getInstance().getResources().getDisplayMetrics();

        int width = dm.widthPixels;

        binding.convenientBanner.getLayoutParams().width = width;
        binding.convenientBanner.getLayoutParams().height = (int) (1.0f * width * heightRatio / widthRatio);

        // requestLayout makes the changed layout params take effect.
        binding.convenientBanner.requestLayout();
    }

    /**
     * Banner page holder made by the CBViewHolderCreator above; initView looks up the image view,
     * and updateUI binds one model's image to it.
     */
    public class NetImageLoad extends Holder<UseTutorialModel> {

        private ImageView imageView;

        private NetImageLoad(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_banner);
            // FIT_XY stretches the image to fill the banner size set by setRatio, ignoring the
            // image's own aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(UseTutorialModel data) {
            // Glide is given the application context, so the image request is not tied to this
            // activity's lifecycle.
            Glide.with(MyApplication.getInstance()).load(data.getShowBannerImg()).into(imageView);
        }

    }

}
