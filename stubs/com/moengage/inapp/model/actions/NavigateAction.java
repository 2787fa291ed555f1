// Stand-in for the MoEngage in-app module's NavigateAction (com.moengage.inapp.model.actions), which no
// registry serves.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;
import com.moengage.inapp.model.enums.NavigationType;
import java.util.Map;

public class NavigateAction extends InAppAction {
    public final NavigationType navigationType;
    public final String navigationUrl;
    public final Map<String, Object> keyValuePairs;

    public NavigateAction(NavigationType navigationType, String navigationUrl, Map<String, Object> keyValuePairs) {
        super(ActionType.NAVIGATE);
        this.navigationType = navigationType;
        this.navigationUrl = navigationUrl;
        this.keyValuePairs = keyValuePairs;
    }
}
