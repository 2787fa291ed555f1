// Stand-in for the MoEngage SDK's CoreConstants (com.moengage.core), which no registry serves.
// The payload encryption key belongs to MoEngage's servers; none is held here.
package com.moengage.core;

final class CoreConstants {
    static final String ENCRYPTION_KEY = "";

    private CoreConstants() {
    }
}
