/*
 * Abstract binding that holds no view fields, only a nullable GamesData.Data model. Its static
 * inflate methods build the concrete binding from the games list item layout, and bind is left to
 * that subclass.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.ui.games.GamesData;

public abstract class GamesDataBinding extends ViewDataBinding {

    @Nullable
    protected GamesData.Data item;

    protected GamesDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static GamesDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so ordinary callers never supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GamesDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding class created for this layout extends this class;
        // otherwise it throws ClassCastException.
        return (GamesDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .layout_list_item_games, root, attachToRoot, component);
    }

    public abstract void bind(@Nullable GamesData.Data item);
}
