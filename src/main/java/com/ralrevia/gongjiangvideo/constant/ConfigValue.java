/*
 * Names the keys under which user, session, city and news values are cached, so every reader and
 * writer of a value uses one string. Each key's value equals its constant's name.
 */
package com.ralrevia.gongjiangvideo.constant;

public class ConfigValue {

    public static final String vip_ty = "vip_ty"; //会员类型 普通会员 - 0 vip会员- 1

    public static final String amount = "amount";

    //使用缓存的所有key都写在这里
    public static final String isFirstOpen = "isFirstOpen"; //是否第一次开启app
    public static final String userID = "userID";
    public static final String userHead = "userHead";
    public static final String userNick = "userNick";
    public static final String token = "token";
    public static final String userPhone = "userPhone";
    public static final String userIncome = "userIncome";
    public static final String isSetPayPwd = "isSetPayPwd"; //是否设置支付密码信息 0:否 1:是
    public static final String jPushID = "jPushID"; //极光的设备号
    public static final String brandHistoryId = "brandHistoryId"; //品牌浏览的id
    public static final String brandHistoryName = "brandHistoryName"; //品牌浏览的名称
    public static final String isPerfectInfo = "isPerfectInfo"; //是否已完善个人信息，0为未完善 1 为已完善
    /**
     * cityCodeId, cityStoreCode and cityOneKeyCode are separate keys, so saving a city under one
     * leaves the others as they were.
     */
    public static final String cityCodeId = "cityCodeId";  //城市id -- 普通
    public static final String cityName = "cityName"; //城市名称
    public static final String status = "status"; //是否代理 1:代理 0:普通
    /**
     * Holds the same 1/0 flag as status but under its own key, so a value written under one is not
     * read back under the other.
     */
    public static final String isDaili = "isDaili"; //是否代理 1:代理 0:普通
    public static final String lsptPhone = "lsptPhone";
    public static final String cityStoreCode = "cityStoreCode"; //城市Code
    public static final String cityStoreName = "cityStoreName";
    public static final String cityOneKeyCode = "cityOneKeyCode";
    public static final String news_category_id = "news_category_id";
    public static final String news_category_name = "news_category_name";
    /**
     * These keys are kept apart from userNick, userHead and userPhone; the two sets are stored and
     * read independently.
     */
    public static final String nick_name = "nick_name";
    public static final String avatar = "avatar";
    public static final String mobile = "mobile";


}
