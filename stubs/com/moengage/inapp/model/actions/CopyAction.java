// Stand-in for the MoEngage in-app module's CopyAction (com.moengage.inapp.model.actions), which no
// registry serves.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

public class CopyAction extends InAppAction {
    public final String textToCopy;
    public final String message;

    public CopyAction(String textToCopy, String message) {
        super(ActionType.COPY_TEXT);
        this.textToCopy = textToCopy;
        this.message = message;
    }
}
