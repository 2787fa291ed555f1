/*
 * Binds a bounty screen layout to a BountyViewModel. A progress bar is shown only while the view
 * model's loading LiveData holds true, and three circular profile images get a grey person
 * placeholder. The constructor maps the inflated views into a 32-slot array through the id-to-slot
 * table and hands most of them to BountyLayoutBinding. setBounty stores the view model and sets a
 * dirty bit. The framework later runs executeBindings, which takes and clears the dirty bits,
 * re-observes the loading LiveData and updates views. Each loading change comes back through
 * onFieldChange as another dirty bit, and that starts the next pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixtetro.bounty.viewmodel2.BountyViewModel;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class BountyTabsBinding extends BountyLayoutBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 0 to 4 are not
        // listed here; those are the root, the progress bar and the three profile images, whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363027, 5);
        sViewsWithIds.put(com.ixtetro.sticker.R.id.constraintLayout, 6);
        sViewsWithIds.put(2131365496, 7);
        sViewsWithIds.put(2131362320, 8);
        sViewsWithIds.put(2131365331, 9);
        sViewsWithIds.put(2131365209, 10);
        sViewsWithIds.put(2131365033, 11);
        sViewsWithIds.put(2131363466, 12);
        sViewsWithIds.put(2131365360, 13);
        sViewsWithIds.put(2131365287, 14);
        sViewsWithIds.put(2131365286, 15);
        sViewsWithIds.put(com.ixtetro.R.id.layoutAmount, 16);
        sViewsWithIds.put(2131365131, 17);
        sViewsWithIds.put(2131362802, 18);
        sViewsWithIds.put(2131365239, 19);
        sViewsWithIds.put(2131365237, 20);
        sViewsWithIds.put(com.ixtetro.R.id.textViewExamLabel, 21);
        sViewsWithIds.put(com.ixtetro.R.id.cardViewSelectExam, 22);
        sViewsWithIds.put(2131365307, 23);
        sViewsWithIds.put(com.ixtetro.R.id.textViewSubjectLabel, 24);
        sViewsWithIds.put(com.ixtetro.R.id.cardViewSelectSubject, 25);
        sViewsWithIds.put(2131365308, 26);
        sViewsWithIds.put(com.ixtetro.R.id.textViewChapterLabel, 27);
        sViewsWithIds.put(com.ixtetro.R.id.cardViewSelectChapter, 28);
        sViewsWithIds.put(2131365306, 29);
        sViewsWithIds.put(2131362445, 30);
        sViewsWithIds.put(2131362363, 31);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Bit 0x1 means loading changed, 0x2 means bounty changed and 0x4 means full invalidation.
     * Bits 0x8 and 0x10 record which loading branch the last pass took. Read and written only
     * under the lock on this.
     */
    private long mDirtyFlags;

    @NonNull
    private final ProgressBar progressBar;

    public BountyTabsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array needs 32 slots because the highest slot in the table is 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private BountyTabsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count is 1 because the only observed field is the loading LiveData at
        // local id 0. The array slots are passed in the base class's parameter order, not in slot
        // order.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[8], (AppCompatButton) bindings[31], (CardView) bindings[30], (CardView) bindings[28], (CardView) bindings[22], (CardView) bindings[25], (ConstraintLayout) bindings[6], (AppCompatEditText) bindings[18], (FrameLayout) bindings[5], (ImageView) bindings[12], (ConstraintLayout) bindings[16], (TabLayout) bindings[11], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[13], (Toolbar) bindings[7], (CircleImageView) bindings[3], (CircleImageView) bindings[1], (CircleImageView) bindings[2]);
        // Setting all bits is short-lived, because invalidateAll at the end of the constructor
        // overwrites them with 4.
        this.mDirtyFlags = -1L;
        (this.coordinatorLayout = (CoordinatorLayout) bindings[0]).setTag((Object) null);
        (this.progressBar = (ProgressBar) bindings[4]).setTag((Object) null);
        // These views were located through their tags during mapping; the tags are cleared once
        // the references are held.
        this.profileImageOne.setTag((Object) null);
        this.profileImageTwo.setTag((Object) null);
        this.profileImageThree.setTag((Object) null);
        // Links the root view back to this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Field id 0 means the whole LiveData value changed. That sets bit 0x1 and returns true, so
     * the framework schedules a rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeIsLoading(final androidx.lifecycle.MutableLiveData<Boolean> loading, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped. Bit 4 still passes both checks
            // in executeBindings, so the progress bar and all three images are rebound.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 141 is the same id that setBounty passes to notifyPropertyChanged.
        if (141 == variableId) {
            setBounty((BountyViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the loading LiveData, is observed, so every other id returns false.
        return localFieldId == 0 && this.onChangeIsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }

    @Override
    public void setBounty(@Nullable final BountyViewModel bounty) {
        this.bounty = bounty;
        // Bit 0x2 makes the next executeBindings re-read loading from the new view model. The
        // notify then lets property listeners see the change, and the rebind request schedules the
        // pass.
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the branch bits 0x8 or 0x10, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int visibility = 0;
        final BountyViewModel bounty = this.bounty;
        // Mask 0x7 covers loading change, bounty change and full invalidation; any of them means
        // loading must be re-read.
        final long changedFlags = mDirtyFlags & 0x7L;
        long dirtyFlags = mDirtyFlags;
        if (changedFlags != 0L) {
            LiveData<Boolean> loading;
            if (bounty != null) {
                loading = bounty.getLoading();
            } else {
                loading = null;
            }
            // Moves the observer to the current loading LiveData, or drops it when loading is
            // null, so onFieldChange fires for this LiveData only.
            this.updateLiveDataRegistration(0, loading);
            boolean isLoading;
            if (loading != null) {
                // safeUnbox turns a null Boolean into false.
                isLoading = safeUnbox(loading.getValue());
            }
            else {
                isLoading = false;
            }
            if (changedFlags != 0L) {
                if (isLoading) {
                    // 0x10 marks the loading-true branch and 0x8 the loading-false branch. Neither
                    // bit is tested later in this method.
                    dirtyFlags = (mDirtyFlags | 0x10L);
                }
                else {
                    dirtyFlags = (mDirtyFlags | 0x8L);
                }
            }
            // The progress bar is hidden while not loading
            if (!isLoading) {
                // 8 is View.GONE and the default 0 is View.VISIBLE. Example: with bounty null,
                // loading is null and isLoading is false, so visibility becomes 8 and the bar is
                // hidden.
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.progressBar.setVisibility(visibility);
        }
        // Only a full invalidation (bit 0x4) reloads the images, which happens on construction and
        // on later invalidateAll calls. Each image gets null as the second argument and the grey
        // person drawable as the third.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            com.ixtetro.BindingAdapters.loadImage(this.profileImageOne, null, AppCompatResources.getDrawable(this.profileImageOne.getContext(), com.ixtetro.R.drawable.ic_person_grey));
            com.ixtetro.BindingAdapters.loadImage(this.profileImageTwo, null, AppCompatResources.getDrawable(this.profileImageTwo.getContext(), com.ixtetro.R.drawable.ic_person_grey));
            com.ixtetro.BindingAdapters.loadImage(this.profileImageThree, null, AppCompatResources.getDrawable(this.profileImageThree.getContext(), com.ixtetro.R.drawable.ic_person_grey));
        }
    }
}
