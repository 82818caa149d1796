/*
 * Binds category items into rows that show the category name and a round selection icon. The icon
 * is registered as a clickable child, so a listener can toggle selection.
 */
package com.solrelor.module_cdt.adapter;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.ClassifyModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AddEventClassifyAdapter extends BaseQuickAdapter<ClassifyModel, BaseViewHolder> implements LoadMoreModule {

    public AddEventClassifyAdapter(int layoutResId, List<ClassifyModel> data) {
        super(layoutResId, data);
        // Taps on iv_select go to the adapter's item-child click listener, not to the row click
        // listener.
        addChildClickViewIds(R.id.iv_select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClassifyModel item) {
        baseViewHolder.setText(R.id.tv_tag, item.getRemindTypeName());
        if (item.isSelected()){
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.icon_round_selected);
        }else {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.icon_round_un_selected);
        }
    }
}
