// Stand-in for the Ixtelin SDK's view finder ARR (com.ixtelin.androidsdk.core.ce), which no
// registry serves. It looks for a target view in the activity on screen; the stand-in SDK sees no
// activities (see SDKController), so the target is never found: the pair holds no view.
package com.ixtelin.androidsdk.core.ce;

import android.util.Pair;
import android.view.View;

public final class ARR {
    private ARR() {
    }

    /** The view with this id (or at this path) on screen, first in the pair, or null. */
    public static Pair<View, String> findTargetView(int layoutId, String viewId, String targetPath) {
        return new Pair<>(null, null);
    }
}
