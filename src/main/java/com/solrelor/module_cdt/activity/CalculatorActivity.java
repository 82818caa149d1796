/*
 * Shows two dates, both starting at the current moment, and what a MyDateUtils.Between works out
 * from them: total days, weeks plus days, months plus days, and years, months and days. Tapping
 * the start or end row opens YMDBottomPopup, which writes the chosen date straight into the
 * matching activity Calendar, rewrites that date label and recomputes every result. The round
 * select icon flips isSelected, which goes into Between as its third argument, and then recomputes
 * the same labels. The two Calendar fields are the state shared by the activity and the popup, so
 * a Between built after a confirm always sees the new date.
 */
package com.solrelor.module_cdt.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.databinding.ActivityCalculatorBinding;
import com.solrelor.module_cdt.utils.LogUtils;
import com.solrelor.module_cdt.utils.MyDateUtils;
import com.solrelor.module_cdt.utils.TimeUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class CalculatorActivity extends BaseCDTActivity {
    private ActivityCalculatorBinding binding;

    /**
     * Both calendars are final because the popup holds references to these exact instances and
     * changes them with set(), rather than swapping in new objects.
     */
    private final Calendar startCalendar = Calendar.getInstance();//GMT+8 time zone
    private final Calendar endCalendar = Calendar.getInstance();//GMT+8 time zone

    /**
     * Starts false and is changed only by the ivSelect handler; each new Between is built with its
     * current value.
     */
    private boolean isSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);

        //Set GMT+8 timezone for Calendar
        startCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        endCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        // Formatting happens after the time zones are set, so the day and weekday shown come from
        // the GMT+8 fields.
        binding.tvDateStart.setText(TimeUtils.dateFormat(startCalendar) + " " + TimeUtils.getWeek(startCalendar));
        binding.tvDateEnd.setText(TimeUtils.dateFormat(endCalendar) + " " + TimeUtils.getWeek(endCalendar));

        // The same Between-and-labels block appears again in the select toggle and in the popup's
        // confirm handler; a change to the argument list or label format has to be made in all
        // three places.
        MyDateUtils.Between between = new MyDateUtils.Between(startCalendar, endCalendar, isSelected, true);
        binding.tvTotalDays.setText(String.valueOf(between.getDays()));

        long[] weekMod = between.weekMod();
        // weekMod() gives a two-element array, weeks first and then leftover days, shown as for
        // example "3周2天"; monthMod() on the next lines has the same shape.
        binding.tvWeekDay.setText(weekMod[0] + "周" + weekMod[1] + "天");

        long[] monthMod = between.monthMod();
        binding.tvMonthDay.setText(monthMod[0] + "个月" + monthMod[1] + "天");
        long[] ymd = between.yearMonthMod();
        binding.tvYearMonthDay.setText(ymd[0] + "年" + ymd[1] + "月" + ymd[2] + "日");


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(CalculatorActivity.this)
                        .asCustom(new YMDBottomPopup(CalculatorActivity.this, 0))
                        .show();
            }
        });
        binding.llEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(CalculatorActivity.this)
                        .asCustom(new YMDBottomPopup(CalculatorActivity.this, 1))
                        .show();
            }
        });
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the flag change together, so the picture always matches the value
                // that the recomputation below uses.
                if (!isSelected) {
                    binding.ivSelect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_selected_round));
                    isSelected = true;
                } else {
                    binding.ivSelect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_un_selected_round));
                    isSelected = false;
                }

                MyDateUtils.Between between1 = new MyDateUtils.Between(startCalendar, endCalendar, isSelected, true);
                binding.tvTotalDays.setText(String.valueOf(between1.getDays()));

                long[] weekMod1 = between1.weekMod();
                binding.tvWeekDay.setText(weekMod1[0] + "周" + weekMod1[1] + "天");

                long[] monthMod1 = between1.monthMod();
                binding.tvMonthDay.setText(monthMod1[0] + "个月" + monthMod1[1] + "天");
                long[] ymd1 = between1.yearMonthMod();
                binding.tvYearMonthDay.setText(ymd1[0] + "年" + ymd1[1] + "月" + ymd1[2] + "日");
            }
        });
    }

    /**
     * Select the date at the bottom（YYYY MM DD）
     */
    class YMDBottomPopup extends BottomPopupView {
        private final List<String> listYear = new ArrayList<>();
        private final List<String> listMonth = new ArrayList<>();
        private final List<String> listDay = new ArrayList<>();

        private WheelView wheelViewYear;
        private WheelView wheelViewMonth;
        private WheelView wheelViewDay;

        /**
         * Picks which Calendar gets changed and which label gets rewritten on confirm; a value
         * other than 0 or 1 still changes the end calendar through the constructor, but no label
         * is updated.
         */
        private final int indexTime;//0:StartTime, 1:EndTime
        private final Calendar current;

        public YMDBottomPopup(Context context, int index) {
            super(context);
            indexTime = index;
            // current is the activity's own Calendar and not a copy, so the set() in the confirm
            // handler updates startCalendar or endCalendar directly.
            current = indexTime == 0 ? startCalendar : endCalendar;
            LogUtils.e("=====================init Day:" + current.get(Calendar.DATE));
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_bottom_wheel_year_month_day;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            wheelViewYear = findViewById(R.id.wheel_view_year);
            wheelViewMonth = findViewById(R.id.wheel_view_month);
            wheelViewDay = findViewById(R.id.wheel_view_day);
            initWheelView();

            findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list entries are zero-padded with a one-character suffix, so fixed
                    // substrings cut off the unit: "2024年" gives "2024", "03月" gives "03", "07日"
                    // gives "07".
                    String tempYear = listYear.get(wheelViewYear.getCurrentItem());
                    String year = tempYear.substring(0, 4);

                    String temp = listMonth.get(wheelViewMonth.getCurrentItem());
                    String month = temp.substring(0, 2);

                    String temp1 = listDay.get(wheelViewDay.getCurrentItem());
                    String day = temp1.substring(0, 2);

                    int y = Integer.parseInt(year);
                    // Calendar months are 0-based, so the month wheel index is used as it is, and
                    // the day index is shifted up by one; for example, month index 2 with day
                    // index 6 sets March 7th. set() leaves the hour and minute as they were.
                    current.set(y, wheelViewMonth.getCurrentItem(), wheelViewDay.getCurrentItem() + 1);//Index from 0
                    LogUtils.e("=====================confirm Day:" + current.get(Calendar.DATE));

                    // The label is built from the picked strings, such as "2024-03-07" followed by
                    // the weekday that TimeUtils.getWeek finds for that string, and not from
                    // current.
                    String date = year + "-" + month + "-" + day;
                    date += " " + TimeUtils.getWeek(date);
                    if (indexTime == 0) {
                        binding.tvDateStart.setText(date);
                    } else if (indexTime == 1) {
                        binding.tvDateEnd.setText(date);
                    }

                    MyDateUtils.Between between = new MyDateUtils.Between(startCalendar, endCalendar, isSelected, true);
                    binding.tvTotalDays.setText(String.valueOf(between.getDays()));

                    long[] weekMod = between.weekMod();
                    binding.tvWeekDay.setText(weekMod[0] + "周" + weekMod[1] + "天");

                    long[] monthMod = between.monthMod();
                    binding.tvMonthDay.setText(monthMod[0] + "个月" + monthMod[1] + "天");
                    long[] ymd = between.yearMonthMod();
                    binding.tvYearMonthDay.setText(ymd[0] + "年" + ymd[1] + "月" + ymd[2] + "日");

                    // Closes only after the labels have been recomputed, so the result fields
                    // already show the new date when the popup goes away.
                    dismiss();
                }
            });
            findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        /**
         * Populated into the data source
         */
        private void initWheelView() {
            // The loop stops before endY, so the wheel holds 1901 through 2099 (199 entries), and
            // entry index equals year minus 1901; for example, 2024 sits at index 123.
            int startY = 1901;
            int endY = 2100;
            for (int i = startY; i < endY; i++) {
                listYear.add(i + "年");
            }

            wheelViewYear.setAdapter(new ArrayWheelAdapter(listYear));
            wheelViewYear.setCyclic(false);
            wheelViewYear.setCurrentItem(current.get(Calendar.YEAR) - startY);
            wheelViewYear.setTextSize(24f);
            wheelViewYear.setItemsVisibleCount(5);
            wheelViewYear.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewYear.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewYear.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewYear.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    //If the time selected in the Year level list has changed, the maximum number of options available in the Day level list needs to be recalculated
                    listenDataChange();
                }
            });

            // The month entries run "01月" to "12月", so entry index equals the 0-based
            // Calendar.MONTH value and needs no offset.
            int currentMonth = current.get(Calendar.MONTH);//Index from 0
            for (int i = 0; i < 12; i++) {
                if (i + 1 < 10) {
                    listMonth.add("0" + (i + 1) + "月");
                } else {
                    listMonth.add((i + 1) + "月");
                }
            }
            wheelViewMonth.setAdapter(new ArrayWheelAdapter(listMonth));
            wheelViewMonth.setCyclic(false);
            wheelViewMonth.setCurrentItem(currentMonth);
            wheelViewMonth.setTextSize(24f);
            wheelViewMonth.setItemsVisibleCount(5);
            wheelViewMonth.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewMonth.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewMonth.setDividerColor(Color.parseColor("#FFFFFFFF"));
            wheelViewMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    //If the time selected in the Month level list has changed, the maximum number of options available in the Day level list needs to be recalculated
                    listenDataChange();
                }
            });

            int currentDay = current.get(Calendar.DATE);
            // getDaysOfMonth gets a 0-based month here, which matches the m - 1 passed in
            // listenDataChange.
            int maxDays = MyDateUtils.getDaysOfMonth(current.get(Calendar.YEAR), current.get(Calendar.MONTH));

            //Initialize the list of newly selected options for the days
            for (int i = 1; i <= maxDays; i++) {
                String s;
                if (i < 10) {
                    s = "0" + (i) + "日";
                } else {
                    s = (i) + "日";
                }
                listDay.add(s);
            }
            wheelViewDay.setAdapter(new ArrayWheelAdapter(listDay));
            wheelViewDay.setCyclic(false);
            // The day entries start at "01日", so the wheel index is the day of the month minus
            // one.
            wheelViewDay.setCurrentItem(currentDay - 1);
            wheelViewDay.setTextSize(24f);
            wheelViewDay.setItemsVisibleCount(5);
            wheelViewDay.setTextColorCenter(Color.parseColor("#333333"));
            wheelViewDay.setTextColorOut(Color.parseColor("#CCCCCC"));
            wheelViewDay.setDividerColor(Color.parseColor("#FFFFFFFF"));
        }

        /**
         * Rebuilds the day list for the year and month currently shown on the wheels and replaces
         * the adapter. If the old day index is past the new month's end, it is clamped to the last
         * day: for example, January 31 (index 30) moved to February in a common year gives maxDays
         * 28, and because 30 >= 28 the selection becomes index 27, the 28th.
         */
        private void listenDataChange() {
            String chooseYear = listYear.get(wheelViewYear.getCurrentItem());
            String tempYear = chooseYear.substring(0, 4);

            String chooseMonth = listMonth.get(wheelViewMonth.getCurrentItem());
            String tempMonth = chooseMonth.substring(0, 2);

            // Read before listDay is cleared, while the index still refers to the old day list.
            int currentDay = wheelViewDay.getCurrentItem();

            int y = Integer.parseInt(tempYear);
            int m = Integer.parseInt(tempMonth);

            listDay.clear();
            // The month parsed from "03月" is 1-based, so one is subtracted to match the 0-based
            // argument used at setup.
            int maxDays = MyDateUtils.getDaysOfMonth(y, m - 1);

            for (int i = 1; i <= maxDays; i++) {
                String s;
                if (i < 10) {
                    s = "0" + (i) + "日";
                } else {
                    s = (i) + "日";
                }
                listDay.add(s);
            }

            wheelViewDay.setAdapter(new ArrayWheelAdapter(listDay));
            if (currentDay >= maxDays) {
                wheelViewDay.setCurrentItem(maxDays - 1);
            }
        }
    }
}
