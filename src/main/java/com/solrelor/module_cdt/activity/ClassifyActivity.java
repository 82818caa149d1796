/*
 * Shows the user's reminder categories from the server in a four-column grid, with a placeholder
 * entry before them (isAllOrAdd 1) and another after them (isAllOrAdd 2). The Edit/Done text
 * button turns the adapter's delete status on and off; while it is on, tapping fl_tag on an item
 * whose isDefault is 1 sends a delete request. Tapping any other child view opens
 * AddClassifyCenterPopup, which takes a name of at most four characters and sends an add request.
 * A successful add or delete reloads the whole list through requestClassify, and both editing and
 * adding send users who are not logged in to LoginActivity first.
 */
package com.solrelor.module_cdt.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talvidex.user.LoginActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.ClassifyAdapter;
import com.solrelor.module_cdt.databinding.ActivityClassifyBinding;
import com.solrelor.module_cdt.model.ClassifyModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Classification management
 */
public class ClassifyActivity extends BaseCDTActivity {
    private ActivityClassifyBinding binding;
    /**
     * The adapter is built with this same instance; requestClassify clears and refills it in place
     * and then notifies the adapter, so the list is never replaced with a new object.
     */
    private List<ClassifyModel> list;
    private ClassifyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);
        setCommonTitle(binding.commonTitle, "我的分类");

        initView();
        requestClassify();
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new ClassifyAdapter(R.layout.item_classify, list);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.fl_tag) {
                    // ClassifyActivity.this.adapter is written out in full because the callback
                    // parameter named adapter hides the field. Only entries with isDefault 1,
                    // which is what requestAddClassify sends, can be deleted, and only while
                    // delete status is on.
                    if (list.get(position).getIsDefault() == 1 && ClassifyActivity.this.adapter.isDeleteStatus()) {
                        requestDeleteClassify(list.get(position).getId());
                    }
                } else {
                    // Every other child view registered by the adapter ends here and opens the add
                    // popup, but only after the login check.
                    if (!AppInfo.isLogin()) {
                        goAct(LoginActivity.class);
                        return;
                    }
                    new XPopup.Builder(ClassifyActivity.this)
                            .dismissOnTouchOutside(false)
                            .asCustom(new AddClassifyCenterPopup(ClassifyActivity.this))
                            .show();
                }
            }
        });

        binding.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppInfo.isLogin()) {
                    goAct(LoginActivity.class);
                    return;
                }
                // The button text holds the mode: text containing "编辑" means editing is currently
                // off, so the tap turns it on and changes the label to "完成".
                if (binding.tvModify.getText().toString().trim().contains("编辑")) {
                    binding.tvModify.setText("完成");
                    adapter.setDeleteStatus(true);
                } else {
                    binding.tvModify.setText("编辑");
                    adapter.setDeleteStatus(false);
                }
                // Every item is rebound so each cell redraws for the new delete status.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Get a list of categories
     */
    private void requestClassify() {
        ClassifyModel model = new ClassifyModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        // Asks for the first page with up to 100 entries; the list shows only what this single
        // page returns.
        model.setPage(0);
        model.setSize(100);
        model.setIsDefault(2);
        RequestNet.getApiUrl().requestClassify(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<ClassifyModel>>(this, false) {
                    @Override
                    public void onSuccess(List<ClassifyModel> data) {
                        // Clearing first keeps repeated reloads after adds and deletes from piling
                        // up duplicates. The result is the first placeholder, the server items in
                        // order, then the second placeholder; for example, 3 server categories
                        // make 5 grid cells.
                        list.clear();

                        ClassifyModel model1 = new ClassifyModel();
                        model1.setIsAllOrAdd(1);
                        list.add(model1);

                        list.addAll(data);

                        ClassifyModel model2 = new ClassifyModel();
                        model2.setIsAllOrAdd(2);
                        list.add(model2);

                        adapter.notifyDataSetChanged();
                    }

                    // On failure nothing happens, so the grid keeps whatever it showed before.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<ClassifyModel>> response) {

                    }
                });
    }

    /**
     * Delete category
     */
    private void requestDeleteClassify(String classifyId) {
        ClassifyModel model = new ClassifyModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setId(classifyId);
        RequestNet.getApiUrl().requestDeleteClassify(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object data) {
                        // After a delete the full list is fetched again rather than removing the
                        // entry locally, so the grid matches the server.
                        requestClassify();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> response) {

                    }
                });
    }

    private void requestAddClassify(String classifyName) {
        ClassifyModel model = new ClassifyModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setRemindTypeName(classifyName);
        // This value is what the fl_tag delete check compares against, so categories added here
        // can be deleted later.
        model.setIsDefault(1);// Custom = 1
        RequestNet.getApiUrl().requestAddClassify(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Object>(this, false) {
                    @Override
                    public void onSuccess(Object data) {
                        requestClassify();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> response) {

                    }
                });
    }


    /**
     * Write your classification popover
     */
    class AddClassifyCenterPopup extends CenterPopupView {

        private EditText etName;

        public AddClassifyCenterPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_classify;
        }

        @Override
        protected int getMaxWidth() {
            // The popup is at most 60% of the screen width; for example, a 1080-pixel screen gives
            // 648.
            return (int) (0.6f * CommonUtils.getScreenWidth(ClassifyActivity.this));
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            etName = findViewById(R.id.et_name);
            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The watcher removes itself before setText so that its own edit does not call
                    // afterTextChanged again, and adds itself back right after.
                    etName.removeTextChangedListener(this);
                    // The length check uses the trimmed text, but the cut keeps the first four
                    // characters of the raw text; "abcde" becomes "abcd", while " abcd" (trimmed
                    // length 4) stays as it is.
                    if (etName.getText().toString().trim().length() > 4) {
                        etName.setText(etName.getText().toString().substring(0, 4));
                        // setText moves the caret to the start, so it is put back at the end for
                        // further typing.
                        etName.setSelection(etName.getText().length());
                    }
                    etName.addTextChangedListener(this);
                    if (etName.getText().toString().trim().length() > 0) {
                        etName.setGravity(Gravity.CENTER);
                    } else {
                        etName.setGravity(Gravity.START);
                    }
                }
            });
            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank or all-space name only shows a toast and leaves the popup open;
                    // otherwise the popup closes and the trimmed name is sent.
                    if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                        ToastUtils.show("请输入分类名称");
                    } else {
                        dismiss();
                        requestAddClassify(etName.getText().toString().trim());
                    }
                }
            });
        }
    }
}
