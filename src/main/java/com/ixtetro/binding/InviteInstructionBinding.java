/*
 * Holds the title and description text views of an invite instruction item together with the
 * InviteInstructionEntity bound to them. setInstruction is abstract, so writing the entity's
 * values into the views is up to a subclass.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.invitefriend.howitwork.entity.InviteInstructionEntity;

public abstract class InviteInstructionBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * Returned unchanged by getInstruction; null until assigned.
   */
  protected InviteInstructionEntity instruction;

  protected InviteInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setInstruction(InviteInstructionEntity instruction);

  public InviteInstructionEntity getInstruction() {
    return instruction;
  }
}
