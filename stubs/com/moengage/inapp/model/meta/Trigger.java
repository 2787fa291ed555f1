// Stand-in for the MoEngage in-app module's Trigger (com.moengage.inapp.model.meta), which no
// registry serves: the event that shows a campaign, with its condition.
package com.moengage.inapp.model.meta;

public class Trigger {
    public final TriggerCondition condition;

    public Trigger(TriggerCondition condition) {
        this.condition = condition;
    }
}
