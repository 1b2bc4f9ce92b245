package com.ralrevia.gongjiangvideo.utils;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * ShareSDK工具类
 */
public class ShareSDKUtils {
    /**
     * 第三方自定义登录
     */
    public void loginThird(String name, PlatformActionListener listener) {
        // 删除授权
        Platform plat = ShareSDK.getPlatform(name);
        // Any valid authorization and the cache are cleared first, so every login asks the user
        // again and returns fresh credentials.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
            ShareSDK.deleteCache();
        }
        plat.setPlatformActionListener(listener);
        plat.SSOSetting(false);
        // Passing null to showUser requests authorization plus the current user's profile. The
        // result arrives through the listener set above.
        plat.showUser(null);    //执行授权、获取用户资料
    }

    /**
     * 分享qq空间
     *
     * @param title      标题
     * @param text       文本
     * @param imageUrl   图片链接
     * @param titleUrl   跳转链接
     * @param onShareSdkListener 回调
     */
    public void shareQzone(String title, String text, String imageUrl, String titleUrl, PlatformActionListener onShareSdkListener) {
        // Title and text are always set. The link and image are set only when non-empty, so blank
        // values never reach the SDK.
        Platform.ShareParams params = new Platform.ShareParams();
        //  标题
        params.setTitle(title);
        //  文本
        params.setText(text);
        // 跳转链接
        if (!TextUtils.isEmpty(titleUrl))
            params.setTitleUrl(titleUrl);
        // 图片链接
        if (!TextUtils.isEmpty(imageUrl))
            params.setImageUrl(imageUrl);

        Platform plat = ShareSDK.getPlatform(QZone.NAME);
        plat.setPlatformActionListener(onShareSdkListener);
        plat.share(params);

    }

    /**
     * 分享qq空间
     *
     * @param link       分享链接
     * @param text       文本
     * @param onShareSdkListener 回调
     */
    public void shareQzone(String link, String text,PlatformActionListener onShareSdkListener) {
        // The title is fixed, and the same link serves as both the title link and the site link.
        Platform.ShareParams params = new Platform.ShareParams();
        //  标题
        params.setTitle("微爱驾");
        // 跳转链接
        params.setTitleUrl(link);
        params.setSite("微爱驾");
        params.setSiteUrl(link);
        params.setText(text);

        Platform plat = ShareSDK.getPlatform(QZone.NAME);
        plat.setPlatformActionListener(onShareSdkListener);
        plat.share(params);

    }

    /**
     * 分享qq
     *
     * @param title      标题
     * @param text       文本
     * @param imageUrl   图片链接
     * @param titleUrl   跳转链接
     * @param onShareSdkListener 回调
     */
    public void shareQQ(String title, String text, String imageUrl,String titleUrl, PlatformActionListener onShareSdkListener) {
        Platform.ShareParams params = new Platform.ShareParams();
        //  标题
        params.setTitle(title);
        //  文本
        params.setText(text);
        // 跳转链接
        if (!TextUtils.isEmpty(titleUrl))
            params.setTitleUrl(titleUrl);
        // 图片链接
        if (!TextUtils.isEmpty(imageUrl))
            params.setImageUrl(imageUrl);

        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        plat.setPlatformActionListener(onShareSdkListener);
        plat.share(params);

    }

    /**
     * 分享QQ
     *
     * @param shareUrl   分享的url
     * @param text       分享的文本
     * @param imgUrl     图片
     * @param onShareSdkListener 回调
     */
    public void shareQQ(String shareUrl, String text, String imgUrl, PlatformActionListener onShareSdkListener) {
        // Unlike the five-argument overload, this one sets the image and link without checking for
        // empty values.
        Platform.ShareParams qq = new Platform.ShareParams();
        qq.setTitle("微爱驾");
        qq.setTitleUrl(shareUrl); // 标题的超链接
        qq.setImageUrl(imgUrl);
        qq.setText(text);
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        plat.setPlatformActionListener(onShareSdkListener); // 设置分享事件回调
        // 执行图文分享
        plat.share(qq);
    }

    /**
     * 分享微信朋友圈
     *
     * @param title      标题
     * @param text       文本
     * @param imageUrl   图片链接
     * @param shareUrl   跳转链接
     * @param onShareSdkListener 回调
     */
    public void shareWXZoom(String title, String text, String imageUrl, String shareUrl, PlatformActionListener onShareSdkListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Webpage type shares as a link card that opens the given url.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        //  标题
        sp.setTitle(title);
        // 文本后附上跳转链接
        sp.setText(text+"\n"+shareUrl);
        // 跳转链接
        if (!TextUtils.isEmpty(shareUrl))
            sp.setUrl(shareUrl);
        // 图片链接
        if (!TextUtils.isEmpty(imageUrl))
            sp.setImageUrl(imageUrl);
        Platform wxMoments = ShareSDK.getPlatform(WechatMoments.NAME);

        wxMoments.setPlatformActionListener(onShareSdkListener); // 设置分享事件回调
        // 执行图文分享
        wxMoments.share(sp);
    }

    /**
     * 分享微信朋友圈
     *
     * @param shareUrl   分享的链接
     * @param text       分享的标题
     * @param imgUrl     图片网址
     * @param onShareSdkListener 回调
     */
    public void shareWXZoom(String shareUrl, String text, String imgUrl, PlatformActionListener onShareSdkListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The text parameter becomes the title, and no body text is set.
        sp.setTitle(text);
        sp.setImageUrl(imgUrl);
        sp.setUrl(shareUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wxMoments = ShareSDK.getPlatform(WechatMoments.NAME);

        wxMoments.setPlatformActionListener(onShareSdkListener); // 设置分享事件回调
        // 执行图文分享
        wxMoments.share(sp);
    }

    /**
     * 分享微信
     *
     * @param title      标题
     * @param text       文本
     * @param imageUrl   图片链接
     * @param shareUrl   跳转链接
     * @param onShareSdkListener 回调
     */
    public void shareWX(String title, String text, String imageUrl, String shareUrl, PlatformActionListener onShareSdkListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        //  标题
        sp.setTitle(title);
        //  文本
        sp.setText(text);
        // 图片链接
        if (!TextUtils.isEmpty(imageUrl))
            sp.setImageUrl(imageUrl);
        // 跳转链接
        if (!TextUtils.isEmpty(shareUrl))
            sp.setUrl(shareUrl);
        // Targets Wechat.NAME, the chat share, not moments, even though the variable is named
        // wxMoments.
        Platform wxMoments = ShareSDK.getPlatform(Wechat.NAME);

        wxMoments.setPlatformActionListener(onShareSdkListener); // 设置分享事件回调
        // 执行图文分享
        wxMoments.share(sp);
    }

    /**
     * 分享微信朋友
     *
     * @param shareUrl   分享的链接
     * @param text       分享的文本
     * @param imgUrl     图片网址
     * @param onShareSdkListener 回调
     */
    public void shareWXimg(String shareUrl, String text, String imgUrl, PlatformActionListener onShareSdkListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("微爱驾");
        sp.setImageUrl(imgUrl);
        sp.setUrl(shareUrl);
        sp.setText(text);
        // Although the method is named for images, it shares a webpage card with a fixed title.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wxMoments = ShareSDK.getPlatform(Wechat.NAME);
        wxMoments.setPlatformActionListener(onShareSdkListener); // 设置分享事件回调
        // 执行图文分享
        wxMoments.share(sp);
    }

    /**
     * volatile is required for the double-checked locking below, so no thread sees a half-built
     * instance.
     */
    private static volatile ShareSDKUtils pickerUtils;
    // 构造方法私有
    private ShareSDKUtils() {
    }

    /**
     * Lazily created once. Every caller shares the instance, and each share call replaces the
     * listener on the platform object it uses.
     */
    public static ShareSDKUtils getInstance() {
        if (pickerUtils == null) {
            synchronized (ShareSDKUtils.class) {
                if (pickerUtils == null) {
                    pickerUtils = new ShareSDKUtils();
                }
            }
        }
        return pickerUtils;
    }

}
