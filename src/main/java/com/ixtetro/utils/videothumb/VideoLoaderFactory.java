/*
 * Glide factory for String-to-Bitmap loaders: build ignores multiFactory and returns a new
 * VideoUriLoader each time, and teardown has nothing to free.
 */
package com.ixtetro.utils.videothumb;

import android.graphics.Bitmap;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class VideoLoaderFactory implements ModelLoaderFactory<String, Bitmap> {

    @Override
    public ModelLoader<String, Bitmap> build(MultiModelLoaderFactory multiFactory) {
        return new VideoUriLoader();
    }

    @Override
    public void teardown() {

    }
}
