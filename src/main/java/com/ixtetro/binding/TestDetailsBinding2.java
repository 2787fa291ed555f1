/*
 * Binds a TestDetails item to a card. The title goes to titleText and the description to
 * subtitleText. The duration is formatted into scoreText, and actionText shows an attempted or
 * unattempted label depending on the attempt count. mapBindings fills fourteen slots: the root
 * card in slot 0, the four bound text views in slots 1 to 4 found through their binding tags, and
 * guidelines, labels and plain views by id in slots 5 to 13. setItem and setVariable(126) set bit
 * 0x1, invalidateAll sets 0x2, and executeBindings rewrites all four texts when either bit is set.
 */
package com.ixtetro.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.data.remote.models.TestDetails;

public class TestDetailsBinding2 extends TestResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These id-mapped views, slots 5 to 13, carry no bound expressions and are only handed to
        // the superclass.
        sViewsWithIds.put(com.ixtetro.R.id.guideline11, 5);
        sViewsWithIds.put(com.ixtetro.R.id.guideline13, 6);
        sViewsWithIds.put(com.ixtetro.R.id.guideline14, 7);
        sViewsWithIds.put(com.ixtetro.R.id.guideline16, 8);
        sViewsWithIds.put(com.ixtetro.R.id.tvTestStatusLable, 9);
        sViewsWithIds.put(com.ixtetro.R.id.tvTimeTaken, 10);
        sViewsWithIds.put(com.ixtetro.R.id.view5, 11);
        sViewsWithIds.put(com.ixtetro.R.id.tvTestStatus, 12);
        sViewsWithIds.put(com.ixtetro.R.id.viewTestStatus, 13);
    }

    private final CardView cardView;

    private long mDirtyFlags = -1L;

    public TestDetailsBinding2(DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private TestDetailsBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments follow the superclass's parameter order: the four guidelines, then text views
        // from slots 3, 2, 4, 12, 9, 10 and 1, then the views in slots 11 and 13.
        super(bindingComponent, root, 0
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (View) bindings[11]
                , (View) bindings[13]
        );
        // The root card is held only here, so its tag can be cleared.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Only the four views written in executeBindings were found through binding tags, so only
        // their tags are cleared.
        this.actionText.setTag(null);
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public void setItem(TestDetails item) {
        this.item = item;
        synchronized (this) {
            // ORing in 0x1 keeps a pending full-invalidate bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 126, the id setVariable maps to the item.
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 126 is not handled and returns false.
        if (126 == variableId) {
            setItem((TestDetails) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an item set during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestDetails item = this.item;
        Object timeTakenItemDurationInMin = null;
        boolean attempted = false;
        java.lang.String actionTextItemTitle = null;
        java.lang.String attemptedText = null;
        java.lang.String timeTakenText = null;
        java.lang.String subtitleTextItemDescription = null;
        java.lang.Integer attemptCountItemAttemptCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all four values stay null; the texts are set to null and the count
            // is treated as 0 below.
            if (item != null) {
                // read item.durationInMin
                timeTakenItemDurationInMin = item.getDurationInMin();
                // read item.attemptCount
                attemptCountItemAttemptCount = item.getAttemptCount();
                // read item.title
                actionTextItemTitle = item.getTitle();
                // read item.description
                subtitleTextItemDescription = item.getDescription();
            }

            // The duration object is passed unconverted as the single format argument, so the
            // string resource's format placeholder decides how it is rendered, including when it
            // is null.
            timeTakenText = String.format(this.scoreText.getResources().getString(com.ixtetro.R.string.string_test_duration_lable), timeTakenItemDurationInMin);
            // safeUnbox turns a null count into 0. For example, a count of 3 gives true and the
            // attempted label, while 0 or null gives false and the unattempted label.
            attempted = ViewDataBinding.safeUnbox(attemptCountItemAttemptCount) > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (attempted) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            Resources resources = this.actionText.getResources();
            // Both labels come from actionText's resources; String.format with no arguments
            // returns the resource text with format escapes such as %% resolved.
            attemptedText = attempted ? String.format(resources.getString(com.ixtetro.R.string.string_attempted)) : String.format(resources.getString(com.ixtetro.R.string.string_unattempted));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four texts are written together, so a new item replaces every one of them,
            // including with null values.
            TextViewBindingAdapter.setText(this.actionText, attemptedText);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextItemDescription);
            TextViewBindingAdapter.setText(this.scoreText, timeTakenText);
            TextViewBindingAdapter.setText(this.titleText, actionTextItemTitle);
        }
    }
}
