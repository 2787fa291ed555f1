/*
 * Narrows the return types of Glide's RequestBuilder option and load methods to
 * WidgetRequestBuilder, so a chain such as load(url).centerCrop().placeholder(id) keeps this type
 * instead of falling back to the base class. Each override only forwards to the superclass and
 * casts the result, and the class adds no state of its own. WidgetRequestManager.as creates the
 * builders, and every cast holds only while the superclass returns this builder or a copy of the
 * same runtime class.
 */
package com.ixtetro.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

public class WidgetRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private. WidgetRequestManager.as, in the same package, is the shown caller.
     * transcodeClass fixes the resource type the finished request produces, such as Bitmap.class.
     */
    WidgetRequestBuilder(Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        // Generics are erased, so at run time this cast checks only the raw class and never
        // TranscodeType. If the superclass returned a plain RequestBuilder, the cast would throw
        // ClassCastException, and every override below works the same way.
        return (WidgetRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> WidgetRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (WidgetRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (WidgetRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> sizeMultiplier(float f) {
        return (WidgetRequestBuilder<TranscodeType>) super.sizeMultiplier(f);
    }

    /**
     * Passing true bypasses only the memory cache; disk caching is still governed by
     * diskCacheStrategy.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> skipMemoryCache(boolean value) {
        return (WidgetRequestBuilder<TranscodeType>) super.skipMemoryCache(value);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (WidgetRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Because the parameter is typed ? super TranscodeType, a transition written for a supertype
     * is accepted, for example one for Drawable on a WidgetRequestBuilder<Drawable>.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> transition(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (WidgetRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> useAnimationPool(boolean value) {
        return (WidgetRequestBuilder<TranscodeType>) super.useAnimationPool(value);
    }

    /**
     * Unlike addListener below, listener drops any listeners already set and keeps only this one,
     * so calling it after addListener discards the earlier listeners.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (WidgetRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Copies only the fields that are set in options onto this builder, so settings that options
     * leaves unset keep their current values.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (WidgetRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> centerCrop() {
        return (WidgetRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * Gives a separate builder that can be changed and started without affecting this one. The
     * cast needs the superclass copy to keep the WidgetRequestBuilder class.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> clone() {
        return (WidgetRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> decode(Class<?> cls) {
        return (WidgetRequestBuilder<TranscodeType>) super.decode(cls);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy) {
        return (WidgetRequestBuilder<TranscodeType>) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (WidgetRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    /**
     * i is a drawable resource id that is shown when the load fails.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> error(int i) {
        return (WidgetRequestBuilder<TranscodeType>) super.error(i);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> fitCenter() {
        return (WidgetRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (WidgetRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * The compiler picks an overload by the argument's static type. load("a.png") uses the String
     * version, an int literal such as 5 is autoboxed into the Integer version, and a String held
     * in an Object variable reaches load(Object).
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return (WidgetRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (WidgetRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> load(Uri uri) {
        return (WidgetRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> load(File file) {
        return (WidgetRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (WidgetRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> load(Object model) {
        return (WidgetRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> load(String str) {
        return (WidgetRequestBuilder<TranscodeType>) super.load(str);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> optionalCenterInside() {
        return (WidgetRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (WidgetRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> optionalFitCenter() {
        return (WidgetRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * width and height are target sizes in pixels that replace the size Glide would otherwise take
     * from the target.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> override(int width, int height) {
        return (WidgetRequestBuilder<TranscodeType>) super.override(width, height);
    }

    /**
     * This version takes a drawable resource id, and the version below takes the Drawable itself.
     * Both set what is shown while the load runs.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> placeholder(int i) {
        return (WidgetRequestBuilder<TranscodeType>) super.placeholder(i);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (WidgetRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }
}
