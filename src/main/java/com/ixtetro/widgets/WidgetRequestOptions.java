package com.ixtetro.widgets;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Narrows every chainable option call to this type so chains keep its methods; each override only
 * delegates to the parent and casts its result. The casts hold only while the parent returns this
 * instance or an object of its runtime class.
 */
public final class WidgetRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    public WidgetRequestOptions f(com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy) {
        return (WidgetRequestOptions) super.f(cacheStrategy);
    }

    @Override
    public WidgetRequestOptions g(DownsampleStrategy downsampleStrategy) {
        return (WidgetRequestOptions) super.g(downsampleStrategy);
    }

    @Override
    public WidgetRequestOptions h(int i) {
        return (WidgetRequestOptions) super.h(i);
    }

    @Override
    public WidgetRequestOptions P() {
        return (WidgetRequestOptions) super.P();
    }

    @Override
    public WidgetRequestOptions Q() {
        return (WidgetRequestOptions) super.Q();
    }

    @Override
    public WidgetRequestOptions R() {
        return (WidgetRequestOptions) super.R();
    }

    @Override
    public WidgetRequestOptions T() {
        return (WidgetRequestOptions) super.T();
    }

    @Override
    public WidgetRequestOptions X(int width, int height) {
        return (WidgetRequestOptions) super.X(width, height);
    }

    @Override
    public WidgetRequestOptions Y(int i) {
        return (WidgetRequestOptions) super.Y(i);
    }

    @Override
    public WidgetRequestOptions Z(Drawable drawable) {
        return (WidgetRequestOptions) super.Z(drawable);
    }

    @Override
    public WidgetRequestOptions b0(com.bumptech.glide.Priority priority) {
        return (WidgetRequestOptions) super.b0(priority);
    }

    @Override
    public <Y> WidgetRequestOptions g0(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (WidgetRequestOptions) super.g0(option, value);
    }

    @Override
    public WidgetRequestOptions h0(com.bumptech.glide.load.Key key) {
        return (WidgetRequestOptions) super.h0(key);
    }

    @Override
    public WidgetRequestOptions i0(float f) {
        return (WidgetRequestOptions) super.i0(f);
    }

    @Override
    public WidgetRequestOptions j0(boolean value) {
        return (WidgetRequestOptions) super.j0(value);
    }

    @Override
    public WidgetRequestOptions k0(Transformation<Bitmap> transformation) {
        return (WidgetRequestOptions) super.k0(transformation);
    }

    @Override
    @SafeVarargs
    public final WidgetRequestOptions p0(Transformation<Bitmap>... transformations) {
        return (WidgetRequestOptions) super.p0(transformations);
    }

    @Override
    public WidgetRequestOptions q0(boolean value) {
        return (WidgetRequestOptions) super.q0(value);
    }

    /**
     * Merging another options object must still yield this type, so the request manager can wrap
     * any options in it and the cast here keeps holding.
     */
    @Override
    public WidgetRequestOptions a(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (WidgetRequestOptions) super.a(options);
    }

    @Override
    public WidgetRequestOptions b() {
        return (WidgetRequestOptions) super.b();
    }

    /**
     * The copy keeps this runtime type, which is what makes the cast valid; changes to the copy
     * leave the receiver's chain untouched.
     */
    @Override
    public WidgetRequestOptions clone() {
        return (WidgetRequestOptions) super.clone();
    }

    @Override
    public WidgetRequestOptions e(Class<?> cls) {
        return (WidgetRequestOptions) super.e(cls);
    }
}
