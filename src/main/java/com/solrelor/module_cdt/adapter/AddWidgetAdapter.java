/*
 * Binds event items into selectable rows showing a title, the date with weekday, a day count, and
 * a keyword label whose color depends on the keyword. A check mark appears only on selected rows.
 */
package com.solrelor.module_cdt.adapter;

import android.graphics.Color;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.EventModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AddWidgetAdapter extends BaseQuickAdapter<EventModel, BaseViewHolder> implements LoadMoreModule {

    public AddWidgetAdapter(int layoutResId, List<EventModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EventModel item) {

        String type = item.getKeyword();

        // A null keyword or "已经" colors the count #FD8844, and any other keyword gets #5E78FF. A
        // null keyword is still passed unchanged to the tip label.
        if (type == null || type.equals("已经")) {
            baseViewHolder.setTextColor(R.id.tv_days, Color.parseColor("#FD8844"));
        } else {
            baseViewHolder.setTextColor(R.id.tv_days, Color.parseColor("#5E78FF"));
            // Only the label is rewritten: keyword "就在今天" shows "還有" in tv_days_tips, and the item
            // itself is not modified.
            if (type.equals("就在今天")) {
                type = "还有";
            }
        }

        String userRemindDateString = item.getUserRemindDateStringWithWeek();
        baseViewHolder.setText(R.id.tv_title, item.getRemindTitle());
        baseViewHolder.setText(R.id.tv_aim_time, userRemindDateString);
        baseViewHolder.setText(R.id.tv_days_tips, type);
        baseViewHolder.setText(R.id.tv_days, item.getDays());

        baseViewHolder.setGone(R.id.iv_selected, !item.isSelected());
    }
}
