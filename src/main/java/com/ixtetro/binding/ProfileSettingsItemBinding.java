/*
 * Holds the image, title and container views of a profile settings row and the
 * ProfileSettingsItems it shows. Subclasses implement setItem, and getItem returns the protected
 * field they store into.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.settings.profilesetting.ui.ProfileSettingsItems;

@SuppressWarnings("unchecked")
public abstract class ProfileSettingsItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Shared with subclasses, which store the bound settings item here.
     */
    protected ProfileSettingsItems mItem;

    protected ProfileSettingsItemBinding(Object bindingComponent, View root, int localFieldCount,
                                         ImageView image, TextView title
            , androidx.constraintlayout.widget.ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.container = container;
    }

    /**
     * getItem returns mItem, so it reflects an item only after an implementation of this method
     * has stored it.
     */
    public abstract void setItem(@Nullable ProfileSettingsItems item);

    public ProfileSettingsItems getItem() {
        return mItem;
    }
}
