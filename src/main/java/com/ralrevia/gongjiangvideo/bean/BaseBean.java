/*
 * Carries a single-object response: a String code, a message and one DataBean whose thirty flat
 * fields run from a token and phone to order ids, VIP dates and a logo. Every accessor is a plain
 * get or set with no checks, so a field left unset stays at its Java default, 0 for the ints and
 * null for the Strings. Because so many unrelated values share one DataBean, any instance may have
 * only some of them set, and a reader cannot tell an unset int from a real 0.
 */
package com.ralrevia.gongjiangvideo.bean;

public class BaseBean {

    /**
     * The code is kept as a String, so compare it with equals; == checks identity and can be false
     * for two strings with the same text.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called; getData returns it without a null check, so callers must guard
     * before reading nested fields.
     */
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

    /**
     * One flat holder for every value this response can carry; nothing ties the fields together,
     * so setting token does not touch userId or any other field.
     */
    public static class DataBean {

        /**
         * token and sKey are held as raw Strings; this class neither formats nor checks them.
         */
        private String token;
        private int userId;
        private String phone;
        private String nickName;
        /**
         * amount, like userIncome, is a String rather than a number, so any sum or comparison
         * needs parsing by the caller first, for example into a BigDecimal before adding.
         */
        private String amount;
        /**
         * isSetPayPwd, isAgency and isAuthCarInfo are ints, not booleans, so callers compare them
         * against numbers; an unset one reads as 0.
         */
        private int isSetPayPwd;
        private int isAgency;
        private int isAuthCarInfo;
        private int vipTy;
        private String sKey;
        private String yszc_info;
        private String helpTel;
        /**
         * The three counters are plain ints with no lower bound enforced, so a negative value
         * passes through unchanged.
         */
        private int attentionCount;
        private int myOrderCount;
        private int cllectCrowdCount;
        private String filePath;
        private String instructions;
        private String aliAccount;
        private String realName;
        private int bankCardId;
        private int orderId;
        /**
         * orderStr, url, context and logo are stored exactly as given, with no trimming or format
         * checks.
         */
        private String orderStr;
        private String url;
        private String context;
        private String logo;
        /**
         * link_kecheng_id keeps its underscore spelling in the accessors too (getLink_kecheng_id),
         * so callers must use that exact name.
         */
        private int link_kecheng_id;
        /**
         * The VIP start and end dates are Strings, not date types, so no parsing or ordering check
         * happens here; a start later than the end is stored without error.
         */
        private String vipDateStart;
        private String vipDateEnd;
        private String vipMsg;
        private String userIncome;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getIsSetPayPwd() {
            return isSetPayPwd;
        }

        public void setIsSetPayPwd(int isSetPayPwd) {
            this.isSetPayPwd = isSetPayPwd;
        }

        public int getIsAgency() {
            return isAgency;
        }

        public void setIsAgency(int isAgency) {
            this.isAgency = isAgency;
        }

        public int getIsAuthCarInfo() {
            return isAuthCarInfo;
        }

        public void setIsAuthCarInfo(int isAuthCarInfo) {
            this.isAuthCarInfo = isAuthCarInfo;
        }

        public int getVipTy() {
            return vipTy;
        }

        public void setVipTy(int vipTy) {
            this.vipTy = vipTy;
        }

        public String getSKey() {
            return sKey;
        }

        public void setSKey(String sKey) {
            this.sKey = sKey;
        }

        public String getYszc_info() {
            return yszc_info;
        }

        public void setYszc_info(String yszc_info) {
            this.yszc_info = yszc_info;
        }

        public String getHelpTel() {
            return helpTel;
        }

        public void setHelpTel(String helpTel) {
            this.helpTel = helpTel;
        }

        public int getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(int attentionCount) {
            this.attentionCount = attentionCount;
        }

        public int getMyOrderCount() {
            return myOrderCount;
        }

        public void setMyOrderCount(int myOrderCount) {
            this.myOrderCount = myOrderCount;
        }

        public int getCllectCrowdCount() {
            return cllectCrowdCount;
        }

        public void setCllectCrowdCount(int cllectCrowdCount) {
            this.cllectCrowdCount = cllectCrowdCount;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getAliAccount() {
            return aliAccount;
        }

        public void setAliAccount(String aliAccount) {
            this.aliAccount = aliAccount;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getBankCardId() {
            return bankCardId;
        }

        public void setBankCardId(int bankCardId) {
            this.bankCardId = bankCardId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderStr() {
            return orderStr;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getLink_kecheng_id() {
            return link_kecheng_id;
        }

        public void setLink_kecheng_id(int link_kecheng_id) {
            this.link_kecheng_id = link_kecheng_id;
        }

        public String getVipDateStart() {
            return vipDateStart;
        }

        public void setVipDateStart(String vipDateStart) {
            this.vipDateStart = vipDateStart;
        }

        public String getVipDateEnd() {
            return vipDateEnd;
        }

        public void setVipDateEnd(String vipDateEnd) {
            this.vipDateEnd = vipDateEnd;
        }

        public String getUserIncome() {
            return userIncome;
        }

        public String getVipMsg() {
            return vipMsg;
        }

        public void setVipMsg(String vipMsg) {
            this.vipMsg = vipMsg;
        }
    }
}
