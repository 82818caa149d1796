/*
 * Binds tutorial items into rows that show only the help name in tv_title, with no click targets
 * registered by the adapter. Load-more support comes from the library's module interface.
 */
package com.solrelor.module_cdt.adapter;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.UseTutorialModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VideoIntroAdapter extends BaseQuickAdapter<UseTutorialModel, BaseViewHolder> implements LoadMoreModule {

    public VideoIntroAdapter(int layoutResId, List<UseTutorialModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UseTutorialModel item) {

        baseViewHolder.setText(R.id.tv_title, item.getHelpName());
    }
}
