/*
 * Binds each MyBindEventModel to one row of a BaseQuickAdapter list and draws a widget preview
 * built from the item's list of EventModel events, choosing the layout from the item's size string
 * and numeric widget type. For the small, middle and big sizes, convert first hides every
 * container that size can use. It then reveals the one that matches the type, fills titles, day
 * counts and dates from the events, and colours them from the colour strings on the item. Last, it
 * starts a Glide bitmap load of the item's background URL, and the callback paints that image onto
 * the same container. The callback is guarded by a tag that convert writes first, so a recycled
 * row is not painted with an older item's image. The isOption flag, changed from outside through
 * setOption, decides which of three clickable child views each row shows.
 */
package com.solrelor.module_cdt.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.talvidex.user.MyApplication;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.MyBindEventModel;
import com.solrelor.module_cdt.utils.LogUtils;
import com.solrelor.module_cdt.utils.StringUtils;
import com.solrelor.module_cdt.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import java.util.List;

/**
 * Row adapter over MyBindEventModel items that uses one layout resource for every row, whatever
 * the widget size or type. That layout must therefore hold every container and text id that
 * convert and the Glide callback touch. Implementing LoadMoreModule makes BaseQuickAdapter attach
 * its load-more module to this adapter, so paging is driven by that module rather than by code
 * here.
 */
public class MyWidgetAdapter extends BaseQuickAdapter<MyBindEventModel, BaseViewHolder> implements LoadMoreModule {
    /**
     * Mode flag read on every bind. When true, tv_add_to_desk and iv_delete are shown and
     * tv_add_to_desk_x is hidden; when false it is the other way round. It starts as false, so
     * until setOption is called, tv_add_to_desk_x is the only one of the three that rows show.
     */
    private boolean isOption;

    /**
     * layoutResId is the single row layout used for all widget sizes and types. data is passed to
     * BaseQuickAdapter as its backing list, and convert reads items from it one row at a time.
     */
    public MyWidgetAdapter(int layoutResId, List<MyBindEventModel> data) {
        super(layoutResId, data);
        // Registering these ids lets a child click listener set on the adapter receive taps on
        // them. These are the same three views whose visibility convert switches with isOption, so
        // in each mode the listener hears from whichever of them are showing.
        addChildClickViewIds(R.id.tv_add_to_desk_x);
        addChildClickViewIds(R.id.tv_add_to_desk);
        addChildClickViewIds(R.id.iv_delete);
    }

    /**
     * Called by BaseQuickAdapter whenever a holder is bound to an item, including when a recycled
     * holder that last showed another item is reused. Views keep whatever the previous bind gave
     * them. For that reason each size branch hides its containers and each list widget hides its
     * rows before showing only what this item needs. Anything not reset here carries over from the
     * earlier item.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyBindEventModel item) {
        // Stores the item on the row view under the key R.id.fl_ten, before any early return. The
        // Glide callback compares this tag with the item it captured. Once the holder has been
        // rebound, even to an item that returns early just below, an image still loading for the
        // earlier item is dropped instead of being painted onto the new row.
        helper.itemView.setTag(R.id.fl_ten, item);
        // A null or empty remind list has no first event to show, so the item is logged as JSON
        // and the bind stops. No text, colour or visibility changes and no background is
        // requested, so the views stay as the holder's previous bind left them.
        if (item.getRemindLists() == null || item.getRemindLists().size() == 0) {
            LogUtils.e(new Gson().toJson(item));
            return;
        }
        // The first event feeds all the single-event widgets. The list widgets 30, 31 and 32 read
        // up to six events from the same list further down. For them this value is unused, but it
        // is still read, which is why the list must not be empty.
        EventModel data = item.getRemindLists().get(0);
        // In BaseViewHolder, setGone(id, true) makes a view GONE and setGone(id, false) makes it
        // VISIBLE. With isOption true the row offers tv_add_to_desk and iv_delete; with false it
        // offers only tv_add_to_desk_x. All three are set on every bind, so a recycled row never
        // keeps the buttons of the other mode.
        if (isOption) {
            helper.setGone(R.id.tv_add_to_desk, false);
            helper.setGone(R.id.iv_delete, false);
            helper.setGone(R.id.tv_add_to_desk_x, true);
        } else {
            helper.setGone(R.id.tv_add_to_desk, true);
            helper.setGone(R.id.iv_delete, true);
            helper.setGone(R.id.tv_add_to_desk_x, false);
        }
        // The mini branch only writes title and day text and their colours into the tv_ten views.
        // It hides and shows no containers and ignores the widget type here. The Glide callback,
        // however, paints a mini background only when the type is 10.
        if (item.getWidgetSize().equals("mini")) {
            // Single-event titles are the remind title with the keyword appended directly, with no
            // separator. For example, a title of "Trip" and a keyword of "X" give "TripX".
            helper.setText(R.id.tv_ten_title, data.getRemindTitle() + data.getKeyword());
            helper.setText(R.id.tv_ten_days, data.getDays());
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and a fixed set of
            // colour names, and throws IllegalArgumentException for anything else. Every colour
            // string read from the item must therefore be in one of those forms for the bind to
            // complete.
            helper.setTextColor(R.id.tv_ten_title, Color.parseColor(item.getTextColor()));
            helper.setTextColor(R.id.tv_ten_days, Color.parseColor(item.getNumTextColor()));
        }
        // The small size can show five containers. All five are hidden first so that a recycled
        // row shows nothing left over from another type. Then the branch for the widget type
        // reveals one of them. A type other than 10, 24, 20, 21 or 23 leaves all five hidden.
        if (item.getWidgetSize().equals("small")) {
            helper.setGone(R.id.fl_ten, true);
            helper.setGone(R.id.fl_twenty_four, true);
            helper.setGone(R.id.ll_twenty, true);
            helper.setGone(R.id.ll_twenty_one, true);
            helper.setGone(R.id.ll_twenty_three, true);
            // Type 10 reveals fl_ten and fills the title, day count and date. Its day-tips label
            // takes the number colour, not the date colour. The small branches for types 24, 20,
            // 21 and 23 repeat this same pairing.
            if (item.getWidgetType() == 10) {
                helper.setGone(R.id.fl_ten, false);
                helper.setText(R.id.tv_ten_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_ten_days, data.getDays());
                // The small size formats the date with StringUtils.getAimTimeNoWeek. The middle
                // and big sizes fill the matching views with StringUtils.getAimTime instead.
                helper.setText(R.id.tv_ten_aim_time, StringUtils.getAimTimeNoWeek(data));
                helper.setTextColor(R.id.tv_ten_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_ten_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_ten_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_ten_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            // Type 24 follows the type 10 steps using its own fl_twenty_four container and
            // tv_twenty_four views. The callback later paints fl_twenty_four for small type 24 as
            // well.
            if (item.getWidgetType() == 24) {
                helper.setGone(R.id.fl_twenty_four, false);
                helper.setText(R.id.tv_twenty_four_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_twenty_four_days, data.getDays());
                helper.setText(R.id.tv_twenty_four_aim_time, StringUtils.getAimTimeNoWeek(data));
                helper.setTextColor(R.id.tv_twenty_four_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_twenty_four_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_four_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_four_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            // Type 20 uses the ll_twenty container. The same id is shown for type 20 at the big
            // size, and the callback paints ll_twenty for both sizes.
            if (item.getWidgetType() == 20) {
                helper.setGone(R.id.ll_twenty, false);
                helper.setText(R.id.tv_twenty_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_twenty_days, data.getDays());
                helper.setText(R.id.tv_twenty_aim_time, StringUtils.getAimTimeNoWeek(data));
                helper.setTextColor(R.id.tv_twenty_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_twenty_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            // At the small size, type 21 uses ll_twenty_one. The middle and big sizes use
            // fl_twenty_one for type 21, and the Glide callback follows the same per-size split.
            if (item.getWidgetType() == 21) {
                helper.setGone(R.id.ll_twenty_one, false);
                helper.setText(R.id.tv_twenty_one_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_twenty_one_days, data.getDays());
                helper.setText(R.id.tv_twenty_one_aim_time, StringUtils.getAimTimeNoWeek(data));
                helper.setTextColor(R.id.tv_twenty_one_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_twenty_one_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_one_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_one_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            // Type 23 uses ll_twenty_three at both the small and the big size, with the same text
            // ids in both. Only the date formatter differs between the two sizes.
            if (item.getWidgetType() == 23) {
                helper.setGone(R.id.ll_twenty_three, false);
                helper.setText(R.id.tv_twenty_three_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_twenty_three_days, data.getDays());
                helper.setText(R.id.tv_twenty_three_aim_time, StringUtils.getAimTimeNoWeek(data));
                helper.setTextColor(R.id.tv_twenty_three_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_twenty_three_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_three_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_three_aim_time, Color.parseColor(item.getDateTextColor()));
            }
        }
        // The middle size has seven candidate containers, all hidden first for the same recycling
        // reason as in the small branch. Besides the single-event types 10, 21, 24 and 25, it
        // offers two layouts, 26 and 27, that split the time to the event into days, hours,
        // minutes and seconds. It also offers the six-row list layout 30.
        if (item.getWidgetSize().equals("middle")) {
            helper.setGone(R.id.fl_ten, true);
            helper.setGone(R.id.fl_thirty, true);
            helper.setGone(R.id.fl_twenty_seven, true);
            helper.setGone(R.id.fl_twenty_six, true);
            helper.setGone(R.id.fl_twenty_one, true);
            helper.setGone(R.id.fl_twenty_four, true);
            helper.setGone(R.id.fl_twenty_five, true);
            // Middle type 10 matches the small type 10 steps, except that the date comes from
            // getAimTime.
            if (item.getWidgetType() == 10) {
                helper.setGone(R.id.fl_ten, false);
                helper.setText(R.id.tv_ten_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_ten_days, data.getDays());
                helper.setText(R.id.tv_ten_aim_time, StringUtils.getAimTime(data));
                helper.setTextColor(R.id.tv_ten_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_ten_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_ten_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_ten_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            if (item.getWidgetType() == 21) {
                helper.setGone(R.id.fl_twenty_one, false);
                helper.setText(R.id.tv_twenty_one_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_twenty_one_days, data.getDays());
                helper.setText(R.id.tv_twenty_one_aim_time, StringUtils.getAimTime(data));
                helper.setTextColor(R.id.tv_twenty_one_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_twenty_one_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_one_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_one_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            if (item.getWidgetType() == 24) {
                helper.setGone(R.id.fl_twenty_four, false);
                helper.setText(R.id.tv_twenty_four_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_twenty_four_days, data.getDays());
                helper.setText(R.id.tv_twenty_four_aim_time, StringUtils.getAimTime(data));
                helper.setTextColor(R.id.tv_twenty_four_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_twenty_four_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_four_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_four_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            // Type 25 exists only at the middle size. Both convert and the callback use
            // fl_twenty_five for it.
            if (item.getWidgetType() == 25) {
                helper.setGone(R.id.fl_twenty_five, false);
                helper.setText(R.id.tv_twenty_five_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_twenty_five_days, data.getDays());
                helper.setText(R.id.tv_twenty_five_aim_time, StringUtils.getAimTime(data));
                helper.setTextColor(R.id.tv_twenty_five_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_twenty_five_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_five_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_five_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            // Type 26 reveals fl_twenty_six and writes the title and date into the _left views.
            // Instead of the event's day text, it shows a day, hour, minute and second breakdown
            // computed here from the notify date and the current clock.
            if (item.getWidgetType() == 26) {
                helper.setGone(R.id.fl_twenty_six, false);
                helper.setText(R.id.tv_title_left, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_aim_time_left, StringUtils.getAimTime(data));
                helper.setTextColor(R.id.tv_title_left, Color.parseColor(item.getTextColor()));
                // TimeUtils.dateToStamp turns the event's notify date into a millisecond stamp,
                // which is then compared with System.currentTimeMillis. The four numbers therefore
                // reflect the moment of the bind and stay fixed until the row is bound again.
                long stamp = TimeUtils.dateToStamp(data.getUserRemindDateNotify());
                // Taking the absolute difference gives non-negative parts for both past and future
                // dates. As a result, the four numbers alone do not show whether the date has
                // already passed.
                long l = Math.abs(stamp - System.currentTimeMillis());
                // The divisors are int products: a day is 86,400,000 ms, an hour 3,600,000 and a
                // minute 60,000, all within int range, and each is widened to long when combined
                // with l. Worked example for l = 90,061,000 ms: dividing by 86,400,000 gives 1
                // day. The remainder of 3,661,000 gives 1 hour. Its remainder of 61,000 gives 1
                // minute, and the last 1,000 ms gives 1 second.
                long day1 = l / (3600 * 1000 * 24);
                // Each later part strips the larger units with chained remainders. Because a day
                // is a whole number of hours, l % day % hour equals l % hour, so the chain gives
                // the same value as a single remainder would.
                long hour1 = l % (3600 * 1000 * 24) / (3600 * 1000);
                long minute1 = l % (3600 * 1000 * 24) % (3600 * 1000) / (60 * 1000);
                long second1 = l % (3600 * 1000 * 24) % (3600 * 1000) % (60 * 1000) / 1000;
                // The parts are shown as plain numbers with no zero padding, so five minutes
                // appears as "5", not "05".
                helper.setText(R.id.tv_day_left, String.valueOf(day1));
                helper.setText(R.id.tv_hour_left, (String.valueOf(hour1)));
                helper.setText(R.id.tv_minute_left, (String.valueOf(minute1)));
                helper.setText(R.id.tv_second_left, (String.valueOf(second1)));
                helper.setTextColor(R.id.tv_day_left, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_hour_left, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_minute_left, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_second_left, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_day_tips_left, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_hour_tips_left, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_minute_tips_left, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_second_tips_left, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_aim_time_left, Color.parseColor(item.getDateTextColor()));
            }
            // Type 27 repeats the type 26 countdown using the _center views. It also fills
            // tv_aim_time_center with getAimTime and gives the unit labels and the date the date
            // colour.
            if (item.getWidgetType() == 27) {
                helper.setGone(R.id.fl_twenty_seven, false);
                helper.setText(R.id.tv_title_center, data.getRemindTitle() + data.getKeyword());
                long stamp = TimeUtils.dateToStamp(data.getUserRemindDateNotify());
                long l = Math.abs(stamp - System.currentTimeMillis());
                long day1 = l / (3600 * 1000 * 24);
                long hour1 = l % (3600 * 1000 * 24) / (3600 * 1000);
                long minute1 = l % (3600 * 1000 * 24) % (3600 * 1000) / (60 * 1000);
                long second1 = l % (3600 * 1000 * 24) % (3600 * 1000) % (60 * 1000) / 1000;
                helper.setText(R.id.tv_day_center, String.valueOf(day1));
                helper.setText(R.id.tv_hour_center, (String.valueOf(hour1)));
                helper.setText(R.id.tv_minute_center, (String.valueOf(minute1)));
                helper.setText(R.id.tv_second_center, (String.valueOf(second1)));
                helper.setText(R.id.tv_aim_time_center, StringUtils.getAimTime(data));
                helper.setTextColor(R.id.tv_title_center, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_day_center, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_hour_center, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_minute_center, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_second_center, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_day_tips_center, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_hour_tips_center, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_minute_tips_center, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_second_tips_center, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_aim_time_center, Color.parseColor(item.getDateTextColor()));
            }
            // Type 30 is the middle-size list layout with six fixed rows. Colours for all six rows
            // are applied whatever the list size. The rows are then hidden and filled from the
            // remind list.
            if (item.getWidgetType() == 30) {
                helper.setGone(R.id.fl_thirty, false);
                // setVisible(id, false) makes a row INVISIBLE rather than GONE, so hidden rows
                // keep their space and the shown rows stay in their places. All six rows are
                // hidden before the size checks below reveal the first n.
                helper.setVisible(R.id.ll_thirty_one, false);
                helper.setVisible(R.id.ll_thirty_two, false);
                helper.setVisible(R.id.ll_thirty_three, false);
                helper.setVisible(R.id.ll_thirty_four, false);
                helper.setVisible(R.id.ll_thirty_five, false);
                helper.setVisible(R.id.ll_thirty_six, false);
                helper.setTextColor(R.id.tv_thirty_days_one, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_thirty_days_two, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_thirty_days_three, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_thirty_days_four, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_thirty_days_five, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_thirty_days_six, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_thirty_day_tips_one, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_thirty_day_tips_two, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_thirty_day_tips_three, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_thirty_day_tips_four, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_thirty_day_tips_five, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_thirty_day_tip_six, Color.parseColor(item.getDateTextColor()));
                // For lists of one to six events, exactly one of these size checks matches. It
                // shows rows one to n and writes their titles and day text in list order. For
                // example, a list of three shows rows one, two and three and leaves rows four to
                // six invisible.
                if (item.getRemindLists().size() == 6) {
                    helper.setVisible(R.id.ll_thirty_one, true);
                    helper.setVisible(R.id.ll_thirty_two, true);
                    helper.setVisible(R.id.ll_thirty_three, true);
                    helper.setVisible(R.id.ll_thirty_four, true);
                    helper.setVisible(R.id.ll_thirty_five, true);
                    helper.setVisible(R.id.ll_thirty_six, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    EventModel dataFour = item.getRemindLists().get(3);
                    EventModel dataFive = item.getRemindLists().get(4);
                    EventModel dataSix = item.getRemindLists().get(5);
                    // List rows show the remind title on its own. Unlike the single-event widgets,
                    // the keyword is not appended.
                    helper.setText(R.id.tv_thirty_title_one, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_two, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_three, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_four, dataFour.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_five, dataFive.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_six, dataSix.getRemindTitle());
                    helper.setText(R.id.tv_thirty_days_one, dataOne.getDays());
                    helper.setText(R.id.tv_thirty_days_two, dataTwo.getDays());
                    helper.setText(R.id.tv_thirty_days_three, dataThree.getDays());
                    helper.setText(R.id.tv_thirty_days_four, dataFour.getDays());
                    helper.setText(R.id.tv_thirty_days_five, dataFive.getDays());
                    helper.setText(R.id.tv_thirty_days_six, dataSix.getDays());

                }
                // The five- to one-event checks below repeat the six-event steps for fewer rows.
                // The rows they do not reach stay invisible from the reset above.
                if (item.getRemindLists().size() == 5) {
                    helper.setVisible(R.id.ll_thirty_one, true);
                    helper.setVisible(R.id.ll_thirty_two, true);
                    helper.setVisible(R.id.ll_thirty_three, true);
                    helper.setVisible(R.id.ll_thirty_four, true);
                    helper.setVisible(R.id.ll_thirty_five, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    EventModel dataFour = item.getRemindLists().get(3);
                    EventModel dataFive = item.getRemindLists().get(4);
                    helper.setText(R.id.tv_thirty_title_one, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_two, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_three, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_four, dataFour.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_five, dataFive.getRemindTitle());
                    helper.setText(R.id.tv_thirty_days_one, dataOne.getDays());
                    helper.setText(R.id.tv_thirty_days_two, dataTwo.getDays());
                    helper.setText(R.id.tv_thirty_days_three, dataThree.getDays());
                    helper.setText(R.id.tv_thirty_days_four, dataFour.getDays());
                    helper.setText(R.id.tv_thirty_days_five, dataFive.getDays());
                }
                if (item.getRemindLists().size() == 4) {
                    helper.setVisible(R.id.ll_thirty_one, true);
                    helper.setVisible(R.id.ll_thirty_two, true);
                    helper.setVisible(R.id.ll_thirty_three, true);
                    helper.setVisible(R.id.ll_thirty_four, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    EventModel dataFour = item.getRemindLists().get(3);
                    helper.setText(R.id.tv_thirty_title_one, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_two, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_three, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_four, dataFour.getRemindTitle());
                    helper.setText(R.id.tv_thirty_days_one, dataOne.getDays());
                    helper.setText(R.id.tv_thirty_days_two, dataTwo.getDays());
                    helper.setText(R.id.tv_thirty_days_three, dataThree.getDays());
                    helper.setText(R.id.tv_thirty_days_four, dataFour.getDays());
                }
                if (item.getRemindLists().size() == 3) {
                    helper.setVisible(R.id.ll_thirty_one, true);
                    helper.setVisible(R.id.ll_thirty_two, true);
                    helper.setVisible(R.id.ll_thirty_three, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    helper.setText(R.id.tv_thirty_title_one, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_two, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_three, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_thirty_days_one, dataOne.getDays());
                    helper.setText(R.id.tv_thirty_days_two, dataTwo.getDays());
                    helper.setText(R.id.tv_thirty_days_three, dataThree.getDays());
                }
                if (item.getRemindLists().size() == 2) {
                    helper.setVisible(R.id.ll_thirty_one, true);
                    helper.setVisible(R.id.ll_thirty_two, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    helper.setText(R.id.tv_thirty_title_one, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_thirty_title_two, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_thirty_days_one, dataOne.getDays());
                    helper.setText(R.id.tv_thirty_days_two, dataTwo.getDays());
                }
                if (item.getRemindLists().size() == 1) {
                    helper.setVisible(R.id.ll_thirty_one, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    helper.setText(R.id.tv_thirty_title_one, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_thirty_days_one, dataOne.getDays());
                }
            }
        }
        // The big size hides seven containers, then shows the one for type 10, 20, 21, 23 or 24,
        // or for one of the six-row list layouts 31 and 32. Like the middle size, it formats dates
        // with getAimTime.
        if (item.getWidgetSize().equals("big")) {
            helper.setGone(R.id.fl_ten, true);
            helper.setGone(R.id.fl_thirty_two, true);
            helper.setGone(R.id.fl_thirty_one, true);
            helper.setGone(R.id.fl_twenty_four, true);
            helper.setGone(R.id.fl_twenty_one, true);
            helper.setGone(R.id.ll_twenty, true);
            helper.setGone(R.id.ll_twenty_three, true);
            // Big type 10 shares the fl_ten container and views with the other sizes; only its
            // date formatter and container reset list differ.
            if (item.getWidgetType() == 10) {
                helper.setGone(R.id.fl_ten, false);
                helper.setText(R.id.tv_ten_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_ten_days, data.getDays());
                helper.setText(R.id.tv_ten_aim_time, StringUtils.getAimTime(data));
                helper.setTextColor(R.id.tv_ten_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_ten_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_ten_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_ten_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            if (item.getWidgetType() == 20) {
                helper.setGone(R.id.ll_twenty, false);
                helper.setText(R.id.tv_twenty_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_twenty_days, data.getDays());
                helper.setText(R.id.tv_twenty_aim_time, StringUtils.getAimTime(data));
                helper.setTextColor(R.id.tv_twenty_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_twenty_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            if (item.getWidgetType() == 21) {
                helper.setGone(R.id.fl_twenty_one, false);
                helper.setText(R.id.tv_twenty_one_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_twenty_one_days, data.getDays());
                helper.setText(R.id.tv_twenty_one_aim_time, StringUtils.getAimTime(data));
                helper.setTextColor(R.id.tv_twenty_one_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_twenty_one_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_one_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_one_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            if (item.getWidgetType() == 23) {
                helper.setGone(R.id.ll_twenty_three, false);
                helper.setText(R.id.tv_twenty_three_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_twenty_three_days, data.getDays());
                helper.setText(R.id.tv_twenty_three_aim_time, StringUtils.getAimTime(data));
                helper.setTextColor(R.id.tv_twenty_three_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_twenty_three_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_three_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_three_aim_time, Color.parseColor(item.getDateTextColor()));
            }
            if (item.getWidgetType() == 24) {
                helper.setGone(R.id.fl_twenty_four, false);
                helper.setText(R.id.tv_twenty_four_title, data.getRemindTitle() + data.getKeyword());
                helper.setText(R.id.tv_twenty_four_days, data.getDays());
                helper.setText(R.id.tv_twenty_four_aim_time, StringUtils.getAimTime(data));
                helper.setTextColor(R.id.tv_twenty_four_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_twenty_four_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_four_day_tips, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_twenty_four_aim_time, Color.parseColor(item.getDateTextColor()));
            }

            // Type 31 is a six-row list on fl_thirty_one using the _x views. It colours a header
            // with getTitleColor, the row titles with the text colour and the day labels with the
            // date colour.
            if (item.getWidgetType() == 31) {
                helper.setGone(R.id.fl_thirty_one, false);
                // tv_title_x only gets a colour here; convert does not set its text.
                helper.setTextColor(R.id.tv_title_x, Color.parseColor(item.getTitleColor()));
                helper.setTextColor(R.id.tv_one_title_x, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_two_title_x, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_three_title_x, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_four_title_x, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_five_title_x, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_six_title_x, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_one_day_tips_x, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_two_day_tips_x, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_three_day_tips_x, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_four_day_tips_x, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_five_day_tips_x, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_six_day_tips_x, Color.parseColor(item.getDateTextColor()));
                // All six _x rows are made INVISIBLE before the size checks below reveal the first
                // n, for the same recycling reason as in type 30.
                helper.setVisible(R.id.ll_one_x, false);
                helper.setVisible(R.id.ll_two_x, false);
                helper.setVisible(R.id.ll_three_x, false);
                helper.setVisible(R.id.ll_four_x, false);
                helper.setVisible(R.id.ll_five_x, false);
                helper.setVisible(R.id.ll_six_x, false);

                // Rows are filled in list order with the title and day text. Unlike type 32,
                // nothing in the row's appearance depends on the event's keyword here.
                if (item.getRemindLists().size() == 6) {
                    helper.setVisible(R.id.ll_one_x, true);
                    helper.setVisible(R.id.ll_two_x, true);
                    helper.setVisible(R.id.ll_three_x, true);
                    helper.setVisible(R.id.ll_four_x, true);
                    helper.setVisible(R.id.ll_five_x, true);
                    helper.setVisible(R.id.ll_six_x, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    EventModel dataFour = item.getRemindLists().get(3);
                    EventModel dataFive = item.getRemindLists().get(4);
                    EventModel dataSix = item.getRemindLists().get(5);
                    helper.setText(R.id.tv_one_title_x, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_two_title_x, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_three_title_x, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_four_title_x, dataFour.getRemindTitle());
                    helper.setText(R.id.tv_five_title_x, dataFive.getRemindTitle());
                    helper.setText(R.id.tv_six_title_x, dataSix.getRemindTitle());
                    helper.setText(R.id.tv_one_days_x, dataOne.getDays());
                    helper.setText(R.id.tv_two_days_x, dataTwo.getDays());
                    helper.setText(R.id.tv_three_days_x, dataThree.getDays());
                    helper.setText(R.id.tv_four_days_x, dataFour.getDays());
                    helper.setText(R.id.tv_five_days_x, dataFive.getDays());
                    helper.setText(R.id.tv_six_days_x, dataSix.getDays());

                }
                if (item.getRemindLists().size() == 5) {
                    helper.setVisible(R.id.ll_one_x, true);
                    helper.setVisible(R.id.ll_two_x, true);
                    helper.setVisible(R.id.ll_three_x, true);
                    helper.setVisible(R.id.ll_four_x, true);
                    helper.setVisible(R.id.ll_five_x, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    EventModel dataFour = item.getRemindLists().get(3);
                    EventModel dataFive = item.getRemindLists().get(4);
                    helper.setText(R.id.tv_one_title_x, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_two_title_x, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_three_title_x, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_four_title_x, dataFour.getRemindTitle());
                    helper.setText(R.id.tv_five_title_x, dataFive.getRemindTitle());
                    helper.setText(R.id.tv_one_days_x, dataOne.getDays());
                    helper.setText(R.id.tv_two_days_x, dataTwo.getDays());
                    helper.setText(R.id.tv_three_days_x, dataThree.getDays());
                    helper.setText(R.id.tv_four_days_x, dataFour.getDays());
                    helper.setText(R.id.tv_five_days_x, dataFive.getDays());
                }
                if (item.getRemindLists().size() == 4) {
                    helper.setVisible(R.id.ll_one_x, true);
                    helper.setVisible(R.id.ll_two_x, true);
                    helper.setVisible(R.id.ll_three_x, true);
                    helper.setVisible(R.id.ll_four_x, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    EventModel dataFour = item.getRemindLists().get(3);
                    helper.setText(R.id.tv_one_title_x, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_two_title_x, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_three_title_x, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_four_title_x, dataFour.getRemindTitle());
                    helper.setText(R.id.tv_one_days_x, dataOne.getDays());
                    helper.setText(R.id.tv_two_days_x, dataTwo.getDays());
                    helper.setText(R.id.tv_three_days_x, dataThree.getDays());
                    helper.setText(R.id.tv_four_days_x, dataFour.getDays());
                }
                if (item.getRemindLists().size() == 3) {
                    helper.setVisible(R.id.ll_one_x, true);
                    helper.setVisible(R.id.ll_two_x, true);
                    helper.setVisible(R.id.ll_three_x, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    helper.setText(R.id.tv_one_title_x, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_two_title_x, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_three_title_x, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_one_days_x, dataOne.getDays());
                    helper.setText(R.id.tv_two_days_x, dataTwo.getDays());
                    helper.setText(R.id.tv_three_days_x, dataThree.getDays());
                }
                if (item.getRemindLists().size() == 2) {
                    helper.setVisible(R.id.ll_one_x, true);
                    helper.setVisible(R.id.ll_two_x, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    helper.setText(R.id.tv_one_title_x, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_two_title_x, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_one_days_x, dataOne.getDays());
                    helper.setText(R.id.tv_two_days_x, dataTwo.getDays());
                }
                if (item.getRemindLists().size() == 1) {
                    helper.setVisible(R.id.ll_one_x, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    helper.setText(R.id.tv_one_title_x, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_one_days_x, dataOne.getDays());
                }

            }
            // Type 32 is the second six-row big list, on fl_thirty_two. Colours for the header,
            // row titles, day numbers and day labels are all applied before any row is shown.
            if (item.getWidgetType() == 32) {
                helper.setGone(R.id.fl_thirty_two, false);
                helper.setTextColor(R.id.tv_title, Color.parseColor(item.getTitleColor()));
                helper.setTextColor(R.id.tv_one_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_two_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_three_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_four_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_five_title, Color.parseColor(item.getTextColor()));
                helper.setTextColor(R.id.tv_six_title, Color.parseColor(item.getTextColor()));

                helper.setTextColor(R.id.tv_one_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_two_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_three_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_four_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_five_days, Color.parseColor(item.getNumTextColor()));
                helper.setTextColor(R.id.tv_six_days, Color.parseColor(item.getNumTextColor()));

                helper.setTextColor(R.id.tv_one_day_tips, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_two_day_tips, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_three_day_tips, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_four_day_tips, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_five_day_tips, Color.parseColor(item.getDateTextColor()));
                helper.setTextColor(R.id.tv_six_day_tips, Color.parseColor(item.getDateTextColor()));
                // Rows are hidden here, and the size check below shows the first n, exactly as in
                // types 30 and 31.
                helper.setVisible(R.id.ll_one, false);
                helper.setVisible(R.id.ll_two, false);
                helper.setVisible(R.id.ll_three, false);
                helper.setVisible(R.id.ll_four, false);
                helper.setVisible(R.id.ll_five, false);
                helper.setVisible(R.id.ll_six, false);

                if (item.getRemindLists().size() == 6) {
                    helper.setVisible(R.id.ll_one, true);
                    helper.setVisible(R.id.ll_two, true);
                    helper.setVisible(R.id.ll_three, true);
                    helper.setVisible(R.id.ll_four, true);
                    helper.setVisible(R.id.ll_five, true);
                    helper.setVisible(R.id.ll_six, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    EventModel dataFour = item.getRemindLists().get(3);
                    EventModel dataFive = item.getRemindLists().get(4);
                    EventModel dataSix = item.getRemindLists().get(5);

                    // The day view's background depends on the event's keyword. When the keyword
                    // equals the literal compared here, the drawable is shape_orange_two;
                    // otherwise it is shape_blue_two. Both outcomes set a background, so a visible
                    // row never keeps the previous event's choice.
                    if (dataOne.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_blue_two);
                    }
                    if (dataTwo.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_two_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_two_days, R.drawable.shape_blue_two);
                    }
                    if (dataThree.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_three_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_three_days, R.drawable.shape_blue_two);
                    }
                    if (dataFour.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_four_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_four_days, R.drawable.shape_blue_two);
                    }
                    if (dataFive.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_five_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_five_days, R.drawable.shape_blue_two);
                    }
                    if (dataSix.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_six_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_six_days, R.drawable.shape_blue_two);
                    }

                    helper.setText(R.id.tv_one_title, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_two_title, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_three_title, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_four_title, dataFour.getRemindTitle());
                    helper.setText(R.id.tv_five_title, dataFive.getRemindTitle());
                    helper.setText(R.id.tv_six_title, dataSix.getRemindTitle());
                    helper.setText(R.id.tv_one_days, dataOne.getDays());
                    helper.setText(R.id.tv_two_days, dataTwo.getDays());
                    helper.setText(R.id.tv_three_days, dataThree.getDays());
                    helper.setText(R.id.tv_four_days, dataFour.getDays());
                    helper.setText(R.id.tv_five_days, dataFive.getDays());
                    helper.setText(R.id.tv_six_days, dataSix.getDays());

                }
                // With five events the same keyword rule picks backgrounds for rows one to five.
                // Row six keeps whatever background it had, but it is invisible.
                if (item.getRemindLists().size() == 5) {
                    helper.setVisible(R.id.ll_one, true);
                    helper.setVisible(R.id.ll_two, true);
                    helper.setVisible(R.id.ll_three, true);
                    helper.setVisible(R.id.ll_four, true);
                    helper.setVisible(R.id.ll_five, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    EventModel dataFour = item.getRemindLists().get(3);
                    EventModel dataFive = item.getRemindLists().get(4);

                    if (dataOne.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_blue_two);
                    }
                    if (dataTwo.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_two_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_two_days, R.drawable.shape_blue_two);
                    }
                    if (dataThree.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_three_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_three_days, R.drawable.shape_blue_two);
                    }
                    if (dataFour.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_four_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_four_days, R.drawable.shape_blue_two);
                    }
                    if (dataFive.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_five_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_five_days, R.drawable.shape_blue_two);
                    }
                    helper.setText(R.id.tv_one_title, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_two_title, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_three_title, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_four_title, dataFour.getRemindTitle());
                    helper.setText(R.id.tv_five_title, dataFive.getRemindTitle());
                    helper.setText(R.id.tv_one_days, dataOne.getDays());
                    helper.setText(R.id.tv_two_days, dataTwo.getDays());
                    helper.setText(R.id.tv_three_days, dataThree.getDays());
                    helper.setText(R.id.tv_four_days, dataFour.getDays());
                    helper.setText(R.id.tv_five_days, dataFive.getDays());
                }
                if (item.getRemindLists().size() == 4) {
                    helper.setVisible(R.id.ll_one, true);
                    helper.setVisible(R.id.ll_two, true);
                    helper.setVisible(R.id.ll_three, true);
                    helper.setVisible(R.id.ll_four, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    EventModel dataFour = item.getRemindLists().get(3);

                    if (dataOne.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_blue_two);
                    }
                    if (dataTwo.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_two_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_two_days, R.drawable.shape_blue_two);
                    }
                    if (dataThree.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_three_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_three_days, R.drawable.shape_blue_two);
                    }
                    if (dataFour.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_four_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_four_days, R.drawable.shape_blue_two);
                    }

                    helper.setText(R.id.tv_one_title, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_two_title, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_three_title, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_four_title, dataFour.getRemindTitle());
                    helper.setText(R.id.tv_one_days, dataOne.getDays());
                    helper.setText(R.id.tv_two_days, dataTwo.getDays());
                    helper.setText(R.id.tv_three_days, dataThree.getDays());
                    helper.setText(R.id.tv_four_days, dataFour.getDays());
                }
                if (item.getRemindLists().size() == 3) {
                    helper.setVisible(R.id.ll_one, true);
                    helper.setVisible(R.id.ll_two, true);
                    helper.setVisible(R.id.ll_three, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    EventModel dataThree = item.getRemindLists().get(2);
                    if (dataOne.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_blue_two);
                    }
                    if (dataTwo.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_two_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_two_days, R.drawable.shape_blue_two);
                    }
                    if (dataThree.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_three_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_three_days, R.drawable.shape_blue_two);
                    }
                    helper.setText(R.id.tv_one_title, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_two_title, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_three_title, dataThree.getRemindTitle());
                    helper.setText(R.id.tv_one_days, dataOne.getDays());
                    helper.setText(R.id.tv_two_days, dataTwo.getDays());
                    helper.setText(R.id.tv_three_days, dataThree.getDays());
                }
                if (item.getRemindLists().size() == 2) {
                    helper.setVisible(R.id.ll_one, true);
                    helper.setVisible(R.id.ll_two, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    EventModel dataTwo = item.getRemindLists().get(1);
                    if (dataOne.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_blue_two);
                    }
                    if (dataTwo.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_two_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_two_days, R.drawable.shape_blue_two);
                    }
                    helper.setText(R.id.tv_one_title, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_two_title, dataTwo.getRemindTitle());
                    helper.setText(R.id.tv_one_days, dataOne.getDays());
                    helper.setText(R.id.tv_two_days, dataTwo.getDays());
                }
                // A one-event list shows only row one and picks its day background by the same
                // keyword rule.
                if (item.getRemindLists().size() == 1) {
                    helper.setVisible(R.id.ll_one, true);
                    EventModel dataOne = item.getRemindLists().get(0);
                    if (dataOne.getKeyword().equals("已经")) {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_orange_two);
                    } else {
                        helper.setBackgroundResource(R.id.tv_one_days, R.drawable.shape_blue_two);

                    }
                    helper.setText(R.id.tv_one_title, dataOne.getRemindTitle());
                    helper.setText(R.id.tv_one_days, dataOne.getDays());
                }

            }


        }
        // The background image is requested after the views are set up, and a new request starts
        // on every bind, including rebinds of the same item. Glide is given the application
        // instance, so the request follows the application's lifecycle rather than a screen's.
        // asBitmap with a no-argument CustomTarget delivers the decoded Bitmap at its original
        // size to the callback instead of to an ImageView.
        Glide.with(MyApplication.getInstance()).asBitmap()
                .load(item.getBackgroundUrl()).into(new CustomTarget<Bitmap>() {
            // This runs when the load finishes, possibly after convert has returned. It writes
            // into the holder and item captured during this bind, unless the holder has since
            // been bound to another item.
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The tag was written with this item at the start of convert. If the holder has
                // since been bound to a different item, the tag no longer refers to this one and
                // the bitmap is discarded. The comparison is by reference, so an equal but
                // distinct item object also counts as different.
                if (helper.itemView.getTag(R.id.fl_ten) != item) {
                    return;
                }
                // The Bitmap is wrapped using the adapter context's Resources, so the drawable
                // takes its display density from them.
                BitmapDrawable drawable = new BitmapDrawable(getContext().getResources(), resource);
                // The target view is chosen from the same size and type pairs that convert uses,
                // and each id is the container convert made visible for that pair. A pair not
                // listed here, such as a mini item of type 24, gets no background.
                if (item.getWidgetSize().equals("mini")) {
                    if (item.getWidgetType() == 10) {
                        helper.getView(R.id.fl_ten).setBackground(drawable);
                    }
                }
                if (item.getWidgetSize().equals("small")) {
                    if (item.getWidgetType() == 10) {
                        helper.getView(R.id.fl_ten).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 24) {
                        helper.getView(R.id.fl_twenty_four).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 20) {
                        helper.getView(R.id.ll_twenty).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 21) {
                        helper.getView(R.id.ll_twenty_one).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 23) {
                        helper.getView(R.id.ll_twenty_three).setBackground(drawable);
                    }
                }
                // At the middle size, types 26, 27 and 30 get backgrounds on fl_twenty_six,
                // fl_twenty_seven and fl_thirty, alongside the single-event containers.
                if (item.getWidgetSize().equals("middle")) {
                    if (item.getWidgetType() == 10) {
                        helper.getView(R.id.fl_ten).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 30) {
                        helper.getView(R.id.fl_thirty).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 27) {
                        helper.getView(R.id.fl_twenty_seven).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 26) {
                        helper.getView(R.id.fl_twenty_six).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 21) {
                        helper.getView(R.id.fl_twenty_one).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 24) {
                        helper.getView(R.id.fl_twenty_four).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 25) {
                        helper.getView(R.id.fl_twenty_five).setBackground(drawable);
                    }
                }
                // At the big size, the list layouts 31 and 32 receive the image on fl_thirty_one
                // and fl_thirty_two, behind all six rows.
                if (item.getWidgetSize().equals("big")) {
                    if (item.getWidgetType() == 10) {
                        helper.getView(R.id.fl_ten).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 20) {
                        helper.getView(R.id.ll_twenty).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 21) {
                        helper.getView(R.id.fl_twenty_one).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 23) {
                        helper.getView(R.id.ll_twenty_three).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 24) {
                        helper.getView(R.id.fl_twenty_four).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 31) {
                        helper.getView(R.id.fl_thirty_one).setBackground(drawable);
                    }
                    if (item.getWidgetType() == 32) {
                        helper.getView(R.id.fl_thirty_two).setBackground(drawable);
                    }
                }
            }

            // Nothing happens when Glide clears the load, so a drawable already set as a
            // background stays on the view.
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });

    }

    /**
     * Returns the mode flag as last set through setOption, or false if it was never set.
     */
    public boolean isOption() {
        return isOption;
    }

    /**
     * Only stores the flag. Rows already on screen keep their old buttons until they are bound
     * again, so a caller that switches mode must trigger a rebind, for example through
     * notifyDataSetChanged.
     */
    public void setOption(boolean option) {
        isOption = option;
    }
}
