/*
 * Holds a code and message string with a data object whose rows list carries report entries. Each
 * row combines an image, a title and an int crowdSurpDay with a report description and a report
 * time string. Every accessor just stores or returns its field, with no validation or copying.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class MyReportListBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String crowdImg;
            private String crowdTitle;
            /**
             * Int that defaults to 0 when unset. No lower bound is enforced, so a negative value
             * is kept as given.
             */
            private int crowdSurpDay;
            /**
             * Description and time are returned as stored, and are null when not set.
             */
            private String reportDesc;
            private String reportTime;

            public String getCrowdImg() {
                return crowdImg;
            }

            public void setCrowdImg(String crowdImg) {
                this.crowdImg = crowdImg;
            }

            public String getCrowdTitle() {
                return crowdTitle;
            }

            public void setCrowdTitle(String crowdTitle) {
                this.crowdTitle = crowdTitle;
            }

            public int getCrowdSurpDay() {
                return crowdSurpDay;
            }

            public void setCrowdSurpDay(int crowdSurpDay) {
                this.crowdSurpDay = crowdSurpDay;
            }

            public String getReportDesc() {
                return reportDesc;
            }

            public void setReportDesc(String reportDesc) {
                this.reportDesc = reportDesc;
            }

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }
        }
    }
}
