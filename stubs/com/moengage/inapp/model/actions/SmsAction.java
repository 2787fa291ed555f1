// Stand-in for the MoEngage in-app module's SmsAction (com.moengage.inapp.model.actions), which no
// registry serves.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

public class SmsAction extends InAppAction {
    public final String phoneNumber;
    public final String message;

    public SmsAction(String phoneNumber, String message) {
        super(ActionType.SMS);
        this.phoneNumber = phoneNumber;
        this.message = message;
    }
}
