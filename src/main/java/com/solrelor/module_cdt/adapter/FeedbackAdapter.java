/*
 * Binds feedback type chips whose look follows the item's selected flag: white text on
 * shape_blue_four when selected, and #999999 text on shape_gray_four otherwise.
 */
package com.solrelor.module_cdt.adapter;

import android.graphics.Color;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.FeedbackTypeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackTypeModel, BaseViewHolder> implements LoadMoreModule {

    public FeedbackAdapter(int layoutResId, List<FeedbackTypeModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedbackTypeModel item) {
        baseViewHolder.setText(R.id.tv_tag, item.getTypeName());
        // Both branches set the color and the background, because a recycled holder would
        // otherwise keep the previous chip's look.
        if (item.isSelected()) {
            baseViewHolder.setTextColor(R.id.tv_tag, Color.parseColor("#FFFFFF"));
            baseViewHolder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_blue_four);
        } else {
            baseViewHolder.setTextColor(R.id.tv_tag, Color.parseColor("#999999"));
            baseViewHolder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_gray_four);
        }
    }
}
