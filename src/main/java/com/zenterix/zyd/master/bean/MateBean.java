/*
 * Wraps a list of time-slot records held in the nested DatInfoBean type. Each record has a start
 * and end time, a date, two schedule ids, a way type, a people count and maatNumber, all behind
 * plain getters and setters with no checks.
 */
package com.zenterix.zyd.master.bean;

import java.util.List;

public class MateBean {


    /**
     * Stored and returned by reference with no copy, so changes made through the list from
     * getDatInfo show up in this bean. It stays null until setDatInfo is called.
     */
    private List<DatInfoBean> datInfo;

    public List<DatInfoBean> getDatInfo() {
        return datInfo;
    }

    public void setDatInfo(List<DatInfoBean> datInfo) {
        this.datInfo = datInfo;
    }

    public static class DatInfoBean {
        /**
         * endTime : 15:30
         * maatNumber : 1
         * people : 2
         * scheduleId : 10
         * scheduleSonId : 1
         * startTime : 15:00
         * wayType : GH
         * yearDate : 2018-12-26
         */

        private String endTime;
        /**
         * Counts kept as primitive ints default to 0 when never set.
         */
        private int maatNumber;
        private int people;
        private long scheduleId;
        private long scheduleSonId;
        /**
         * Times and the date are plain strings. The sample values 15:00 and 15:30 compare
         * correctly as text only because both use two-digit hours and minutes, and no method here
         * parses or validates them.
         */
        private String startTime;
        private String wayType;
        private String yearDate;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getMaatNumber() {
            return maatNumber;
        }

        public void setMaatNumber(int maatNumber) {
            this.maatNumber = maatNumber;
        }

        public int getPeople() {
            return people;
        }

        public void setPeople(int people) {
            this.people = people;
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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getWayType() {
            return wayType;
        }

        public void setWayType(String wayType) {
            this.wayType = wayType;
        }

        public String getYearDate() {
            return yearDate;
        }

        public void setYearDate(String yearDate) {
            this.yearDate = yearDate;
        }
    }
}
