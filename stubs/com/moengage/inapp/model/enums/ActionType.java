// Stand-in for the MoEngage in-app module's ActionType (com.moengage.inapp.model.enums), which no
// registry serves: what a button of an in-app message does.
package com.moengage.inapp.model.enums;

public enum ActionType {
    SMS,
    CALL,
    SHARE,
    NAVIGATE,
    DISMISS,
    TRACK_DATA,
    COPY_TEXT,
    CONDITION_ACTION,
    CUSTOM_ACTION,
    USER_INPUT
}
