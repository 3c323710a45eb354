package com.zenterix.zyd.master.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SelectReportBean extends BaseBean {
    public List<ReportInfo> data;

    /**
     * Serializable, so every field must stay serializable. All of them are currently Strings or
     * longs.
     */
    static public class ReportInfo implements Serializable {

        public String suffererName;
        public String hospitalName;
        public String hospitalCode;
        public String idCard;
        public long inspectionTime;
        public String primaryKey;
        public String reportTag;
        public String treateName;
        public String buyStatus;
        public long dueDate;

        // Reports are considered equal when their primary keys match
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ReportInfo that = (ReportInfo) o;
            // Every other field is ignored. Two reports whose primary keys are both null also
            // count as equal.
            return Objects.equals(primaryKey, that.primaryKey);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(primaryKey);
        }

    }
}
