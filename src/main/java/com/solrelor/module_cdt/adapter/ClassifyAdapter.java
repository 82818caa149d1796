/*
 * Binds category rows in one of three forms chosen by getIsAllOrAdd: 1 shows the all-categories
 * block, 2 shows the add block, and 0 shows a named tag with an optional delete icon. A
 * delete-mode flag held by the adapter decides whether that icon shows.
 */
package com.solrelor.module_cdt.adapter;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.ClassifyModel;
import com.solrelor.module_cdt.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyModel, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read on every bind. setDeleteStatus triggers no rebind, so only rows bound after a change
     * reflect it.
     */
    private boolean isDeleteStatus;

    public ClassifyAdapter(int layoutResId, List<ClassifyModel> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.fl_tag);
        addChildClickViewIds(R.id.ll_add);
    }

    public boolean isDeleteStatus() {
        return isDeleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        isDeleteStatus = deleteStatus;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClassifyModel item) {
        baseViewHolder.setGone(R.id.ll_default_all, true);
        baseViewHolder.setGone(R.id.ll_add, true);
        // Holders are recycled, so fl_tag is hidden first and re-shown only in the 0 branch. For
        // example, a value of 2 leaves ll_add visible and both other blocks gone.
        baseViewHolder.setGone(R.id.fl_tag, true);

        baseViewHolder.setGone(R.id.ll_default_all, item.getIsAllOrAdd() != 1);
        baseViewHolder.setGone(R.id.ll_add, item.getIsAllOrAdd() != 2);

        if (item.getIsAllOrAdd() == 0) {
            baseViewHolder.setText(R.id.tv_tag, item.getRemindTypeName());
            baseViewHolder.setGone(R.id.fl_tag, false);
            Gson gson = new Gson();
            String json = gson.toJson(item);
            LogUtils.e(json);
            // The delete icon appears only when getIsDefault is 1 and delete mode is on; every
            // other tag hides it.
            if (item.getIsDefault() == 1) {
                baseViewHolder.setGone(R.id.iv_delete, !isDeleteStatus());
            } else {
                baseViewHolder.setGone(R.id.iv_delete, true);
            }
        }
    }
}
