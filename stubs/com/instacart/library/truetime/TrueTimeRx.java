// Stand-in for TrueTime's Rx entry point (com.instacart.library.truetime), which no registry
// serves. Like TrueTime it is never synced with a time server.
package com.instacart.library.truetime;

import java.util.Date;

public class TrueTimeRx extends TrueTime {
    public static boolean isInitialized() {
        return TrueTime.isInitialized();
    }

    public static Date now() {
        return TrueTime.now();
    }
}
