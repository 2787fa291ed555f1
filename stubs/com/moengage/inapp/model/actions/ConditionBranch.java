// Stand-in for the MoEngage in-app module's ConditionBranch (com.moengage.inapp.model.actions), which no
// registry serves.
package com.moengage.inapp.model.actions;

import java.util.List;
import org.json.JSONObject;

public class ConditionBranch {
    public final JSONObject condition;
    public final List<InAppAction> actions;

    public ConditionBranch(JSONObject condition, List<InAppAction> actions) {
        this.condition = condition;
        this.actions = actions;
    }
}
