// Stand-in for the MoEngage in-app module's InAppHelper (com.moengage.inapp), which no registry
// serves.
package com.moengage.inapp;

import android.content.Context;

public final class InAppHelper {
    private InAppHelper() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Refreshes the campaign cache from the store before campaigns are picked. */
    public static void updateCurrentState(Context context) {
        InAppDataManager.getInstance().getModuleState(context).updateCache();
    }
}
