/*
 * Binds event rows with child-click targets and the library's drag support. Each row shows a
 * title, the date with weekday, a keyword tip, a day count and optional content text, plus a
 * delete action hidden when getIsTop is 1.
 */
package com.solrelor.module_cdt.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RecycleBinAdapter extends BaseQuickAdapter<EventModel, BaseViewHolder> implements LoadMoreModule, DraggableModule {

    public RecycleBinAdapter(int layoutResId, List<EventModel> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_top);
        addChildClickViewIds(R.id.tv_post);
        addChildClickViewIds(R.id.tv_delete);
        // Clicks on these four child views go to the item-child click listener, which tells them
        // apart by view id.
        addChildClickViewIds(R.id.content);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EventModel item) {

        // When SHARE_PREFERENCE_THEME holds a value, the count color is not set here, so the view
        // keeps the color it already had.
        if (TextUtils.isEmpty(SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_THEME"))) {
            if (item.getKeyword() == null || item.getKeyword().equals("已经")) {
                baseViewHolder.setTextColor(R.id.tv_days, Color.parseColor("#FD8844"));
            } else {
                baseViewHolder.setTextColor(R.id.tv_days, Color.parseColor("#5E78FF"));
            }
        }

        // Both views are reset to visible first because holders are recycled. Without this, a row
        // reused after a "就在今天" row would keep them hidden.
        baseViewHolder.setGone(R.id.tv_days, false);
        baseViewHolder.setGone(R.id.tv_day_unit, false);

        String userRemindDateString = item.getUserRemindDateNotifyWithWeek();
        baseViewHolder.setText(R.id.tv_aim_time, userRemindDateString);
        if ("就在今天".equals(item.getKeyword())) {
            baseViewHolder.setGone(R.id.tv_days, true);
            baseViewHolder.setGone(R.id.tv_day_unit, true);
        }

        baseViewHolder.setText(R.id.tv_title, item.getRemindTitle());
        baseViewHolder.setText(R.id.tv_days_tips, item.getKeyword());
        String days = item.getDays();
        // A null or empty day count is shown as "0".
        if (TextUtils.isEmpty(days)) {
            days = "0";
        }
        baseViewHolder.setText(R.id.tv_days, days);

        baseViewHolder.setText(R.id.tv_remind_content, item.getRemindContent());
        baseViewHolder.setGone(R.id.tv_remind_content, TextUtils.isEmpty(item.getRemindContent()));

        baseViewHolder.setGone(R.id.tv_delete, item.getIsTop() == 1);
    }
}
