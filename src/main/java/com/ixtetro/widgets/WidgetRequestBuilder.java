package com.ixtetro.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

/**
 * Builder whose chainable calls all return this type, so callers get the widget variants back
 * without casting; each method only delegates to the parent and casts.
 */
public class WidgetRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only code in this package, such as the request manager, builds
     * instances.
     */
    WidgetRequestBuilder(Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> b0(com.bumptech.glide.Priority priority) {
        return (WidgetRequestBuilder<TranscodeType>) super.b0(priority);
    }

    @Override
    public <Y> WidgetRequestBuilder<TranscodeType> g0(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (WidgetRequestBuilder<TranscodeType>) super.g0(option, value);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> h0(com.bumptech.glide.load.Key key) {
        return (WidgetRequestBuilder<TranscodeType>) super.h0(key);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> i0(float f) {
        return (WidgetRequestBuilder<TranscodeType>) super.i0(f);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> j0(boolean value) {
        return (WidgetRequestBuilder<TranscodeType>) super.j0(value);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> k0(Transformation<Bitmap> transformation) {
        return (WidgetRequestBuilder<TranscodeType>) super.k0(transformation);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> X0(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (WidgetRequestBuilder<TranscodeType>) super.X0(transitionOptions);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> q0(boolean value) {
        return (WidgetRequestBuilder<TranscodeType>) super.q0(value);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> r0(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (WidgetRequestBuilder<TranscodeType>) super.r0(requestListener);
    }

    /**
     * Applying options returns the builder itself, which keeps the widget type through a chain of
     * calls.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> a(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (WidgetRequestBuilder<TranscodeType>) super.a(options);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> c() {
        return (WidgetRequestBuilder<TranscodeType>) super.c();
    }

    /**
     * The clone keeps this runtime type, so the cast holds; the copy can be changed without
     * touching the receiver.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> clone() {
        return (WidgetRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> e(Class<?> cls) {
        return (WidgetRequestBuilder<TranscodeType>) super.e(cls);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> f(com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy) {
        return (WidgetRequestBuilder<TranscodeType>) super.f(cacheStrategy);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> g(DownsampleStrategy downsampleStrategy) {
        return (WidgetRequestBuilder<TranscodeType>) super.g(downsampleStrategy);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> h(int i) {
        return (WidgetRequestBuilder<TranscodeType>) super.h(i);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> i() {
        return (WidgetRequestBuilder<TranscodeType>) super.i();
    }

    /**
     * Takes a listener, as r0 does; both return this builder so the listener call can sit anywhere
     * in a chain.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> F0(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (WidgetRequestBuilder<TranscodeType>) super.F0(requestListener);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> H0(Bitmap bitmap) {
        return (WidgetRequestBuilder<TranscodeType>) super.H0(bitmap);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> I0(Drawable drawable) {
        return (WidgetRequestBuilder<TranscodeType>) super.I0(drawable);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> J0(Uri uri) {
        return (WidgetRequestBuilder<TranscodeType>) super.J0(uri);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> K0(File file) {
        return (WidgetRequestBuilder<TranscodeType>) super.K0(file);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> M0(Integer resourceId) {
        return (WidgetRequestBuilder<TranscodeType>) super.M0(resourceId);
    }

    /**
     * Loads an arbitrary model object; the typed overloads above it for Bitmap, Drawable, Uri,
     * File, Integer and String return the same widget builder type.
     */
    @Override
    public WidgetRequestBuilder<TranscodeType> N0(Object model) {
        return (WidgetRequestBuilder<TranscodeType>) super.N0(model);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> O0(String str) {
        return (WidgetRequestBuilder<TranscodeType>) super.O0(str);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> Q() {
        return (WidgetRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> R() {
        return (WidgetRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> T() {
        return (WidgetRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> X(int width, int height) {
        return (WidgetRequestBuilder<TranscodeType>) super.X(width, height);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> Y(int i) {
        return (WidgetRequestBuilder<TranscodeType>) super.Y(i);
    }

    @Override
    public WidgetRequestBuilder<TranscodeType> Z(Drawable drawable) {
        return (WidgetRequestBuilder<TranscodeType>) super.Z(drawable);
    }
}
