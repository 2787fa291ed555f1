/*
 * Makes Glide's RequestManager hand out WidgetRequestBuilder instances and store
 * WidgetRequestOptions. The as method is where builders are created. asBitmap, asDrawable, asGif
 * and the load overloads call the superclass and cast its result, which works only while those
 * superclass methods build through the overridden as. setRequestOptions converts any incoming
 * options to WidgetRequestOptions before storing them.
 */
package com.ixtetro.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class WidgetRequestManager extends com.bumptech.glide.RequestManager {
    public WidgetRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are already WidgetRequestOptions are stored as given. Any other RequestOptions
     * is copied into a fresh WidgetRequestOptions through apply, so a plain RequestOptions with
     * placeholder(5) becomes a WidgetRequestOptions with the same placeholder, and the caller's
     * object itself is not stored.
     */
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        if (options instanceof WidgetRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new WidgetRequestOptions().apply(options));
        }
    }

    @Override
    public <ResourceType> WidgetRequestBuilder<ResourceType> as(Class<ResourceType> cls) {
        // glide and context are inherited fields passed straight through to the builder constructor.
        return new WidgetRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public WidgetRequestBuilder<Bitmap> asBitmap() {
        return (WidgetRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public WidgetRequestBuilder<Drawable> asDrawable() {
        return (WidgetRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public WidgetRequestBuilder<GifDrawable> asGif() {
        return (WidgetRequestBuilder<GifDrawable>) super.asGif();
    }

    /**
     * These overloads return WidgetRequestBuilder<Drawable> because the superclass load methods
     * build a drawable request. Each cast fails if that path stops going through as.
     */
    @Override
    public WidgetRequestBuilder<Drawable> load(Bitmap bitmap) {
        return (WidgetRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    public WidgetRequestBuilder<Drawable> load(Drawable drawable) {
        return (WidgetRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public WidgetRequestBuilder<Drawable> load(Uri uri) {
        return (WidgetRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public WidgetRequestBuilder<Drawable> load(Integer resourceId) {
        return (WidgetRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public WidgetRequestBuilder<Drawable> load(String str) {
        return (WidgetRequestBuilder<Drawable>) super.load(str);
    }
}
