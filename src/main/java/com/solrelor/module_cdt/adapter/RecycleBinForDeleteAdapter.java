/*
 * Binds event rows with a title, the date with weekday, a keyword tip, a day count and optional
 * content. tv_top, tv_delete and content are registered as clickable children; no count color is
 * set.
 */
package com.solrelor.module_cdt.adapter;

import android.text.TextUtils;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.EventModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RecycleBinForDeleteAdapter extends BaseQuickAdapter<EventModel, BaseViewHolder> implements LoadMoreModule {

    public RecycleBinForDeleteAdapter(int layoutResId, List<EventModel> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_top);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.content);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EventModel item) {

        baseViewHolder.setText(R.id.tv_title, item.getRemindTitle());

        String userRemindDateString = item.getUserRemindDateNotifyWithWeek();
        baseViewHolder.setText(R.id.tv_aim_time, userRemindDateString);

        // Keyword "就在今天" hides the count and its unit, while every other keyword, null included,
        // shows them. Both cases are set on every bind so that recycled rows stay correct.
        if ("就在今天".equals(item.getKeyword())) {
            baseViewHolder.setGone(R.id.tv_days, true);
            baseViewHolder.setGone(R.id.tv_day_unit, true);
        } else {
            baseViewHolder.setGone(R.id.tv_days, false);
            baseViewHolder.setGone(R.id.tv_day_unit, false);
        }

        baseViewHolder.setText(R.id.tv_days_tips, item.getKeyword());
        baseViewHolder.setText(R.id.tv_days, item.getDays());

        baseViewHolder.setText(R.id.tv_remind_content, item.getRemindContent());
        // Null or empty content hides the content view.
        baseViewHolder.setGone(R.id.tv_remind_content, TextUtils.isEmpty(item.getRemindContent()));

        // Rows with getIsTop 1 hide tv_delete; all others show it.
        baseViewHolder.setGone(R.id.tv_delete, item.getIsTop() == 1);
    }
}
