// Stand-in for TrueTime (com.instacart.library.truetime), an NTP clock that no registry serves.
// Nothing here syncs with a time server, so it is never initialized and callers fall back to
// the device clock, as they do when the real one has not synced yet.
package com.instacart.library.truetime;

import java.util.Date;

public class TrueTime {
    public static boolean isInitialized() {
        return false;
    }

    public static Date now() {
        throw new IllegalStateException("You need to call init() on TrueTime at least once.");
    }
}
