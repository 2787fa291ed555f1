// Stand-in for the MoEngage in-app module's InAppAction (com.moengage.inapp.model.actions), which
// no registry serves: one action of an in-app message.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

public class InAppAction {
    public final ActionType actionType;

    public InAppAction(ActionType actionType) {
        this.actionType = actionType;
    }
}
