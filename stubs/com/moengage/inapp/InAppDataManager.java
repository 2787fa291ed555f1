// Stand-in for the MoEngage in-app module's InAppDataManager (com.moengage.inapp), which no
// registry serves: the one InAppModuleState of the app.
package com.moengage.inapp;

import android.content.Context;

import com.moengage.inapp.repository.InAppModuleState;

public final class InAppDataManager {
    private static final InAppDataManager INSTANCE = new InAppDataManager();

    private InAppModuleState moduleState;

    public static InAppDataManager getInstance() {
        return INSTANCE;
    }

    public synchronized InAppModuleState getModuleState(Context context) {
        if (moduleState == null) {
            moduleState = new InAppModuleState(context);
        }
        return moduleState;
    }
}
