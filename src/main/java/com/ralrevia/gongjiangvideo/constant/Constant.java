/*
 * Holds the server base address, response status codes and one full URL constant for each server
 * call, each formed by appending a path or an ac query value to BASE_URL. The URLs are grouped by
 * feature: login and registration, shop, personal centre and crowdfunding, legal services, then a
 * block of course, news and payment calls that all reach one handler. Because each URL is a
 * constant expression built from BASE_URL, classes that use them take the finished string into
 * their own compiled form, so a change to BASE_URL reaches them only once they are rebuilt too.
 */
package com.ralrevia.gongjiangvideo.constant;

/**
 * <p>
 * 存放一些常量 后期整理在这里
 */
public class Constant {

    //服务器地址
    public final static String BASE_URL = "https://www.videoapp.example";

    //判断是否登录过期 1001:登录过期

    public final static String Login_Expired = "1001";

    //接口返回状态码
    public final static String SUCESS = "0";
    /**
     * Codes arrive as strings, so compare them with equals. A check against SUCESS alone treats
     * ERROR, FAILURE and Login_Expired alike as not successful.
     */
    public final static String ERROR = "1";
    public final static String FAILURE = "99";

    //倒计时时长
    public final static int COUNTDOWNTIME = 61;

    //微信id
    public final static String WX_ID = "YOUR_WX_APP_ID";

    //图片上传的个数
    public final static int CONTENTNUMS = 100;

    //=========================================================注册登录模块==============================================

    //获取手机验证码接口
    public final static String Get_Authcode = BASE_URL + "/tools/app_api.ashx?ac=get_code";

    //用户注册
    public final static String REGISTERUSER = BASE_URL + "/tools/app_api.ashx?ac=user_register";

    //用户登录
    public final static String LOGINUSER = BASE_URL + "/tools/app_api.ashx?ac=user_login";

    //忘记密码
    public final static String Forget_Pwd = BASE_URL + "/tools/app_api.ashx?ac=user_forget_pwd";

    //用户注册登录协议文档
    public final static String REGISTERXIEYI = BASE_URL + "/api/h5/xieyi.html";

    //========================================================商品模块====================================================

    //获取首页商城一级菜单分类接口
    public final static String ALLSOTRETYPE = BASE_URL + "/api/shop/queryTypesByPid";

    //获取分类商城下所有商品的接口
    public final static String TYPESTORELIST = BASE_URL + "/api/shop/querybusiByType";

    //获取首页商城推荐商家列表接口
    public final static String MYRECOMDSTORES = BASE_URL + "/api/referrer/myRefShop";

    //邀请加盟商家或个人接口
    public final static String JOINSTORE = BASE_URL + "/api/shop/jionStore";

    //关注商家接口
    public final static String ATTENTSHOP = BASE_URL + "/api/shop/addAttention";

    //取消关注商家接口
    public final static String CANCELATTENTSHOP = BASE_URL + "/api/shop/resetAttention";

    //获取我的关注商家列表接口
    public final static String GETMYATTENTELIST = BASE_URL + "/api/shop/myAttention";

    //获取搜索商家接口
    public final static String GETGOODSEARCHLIST = BASE_URL + "/api/shop/searchProduct";

    //获取商家给出的店铺 的商铺信息
    public final static String STOREINDEX = BASE_URL + "/api/shop/indexData";

    //单张图片上传
    public final static String UPLOADSINGLEIMG = BASE_URL + "/api/upload/imageOne";

    //多张图片上传
    public final static String UPLOADMULITIMG = BASE_URL + "/api/upload/imageMore";

    //商家详情
    public final static String SHOPDETAILS = BASE_URL + "/api/shop/queryBusiDetail";

    //商家详情店铺对应 左菜单分类接口
    public final static String SHOPLEFTLIST = BASE_URL + "/api/shop/queryTypesByShop";

    //商家详情店铺对应右列表数据接口
    public final static String SHOPRIHGTLIST = BASE_URL + "/api/shop/queryProductsByType";

    //商家详情对应 商品详情接口
    public final static String GOODSDETAILS = BASE_URL + "/api/shop/queryProductDetail";

    //根据商品ID获取购买信息接口
    public final static String GETORDERINFO = BASE_URL + "/api/shop/buyProduct";

    //商品收藏
    public final static String COLLECTGOODS = BASE_URL + "/api/shop/addFavorite";

    //取消收藏
    public final static String CANCELCOLLECTGOODS = BASE_URL + "/api/shop/resetFavorite";

    //我的商品收藏列表
    public final static String MYCOLLECTGOODSLIST = BASE_URL + "/api/shop/myFavorite";

    //清空浏览商品信息
    public final static String CLEARMYBROWSELIST = BASE_URL + "/api/shop/delBrowseLog";

    //GEO获取附近商家
    public final static String GETNEARSHOPINFO = BASE_URL + "/api/shop/mapPoint";

    //我的商品浏览列表
    public final static String GETMYBROWSELIST = BASE_URL + "/api/shop/myBrowseLog";

    //商品评论列表
    public final static String GOODSPINGJIALIST = BASE_URL + "/api/shop/queryCommentByProduct";

    //商品评价--即评论商品
    public final static String GOODSPINGJIA = BASE_URL + "/api/shop/commitComment";

    //创建订单(支付宝支付)
    public final static String ALIPAY = BASE_URL + "/api/alipay/createProductOrder";

    //微信支付获取orderStr
    public final static String WXPAY = BASE_URL + "/api/wxPay/getWeXinOrderString";

    //修改订单地址接口
    public final static String RESETORDERADDRESS = BASE_URL + "/api/shop/modiAddrForOrder";

    //商品热搜--搜索推荐列表
    public final static String GETSEARCHRECOMD = BASE_URL + "/api/shop/searchHotTag";


    //=========================================================个人中心======================================================

    //获取我的收货地址
    public final static String ADDRESSLIST = BASE_URL + "/api/user/queryShippingAdress";

    //插入地址
    public final static String INSERTADDRESS = BASE_URL + "/api/user/addShippingAddress";

    //修改地址
    public final static String EDITADDRESS = BASE_URL + "/api/user/mergeShippingAddress";

    //删除地址
    public final static String DELETEADDRESS = BASE_URL + "/api/user/delShippingAddress";

    //设置为默认收货地址
    public final static String SETDEFAULT = BASE_URL + "/api/user/setDefaultAddress";

    //用户修改昵称
    public final static String RESETNICK = BASE_URL + "/api/user/revise";

    //用户修改头像
    public final static String RESETHEAD = BASE_URL + "/api/user/uploadImage";

    //通过原密码进行修改
    public final static String RESETPSW = BASE_URL + "/api/user/updatePassword";

    //用户第一次设置支付密码接口
    public final static String SETPAYPSW = BASE_URL + "/api/user/newPayPassword";

    //绑定手机号--修改手机号之前进行的验证
    public final static String VERTIFYCODE = BASE_URL + "/api/pcenter/verifyCode";

    //绑定手机号--更新手机号
    public final static String RESETPHONE = BASE_URL + "/api/pcenter/resetPhone";

    //绑定手机号--获取验证码
    public final static String RESETPHONECODE = BASE_URL + "/api/pcenter/getCode";

    //验证支付密码的正确性
    public final static String VERTIFYPAYPSW = BASE_URL + "/api/pcenter/verifyPayPwd";

    //首页版本接口
    public final static String GETVERSIONINFO = BASE_URL + "/api/pcenter/version";

    //我的页面赚的收益提现
    public final static String WITHDRAWAL = BASE_URL + "/api/pcenter/wantDeposit";

    //我的页面通过卡号获取银行卡信息的接口
    public final static String ENTRYCARINFO = BASE_URL + "/api/pcenter/bankCardInfo";

    //我的页面绑定银行卡之前获取验证码的Code
    public final static String VERTIFYBANKCAR = BASE_URL + "/api/pcenter/getBandCode";

    //查看我的已绑定银行卡的接口
    public final static String BANKLIST = BASE_URL + "/api/pcenter/myBanks";

    //删除银行卡信息
    public final static String DELETEBANKCARD = BASE_URL + "/api/pcenter/delMyBanks";

    //绑定或修改支付宝
    public final static String BINDALIPAY = BASE_URL + "/api/pcenter/operaALiAcct";

    //获取支付宝账户信息
    public final static String GETMYALIPAY = BASE_URL + "/api/pcenter/myALiAcct";

    //我的模块清空浏览记录
    public final static String CLEARMYBROWSE = BASE_URL + "/api/pcenter/delBrowseLog";

    //我的模块浏览记录列表
    public final static String MYBROWSELIST = BASE_URL + "/api/pcenter/myBrowseLog";

    //我的正求助和赞助和免费众筹接口
    public final static String MYHELPLIST = BASE_URL + "/api/pcenter/helpList";

    //参加问题反馈的接口
    public final static String MYFEEDBACK = BASE_URL + "/api/pcenter/commitSuggest";

    //问题反馈历史列表
    public final static String MYHISFEEDBACK = BASE_URL + "/api/pcenter/mySuggest";

    //举报类型接口
    public final static String MYREPORTLIST = BASE_URL + "/api/pcenter/myReport";

    //我的订单列表
    public final static String ORDERLIST = BASE_URL + "/api/orderStatus/queryOrderByType";

    //获取订单流程
    public final static String GETORDERDETAILSINFO = BASE_URL + "/api/orderStatus/queryOrder";

    //申请售后接口
    public final static String ASKREFUND = BASE_URL + "/api/orderStatus/applyBack";

    //取消订单接口
    public final static String CANCELORDER = BASE_URL + "/api/orderStatus/cancelOrder";

    //确认收货接口
    public final static String CONFIRMORDER = BASE_URL + "/api/orderStatus/confirmOrder";

    //检举举报接口
    public final static String FABUREPORT = BASE_URL + "/api/activity/reportCf";

    //车辆排量、车牌城市、年份、品牌、车型列表
    public final static String GETPAILIANG = BASE_URL + "/api/activity/getCarDisplacementList";
    /**
     * Like GETPAILIANG, each of these four fetches one option list under the same activity path;
     * only the last segment differs.
     */
    public final static String GETCPCITY = BASE_URL + "/api/activity/getNumberCityList";
    public final static String GETCARYEARS = BASE_URL + "/api/activity/getCarYearList";
    public final static String GETCARBRAND = BASE_URL + "/api/activity/getCarBrandList";
    public final static String GETCARTYPE = BASE_URL + "/api/activity/getCarTypeList";

    //获取发起免费或付费众筹类型列表
    public final static String FREERAISETYPE = BASE_URL + "/api/activity/getCrowdTypeList";

    //发起求助的接口
    public final static String LAUNCHHUZHU = BASE_URL + "/api/activity/addCFsType1";

    //发起免费众筹的接口
    public final static String LAUNCHFREE = BASE_URL + "/api/activity/addCFsType2";

    //我的发起的求助和赞助以及免费的列表
    public final static String MYHELPRAISELIST = BASE_URL + "/api/activity/getCFsType1";
    /**
     * Type1 and Type2 match LAUNCHHUZHU and LAUNCHFREE: MYHELPRAISELIST lists the help requests a
     * user started, and MYFREERAISELIST lists the free crowdfunding ones.
     */
    public final static String MYFREERAISELIST = BASE_URL + "/api/activity/getCFsType2";

    //我的求助和免费众筹里城市选择的信息接口
    public final static String GETCITYLIST = BASE_URL + "/api/gaode/getCityCodes";

    //接收个人信息接口
    public final static String COMMITPERFECTINFO = BASE_URL + "/api/activity/insertPerfectInfo";

    //收藏求助信息的接口
    public final static String COLLECTRAISE = BASE_URL + "/api/activity/addFavorite";

    /**
     * WANTHELP and JLININ build the identical URL, so the response cannot depend on which of the
     * two a caller uses.
     */
    public final static String WANTHELP = BASE_URL + "/api/activity/getInstructions";
    public final static String JLININ = BASE_URL + "/api/activity/getInstructions";

    /**
     * Unlike the four referrer calls below, this one sits under the user path.
     */
    public final static String GETVIPINFO = BASE_URL + "/api/user/getvipinfo";
    /**
     * CENTERCOUNT, GETRECOMDINFO, MYRECOMDEARNING and MYRECOMDCARS share the referrer path with
     * MYRECOMDSTORES in the shop block.
     */
    public final static String CENTERCOUNT = BASE_URL + "/api/referrer/myIndexData";
    public final static String GETRECOMDINFO = BASE_URL + "/api/referrer/referrerUrl";
    public final static String MYRECOMDEARNING = BASE_URL + "/api/referrer/myEarnings";
    public final static String MYRECOMDCARS = BASE_URL + "/api/referrer/myRefPersion";

    //=============================================================专业服务====================================================//

    /**
     * 查询众筹详情接口
     */
    public final static String GETRAISEDETAILS = BASE_URL + "/api/activity/getCrowdFundingById";

    /**
     * 查询众筹列表
     */
    public final static String RAISELIST = BASE_URL + "/api/activity/getCrowdFundingList";

    /**
     * 获取首页所有信息
     */
    public final static String LAWYERINDEX = BASE_URL + "/api/lawyer/indexData";

    /**
     * 获取某律师详情页面信息(针对于我的律师页面内容)
     */
    public final static String GETMYLAWYERINFO = BASE_URL + "/api/lawyer/queryMyLawerById";

    /**
     * 获取某律师详情页面信息
     */
    public final static String GETLAWYERINFO = BASE_URL + "/api/lawyer/queryLawerById";


    /**
     * 我的律师列表
     */
    public final static String GETMYLAWYERLIST = BASE_URL + "/api/lawyer/queryMyLawers";

    /**
     * 全部律师列表
     */
    public final static String GETLAWYERLIST = BASE_URL + "/api/lawyer/queryLawers";

    /**
     * 律师评价列表
     */
    public final static String LAWYERPINGJIALIST = BASE_URL + "/api/lawyer/queryCommentByLawyer";

    /**
     * 支付宝支付生成订单接口
     */
    public final static String LAWYERALIPAY = BASE_URL + "/api/alipay/payLawyerOrder";

    /**
     * 发布评论后的评价接口
     */
    public final static String RELEASELAWYERPINGJIA = BASE_URL + "/api/lawyer/commitComment";

    /**
     * 微信支付生成订单接口
     */
    public final static String LAWYERWXPAY = BASE_URL + "/api/wxPay/payLawyerOrder";

    /**
     * 得到律师服务类型
     */
    public final static String GETCONSULTTYPE = BASE_URL + "/api/lawyer/queryConsultTypes";
    /**
     * 创建订单
     */
    public final static String CREATECONSULTORDER = BASE_URL + "/api/lawyer/createOrder";
    /**
     * 提交评论
     */
    public final static String SUBMITCONSULT = BASE_URL + "/api/lawyer/commitEvaluate";

    /**
     * 获取历史的服务列表
     */
    public final static String HISTORYCONSULTLIST = BASE_URL + "/api/lawyer/myEvaluates";
    /**
     * 商家入驻协议地址
     */
    public final static String HELPXIEYI = BASE_URL + "/api/h5/xieyi.html";
    /**
     * 帮助文档协议地址
     */
    public final static String ABOUTUS = BASE_URL + "/api/h5/xieyi.html";
    /**
     * 详细信息填写文档
     */
    public final static String PERFECTXIEYI = BASE_URL + "/api/h5/xieyi.html";
    /**
     * From here on, each constant targets the same handler as the login calls and differs only in
     * its ac value. Because the URL already holds a query string, further parameters have to be
     * joined with & rather than ?; appending p=1 gives …ac=get_userinfo&p=1.
     */
    public static final String Get_Userinfo = BASE_URL + "/tools/app_api.ashx?ac=get_userinfo";
    /**
     * This is separate from GETVERSIONINFO above, which uses the personal-centre path. Both exist
     * side by side, so a version check reaches whichever the caller names.
     */
    public static final String Get_Version_info = BASE_URL + "/tools/app_api.ashx?ac=get_version_info";//获取版本信息
    /**
     * Not interchangeable with Get_AllClass_Kecheng further down: the ac values differ, so each
     * reaches its own server action.
     */
    public static final String Get_AllClass = BASE_URL + "/tools/app_api.ashx?ac=get_allclass";//获取全部分类
    public static final String Get_NewsClassList = BASE_URL + "/tools/app_api.ashx?ac=get_news_class_list";
    public static final String Get_Newslist = BASE_URL + "/tools/app_api.ashx?ac=get_news_list";
    public static final String Get_NewsInfo = BASE_URL + "/tools/app_api.ashx?ac=get_news_info";
    /**
     * Separate from GETORDERINFO in the shop block, which uses a path rather than an ac value.
     */
    public static final String Get_OrderInfo = BASE_URL + "/tools/app_api.ashx?ac=get_order_info";
    /**
     * Sub_Yuepay, Get_Wxpay and Get_Aliapy each create a product order through a different payment
     * route chosen by the caller; only the ac prefix tells them apart.
     */
    public static final String Sub_Yuepay = BASE_URL + "/tools/app_api.ashx?ac=yuepay_create_product_order";
    public static final String Get_Wxpay = BASE_URL + "/tools/app_api.ashx?ac=wxpay_create_product_order";
    public static final String Get_Aliapy = BASE_URL + "/tools/app_api.ashx?ac=alipay_create_product_order";//创建资讯支付订单
    /**
     * The recharge pair mirrors the product pair above, with recharge in place of product in the
     * ac value.
     */
    public static final String Get_Wxpay_Recharge = BASE_URL + "/tools/app_api.ashx?ac=wxpay_create_recharge_order";
    public static final String Get_Aliapy_Recharge = BASE_URL + "/tools/app_api.ashx?ac=alipay_create_recharge_order";
    public static final String Get_Myaccount_Bill = BASE_URL + "/tools/app_api.ashx?ac=get_myaccount_bill";
    /**
     * Unlike the protocol constants above, which point at a fixed page (REGISTERXIEYI, HELPXIEYI,
     * ABOUTUS and PERFECTXIEYI all build the same URL), the privacy policy goes through the
     * handler's ac action.
     */
    public static final String YINGSIZC = BASE_URL + "/tools/app_api.ashx?ac=get_yinsizhengce_info";//隐私政策地址
    public static final String Get_My_Course_Collection_List = BASE_URL + "/tools/app_api.ashx?ac=get_my_course_collection_list";//我的课程收藏列表
    public static final String Get_AllClass_Kecheng = BASE_URL + "/tools/app_api.ashx?ac=get_allclass_kecheng";//全部课程分类接口
    public static final String Get_Kecheng_SearchRes = BASE_URL + "/tools/app_api.ashx?ac=get_kecheng_searchres";//模糊查询
    /**
     * Get_Kecheng_Ks_info and Get_Kecheng_Ks_infonew carry the same comment but different ac
     * values, the second ending in _new, so they reach different server actions.
     */
    public static final String Get_Kecheng_Ks_info = BASE_URL + "/tools/app_api.ashx?ac=get_kecheng_ks_info";//根据课时ID获取课时信息
    public static final String Get_Kecheng_Ks_infonew = BASE_URL + "/tools/app_api.ashx?ac=get_kecheng_ks_info_new";//根据课时ID获取课时信息
    public static final String Get_MyPlay_Record_List = BASE_URL + "/tools/app_api.ashx?ac=get_myplay_record_list";//获取观看记录列表
    public static final String Get_MyHelp_List = BASE_URL + "/tools/app_api.ashx?ac=get_myhelp_list";//获取我的帮助列表
    /**
     * One action serves both collecting and removing, so either a request field or the server's
     * current state decides which happens. The collected courses are listed through
     * Get_My_Course_Collection_List.
     */
    public static final String Kecheng_Collect = BASE_URL + "/tools/app_api.ashx?ac=kecheng_collect";//课程收藏/取消
    public static final String Kecheng_Index = BASE_URL + "/tools/app_api.ashx?ac=get_kecheng_index";//课程首页
    public static final String Kecheng_Evaluate = BASE_URL + "/tools/app_api.ashx?ac=kecheng_evaluate";//课程提交评论
    /**
     * The constant's name says list, but its ac value ends in order_info.
     */
    public static final String Get_MyKecheng_Order_List = BASE_URL + "/tools/app_api.ashx?ac=get_mykecheng_order_info";//用户购买的课程信息
    public static final String Kecheng_Evaluate_List = BASE_URL + "/tools/app_api.ashx?ac=kecheng_evaluate_list";//获取课程评论列表
    /**
     * Uploads a play record, while the list of records is read through Get_MyPlay_Record_List.
     */
    public static final String Up_Kecheng_Play_Record = BASE_URL + "/tools/app_api.ashx?ac=up_kecheng_play_record";//上传播放记录
    /**
     * KECHENGINFO and KECHENGINFOLIST are the last two course actions and follow the same ac
     * pattern as the rest of this block, so a new endpoint here needs only its own ac value
     * appended to the shared handler path.
     */
    public static final String KECHENGINFO = BASE_URL + "/tools/app_api.ashx?ac=get_kecheng_info";//免费课程详情接口
    public static final String KECHENGINFOLIST = BASE_URL + "/tools/app_api.ashx?ac=get_kecheng_kslist_info";//课程目录信息

}
