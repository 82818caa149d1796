/*
 * Deprecated wrappers that pass straight through to EventModel's remind-date getters, one
 * including the weekday and one without it.
 */
package com.solrelor.module_cdt.utils;

import com.solrelor.module_cdt.model.EventModel;

@Deprecated
public class StringUtils {
    /**
     * 得到用户设置的提醒时间
     */
    @Deprecated
    public static String getAimTime(EventModel event) {
        return event.getUserRemindDateStringWithWeek();
    }

    /**
     * 得到无星期的用户提醒时间
     */
    @Deprecated
    public static String getAimTimeNoWeek(EventModel event) {
        return event.getUserRemindDateStringWithoutWeek();
    }
}
