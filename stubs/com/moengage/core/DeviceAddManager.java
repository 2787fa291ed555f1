// Stand-in for the MoEngage SDK's DeviceAddManager (com.moengage.core), which no registry
// serves: registering the device with MoEngage's servers, which are not here. It counts the
// registrations asked for.
package com.moengage.core;

import android.content.Context;

public final class DeviceAddManager {
    private int registrationRequests;

    DeviceAddManager() {
    }

    public synchronized void registerDevice(Context context) {
        registrationRequests++;
        Logger.v("DeviceAddManager registerDevice() : registration requested, " + registrationRequests + " so far");
    }
}
