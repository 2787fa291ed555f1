/*
 * Binds a game-points view item to a screen whose app bar is an included layout. The item's
 * LiveData of GamePointsDataModel supplies a heading, formatted through the how_to_reach string
 * into textView, and the same model is forwarded to the included AppBarContentBinding. Two
 * observable slots are used: slot 0 for the LiveData, registered during executeBindings, and slot
 * 1 for the included binding. Dirty bits are 1 for a LiveData change, 2 for an included-layout
 * change, 4 for a new view item and 8 for a full rebind. Every executeBindings pass ends by
 * running the included binding's own bindings.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.R;
import com.ixtetro.gamification.gamepoints.model.GamePointsDataModel;
import com.ixtetro.gamification.gamepoints.ui.factory.GamePointsViewItem;
import com.google.android.material.appbar.AppBarLayout;

public class GamePointsBinding2 extends GamePointsBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout contentLayout;
    private long flags;

    static {
        // Nine bound views in total. The include table says the view at binding index 1 includes
        // item_my_earned_points_card_details, whose binding is placed at index 3.
        ViewDataBinding.IncludedLayouts jVar = new ViewDataBinding.IncludedLayouts(9);
        includes = jVar;
        String[] strArr = new String[1];
        strArr[0] = "item_my_earned_points_card_details";
        int[] iArr = new int[1];
        iArr[0] = 3;
        int[] iArr2 = new int[1];
        iArr2[0] = R.layout.item_my_earned_points_card_details;
        jVar.setIncludes(1, strArr, iArr, iArr2);
        // Views without binding tags are looked up by resource id and mapped to indexes 4 to 8,
        // which the constructor casts and passes to the parent.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 4);
        viewIds.put(R.id.tabLayout, 5);
        viewIds.put(R.id.tvTitle, 6);
        viewIds.put(R.id.progressNext, 7);
        viewIds.put(R.id.rvTabData, 8);
    }

    public GamePointsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIds));
    }

    private GamePointsBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // A local field count of 2 reserves slot 0 for the LiveData and slot 1 for the included
        // binding. Index 3 is the included binding and index 2 is the heading text view.
        super(bindingComponent, view, 2, (AppBarLayout) objArr[4], (CoordinatorLayout) objArr[0], (RecyclerView) objArr[8], (TextView) objArr[2], (AppBarContentBinding) objArr[3], (ProgressBar) objArr[7], (Toolbar) objArr[5], (TextView) objArr[6]);
        this.flags = -1;
        this.coordinatorLayout.setTag(null);
        this.textView.setTag(null);
        this.contentLayout = (ConstraintLayout) objArr[1];
        this.contentLayout.setTag(null);
        // Registering the included binding routes its rebind requests through this binding and
        // lets its changes arrive in onFieldChange under slot 1.
        setContainedBinding(this.appBarContent);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind marker. The included binding is invalidated as well, so
            // both refresh in the next pass.
            this.flags = 8;
        }
        this.appBarContent.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelLiveData(LiveData<GamePointsDataModel> liveData, int fieldId) {
        // Only field id 0 is acted on. Any other id returns false and sets no bit, so no rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.flags |= 1;
        }
        return true;
    }

    private boolean onChangeIncludedLayout(AppBarContentBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is not in the mask 13 used by executeBindings. A change in the included layout
            // therefore only leads to the executeBindingsOn call at the end of that method.
            this.flags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (142 == variableId) {
            setViewItem((GamePointsViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData and slot 1 the included binding; any other slot is ignored and
        // returns false.
        if (localFieldId == 0) {
            return onChangeViewModelLiveData((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeIncludedLayout((AppBarContentBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included binding observes with the same lifecycle as
        // this one.
        this.appBarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.flags != 0) {
                return true;
            }
        }
        // Even when this binding has no dirty bits, pending work in the included binding still
        // counts as pending.
        if (this.appBarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewItem(GamePointsViewItem GamePointsViewItem) {
        this.viewItem = GamePointsViewItem;
        synchronized (this) {
            // The OR keeps any LiveData, included-layout or full-rebind bits that are already set.
            this.flags |= 4;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        LiveData<GamePointsDataModel> liveData;
        String str;
        GamePointsDataModel model;
        synchronized (this) {
            dirtyFlags = this.flags;
            this.flags = 0;
        }
        GamePointsViewItem GamePointsViewItem = this.viewItem;
        GamePointsDataModel gamePointsDataModel = null;
        // Mask 13 is bits 1, 4 and 8: a LiveData change, a new view item or a full rebind.
        // Example: after only setViewItem the flags are 4, and 4 & 13 = 4, so the LiveData is
        // re-registered and the heading rebuilt.
        long dirtyFlags2 = dirtyFlags & 13;
        if (dirtyFlags2 != 0) {
            if (GamePointsViewItem != null) {
                liveData = GamePointsViewItem.getGamePointsData();
            } else {
                liveData = null;
            }
            // Re-registering slot 0 on every pass moves observation to the current item's
            // LiveData; passing null drops the previous registration.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                model = liveData.getValue();
            } else {
                model = null;
            }
            if (model != null) {
                str = model.getHeading();
            } else {
                str = null;
            }
            // The heading is formatted even when the model is null, in which case the how_to_reach
            // string receives a null argument.
            str = this.textView.getResources().getString(R.string.how_to_reach, new Object[]{str});
            gamePointsDataModel = model;
        } else {
            str = null;
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
            // The included binding receives the same model snapshot as the heading, so both show
            // one value.
            this.appBarContent.setGamePointsData(gamePointsDataModel);
        }
        // Runs on every pass regardless of the dirty bits, so the included binding applies its own
        // pending changes together with this one.
        ViewDataBinding.executeBindingsOn(this.appBarContent);
    }
}
