/*
 * Shows a paged list of messages with pull-to-refresh and load-more, marks a tapped message as
 * read on the server and opens its page in WebViewActivity. initView wires the refresh, load-more
 * and item-click handlers and then starts the first load. Those handlers lead to requestList or
 * requestUpdateMessage. pageNo is the shared paging state: a refresh sets it back to 0, and each
 * successful page merge in requestList moves it forward. The list passed to the adapter is changed
 * in place, and each change is followed by notifyDataSetChanged.
 */
package com.solrelor.module_cdt.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.MessageAdapter;
import com.solrelor.module_cdt.databinding.ActivityMessageListBinding;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.MessageModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseCDTActivity {

    private ActivityMessageListBinding binding;

    /**
     * The page that the next requestList call asks for. Page 0 replaces the list, and any other
     * page is appended to it.
     */
    private int pageNo = 0;
    private List<MessageModel> list;
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        setLightModel(this);
    }

    private void initView(){
        binding.ivBack.setOnClickListener(v -> MessageListActivity.this.finish());

        // The spinner is shown before the first load, which initView starts at its end. Both
        // request callbacks turn it off again.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting pageNo back to 0 sends the response down the replace branch, so a
                // refresh discards the pages loaded earlier.
                pageNo = 0;
                requestList();
            }
        });

        list = new ArrayList<>();
        adapter = new MessageAdapter(R.layout.item_message,list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No page number is chosen here. The request uses pageNo as the last successful
                // response left it.
                requestList();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Status 1 counts as already read, so only other statuses send the update. The
                // message's page opens either way.
                if(list.get(position).getStatus()!=1){
                    requestUpdateMessage(position);
                }
                Bundle bundle = new Bundle();
                bundle.putString("WEB_VIEW_TITLE", list.get(position).getTitle());
                bundle.putString("WEB_VIEW_URL", list.get(position).getTitleUrl());
                goAct(WebViewActivity.class,bundle);
            }
        });

        requestList();
    }

    private void requestUpdateMessage(int position){
        MessageModel messageModel = new MessageModel();
        messageModel.setAppName(AppInfo.packageName);
        messageModel.setDeviceType("PHONE");
        messageModel.setDeviceModel("ANDROID");
        messageModel.setId(list.get(position).getId());
        // Only the id and the app and device fields are sent. On success the local status becomes
        // 1, so later taps skip this call. A failure is ignored and leaves the status as it was,
        // so the next tap sends the update again.
        RequestNet.getApiUrl().requestUpdateMessage(messageModel).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Object>(this,false) {
            @Override
            public void onSuccess(Object data) {
                list.get(position).setStatus(1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

            }
        });
    }

    /**
     * The request asks for page pageNo, which also decides how the response is merged into the
     * list locally.
     */
    private void requestList(){
        MessageModel messageModel = new MessageModel();
        messageModel.setPage(pageNo);
        RequestNet.getApiUrl().requestMessageList(messageModel).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<DataListModel<MessageModel>>(this,false) {
            @Override
            public void onSuccess(DataListModel<MessageModel> data) {
                if(binding.swipeRefresh.isRefreshing()){
                    binding.swipeRefresh.setRefreshing(false);
                }
                // Every success first resets the load-more state, so an earlier fail state does
                // not stay in place. The branches below then decide whether paging continues or
                // ends.
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().setEnableLoadMore(true);

                if(pageNo == 0){
                    list.clear();
                    list.addAll(data.getRecords());
                    adapter.notifyDataSetChanged();

                    // For example, with a total of 25 and a first page of 10 records, 10 ≠ 25, so
                    // pageNo becomes 1 and the next page is requested at once. With a total of 10
                    // and 10 records, paging ends.
                    if(data.getTotal() == list.size()){
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }else {
                        pageNo++;
                        adapter.getLoadMoreModule().loadMoreToLoading();
                    }
                }else {
                    // Records are appended only while the list is below the total, so a page that
                    // arrives after the total is reached adds nothing. For example, a total of 25,
                    // 20 loaded and 10 more arriving gives 30 records, and pageNo advances.
                    if(list.size()<data.getTotal()){
                        list.addAll(data.getRecords());
                        adapter.notifyDataSetChanged();
                        pageNo++;
                    }

                    // Reaching or passing the total ends paging.
                    if(list.size() >= data.getTotal()){
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, BaseResponse<DataListModel<MessageModel>> baseResponse) {
                // pageNo is left unchanged, so the retry offered by the failed load-more state
                // asks for the same page again.
                if(binding.swipeRefresh.isRefreshing()){
                    binding.swipeRefresh.setRefreshing(false);
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
