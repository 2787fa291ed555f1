/*
 * Binds a question card to a QuestionMeta item. The item's target course and level are shown as
 * "#"-prefixed text in titleView and subtitleView, and each view is hidden when its value is null.
 * setItem records the change in dirtyFlags and requests a rebind; executeBindings later takes and
 * clears the flags under the lock and writes text and visibility. All views are found once by
 * mapBindings into an 18-slot array and handed to QuestionMetaItemBinding2 in the order its
 * constructor expects.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.data.remote.models.QuestionMeta;
import com.ixtetro.widgets.mathview.MathView;

public class QuestionCardBinding extends QuestionMetaItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 3 to 17; slots 0, 1 and 2 have no id entry here.
     */
    private static final SparseIntArray viewIds;
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation; executeBindings tests both through the
     * 0x3 mask.
     */
    private long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        QuestionCardBinding.viewIds.put(R.id.cvContest, 3);
        QuestionCardBinding.viewIds.put(2131362432, 4);
        QuestionCardBinding.viewIds.put(R.id.ibVideoPlay, 5);
        QuestionCardBinding.viewIds.put(R.id.tvPlaylistId, 6);
        QuestionCardBinding.viewIds.put(R.id.tvNCERTQuestionNoCard, 7);
        QuestionCardBinding.viewIds.put(R.id.mathViewCard, 8);
        QuestionCardBinding.viewIds.put(R.id.questionCardContainer, 9);
        QuestionCardBinding.viewIds.put(R.id.tvNCERTQuestionNo, 10);
        QuestionCardBinding.viewIds.put(R.id.ocr_text, 11);
        QuestionCardBinding.viewIds.put(2131364110, 12);
        QuestionCardBinding.viewIds.put(R.id.guideline, 13);
        QuestionCardBinding.viewIds.put(R.id.view8, 14);
        QuestionCardBinding.viewIds.put(R.id.chip_itemQuestion_package1, 15);
        QuestionCardBinding.viewIds.put(R.id.chip_itemQuestion_package2, 16);
        QuestionCardBinding.viewIds.put(R.id.chip_itemQuestion_package3, 17);
    }

    public QuestionCardBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, QuestionCardBinding.includes, QuestionCardBinding.viewIds));
    }

    private QuestionCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Arguments follow the parent's parameter order rather than slot order; for example, slot
        // 4 goes first and the root slot 0 is seventh.
        super(bindingComponent, view, 0, (ConstraintLayout) array[4], (TextView) array[1], (TextView) array[2], (TextView) array[15], (TextView) array[16], (TextView) array[17], (ConstraintLayout) array[0], (CardView) array[3], (Guideline) array[13], (ImageButton) array[5], (MathView) array[12], (MathView) array[8], (TextView) array[11], (ConstraintLayout) array[9], (TextView) array[10], (TextView) array[7], (TextView) array[6], (View) array[14]);
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2 alone, which still passes the 0x3 mask in
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setItem(final QuestionMeta item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Variable id 98 matches the id that setVariable accepts.
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (98 == variableId) {
            setItem((QuestionMeta) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final QuestionMeta item = this.item;
        // visibility and visibility2 first hold 1 or 0 for whether course and level are present,
        // and are later turned into View visibility values.
        int visibility = 0;
        int visibility2 = 0;
        String concat = null;
        String concat2 = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            String target_course = null;
            String level = null;
            // With a null item both values stay null, so both views end up hidden.
            if (item != null) {
                target_course = item.getTarget_course();
                level = item.getLevel();
            }
            // String.valueOf turns a null value into the text "null", so a missing course still
            // yields "#null"; the view carrying that text is set to GONE.
            final String valueOf = String.valueOf(target_course);
            visibility = ((target_course != null) ? 1 : 0);
            final String value = String.valueOf(level);
            visibility2 = ((level != null) ? 1 : 0);
            // These bits record in the local copy which branch each value took: 0x20 or 0x10 for
            // the course present or absent, and 0x8 or 0x4 for the level.
            if ((dirtyFlags & 0x3L) != 0x0L) {
                long n;
                if (visibility != 0) {
                    n = (dirtyFlags | 0x20L);
                } else {
                    n = (dirtyFlags | 0x10L);
                }
                dirtyFlags = n;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                long n2;
                if (visibility2 != 0) {
                    n2 = (dirtyFlags | 0x8L);
                } else {
                    n2 = (dirtyFlags | 0x4L);
                }
                dirtyFlags = n2;
            }
            // Example: target course "ABC" gives titleView the text "#ABC" with visibility 0
            // (VISIBLE), while a null level gives subtitleView the text "#null" with visibility 8
            // (GONE).
            concat2 = "#" + valueOf;
            if (visibility2 == 0) {
                visibility2 = 8;
            }
            else {
                visibility2 = 0;
            }
            concat = "#" + value;
            if (visibility == 0) {
                visibility = 8;
            }
            else {
                visibility = 0;
            }
        }
        // Text and visibility are written only when a bit in the 0x3 mask was set; otherwise the
        // views keep their last values.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, concat2);
            this.titleView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.subtitleView, concat);
            this.subtitleView.setVisibility(visibility2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
