/*
 * Abstract holder for a single name text, plus a nullable Playlist model that a subclass's bind
 * writes into it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.Playlist;

public abstract class PlaylistBinding extends ViewDataBinding {

    public final TextView nameView;
    @Nullable
    protected Playlist item;

    protected PlaylistBinding(Object _bindingComponent, View _root, int
            _localFieldCount, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    /**
     * Null is allowed, so implementations must handle a missing playlist.
     */
    public abstract void bind(@Nullable Playlist item);
}
