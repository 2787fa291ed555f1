/*
 * Fills one bounty card from a BountyDataEntity. setBounty or setVariable(13) stores the entity,
 * marks it dirty and schedules a pass, and executeBindings reads the entity's fields and writes
 * text, images and visibility into the views held by BountyBinding2. The mDirtyFlags bitmask is
 * the only state shared between the setters and the pass, and synchronized(this) guards it.
 * mapBindings must resolve every view before invalidateAll forces the first full pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.domain.bounty.model.BountyDataEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public class BountyItemBinding6 extends BountyBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are found by id. They fill slots 10 to 15, and the casts in the private
     * constructor depend on this numbering.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362432, 10);
        sViewsWithIds.put(2131364326, 11);
        sViewsWithIds.put(R.id.textViewViewQuestion, 12);
        sViewsWithIds.put(R.id.textViewUpVote, 13);
        sViewsWithIds.put(R.id.textViewDownVote, 14);
        sViewsWithIds.put(R.id.btnVerify, 15);
    }

    // dirty flags: 0x1L = bounty, 0x2L = invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and collects each view into an array indexed by
     * slot. The private constructor then casts that array and hands it to the superclass.
     */
    public BountyItemBinding6(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, numbered 0 to 15; every index cast below must fall inside that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BountyItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. A type mismatch in
        // the cast order throws ClassCastException at inflation, while swapping two views of the
        // same type compiles but binds data into the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[10]
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (CircleImageView) bindings[3]
                , (AppCompatImageView) bindings[11]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (Button) bindings[12]
                , (Button) bindings[15]
        );
        // Resets the tag on each of the ten views that executeBindings writes to, after
        // mapBindings has already located them.
        this.cardView.setTag(null);
        this.imageAnswer.setTag(null);
        this.coinImage.setTag(null);
        this.arrowImage.setTag(null);
        this.profileImage.setTag(null);
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view even if setBounty is never called. With no entity,
        // the views get the null-derived defaults from executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the mask rather than OR-ing into it. Any pending 0x1 bit is
            // dropped, but 0x2 alone already passes the 0x3 checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The -1 initial value has every bit set, so this returns true from construction until
            // the first executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBounty(BountyDataEntity bounty) {
        this.mBounty = bounty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under id 13, the same id setVariable accepts. requestRebind schedules
        // the pass, so several setBounty calls before it runs bind only the last entity.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is handled, and any other id returns false without changing state. A value of
        // another type throws ClassCastException, and null clears the entity.
        if (13 == variableId) {
            setBounty((BountyDataEntity) variable);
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
        // The mask is copied and cleared under the lock, so a setter that runs mid-pass sets a
        // fresh bit and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bountyEntityType = null;
        boolean bountyAccepted = false;
        java.lang.String bountyStudentImage = null;
        BountyDataEntity bounty = this.mBounty;
        int bountyAcceptedViewVISIBLEViewGONE = 0;
        java.lang.String bountyAmount = null;
        java.lang.String bountyAmountJavaLangStringRsBountyAmount = null;
        java.lang.String bountyAnswerImageUrl = null;
        java.lang.String bountyCreatedAt = null;
        int bountyEntityTypeEqualsVideoVideoIconViewVISIBLEVideoIconViewGONE = 0;
        java.lang.String bountyCommentCount = null;
        java.lang.String bountyStudentClassJavaLangStringClass = null;
        java.lang.String bountyStudentClass = null;
        java.lang.String bountyStudentName = null;

        // The 0x3 mask covers both bits. setBounty alone gives 0x1 and invalidateAll alone gives
        // 0x2, and each passes this check.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null entity every string stays null and bountyAccepted stays false, so the
            // views get defaults instead of a NullPointerException.
            if (bounty != null) {
                // read bounty.entityType
                bountyEntityType = bounty.getEntityType();
                // read bounty.studentImage
                bountyStudentImage = bounty.getStudentImage();
                // read bounty.bountyAmount
                bountyAmount = bounty.getBountyAmount();
                // read bounty.studentName
                bountyStudentName = bounty.getStudentName();
                // read bounty.isAccepted()
                bountyAccepted = bounty.isAccepted();
                // read bounty.createdAt
                bountyCreatedAt = bounty.getCreatedAt();
                // read bounty.answerImageUrl
                bountyAnswerImageUrl = bounty.getAnswerImageUrl();
                // read bounty.commentCount
                bountyCommentCount = bounty.getCommentCount();
                // read bounty.studentClass
                bountyStudentClass = bounty.getStudentClass();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bountyAccepted) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read ("video").equals(bounty.entityType)
            boolean bountyEntityTypeEqualsVideo = ("video").equals(bountyEntityType);
            if ((dirtyFlags & 0x3L) != 0) {
                if (bountyEntityTypeEqualsVideo) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read ("Rs") + (bounty.bountyAmount)
            bountyAmountJavaLangStringRsBountyAmount = ("Rs") + (bountyAmount);
            // read bounty.isAccepted() ? View.VISIBLE : View.GONE
            bountyAcceptedViewVISIBLEViewGONE = (bountyAccepted) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read bounty.studentClass + " Class."
            bountyStudentClassJavaLangStringClass = (bountyStudentClass) + (" Class.");
            // read ("video").equals(bounty.entityType) ? View.VISIBLE : View.GONE
            bountyEntityTypeEqualsVideoVideoIconViewVISIBLEVideoIconViewGONE = (bountyEntityTypeEqualsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Worked values: amount "50" gives "Rs50" with no space, and a null amount gives "Rsnull".
        // Class "10" gives "10 Class.". entityType "video" shows coinImage, but "Video" or null
        // hides it because equals is case-sensitive. isAccepted true shows arrowImage, otherwise
        // it is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // imageAnswer gets null as the third loadImage argument, while profileImage below gets
            // the ic_person_grey drawable there.
            BindingAdapters.loadImage(this.imageAnswer, bountyAnswerImageUrl, null);
            this.arrowImage.setVisibility(bountyAcceptedViewVISIBLEViewGONE);
            this.coinImage.setVisibility(bountyEntityTypeEqualsVideoVideoIconViewVISIBLEVideoIconViewGONE);
            BindingAdapters.loadImage(this.profileImage, bountyStudentImage, AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_person_grey));
            TextViewBindingAdapter.setText(this.amountText, bountyAmountJavaLangStringRsBountyAmount);
            TextViewBindingAdapter.setText(this.titleText, bountyCommentCount);
            // createdAt goes unparsed to DateTimeUtils.getTimeAgo along with the view's context,
            // and its result becomes the text.
            TextViewBindingAdapter.setText(this.dateText, com.ixtetro.utils.DateTimeUtils.INSTANCE.getTimeAgo(this.dateText.getContext(), bountyCreatedAt));
            TextViewBindingAdapter.setText(this.subtitleText, bountyStudentClassJavaLangStringClass);
            TextViewBindingAdapter.setText(this.nameText, bountyStudentName);
        }
    }
}
