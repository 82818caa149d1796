/*
 * Holds a date as three strings and parses it from text, padding month and day to two digits so
 * toString joins them with dashes for TimeUtils.getWeek.
 */
package com.solrelor.module_cdt.utils;

/**
 * 日期字符串类。确定一个日期：１月的日期、一周的那天都要有。
 */
public class DateOfString {
	private final String year;
	private final String month;
	private final String dayOfMonth;

	public DateOfString(String year, String month, String dayOfMonth) {
		this.year = year;
		this.month = month;
		this.dayOfMonth = dayOfMonth;
	}

	/**
	 * 获取当前标准的String对象，月份和日期补全为两位
	 * @param s 日期字符串，年月日以/或-分隔，例如：2021/02/20-20:00、2021-2-20-08:11
	 * @return 解析出的日期
	 */
	public static DateOfString of(String s) {
		// Only the text before the first space is kept, slashes become dashes, and the rest is
		// split on dashes. "2021/2/5 08:11" gives ["2021","2","5"], so month is "02" and day is
		// "05"; the year is kept as it is.
		String[] strings = s.split(" ")[0].replaceAll("/","-").split("-");
		final int i1 = Integer.parseInt(strings[1]);
		final String month = (i1 < 10 ? "0" : "") + i1;
		final int i2 = Integer.parseInt(strings[2]);
		final String dayOfMonth = (i2 < 10 ? "0" + i2 : "" + i2);
		return new DateOfString(strings[0], month, dayOfMonth);
	}

	public String getYear() {
		return year;
	}

	public String getMonth() {
		return month;
	}

	public String getDayOfMonth() {
		return dayOfMonth;
	}

	public String getWeek() {
		return TimeUtils.getWeek(toString());
	}

	@Override
	public String toString() {
		return year + "-" + month + "-" + dayOfMonth;
	}

	public String toString(String sp) {
		return year + sp + month + sp + dayOfMonth;
	}
}
