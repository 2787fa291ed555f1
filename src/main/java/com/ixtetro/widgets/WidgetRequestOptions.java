/*
 * Gives Glide's RequestOptions methods the return type WidgetRequestOptions, so chained option
 * calls keep this type. WidgetRequestManager.setRequestOptions uses apply to turn other options
 * into this class. Each override forwards to the superclass and casts its result, and the class
 * adds no fields. The casts hold only while the superclass returns this object or a copy of the
 * same class.
 */
package com.ixtetro.widgets;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class WidgetRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    public WidgetRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy) {
        return (WidgetRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public WidgetRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (WidgetRequestOptions) super.downsample(downsampleStrategy);
    }

    /**
     * i is a drawable resource id that is shown when the load fails.
     */
    @Override
    public WidgetRequestOptions error(int i) {
        return (WidgetRequestOptions) super.error(i);
    }

    @Override
    public WidgetRequestOptions optionalCenterCrop() {
        return (WidgetRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public WidgetRequestOptions optionalCenterInside() {
        return (WidgetRequestOptions) super.optionalCenterInside();
    }

    @Override
    public WidgetRequestOptions optionalCircleCrop() {
        return (WidgetRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public WidgetRequestOptions optionalFitCenter() {
        return (WidgetRequestOptions) super.optionalFitCenter();
    }

    @Override
    public WidgetRequestOptions override(int width, int height) {
        return (WidgetRequestOptions) super.override(width, height);
    }

    @Override
    public WidgetRequestOptions placeholder(int i) {
        return (WidgetRequestOptions) super.placeholder(i);
    }

    @Override
    public WidgetRequestOptions placeholder(Drawable drawable) {
        return (WidgetRequestOptions) super.placeholder(drawable);
    }

    @Override
    public WidgetRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (WidgetRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> WidgetRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (WidgetRequestOptions) super.set(option, value);
    }

    @Override
    public WidgetRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (WidgetRequestOptions) super.signature(key);
    }

    @Override
    public WidgetRequestOptions sizeMultiplier(float f) {
        return (WidgetRequestOptions) super.sizeMultiplier(f);
    }

    @Override
    public WidgetRequestOptions skipMemoryCache(boolean value) {
        return (WidgetRequestOptions) super.skipMemoryCache(value);
    }

    @Override
    public WidgetRequestOptions transform(Transformation<Bitmap> transformation) {
        return (WidgetRequestOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    public final WidgetRequestOptions transform(Transformation<Bitmap>... transformations) {
        return (WidgetRequestOptions) super.transform(transformations);
    }

    @Override
    public WidgetRequestOptions useAnimationPool(boolean value) {
        return (WidgetRequestOptions) super.useAnimationPool(value);
    }

    /**
     * Copies only the fields that are set in options onto these options, leaving other fields as
     * they were. WidgetRequestManager.setRequestOptions relies on this to carry a plain
     * RequestOptions over into this class.
     */
    @Override
    public WidgetRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (WidgetRequestOptions) super.apply(options);
    }

    /**
     * After autoClone, later option calls act on a copy rather than on this object, so shared
     * options are not changed in place. The casts on those copies need each copy to stay a
     * WidgetRequestOptions.
     */
    @Override
    public WidgetRequestOptions autoClone() {
        return (WidgetRequestOptions) super.autoClone();
    }

    /**
     * Gives an independent copy, so changes to the copy leave this object unchanged.
     */
    @Override
    public WidgetRequestOptions clone() {
        return (WidgetRequestOptions) super.clone();
    }

    /**
     * cls sets the resource class that the request decodes into.
     */
    @Override
    public WidgetRequestOptions decode(Class<?> cls) {
        return (WidgetRequestOptions) super.decode(cls);
    }
}
