/*
 * Runs a feedback screen that loads feedback types from the server into a three-column grid, lets
 * the user pick one, and sends the typed description, an optional contact entry and the picked
 * type's id. onCreate builds the views and adapter in initView before requesting the type list,
 * because the list callback fills the same listType the adapter was given. Item clicks keep at
 * most one type selected, and a text watcher caps the description at 200 characters while updating
 * a counter. A successful submit shows a toast and closes the screen.
 */
package com.solrelor.module_cdt.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.FeedbackAdapter;
import com.solrelor.module_cdt.databinding.ActivityFeedbackOldBinding;
import com.solrelor.module_cdt.model.FeedbackModel;
import com.solrelor.module_cdt.model.FeedbackTypeModel;
import com.solrelor.module_cdt.model.ParamBaseModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OldFeedbackActivity extends BaseCDTActivity {
    private ActivityFeedbackOldBinding binding;

    /**
     * Adapter for the type grid; it is built over listType, so it must exist before
     * requestFeedbackList delivers items.
     */
    private FeedbackAdapter adapter;
    private List<FeedbackTypeModel> listType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        setCommonTitle(binding.commonTitle, "反馈建议");
        initView();
        // Called after initView because its success callback adds to listType and notifies
        // adapter, both of which initView creates.
        requestFeedbackList();
    }

    private void initView() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A description of only whitespace counts as empty and blocks submission.
                if (TextUtils.isEmpty(binding.etDesc.getText().toString().trim())) {
                    ToastUtils.show("请输入反馈内容");
                    return;
                }
                requestSaveFeedback();
            }
        });
        listType = new ArrayList<>();
        adapter = new FeedbackAdapter(R.layout.item_feedback, listType);
        // Three feedback types are shown per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every item is deselected before the clicked one is selected, so a click always
                // leaves exactly one type selected.
                for (int i = 0; i < listType.size(); i++) {
                    listType.get(i).setSelected(false);
                }

                listType.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });

        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is removed while it edits the text, because setText would otherwise
                // call afterTextChanged again from inside itself; it is added back at the end.
                binding.etDesc.removeTextChangedListener(this);
                if (TextUtils.isEmpty(binding.etDesc.getText().toString().trim())) {
                    binding.tvCount.setText("0/200");
                } else {
                    // The limit is checked on the trimmed text but the raw text is cut; since the
                    // raw text is never shorter than the trimmed text, substring(0, 200) cannot
                    // run past its end. For example, 250 typed characters become the first 200,
                    // with the cursor at the end.
                    if (binding.etDesc.getText().toString().trim().length() > 200) {
                        binding.etDesc.setText(binding.etDesc.getText().toString().substring(0, 200));
                        binding.etDesc.setSelection(binding.etDesc.getText().length());
                    }

                    // The counter shows the trimmed length, so leading or trailing spaces are not
                    // counted.
                    binding.tvCount.setText(binding.etDesc.getText().toString().trim().length() + "/200");
                }
                binding.etDesc.addTextChangedListener(this);
            }
        });
    }

    private void requestFeedbackList() {
        // Requests the list of feedback types; a failed request leaves the grid empty.
        ParamBaseModel model = new ParamBaseModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        RequestNet.getApiUrl()
                .requestFeedbackList(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<FeedbackTypeModel>>(this, false) {
                    @Override
                    public void onSuccess(List<FeedbackTypeModel> feedbackTypeModelList) {
                        // The first type is preselected so a type id is sent even if the user
                        // never taps the grid; an empty list leaves nothing selected.
                        if (!feedbackTypeModelList.isEmpty()) {
                            feedbackTypeModelList.get(0).setSelected(true);
                        }
                        listType.addAll(feedbackTypeModelList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<FeedbackTypeModel>> baseResponse) {

                    }
                });
    }

    private void requestSaveFeedback() {
        FeedbackModel model = new FeedbackModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setContent(binding.etDesc.getText().toString().trim());
        // The contact field is set only when the user typed something other than whitespace.
        if (!TextUtils.isEmpty(binding.etPhoneNumber.getText().toString().trim())) {
            model.setLinkType(binding.etPhoneNumber.getText().toString().trim());
        }
        // Sends the id of the selected type; if the list is empty, no type id is set on the
        // request.
        for (int i = 0; i < listType.size(); i++) {
            if (listType.get(i).isSelected()) {
                model.setFeedbackTypeId(listType.get(i).getId());
            }
        }
        RequestNet.getApiUrl()
                .requestSaveFeedback(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.show("反馈成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> baseResponse) {

                    }
                });
    }

}
