// Stand-in for the Ixtelin SDK's ActivityChangeListener (com.ixtelin.androidsdk.core.utils.application),
// which no registry serves: told as the app's activities pause and resume.
package com.ixtelin.androidsdk.core.utils.application;

import android.app.Activity;

public abstract class ActivityChangeListener {
    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }
}
