// Stand-in for the MoEngage SDK's AppStatus (com.moengage.core.model), which no registry serves:
// whether this start follows a fresh install or an update.
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
