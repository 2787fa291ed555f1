/*
 * Binds the popup shown when points are claimed: a FrameLayout parent, an image, a text view and a
 * confetti view inside a ConstraintLayout root. The constructor maps the five views by id, hands
 * four of them to the parent class and calls invalidateAll. No value is written into the views, so
 * executeBindings only clears the dirty flags, and setItem only stores the model for other code to
 * read.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.gamification.popactivity.model.PopupPointAchieved;

import nl.dionsegijn.konfetti.KonfettiView;

public class PointsAchievedPopupBinding extends PopupPointAchievedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four entries fill indexes 1 to 4 of the array; index 0 is the root that
        // mapBindings places itself.
        sViewsWithIds.put(R.id.popUpGamificationPointParentLayout, 1);
        sViewsWithIds.put(R.id.pointsEarnedImage, 2);
        sViewsWithIds.put(R.id.claimedPoints, 3);
        sViewsWithIds.put(R.id.viewKonfetiGamification, 4);
    }


    public PointsAchievedPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private PointsAchievedPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (FrameLayout) bindings[1],
                (KonfettiView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping leaves it free for setRootTag to attach this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; since no view is bound, the pass that follows only
            // resets the flags.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the popup model can be set only through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


    @Override
    public void setItem(PopupPointAchieved Item) {
        // Unlike the other setters here, this one sets no dirty bit and requests no rebind,
        // because nothing in the layout reads the item.
        this.mItem = Item;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
