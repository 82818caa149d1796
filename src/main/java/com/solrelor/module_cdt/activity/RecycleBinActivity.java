/*
 * Shows deleted schedule events in pages of 10, with pull-to-refresh and load-more, and lets each
 * row be restored or permanently deleted. pageNo and list are shared state. Refresh, restore and
 * delete all set pageNo to 0 and call requestList. Its success handler either replaces the list
 * (page 0) or appends to it, and advances pageNo while the reported total says more rows remain.
 * The adapter holds the same list instance, so any change to list must be followed by
 * notifyDataSetChanged.
 */
package com.solrelor.module_cdt.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.RecycleBinForDeleteAdapter;
import com.solrelor.module_cdt.databinding.ActivityRecycleBinBinding;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description    回收站的页面
 */
public class RecycleBinActivity extends BaseCDTActivity {
    private ActivityRecycleBinBinding binding;
    /**
     * Index of the next page to request, starting at 0. It advances only after a page arrives and
     * more rows remain.
     */
    private int pageNo = 0;
    private RecycleBinForDeleteAdapter adapter;
    /**
     * The same instance is handed to the adapter in initView, so clearing or adding here changes
     * what the RecyclerView shows.
     */
    private List<EventModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecycleBinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText("\u56de\u6536\u7ad9");
        initView();
    }


    private void initView() {
        // The spinner is turned on up front because the requestList call at the end of initView is
        // the first load; both its success and failure paths turn it off.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 0 makes the next response replace the list instead of
                // appending.
                pageNo = 0;
                requestList();
            }
        });
        list = new ArrayList<>();
        adapter = new RecycleBinForDeleteAdapter(R.layout.item_recycle_bin_recover, list);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Fetches whatever page pageNo points to after the last successful load.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestList();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //恢复
                if (view.getId() == R.id.tv_top) {
                    // Passes the row's id. notifyDataSetChanged runs right away, before the
                    // request returns, so the row only disappears after the page-0 reload in the
                    // success callback.
                    requestRecoverEventFromRecycleBin(list.get(position).getId());
                    adapter.notifyDataSetChanged();
                }
                //彻底删除
                if (view.getId() == R.id.tv_delete) {
                    // Passes the position; the id is read from list at that position inside
                    // requestDeleteEventFromRecycleBin.
                    requestDeleteEventFromRecycleBin(position);
                }
            }
        });
        requestList();
    }

    /**
     * 恢复日程数据从回收站
     */
    private void requestRecoverEventFromRecycleBin(String id) {
        // The event id goes into remindId; the other fields are the app package name and fixed
        // device values.
        EventModel eventModel = new EventModel();
        eventModel.setAppName(AppInfo.packageName);
        eventModel.setDeviceType("PHONE");
        eventModel.setDeviceModel("ANDROID");
        eventModel.setRemindId(id);


        RequestNet.getApiUrl().requestRecoverEventFromRecycleBin(eventModel).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object response) {
                // Reloads from the first page so the restored event drops out of the list.
                pageNo = 0;
                requestList();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

            }
        });

    }


    /**
     * 从回收站中彻底删除日程数据
     */
    private void requestDeleteEventFromRecycleBin(int position) {
        EventModel eventModel = new EventModel();
        eventModel.setAppName(AppInfo.packageName);
        eventModel.setDeviceType("PHONE");
        eventModel.setDeviceModel("ANDROID");
        // Reads the id from the current list at call time; the row stays visible until the reload
        // after success.
        eventModel.setRemindId(list.get(position).getId());

        RequestNet.getApiUrl().requestDeleteEventFromRecycleBin(eventModel).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object response) {
                // Same page-0 reload as after a restore.
                pageNo = 0;
                requestList();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

            }
        });
    }


    /**
     * 回收站列表
     */
    private void requestList() {
        EventModel eventModel = new EventModel();
        eventModel.setAppName(AppInfo.packageName);
        eventModel.setDeviceType("PHONE");
        eventModel.setDeviceModel("ANDROID");
        // Requests page pageNo with limit and size both 10, and isDel 1 for this recycle-bin list.
        eventModel.setPage(pageNo);
        eventModel.setLimit(10);
        eventModel.setSize(10);
        eventModel.setIsDel(1);
        RequestNet.getApiUrl().requestEventList(eventModel).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<DataListModel<EventModel>>(this, false) {
            @Override
            public void onSuccess(DataListModel<EventModel> response) {
                // Hides the refresh spinner whether the load came from a swipe, a reload or the
                // first load.
                if (binding.swipeRefresh.isRefreshing()) {
                    binding.swipeRefresh.setRefreshing(false);
                }
                // Load-more is completed and re-enabled before the data is inspected, so it is
                // ready for the next page even when records come back null.
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                // A null record list leaves list and pageNo unchanged.
                if (response.getRecords() == null) {
                    return;
                }
                // Page 0 replaces the contents. For example, with total 23 and 10 records, list
                // holds 10, pageNo becomes 1 and loadMoreToLoading triggers the next fetch.
                if (pageNo == 0) {
                    list.clear();
                    list.addAll(response.getRecords());
                    adapter.notifyDataSetChanged();
                    // An empty recycle bin shows the empty layout and does not advance pageNo.
                    if (response.getTotal() == 0) {
                        adapter.setEmptyView(R.layout.item_empty_view_recycle_bin);
                        return;
                    }
                    // When the first page already holds every row, load-more is ended.
                    if (response.getTotal() == list.size()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        pageNo++;
                        adapter.getLoadMoreModule().loadMoreToLoading();
                    }
                } else {
                    // Later pages append only while list is short of the total. For example, with
                    // total 23, list 20 and 3 records, list becomes 23 and pageNo becomes 3; the
                    // next check then ends load-more.
                    if (list.size() < response.getTotal()) {
                        list.addAll(response.getRecords());
                        adapter.notifyDataSetChanged();
                        pageNo++;
                    }
                    if (list.size() >= response.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<DataListModel<EventModel>> baseResponse) {
                // On failure the spinner is hidden and pageNo is untouched, so a retry asks for
                // the same page.
                if (binding.swipeRefresh.isRefreshing()) {
                    binding.swipeRefresh.setRefreshing(false);
                }
                // Marks load-more as failed, so the user can trigger the same page again.
                adapter.getLoadMoreModule().loadMoreFail();
            }


        });
    }


}
