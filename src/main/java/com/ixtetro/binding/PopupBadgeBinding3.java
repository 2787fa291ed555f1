/*
 * Binds a PopupBadgeAchieved to a badge popup card. setItem stores the badge, sets dirty bit 1 and
 * requests a rebind. executeBindings then loads the badge image and writes the description and the
 * message into two text views. Bit 2 marks a full rebind, and both bits are cleared together under
 * the object's lock at the start of each pass. The views at indexes 4 and 5 are found by resource
 * id and are never bound.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.gamification.popactivity.model.PopupBadgeAchieved;

public class PopupBadgeBinding3 extends PopupBadgeBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Created here and filled by the static block further down. Static initialisers run in source
     * order, so the map exists before that block adds to it.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final CardView rootCard;
    private long flags;

    public PopupBadgeBinding3(DataBindingComponent bindingComponent, View view) {
        // Six bound views: indexes 0 to 3 come from binding tags, and 4 and 5 from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private PopupBadgeBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[1], (AppCompatButton) objArr[5]);
        this.flags = -1;
        this.imageView.setTag(null);
        this.firstTextView.setTag(null);
        this.rootCard = (CardView) objArr[0];
        this.rootCard.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.flags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is handled; the value must be a PopupBadgeAchieved for the cast to
        // succeed.
        if (5 == variableId) {
            setItem((PopupBadgeAchieved) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.flags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIds.put(R.id.popUpHeaderDescription, 4);
        viewIds.put(R.id.shareWithFriendsButton, 5);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String t;
        String imageUrl;
        String description;
        synchronized (this) {
            dirtyFlags = this.flags;
            this.flags = 0;
        }
        PopupBadgeAchieved PopupBadgeAchieved = this.badgeAchieved;
        t = null;
        imageUrl = null;
        description = null;
        long dirtyFlags2 = dirtyFlags & 3;
        // With a null badge all three values stay null. The image is then loaded with a null URL
        // and both texts are cleared.
        if (dirtyFlags2 != 0) {
            if (PopupBadgeAchieved != null) {
                String t2 = PopupBadgeAchieved.getMessage();
                imageUrl = PopupBadgeAchieved.getImageUrl();
                description = PopupBadgeAchieved.getDescription();
                t = t2;
            }
        }
        if (dirtyFlags2 != 0) {
            // The placeholder is null here, so nothing is shown while the image loads.
            BindingAdapters.loadImage(this.imageView, imageUrl, null);
            TextViewBindingAdapter.setText(this.firstTextView, description);
            TextViewBindingAdapter.setText(this.thirdTextView, t);
        }
    }

    @Override
    public void setItem(PopupBadgeAchieved PopupBadgeAchieved) {
        this.badgeAchieved = PopupBadgeAchieved;
        synchronized (this) {
            // The OR keeps a pending full rebind (bit 2) while marking the badge as changed.
            this.flags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
