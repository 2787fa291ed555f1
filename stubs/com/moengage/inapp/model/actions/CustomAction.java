// Stand-in for the MoEngage in-app module's CustomAction (com.moengage.inapp.model.actions), which no
// registry serves.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;
import java.util.Map;

public class CustomAction extends InAppAction {
    public final Map<String, Object> keyValuePairs;

    public CustomAction(Map<String, Object> keyValuePairs) {
        super(ActionType.CUSTOM_ACTION);
        this.keyValuePairs = keyValuePairs;
    }
}
