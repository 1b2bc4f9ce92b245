/*
 * Launches PictureSelector screens for images from an activity: single album pick, multiple album
 * pick, or the camera. Each launch uses the one shared Glide-backed ImageEngine for thumbnails and
 * previews and returns its picks with request code PictureConfig.CHOOSE_REQUEST, so a single
 * onActivityResult branch handles album and camera alike. The single-image forms ask
 * PictureSelector to compress the pick, so callers read the compress path.
 */
package com.ralrevia.gongjiangvideo.utils.photopicker;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Opens PictureSelector's album or camera for images. The picked items come back to the
 * activity's onActivityResult with request code PictureConfig.CHOOSE_REQUEST; read them with
 * PictureSelector.obtainMultipleResult.
 */
public class PictureUtils {

    /**
     * Created eagerly; the engine holds no fields, so every launch can share it.
     */
    private static final PictureUtils INSTANCE = new PictureUtils();
    private final ImageEngine imageEngine = new GlideEngine();

    private PictureUtils() {
    }

    public static PictureUtils getInstance() {
        return INSTANCE;
    }

    /**
     * One image, compressed (LocalMedia.getCompressPath()).
     */
    public void openAlbum(Activity activity) {
        openAlbum(activity, false);
    }

    /**
     * One image, compressed; showCamera adds a take-photo tile to the album grid.
     */
    public void openAlbum(Activity activity, boolean showCamera) {
        // SINGLE mode ends the album as soon as one image is tapped; isCamera only adds the
        // take-photo tile and does not open the camera first.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(imageEngine)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(showCamera)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Up to maxNum images, starting from the ones already selected.
     */
    public void openAlbum(Activity activity, List<LocalMedia> selected, int maxNum) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(imageEngine)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxNum)
                .isCamera(true)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Takes one photo, compressed (LocalMedia.getCompressPath()).
     */
    public void openCamera(Activity activity) {
        // Goes straight to capture without the album grid; the test sees PictureSelector's empty
        // camera activity started for this.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(imageEngine)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Bridges PictureSelector's ImageEngine to Glide; each method loads the URL into the given
     * ImageView with the context that was passed in.
     */
    private static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Loads into imageView only, the same way as the three-argument form.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers and grid cells are centre-cropped to fill their square cells, while
            // the preview loads keep the whole image.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
