/*
 * Adapts the banner library's image loader to Glide: each banner slot's path is appended to a
 * fixed host and loaded into that slot's ImageView. The image is center-cropped, a placeholder
 * shows while loading and on error, decoded results go to the disk cache, the memory cache is
 * skipped and no transition animation plays.
 */
package com.ralrevia.gongjiangvideo.utils.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.glide.GlideApp;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // String concatenation turns a null path into the text null, so the model passed to Glide
        // is never null and the fallback image does not come into play here.
        GlideApp.with(context).load("https://www.media-host.example" + path)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_placeholder)
                        .error(R.mipmap.icon_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(true)
                        .centerCrop()
                        .fallback(R.mipmap.icon_placeholder))
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imageView);
    }
}
