/*
 * Holds the circular avatar view of a profile games list item and its GamesData.Data. It also
 * inflates that item layout. The short inflate overload fills in the default binding component and
 * forwards to the longer one, which inflates the layout through ViewDataBinding and casts the
 * result to this type.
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

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ProfileGamesItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    /**
     * Stored by subclasses through setData and returned unchanged by getData.
     */
    protected GamesData.Data mData;

    protected ProfileGamesItemBinding(Object bindingComponent, View root, int localFieldCount,
                                      CircleImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }

    public abstract void setData(@Nullable GamesData.Data data);

    /**
     * Uses the default component set through DataBindingUtil.
     */
    @NonNull
    public static ProfileGamesItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean forceAttach) {
        return inflate(inflater, parent, forceAttach,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * forceAttach is passed through and decides whether the inflated view is attached to parent; a
     * null parent is allowed.
     */
    @NonNull
    @Deprecated
    public static ProfileGamesItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean forceAttach, @Nullable Object component) {
        return (ProfileGamesItemBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_list_item_profile_games,
                parent,
                forceAttach,
                component
        );
    }

    public GamesData.Data getData() {
        return mData;
    }
}
