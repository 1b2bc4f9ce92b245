/*
 * Models a response whose single DataBean carries an int total beside a list of lawyer rows,
 * wrapped with a message and a string code. Each RowsBean holds a lawyer's id, name, phone, years,
 * evaluation count, recommendation tag, creation time, office id and name, plus logo and synopsis
 * strings.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class LawyerBean {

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
         * Stored as given, not computed from rows, so it can differ from getRows().size(); reads 0
         * if never set.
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
         * Returns the list itself rather than a copy; null until setRows runs.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * The same eleven fields and accessors appear in LawyerDetailsBean.LawyerInfoBean, and
         * LawyerMultiBean.RowsBean adds loId and itemType to them; a field added here is not
         * picked up by those types.
         */
        public static class RowsBean {

            private String lawerLogo;  // logo

            public String getLawerLogo() {
                return lawerLogo;
            }

            public void setLawerLogo(String lawerLogo) {
                this.lawerLogo = lawerLogo;
            }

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

            /**
             * Field declarations sit between accessor pairs; their position has no effect on
             * behaviour.
             */
            private int lawerOfficeId ;//律所id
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
             * Field names mix the lawer and lawyer spellings, and each getter and setter repeats
             * its own field's spelling exactly, e.g. getLawerTel beside getLawyerId.
             */
            private int lawyerId;
            private String lawerTel;
            /**
             * Years are an int here but a String in the lawyerYears field of HistoryConsultBean.
             */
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
