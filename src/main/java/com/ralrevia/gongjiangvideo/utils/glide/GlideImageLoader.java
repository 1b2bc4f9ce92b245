/*
 * Wraps Glide in loaders for plain, blurred, rounded, circular and byte-array images, all bound to
 * the one Context given at construction. Most methods put a fixed host in front of a relative url,
 * while some load the url or the resource id as given. Each request uses placeholder, error and
 * fallback images and caches decoded resources on disk. Plain and cropped loads skip the memory
 * cache, while head, circle and round loads keep it. A fade-in transition created once in the
 * constructor is shared by most requests. clearImageCache empties the memory cache on the calling
 * thread and the disk cache on a new thread.
 */
package com.ralrevia.gongjiangvideo.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.LogUtils;
import com.ralrevia.gongjiangvideo.utils.SizeUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageLoader {
    /**
     * Every request and the cache-clearing calls go through this context, so an instance is tied
     * to it for as long as it is used.
     */
    private Context mContext;
    /**
     * Built once in the constructor and reused by every method that fades images in; blur,
     * top-rounded, original-size and radius loads do not set it.
     */
    private TransitionOptions transitionOptions = null;

    public GlideImageLoader(Context context) {
        mContext = context;
        transitionOptions = new DrawableTransitionOptions().transition(android.R.anim.fade_in);
    }

    /**
     * blur is handed straight to BlurTransformation as its strength; no disk cache strategy is
     * set, so Glide's default applies, and no fade is used.
     */
    public void displayBlur(String url, ImageView imageView, int blur) {
        // The blur options are applied first, and the placeholder and error images are then set on
        // the request builder itself.
        GlideApp.with(mContext).load("https://www.media-host.example" + url).apply(new RequestOptions()
                .transform(new BlurTransformation(blur)))
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .into(imageView);
    }

    public void display(ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .centerCrop()
                .fallback(R.mipmap.icon_placeholder);
        GlideApp.with(mContext).load("https://www.media-host.example" + url).apply(requestOptions).transition(transitionOptions).into(imageView);
    }

    /**
     * Loads a local resource id, so no host is prefixed; the fallback image differs from the one
     * the other methods use.
     */
    public void display(ImageView imageView, int id) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .centerCrop()
                .fallback(R.mipmap.icon_car_meirong);
        GlideApp.with(mContext).load(id).apply(requestOptions).transition(transitionOptions).into(imageView);
    }

    /**
     * Rounds only the two top corners with a radius of 5 dp; TopRoundedTransform center-crops
     * first and converts the dp value itself.
     */
    public void displayTopTound(ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .optionalTransform(new TopRoundedTransform(5, TopRoundedTransform.CornerType.TOP))
                .fallback(R.mipmap.icon_placeholder);
        GlideApp.with(mContext).load("https://www.media-host.example" + url).apply(requestOptions).into(imageView);
    }


    /**
     * No crop or shape is requested, so the image keeps its own proportions apart from any scaling
     * Glide takes from the view's scale type.
     */
    public void display_yuantu(ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .fallback(R.mipmap.icon_placeholder);
        GlideApp.with(mContext).load("https://www.media-host.example" + url).apply(requestOptions).into(imageView);
    }

    /**
     * radius单位dp
     */
    public void display(ImageView imageView, String url, float radius) {
        // The dp radius is converted to pixels here because RoundedCornersTransformation works in
        // pixels; the second argument, 0, is its margin.
        int r = SizeUtils.dp2px(radius);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .optionalTransform(new RoundedCornersTransformation(r, 0))
                .fallback(R.mipmap.icon_placeholder);
        GlideApp.with(mContext).load("https://www.media-host.example" + url).apply(requestOptions).into(imageView);
    }

    /**
     * Uses the default head image for placeholder, error and fallback, and allows the memory
     * cache, as the other circle and round loaders do.
     */
    public void displayCircleHead(CircleImageView targetView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_default_head)
                .error(R.mipmap.icon_default_head)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .fallback(R.mipmap.icon_default_head);
        GlideApp.with(mContext).load("https://www.media-host.example" + url).transition(transitionOptions).apply(requestOptions).into(targetView);
    }

    public void displayCircle(CircleImageView targetView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .fallback(R.mipmap.icon_placeholder);
        GlideApp.with(mContext).load("https://www.media-host.example" + url).transition(transitionOptions).apply(requestOptions).into(targetView);
    }

    /**
     * The url is used as given, with no host prefix; CenterCrop runs before the circle transform
     * so the circle with the given border width and colour is cut from a filled square.
     */
    public void displayCircle(String url, int borderWidth, int borderColor, ImageView targetView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .transform(new MultiTransformation<>(new CenterCrop(), new GlideCircleTransform(borderWidth, borderColor)))
                .fallback(R.mipmap.icon_placeholder);
        GlideApp.with(mContext).load(url).apply(requestOptions).transition(transitionOptions).into(targetView);
    }

    /**
     * dontTransform, called after apply, stops Glide from adding the scale-type transform that
     * loading into an ImageView would otherwise bring in.
     */
    public void displayRound(String url, RoundImageView targetView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .fallback(R.mipmap.icon_placeholder);
        GlideApp.with(mContext).load("https://www.media-host.example" + url).apply(requestOptions).dontTransform().transition(transitionOptions).into(targetView);
    }


    /**
     * Same as the overload above, but loads the url as given instead of prefixing the host.
     */
    public void displayRound(RoundImageView targetView, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .fallback(R.mipmap.icon_placeholder);
        GlideApp.with(mContext).load(url).apply(requestOptions).dontTransform().transition(transitionOptions).into(targetView);
    }

    /**
     * Same again for a resource id, which is loaded directly.
     */
    public void displayRound(int url, RoundImageView targetView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .fallback(R.mipmap.icon_placeholder);
        GlideApp.with(mContext).load(url).apply(requestOptions).dontTransform().transition(transitionOptions).into(targetView);
    }

    /**
     * Decodes the raw bytes as a bitmap with the shared fade but none of the placeholder or cache
     * options.
     */
    public void displayBitmap(byte[] data, ImageView imageView) {
        GlideApp.with(mContext).asBitmap().load(data).transition(transitionOptions).into(imageView);
    }

    /**
     * Glide clears the disk cache only off the main thread and the memory cache only on it, so the
     * disk part runs on a new thread while memory is cleared right here; call this from the main
     * thread.
     */
    public void clearImageCache() {
        new Thread(runnable).start();
        GlideApp.get(mContext).clearMemory();
    }

    /**
     * One runnable is shared, and each clearImageCache call starts a fresh thread with it; any
     * failure is logged and not passed back to the caller.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                GlideApp.get(mContext).clearDiskCache();
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
        }
    };
}
