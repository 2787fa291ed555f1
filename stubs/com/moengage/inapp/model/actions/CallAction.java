// Stand-in for the MoEngage in-app module's CallAction (com.moengage.inapp.model.actions), which no
// registry serves.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

public class CallAction extends InAppAction {
    public final String phoneNumber;

    public CallAction(String phoneNumber) {
        super(ActionType.CALL);
        this.phoneNumber = phoneNumber;
    }
}
