// Stand-in for the MoEngage in-app module's UserInputAction (com.moengage.inapp.model.actions), which no
// registry serves.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;
import com.moengage.inapp.model.enums.InputType;
import java.util.List;

public class UserInputAction extends InAppAction {
    public final InputType inputType;
    public final int widgetId;
    public final List<InAppAction> actions;

    public UserInputAction(InputType inputType, int widgetId, List<InAppAction> actions) {
        super(ActionType.USER_INPUT);
        this.inputType = inputType;
        this.widgetId = widgetId;
        this.actions = actions;
    }
}
