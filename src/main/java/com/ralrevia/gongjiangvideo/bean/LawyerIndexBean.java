/*
 * Holds a response whose data groups a consoltTel string with two lists: banner entries, each an
 * image URL and a link string, and lawyer entries with ids, names, contact, synopsis, years,
 * office, evaluation total, tag and creation time. Each class only stores and returns values, so
 * the lists are null until set and their elements keep whatever values were given, without checks.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class LawyerIndexBean {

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

        private String consoltTel;
        /**
         * banners and lawyers are separate lists with no link between their indexes; either may be
         * null or empty while the other is filled.
         */
        private List<BannersBean> banners;
        private List<LawyersBean> lawyers;

        public String getConsoltTel() {
            return consoltTel;
        }

        public void setConsoltTel(String consoltTel) {
            this.consoltTel = consoltTel;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public List<LawyersBean> getLawyers() {
            return lawyers;
        }

        public void setLawyers(List<LawyersBean> lawyers) {
            this.lawyers = lawyers;
        }

        public static class BannersBean {

            /**
             * Both are plain Strings; nothing here checks that imgUrl or link is a valid URL, so
             * an empty or malformed value passes through.
             */
            private String imgUrl;
            private String link;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        public static class LawyersBean {

            /**
             * lawyerId is an int and reads 0 if never set; nothing here guards against duplicate
             * ids across the list.
             */
            private int lawyerId;
            private String lawyerName;
            /**
             * Accessor names follow the field spellings exactly, mixing lawyer and lawer
             * (getLawyerName next to getLawerLogo), so callers must use each spelling as it
             * stands.
             */
            private String lawerLogo;
            private String lawerTel;
            private String lawerSynopsis;
            /**
             * lawerYear and evalTotal are ints with no bounds enforced, so negative values are
             * stored as given.
             */
            private int lawerYear;
            /**
             * lawerOfficeId and lawerOfficeName are set separately, so nothing keeps the name
             * matching the id.
             */
            private int lawerOfficeId;
            private String lawerOfficeName;
            private int evalTotal;
            private String recomTag;
            /**
             * creatTime is a String, so sorting lawyers by it needs parsing unless every value
             * shares one fixed-width format.
             */
            private String creatTime;

            public int getLawyerId() {
                return lawyerId;
            }

            public void setLawyerId(int lawyerId) {
                this.lawyerId = lawyerId;
            }

            public String getLawyerName() {
                return lawyerName;
            }

            public void setLawyerName(String lawyerName) {
                this.lawyerName = lawyerName;
            }

            public String getLawerLogo() {
                return lawerLogo;
            }

            public void setLawerLogo(String lawerLogo) {
                this.lawerLogo = lawerLogo;
            }

            public String getLawerTel() {
                return lawerTel;
            }

            public void setLawerTel(String lawerTel) {
                this.lawerTel = lawerTel;
            }

            public String getLawerSynopsis() {
                return lawerSynopsis;
            }

            public void setLawerSynopsis(String lawerSynopsis) {
                this.lawerSynopsis = lawerSynopsis;
            }

            public int getLawerYear() {
                return lawerYear;
            }

            public void setLawerYear(int lawerYear) {
                this.lawerYear = lawerYear;
            }

            public int getLawerOfficeId() {
                return lawerOfficeId;
            }

            public void setLawerOfficeId(int lawerOfficeId) {
                this.lawerOfficeId = lawerOfficeId;
            }

            public String getLawerOfficeName() {
                return lawerOfficeName;
            }

            public void setLawerOfficeName(String lawerOfficeName) {
                this.lawerOfficeName = lawerOfficeName;
            }

            public int getEvalTotal() {
                return evalTotal;
            }

            public void setEvalTotal(int evalTotal) {
                this.evalTotal = evalTotal;
            }

            public String getRecomTag() {
                return recomTag;
            }

            public void setRecomTag(String recomTag) {
                this.recomTag = recomTag;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }
        }
    }
}
