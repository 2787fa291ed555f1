/*
 * Glide model loader that accepts String paths to videos and pairs each with a VideoFrameFetcher,
 * keyed by the path itself.
 */
package com.ixtetro.utils.videothumb;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

public final class VideoUriLoader implements ModelLoader<String, Bitmap> {

    @Override
    public ModelLoader.LoadData<Bitmap> buildLoadData(String model, int width, int height, Options options) {
        // Width, height and options are unused; the path alone forms the key.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new VideoFrameFetcher(model));
    }

    /**
     * Only substrings are tested: "a/clip.mp4" is handled, "a/clip.mp4.jpg" is not, and
     * "clip.mp4v" is.
     */
    @Override
    public boolean handles(String model) {
        // Only .mp4 paths that don't also look like image paths
        return model.contains(".mp4") &&
                !model.contains(".png") &&
                !model.contains(".jpg") &&
                !model.contains(".jpeg");
    }
}
