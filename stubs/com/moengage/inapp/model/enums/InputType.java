// Stand-in for the MoEngage in-app module's InputType (com.moengage.inapp.model.enums), which no
// registry serves: the kind of input a user-input action reads.
package com.moengage.inapp.model.enums;

public enum InputType {
    RATING
}
