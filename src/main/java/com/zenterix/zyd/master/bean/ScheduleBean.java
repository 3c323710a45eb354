/*
 * Response whose payload, through BaseEntity, is a list of DataBean slots. Each slot has a date
 * string, start and end times as HH:mm text, and three numeric ids.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * A doctor's schedule for one day.
 */
public class ScheduleBean extends BaseEntity<List<ScheduleBean.DataBean>> {

    public static class DataBean {

        private String yearDate;
        private String timeZoneLeft;//开始 HH:mm
        private String timeZoneRight;//结束 HH:mm
        /**
         * All three ids are primitive longs, so a missing one reads as 0.
         */
        private long reserveId;
        private long scheduleId;
        private long timeZonesId;

        public String getYearDate() {
            return yearDate;
        }

        public String getTimeZoneLeft() {
            return timeZoneLeft;
        }

        public String getTimeZoneRight() {
            return timeZoneRight;
        }

        public long getReserveId() {
            return reserveId;
        }

        public long getScheduleId() {
            return scheduleId;
        }

        public long getTimeZonesId() {
            return timeZonesId;
        }
    }
}
