/*
 * Fills an invite instruction row from an InviteInstructionEntity. setInstruction stores the
 * entity, sets bit 0x1 and requests a rebind. executeBindings then writes a formatted step number
 * to titleText and the step description to descriptionText. No observable fields are registered,
 * so only setInstruction and invalidateAll lead to updates.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.domain.invitefriend.howitwork.entity.InviteInstructionEntity;

public class InviteInstructionBinding2 extends InviteInstructionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views: the three slots hold the root (0) and the two tagged text views
     * (1 and 2).
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks the instruction and 0x2 a full rebind. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public InviteInstructionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InviteInstructionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.titleText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
        boolean variableSet = true;
        // 145 is the instruction variable id; other ids return false.
        if (145 == variableId) {
            setInstruction((InviteInstructionEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered fields there is never a field change to handle.
        return false;
    }

    @Override
    public void setInstruction(InviteInstructionEntity instruction) {
        this.instruction = instruction;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String instructionStepDescription = null;
        String instructionTitle = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InviteInstructionEntity instruction = this.instruction;
        // Runs when either bit is set. With a null entity both strings stay null, but the format
        // still runs with a null step number, and descriptionText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (instruction != null) {
                instructionStepDescription = instruction.getStepDescription();
                instructionTitle = instruction.getStepNumber();
            }
            // The pattern is the string_dot resource, looked up through titleText's resources; the
            // step number is its only argument.
            instructionTitle = String.format(this.titleText.getResources().getString(R.string.string_dot), new Object[]{instructionTitle});
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, instructionTitle);
            TextViewBindingAdapter.setText(this.descriptionText, instructionStepDescription);
        }
    }
}
