// Stand-in for the MoEngage in-app module's ConditionAction (com.moengage.inapp.model.actions), which no
// registry serves.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;
import java.util.List;

public class ConditionAction extends InAppAction {
    public final int widgetId;
    public final List<ConditionBranch> conditions;

    public ConditionAction(int widgetId, List<ConditionBranch> conditions) {
        super(ActionType.CONDITION_ACTION);
        this.widgetId = widgetId;
        this.conditions = conditions;
    }
}
