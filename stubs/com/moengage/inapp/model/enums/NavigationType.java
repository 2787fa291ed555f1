// Stand-in for the MoEngage in-app module's NavigationType (com.moengage.inapp.model.enums), which
// no registry serves: where a navigation action leads.
package com.moengage.inapp.model.enums;

public enum NavigationType {
    DEEP_LINKING,
    RICH_LANDING,
    SCREEN
}
