/*
 * Binds one bounty record onto a card row. setBounty or setVariable stores the record, marks it
 * dirty and asks for a rebind; executeBindings later reads the record's fields, derives the
 * amount, class, relative-time and visibility values, and writes them into the views inherited
 * from BountyItemBinding4 plus one title view kept here. A single dirtyFlags word, guarded by
 * synchronizing on the binding, is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings. The private constructor wires views from the array built by mapBindings and
 * then calls invalidateAll, so a first full bind is scheduled even before a bounty is set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class BountyItemBinding5 extends BountyItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views located by id rather than by binding tag occupy slots 13 to 17 of the 18-slot
        // array; slots 0 to 12 are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.cameraIcon, 13);
        sViewsWithIds.put(R.id.layout, 14);
        sViewsWithIds.put(R.id.imageVew, 15);
        sViewsWithIds.put(R.id.middleLayout, 16);
        sViewsWithIds.put(R.id.imageViewComment, 17);
    }

    /**
     * The superclass holds no field for this second title view, so it is kept here; it receives
     * the bounty's reUploadTitle.
     */
    @NonNull
    private final AppCompatTextView titleView3;

    /**
     * Bit 0x1 means the bounty changed and bit 0x2 means everything must be rebound; starting at
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1;

    public BountyItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bounty bit with the full-rebind bit,
            // which the mask 3 in executeBindings still covers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBounty(@Nullable BountyDataEntity bounty) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // reads the new record.
        this.bounty = bounty;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 13 is the same variable id that setVariable accepts, so observers of this binding hear
        // about the change under that id.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is handled; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (13 == variableId) {
            setBounty((BountyDataEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String bountyStudentImage = null;
        String bountyReUploadTitle1 = null;
        int cardViewVisibility = 0;
        String bountyAmountS = null;
        String bountyClass = null;
        String bountyStudentName = null;
        String bountyCrop2 = null;
        String bountyReUploadTitle = null;
        String bountyViewSolution = null;
        String bountyDescription = null;
        boolean bountyDescriptionEmpty = false;
        int cardViewVisibilityStart2 = 0;
        String bountyCommentCount = null;
        boolean bountyReUpload = false;
        String bountyCreatedAt = null;
        // Copying and clearing the flags under the lock means a setBounty arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The record is read once into a local, so every view in this pass is filled from the same
        // object even if setBounty runs meanwhile.
        BountyDataEntity mBounty = bounty;

        // Mask 3 covers both the bounty bit and the full-rebind bit; with neither set, nothing is
        // read and no view is touched.
        if ((dirtyFlags & 3) != 0) {
            // With a null bounty every string stays null, reUpload stays false and the description
            // does not count as empty, so the right layout ends up GONE and the note view VISIBLE.
            if (mBounty != null) {
                // read bounty.studentImage
                bountyStudentImage = mBounty.getStudentImage();
                // read bounty.reUploadTitle
                bountyReUploadTitle1 = mBounty.getReUploadTitle();
                // read bounty.reUploadSubTitle
                bountyReUploadTitle = mBounty.getReUploadSubTitle();
                // read bounty.viewSolutionText
                bountyViewSolution = mBounty.getViewSolutionText();
                // read bounty.bountyAmount
                bountyAmountS = mBounty.getBountyAmount();
                // read bounty.studentName
                bountyStudentName = mBounty.getStudentName();
                // read bounty.reUpload
                bountyReUpload = mBounty.getReUpload();
                // read bounty.description
                bountyDescription = mBounty.getDescription();
                // read bounty.createdAt
                bountyCreatedAt = mBounty.getCreatedAt();

                bountyCommentCount = mBounty.getCommentCount();
                // read bounty.studentClass
                bountyClass = mBounty.getStudentClass();
                // read bounty.bountyQuestionImage
                bountyCrop2 = mBounty.getBountyQuestionImage();
            }
            if ((dirtyFlags & 3) != 0) {
                if (bountyReUpload) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read "Rs" + bounty.bountyAmount
            bountyAmountS = "Rs" + bountyAmountS;
            // read bounty.reUpload ? View.VISIBLE : View.GONE
            cardViewVisibility = ((bountyReUpload) ? (View.VISIBLE) : (View.GONE));
            // read bounty.studentClass + " Class."
            bountyClass = bountyClass + " Class.";
            // The emptiness check runs only on a non-null description, so a null description
            // leaves the note view visible while an empty string hides it.
            if (bountyDescription != null) {
                // read bounty.description.isEmpty()
                bountyDescriptionEmpty = bountyDescription.isEmpty();
            }
            if ((dirtyFlags & 3) != 0) {
                if (bountyDescriptionEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read bounty.description.isEmpty() ? View.GONE : View.VISIBLE
            cardViewVisibilityStart2 = ((bountyDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 3) != 0) {
            // titleView shows the re-upload subtitle, while titleView3 below shows the re-upload
            // title.
            TextViewBindingAdapter.setText(this.titleView, bountyReUploadTitle);
            // The question image goes into startAvatar with null as the third argument, while the
            // student image below is passed the ic_person_grey drawable, looked up with the
            // profile view's own context.
            BindingAdapters.loadImage(this.startAvatar, bountyCrop2, null);
            BindingAdapters.loadImage(this.profileImage, bountyStudentImage,
                    AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_person_grey));
            this.rightLayout.setVisibility(cardViewVisibility);
            TextViewBindingAdapter.setText(this.titleView3, bountyReUploadTitle1);
            TextViewBindingAdapter.setText(this.amountText, bountyAmountS);
            TextViewBindingAdapter.setText(this.labelText, bountyCommentCount);
            // createdAt is passed as it is to DateTimeUtils.getTimeAgo together with the view's
            // context, and the text shown is that call's result, not the raw timestamp.
            TextViewBindingAdapter.setText(this.valueText, com.ixtetro.utils.DateTimeUtils.INSTANCE.getTimeAgo(this.valueText.getContext(), bountyCreatedAt));
            TextViewBindingAdapter.setText(this.statusText, bountyClass);
            TextViewBindingAdapter.setText(this.noteText, bountyDescription);
            this.noteText.setVisibility(cardViewVisibilityStart2);
            TextViewBindingAdapter.setText(this.footerText, bountyStudentName);
            TextViewBindingAdapter.setText(this.actionText, bountyViewSolution);
        }
    }

    /**
     * The local field count is 0, so no observable field is registered and no field change can
     * trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1 or the 0x2 from invalidateAll, counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The casts follow the superclass's parameter order, not slot order, so each index must match
     * the slot mapBindings filled for that view; a wrong index either throws a ClassCastException
     * or hands the wrong view to a field.
     */
    private BountyItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (ConstraintLayout) bindings[13], (CardView) bindings[0]
                , (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[17]
                , (CircleImageView) bindings[5], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6]
                , (TextView) bindings[12]);
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        this.startAvatar.setTag(null);
        this.profileImage.setTag(null);
        this.rightLayout.setTag(null);
        this.titleView3 = (AppCompatTextView) bindings[2];
        this.titleView3.setTag(null);
        this.amountText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        // setRootTag associates the root view with this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }
}
