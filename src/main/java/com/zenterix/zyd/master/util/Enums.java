/*
 * Groups three enums. PrimKey gives each field an explicit int, ImagePath pairs each constant with
 * a path string, and VerifyStatus pairs each with a Chinese display label.
 */
package com.zenterix.zyd.master.util;

public class Enums {

    // 记录主键字段
    public enum  PrimKey {
        // 医院代码
        HOSPITAL_CODE(0),
        // 科室代码
        DEPT_CODE(1),
        // 就诊号
        TREATE_NO(2),
        // 卡号
        CARD_NUMBER(3),
        // 就诊时间
        TREATE_TIME(4),
        // 病人姓名
        NAME(5),
        // 就诊类型
        TREATE_TYPE(6),
        // 检查项目名称
        TREATE_NAME(7),
        ZD(8);

        /**
         * Each value equals the constant's declaration position, 0 through 8, so the numbers must
         * be kept in step with ordinal() if constants are reordered.
         */
        private int value;

        PrimKey(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    // 图片路径
    public enum ImagePath {

        KNOWLEDGE_COVER("knowledgeCover"),
        CORPORATE_CULTURE_COVER("corporateCultureCover"),
        KNOWLEDGE_EXTRA("knowledgeExtra"),
        VIDEO("video"),
        EDITOR("editor"),
        HEADIMAGE("headImage"),
        FILE_MANAGEMENT("fileManagement");


        /**
         * getDesc returns the camelCase path segment given to each constant, not the constant's
         * name.
         */
        private String desc;

        ImagePath(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }





    /**
     * 审核状态
     */
    public enum VerifyStatus {

        NOT_SUBMITTED("未提交"),
        AUDITING("审核中"),
        PASS("通过"),
        REJECT("驳回"),
        PUBLISH("发布");

        /**
         * getDesc returns the display label for each status, while name() still gives the English
         * constant.
         */
        private String desc;

        VerifyStatus(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

    }
}
