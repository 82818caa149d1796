/*
 * Binds tutorial type tags as a selected and an unselected text view. The view that matches
 * isSelected is shown and filled with the type name.
 */
package com.solrelor.module_cdt.adapter;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.UseTutorialModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VideoTagAdapter extends BaseQuickAdapter<UseTutorialModel, BaseViewHolder> implements LoadMoreModule {

    public VideoTagAdapter(int layoutResId, List<UseTutorialModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UseTutorialModel item) {

        // Both branches set both visibilities, because a recycled holder may come from a row in
        // the other state.
        if (item.isSelected()){
            baseViewHolder.setText(R.id.tv_selected, item.getTypeName());
            baseViewHolder.setGone(R.id.tv_selected, false);
            baseViewHolder.setGone(R.id.tv_un_selected, true);
        }else {
            baseViewHolder.setText(R.id.tv_un_selected, item.getTypeName());
            baseViewHolder.setGone(R.id.tv_selected, true);
            baseViewHolder.setGone(R.id.tv_un_selected, false);
        }
    }
}
