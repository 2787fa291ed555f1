/*
 * Binds a badge-requirement entity to a layout with an icon, several text views, a progress view
 * and a button, and sends button taps to the popup view model. The setters store a variable, set a
 * dirty bit and request a rebind; executeBindings later takes the bits under the object lock and
 * writes values into the views, so views change only in that pass. Bit 0x1 marks a new badge, 0x2
 * a new action and 0x4 a full invalidation, which the constructor triggers once. Taps on the
 * button reach onClick through a ClickListener with source id 1, and onClick reads the badge and
 * action as they are at tap time.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.ixtetro.R;

public class BadgeRequiredBinding extends BadgeRequiredItemBinding implements com.ixtetro.generated.callback.ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings finds views only by their tags and by the id table
     * below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The barrier has an id but no binding expression, so it is mapped by id into slot 7 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listener
    private final android.view.View.OnClickListener mCallback;
    // runtime
    private long mDirtyFlags = -1L;

    public BadgeRequiredBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // mapBindings fills an array of 8 slots, indexes 0 to 7, which must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BadgeRequiredBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; this binding watches none, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // The views' tags were needed only to place them in the bindings array, so they are reset
        // to null.
        this.button.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.priceView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback = new com.ixtetro.generated.callback.ClickListener(this, 1);
        // Sets bit 0x4, which is inside both the 0x4 and 0x5 masks, so the first pass attaches the
        // listener and fills every view even when no badge has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the initial -1L, which has every bit set, with the single
            // invalidate bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set by the setters since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBadge(@Nullable com.ixtetro.domain.pcmunlockpopup.entity.BadgeRequired badge) {
        this.badge = badge;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass rewrites the texts, icon,
            // progress and price.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setAction(@Nullable com.ixtetro.pcmunlockpopup.ui.viewmodel.PCMUnlockPopViewModel action) {
        this.action = action;
        synchronized (this) {
            // Bit 0x2 is outside both masks that executeBindings checks, so a new action rewrites
            // no view; onClick reads this.action when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // badge
        com.ixtetro.domain.pcmunlockpopup.entity.BadgeRequired badge = this.badge;
        // action
        com.ixtetro.pcmunlockpopup.ui.viewmodel.PCMUnlockPopViewModel action = this.action;
        // action != null
        boolean actionJavaLangObjectNull = false;
        // badge != null
        boolean badgeJavaLangObjectNull = false;


        // The tap does nothing unless both action and badge are non-null at that moment; the
        // requirement type is passed on even when it is null.
        actionJavaLangObjectNull = (action) != (null);
        badgeJavaLangObjectNull = (badge) != (null);
        if (actionJavaLangObjectNull) {
            if (badgeJavaLangObjectNull) {


                action.onRequirementClick(badge.getRequirementType());
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for ids 9 and 142; any other id leaves both variables untouched and
        // returns false.
        if (9 == variableId) {
            setBadge((com.ixtetro.domain.pcmunlockpopup.entity.BadgeRequired) variable);
        }
        else if (142 == variableId) {
            setAction((com.ixtetro.pcmunlockpopup.ui.viewmodel.PCMUnlockPopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int val_currentProgress = 0;
        java.lang.String val_requirementType = null;
        java.lang.String val_name = null;
        java.lang.String str_descriptionViewJavaLangStringFriend = null;
        int val_requirement = 0;
        com.ixtetro.domain.pcmunlockpopup.entity.BadgeRequired badge = this.badge;
        boolean valRequirementTypeJavaLangStringLEVEL = false;
        java.lang.String str_buttonAndroidStringTextInviteNow = null;
        java.lang.String val_imageUrl = null;
        java.lang.String str_priceViewAndroidStringTextLevel = null;
        java.lang.String str_priceViewAndroidStringTextFriend = null;
        android.content.res.Resources str_descriptionViewJavaLangStringFriendPriceViewResources = null;
        android.content.res.Resources str_priceViewAndroidStringTextLevelPriceViewResources = null;
        // 0x5 is the badge bit 0x1 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            // When the badge is null, the strings stay null and the ints stay 0, so the views are
            // cleared instead of keeping old values.
            if (badge != null) {
                // read badge.description
                str_descriptionViewJavaLangStringFriend = badge.getDescription();
                // read badge.requirementType
                val_requirementType = badge.getRequirementType();
                // read badge.requirement
                val_requirement = badge.getRequirement();
                // read badge.imageUrl
                val_imageUrl = badge.getImageUrl();
                // read badge.name
                val_name = badge.getName();
                // read badge.currentProgress
                val_currentProgress = badge.getCurrentProgress();
            }


            // read badge.requirementType.equals("LEVEL")
            valRequirementTypeJavaLangStringLEVEL = val_requirementType != null ? val_requirementType.equals("LEVEL") : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (valRequirementTypeJavaLangStringLEVEL) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // read button.getResources().getString(badge.requirementType.equals("LEVEL") ? R.string.text_knowHow : R.string.text_inviteNow)
            str_buttonAndroidStringTextInviteNow = button.getResources().getString(valRequirementTypeJavaLangStringLEVEL ? R.string.text_knowHow : R.string.text_inviteNow);
            // A type of exactly "LEVEL" picks text_level for the price view and text_knowHow for
            // the button; any other type, including null, picks text_friend and text_inviteNow.
            if (valRequirementTypeJavaLangStringLEVEL) {
                str_priceViewAndroidStringTextLevelPriceViewResources = priceView.getResources();
                // read priceView.getResources().getString(R.string.text_level)
                str_priceViewAndroidStringTextLevel = str_priceViewAndroidStringTextLevelPriceViewResources.getString(R.string.text_level);
            } else {
                str_descriptionViewJavaLangStringFriendPriceViewResources = priceView.getResources();
                // read priceView.getResources().getString(R.string.text_friend)
                str_priceViewAndroidStringTextFriend = str_descriptionViewJavaLangStringFriendPriceViewResources.getString(R.string.text_friend);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on a full invalidation.
            this.button.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, str_buttonAndroidStringTextInviteNow);
            com.ixtetro.BindingAdapters.loadImage(this.iconView, val_imageUrl, AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.circle_test_question_attempted));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, val_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, str_descriptionViewJavaLangStringFriend);
            // descriptionView receives two numbers instead of text; for example, progress 3 of a
            // requirement of 5 passes (3, 5) to setProgress.
            com.ixtetro.pcmunlockpopup.ui.binding.PcmUnlockBindingAdapter.setProgress(this.descriptionView, val_currentProgress, val_requirement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, (valRequirementTypeJavaLangStringLEVEL ? str_priceViewAndroidStringTextLevel : str_priceViewAndroidStringTextFriend));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }
}
