/*
 * Lists themes in a three-column grid, loading them page by page from the server, and opens a
 * detail pager when a signed-in user taps one. requestList sends the current pageNo:
 * pull-to-refresh resets pageNo to 0, while the initial call and load-more use whatever pageNo the
 * last success left. pageNo only advances after a page arrives, and requestSeq tags each call so
 * only the newest reply touches the list. Tapping a theme without login opens LoginActivity
 * instead.
 */
package com.solrelor.module_cdt.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.ThemeAdapter;
import com.solrelor.module_cdt.databinding.ActivityThemeBinding;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.ParamBaseModel;
import com.solrelor.module_cdt.model.ThemeModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ThemeActivity extends BaseCDTActivity {

    private ActivityThemeBinding binding;
    private ThemeAdapter adapter;
    private List<ThemeModel> list;
    /**
     * Next page to ask for. 0 means the reply replaces the list; any other value appends to it.
     */
    private int pageNo = 0;
    /** Number of the latest request; replies to any earlier request are ignored. */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        setCommonTitle(binding.commonTitle, "主题");
        initView();
    }

    private void initView() {
        // Shows the spinner for the first request, made at the end of this method; the reply turns
        // it off.
        binding.swipeRefresh.setRefreshing(true);
        //添加刷新事件
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load more is switched off during a refresh so reaching the list end cannot
                // trigger a second request; the reply turns it back on.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                pageNo = 0;
                requestList();
            }
        });
        list = new ArrayList<>();
        // The adapter is assigned here, before any refresh or item click can run, which the
        // refresh listener above relies on when it references adapter.
        adapter = new ThemeAdapter(R.layout.item_theme, list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestList();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!isLogined()) {
                    goAct(LoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    // The whole loaded list travels as JSON together with the tapped position,
                    // which ThemeSelectActivity parses back to build its pager.
                    bundle.putString("data", JSONArray.toJSONString(list));
                    bundle.putInt("index", position);
                    goAct(ThemeSelectActivity.class, bundle);
                }
            }
        });
        requestList();
    }

    private void requestList() {
        // Any request started later raises requestSeq, so a slower earlier reply sees a mismatch
        // and returns; a refresh thus discards a pending load-more reply.
        final int seq = ++requestSeq;
        ParamBaseModel paramBaseModel = new ParamBaseModel();
        paramBaseModel.setAppName(AppInfo.packageName);
        paramBaseModel.setDeviceType("PHONE");
        paramBaseModel.setDeviceModel("ANDROID");
        paramBaseModel.setPage(pageNo);
        paramBaseModel.setSize(200);
        RequestNet.getApiUrl().requestThemes(paramBaseModel)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<DataListModel<ThemeModel>>(this, false) {

                    @Override
                    public void onSuccess(DataListModel<ThemeModel> data) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (binding.swipeRefresh.isRefreshing()) {
                            binding.swipeRefresh.setRefreshing(false);
                        }
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        if (pageNo == 0) {
                            //下拉刷新
                            list.clear();
                            list.addAll(data.getRecords());
                            adapter.notifyDataSetChanged();
                            // Example: a total of 250 with 200 records leaves pageNo at 1 and
                            // keeps loading; a total of 200 with 200 records ends loading at once.
                            if (data.getTotal() == list.size()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                pageNo++;
                                //允许上拉加载
                                adapter.getLoadMoreModule().loadMoreToLoading();
                            }
                        } else {
                            //加载更多
                            if (!data.getRecords().isEmpty()) {
                                list.addAll(data.getRecords());
                                adapter.notifyDataSetChanged();
                                pageNo++;
                            }

                            // Continuing the example, page 1 returning 50 records makes the list
                            // 250 long and pageNo 2, and 250 >= 250 ends loading. An empty page
                            // also ends it.
                            if (data.getRecords().isEmpty() || list.size() >= data.getTotal()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<ThemeModel>> errorResponse) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (binding.swipeRefresh.isRefreshing()) {
                            binding.swipeRefresh.setRefreshing(false);
                        }
                        // pageNo is untouched on failure, so the retry offered by loadMoreFail
                        // asks for the same page again.
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }
}
