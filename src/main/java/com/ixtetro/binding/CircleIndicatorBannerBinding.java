/*
 * Concrete CarouselBinding for a banner layout whose root is a CardView holding a RecyclerView, a
 * CircleIndicator2 and an ImageView. The layout has no binding expressions, so it declares no
 * variables: setVariable rejects every id, executeBindings only clears the dirty flags, and
 * onFieldChange never reports a change. The public constructor maps the root's views into a
 * four-slot array, and the private one casts those slots into the superclass's view fields before
 * forcing a first rebind.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

public class CircleIndicatorBannerBinding extends CarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 3 of the bindings array; slot 0 has no entry here and holds the
     * root card.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362698, 1);
        sViewsWithIds.put(2131362496, 2);
        sViewsWithIds.put(2131362529, 3);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 1, the
     * only flag this binding uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mRootCard;

    public CircleIndicatorBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings report true until the next executeBindings,
            // since no views depend on variables.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private CircleIndicatorBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                       @NonNull Object[] bindings) {
        // Passes 0 local fields because nothing is observed; the casts must match the superclass
        // constructor's parameter order, so slot 2 is the indicator, slot 3 the image and slot 1
        // the list.
        super(bindingComponent, root, 0
            , (CircleIndicator2) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
