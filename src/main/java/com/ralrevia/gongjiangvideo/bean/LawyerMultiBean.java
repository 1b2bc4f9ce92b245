/*
 * Models the same response shape as LawyerBean, but each row also implements MultiItemEntity, so a
 * list consumer can ask every row for an int item type. The row adds loId and an itemType field to
 * LawyerBean's eleven row fields, and three constants name the type values 0, 1 and 2. Nothing
 * here sets itemType from the other fields; it only changes through setItemType.
 */
package com.ralrevia.gongjiangvideo.bean;

import com.ralrevia.gongjiangvideo.listener.MultiItemEntity;

import java.util.List;

public class LawyerMultiBean {

    private String code;
    private DataBean data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as given, not derived from rows, so it may not equal the list size.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself; itemType changes made on its rows are seen by every
         * holder of this DataBean.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * ALREADY, MiddleHEAD and CONTENT are plain int constants; nothing in this class checks
         * that itemType holds one of them.
         */
        public static class RowsBean implements MultiItemEntity {
            public static final int MiddleHEAD = 1;
            public static final int CONTENT = 2;
            public static final int ALREADY = 0;
            /**
             * Starts at 0, so a row whose type is never set reports the ALREADY value from
             * getItemType.
             */
            private int itemType;

            public int getLoId() {
                return loId;
            }

            public void setLoId(int loId) {
                this.loId = loId;
            }

            /**
             * An extra int id absent from LawyerBean's rows; reads 0 until set.
             */
            private int loId;

            /**
             * Required by MultiItemEntity; returns the stored field as is, with no fallback for
             * values outside 0 to 2.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getLawerLogo() {
                return lawerLogo;
            }

            public void setLawerLogo(String lawerLogo) {
                this.lawerLogo = lawerLogo;
            }

            /**
             * Strings in this row stay null until set, so a row built without them yields null
             * from these getters.
             */
            private String lawerLogo;  // logo
            public String getLawerSynopsis() {
                return lawerSynopsis;
            }

            public void setLawerSynopsis(String lawerSynopsis) {
                this.lawerSynopsis = lawerSynopsis;
            }

            private String lawerSynopsis;//简介

            public int getLawerOfficeId() {
                return lawerOfficeId;
            }

            public void setLawerOfficeId(int lawerOfficeId) {
                this.lawerOfficeId = lawerOfficeId;
            }

            private int lawerOfficeId;//律所id
            private String lawyerName; //姓名
            public String getLawyerName() {
                return lawyerName;
            }

            public void setLawyerName(String lawyerName) {
                this.lawyerName = lawyerName;
            }

            private String creatTime;
            private String recomTag;
            /**
             * Accessor names keep the mixed lawer and lawyer spellings of the fields, matching
             * LawyerBean.RowsBean exactly.
             */
            private int lawyerId;
            private String lawerTel;
            private int lawerYear;
            private int evalTotal;
            private String lawerOfficeName;

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public String getRecomTag() {
                return recomTag;
            }

            public void setRecomTag(String recomTag) {
                this.recomTag = recomTag;
            }

            public int getLawyerId() {
                return lawyerId;
            }

            public void setLawyerId(int lawyerId) {
                this.lawyerId = lawyerId;
            }

            public String getLawerTel() {
                return lawerTel;
            }

            public void setLawerTel(String lawerTel) {
                this.lawerTel = lawerTel;
            }

            public int getLawerYear() {
                return lawerYear;
            }

            public void setLawerYear(int lawerYear) {
                this.lawerYear = lawerYear;
            }

            public int getEvalTotal() {
                return evalTotal;
            }

            public void setEvalTotal(int evalTotal) {
                this.evalTotal = evalTotal;
            }

            public String getLawerOfficeName() {
                return lawerOfficeName;
            }

            public void setLawerOfficeName(String lawerOfficeName) {
                this.lawerOfficeName = lawerOfficeName;
            }
        }
    }
}
