// Stand-in for the Ixtelin SDK's IVisibilityListener (com.ixtelin.androidsdk.core.utils.application),
// which no registry serves: told as the app goes to the background and comes back.
package com.ixtelin.androidsdk.core.utils.application;

import android.content.Context;

public interface IVisibilityListener {
    void onBecameBackground(Context context, long currentTimestamp);

    void onBecameForeground(Context context, long currentTimestamp);
}
