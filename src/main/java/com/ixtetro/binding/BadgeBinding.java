/*
 * Binds a Badge to a card item: setData stores the badge, marks it dirty and schedules a rebind,
 * and executeBindings later reads the badge and writes its description, icon URL and two
 * visibility states into the views. A long bit mask links the setters to executeBindings: setters
 * raise bits, and executeBindings copies and clears it. Every write and read of the mask happens
 * under synchronized(this). The constructor ends with invalidateAll, so the first bind pass fills
 * every view even before a badge is set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.gamification.badgesscreen.model.Badge;

public class BadgeBinding extends BadgeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no ID table, mapBindings fills all five slots from the views' binding tags.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. Bit 0x1 means the badge changed and 0x2 means a full rebind was
     * requested; executeBindings refreshes all views when either is set.
     */
    private long dirtyFlags = -1;

    public BadgeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root card, and 1 to 4 are the two icons, the title and the
        // button, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (AppCompatButton) bindings[4]
                , (TextView) bindings[3]
                , (CardView) bindings[0]
        );
        // Clears the binding tags now that each view is held in a field.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x2 and schedules the first bind, so the views show their defaults
        // before setData is ever called.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; that is harmless because 0x2
            // already forces every view to refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings copies and zeroes the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable Badge badge) {

        this.mBadge = badge;
        synchronized (this) {
            // The OR keeps a pending 0x2. The flag is set before notifyPropertyChanged and
            // requestRebind, so the scheduled pass sees it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the same property ID that setData announces; any other ID returns false so the
        // caller knows this layout has no such variable.
        if (4 == variableId) {
            setData((Badge) variable);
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
            // Because the copy and the zeroing happen under the lock, a setData that arrives
            // during this pass raises 0x1 again and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String badgeTitle = null;
        String badgeActiveIconImageUrl = null;
        String badgeBlurIconImageUrl = null;
        String badgeIconImageUrl = null;
        Badge badge = this.mBadge;
        boolean badgeIsAchieved = false;
        int badgeAchievedViewNoPlusLogoUtilsViewGone = 0;
        boolean BadgeisOwnAndAchieved = false;
        int badgeIsOwnViewVisibleViewGone = 0;
        boolean badgeIsOwn = false;

        if ((dirtyFlags & 0x3L) != 0L) {
            if (badge != null) {
                // read badge.isAchieved
                badgeIsAchieved = badge.isAchieved();
                // read badge.description
                badgeTitle = badge.getDescription();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits exist only in the local copy and decide which getters run below.
                // Achieved adds 0x20, which reads imageUrl, and 0x8, which reads isOwn. Not
                // achieved adds 0x10, which reads blurImage, so isOwn is never read and stays
                // false.
                if (badgeIsAchieved) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }
            // read badge.isAchieved ? GONE : VISIBLE
            badgeAchievedViewNoPlusLogoUtilsViewGone = badgeIsAchieved ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (badge != null) {
                // read badge.imageUrl
                badgeActiveIconImageUrl = badge.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (badge != null) {
                // read badge.isOwn
                badgeIsOwn = badge.isOwn();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (badge != null) {
                // read badge.blurImage
                badgeBlurIconImageUrl = badge.getBlurImage();
            }
        }
        // Achieved and own gives the active URL and a visible button. Achieved but not own hides
        // the button. Not achieved gives the blur URL, shows rightIcon and hides the button. A
        // null badge reads nothing: the URL and title are null, rightIcon is VISIBLE and the
        // button is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read badge.isOwn && badge.isAchieved
            BadgeisOwnAndAchieved = badgeIsOwn && badgeIsAchieved;
            // read badge.isAchieved ? badge.imageUrl : badge.blurImage
            badgeIconImageUrl = badgeIsAchieved ? badgeActiveIconImageUrl : badgeBlurIconImageUrl;
            dirtyFlags |= BadgeisOwnAndAchieved ? 0x200L : 0x100L;
            // read isOwn && isAchieved ? VISIBLE : GONE
            badgeIsOwnViewVisibleViewGone = BadgeisOwnAndAchieved ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable from R.drawable.circle_test_question_attempted is passed together with
            // the URL, whatever the URL is, including null.
            BindingAdapters.loadImage(this.leftIcon, badgeIconImageUrl, AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.circle_test_question_attempted));
            this.rightIcon.setVisibility(badgeAchievedViewNoPlusLogoUtilsViewGone);
            this.actionButton.setVisibility(badgeIsOwnViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.titleText, badgeTitle);
        }
    }

}
