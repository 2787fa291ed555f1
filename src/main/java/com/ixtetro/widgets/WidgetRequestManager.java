package com.ixtetro.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Request manager that hands out widget builders, so every load started through it keeps the
 * widget types.
 */
public class WidgetRequestManager extends com.bumptech.glide.RequestManager {
    public WidgetRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Stored options must be the widget type, because the widget builders cast the options they
     * inherit.
     */
    @Override
    protected void C(com.bumptech.glide.request.RequestOptions options) {
        if (options instanceof WidgetRequestOptions) {
            super.C(options);
        } else {
            // Foreign options are copied onto a fresh widget options object instead of being
            // stored as they are.
            super.C(new WidgetRequestOptions().a(options));
        }
    }

    /**
     * Every typed builder the parent creates goes through this factory, which is what makes the
     * casts in the methods below valid.
     */
    @Override
    public <ResourceType> WidgetRequestBuilder<ResourceType> e(Class<ResourceType> cls) {
        // d and e are inherited fields passed straight through to the builder constructor.
        return new WidgetRequestBuilder<>(d, this, cls, e);
    }

    @Override
    public WidgetRequestBuilder<Bitmap> h() {
        return (WidgetRequestBuilder<Bitmap>) super.h();
    }

    @Override
    public WidgetRequestBuilder<Drawable> j() {
        return (WidgetRequestBuilder<Drawable>) super.j();
    }

    @Override
    public WidgetRequestBuilder<GifDrawable> o() {
        return (WidgetRequestBuilder<GifDrawable>) super.o();
    }

    @Override
    public WidgetRequestBuilder<Drawable> t(Bitmap bitmap) {
        return (WidgetRequestBuilder<Drawable>) super.t(bitmap);
    }

    @Override
    public WidgetRequestBuilder<Drawable> u(Drawable drawable) {
        return (WidgetRequestBuilder<Drawable>) super.u(drawable);
    }

    @Override
    public WidgetRequestBuilder<Drawable> v(Uri uri) {
        return (WidgetRequestBuilder<Drawable>) super.v(uri);
    }

    @Override
    public WidgetRequestBuilder<Drawable> w(Integer resourceId) {
        return (WidgetRequestBuilder<Drawable>) super.w(resourceId);
    }

    @Override
    public WidgetRequestBuilder<Drawable> x(String str) {
        return (WidgetRequestBuilder<Drawable>) super.x(str);
    }
}
