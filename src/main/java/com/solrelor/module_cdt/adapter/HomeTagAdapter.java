/*
 * Binds category tags as two overlapping text views, one styled as selected and one as unselected.
 * The view that matches isSelected is shown and the other is hidden.
 */
package com.solrelor.module_cdt.adapter;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.ClassifyModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeTagAdapter extends BaseQuickAdapter<ClassifyModel, BaseViewHolder> implements LoadMoreModule {

    public HomeTagAdapter(int layoutResId, List<ClassifyModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClassifyModel item) {

        // Only the visible view receives the name. The hidden one keeps its old text, which stays
        // out of sight while it is gone.
        if (item.isSelected()){
            baseViewHolder.setText(R.id.tv_selected, item.getRemindTypeName());
            baseViewHolder.setGone(R.id.tv_selected, false);
            baseViewHolder.setGone(R.id.tv_un_selected, true);
        }else {
            baseViewHolder.setText(R.id.tv_un_selected, item.getRemindTypeName());
            baseViewHolder.setGone(R.id.tv_selected, true);
            baseViewHolder.setGone(R.id.tv_un_selected, false);
        }
    }
}
