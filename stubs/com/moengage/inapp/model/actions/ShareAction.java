// Stand-in for the MoEngage in-app module's ShareAction (com.moengage.inapp.model.actions), which no
// registry serves.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

public class ShareAction extends InAppAction {
    public final String textToShare;

    public ShareAction(String textToShare) {
        super(ActionType.SHARE);
        this.textToShare = textToShare;
    }
}
