/*
 * Mutable tree of bookable slots: a list of dates, each with a display label and a list of Option
 * slots. Every level has getters and setters, so the tree can be built and changed in code. Each
 * Option carries its time range as text, a start time, a date, two schedule ids and a way type.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

/**
 * A doctor's bookable time slots, grouped by date.
 */
public class TimeBean {

    /**
     * Null until setDatas is called; the setter stores the given list itself, not a copy.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * The label has no year; each Option keeps that in yearDate.
         */
        private String month;//MM月dd日
        private List<Option> options;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public List<Option> getOptions() {
            return options;
        }

        public void setOptions(List<Option> options) {
            this.options = options;
        }

        /**
         * One time slot.
         */
        public static class Option {

            /**
             * Shares the name datas with the outer list field, but here it is a single range
             * string, not a list.
             */
            private String datas;//HH:mm-HH:mm
            private String startTime;
            private String yearDate;//yyyy-MM-dd
            /**
             * Both ids are primitive longs, so an Option built in code without their setters has 0
             * for each.
             */
            private long scheduleId;
            private long scheduleSonId;
            /**
             * Free text; the class sets no allowed values.
             */
            private String wayType;

            public String getDatas() {
                return datas;
            }

            public void setDatas(String datas) {
                this.datas = datas;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getYearDate() {
                return yearDate;
            }

            public void setYearDate(String yearDate) {
                this.yearDate = yearDate;
            }

            public long getScheduleId() {
                return scheduleId;
            }

            public void setScheduleId(long scheduleId) {
                this.scheduleId = scheduleId;
            }

            public long getScheduleSonId() {
                return scheduleSonId;
            }

            public void setScheduleSonId(long scheduleSonId) {
                this.scheduleSonId = scheduleSonId;
            }

            public String getWayType() {
                return wayType;
            }

            public void setWayType(String wayType) {
                this.wayType = wayType;
            }
        }
    }
}
