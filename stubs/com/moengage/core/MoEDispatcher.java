// Stand-in for the MoEngage SDK's MoEDispatcher (com.moengage.core), which no registry serves.
// It sends nothing: it keeps the device attributes it is given, and device registration only
// records that it was asked for.
package com.moengage.core;

import android.content.Context;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MoEDispatcher {
    private static MoEDispatcher instance;

    private final Map<String, Object> deviceAttributes = new LinkedHashMap<>();
    private final DeviceAddManager deviceAddManager = new DeviceAddManager();

    private MoEDispatcher() {
    }

    public static synchronized MoEDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new MoEDispatcher();
        }
        return instance;
    }

    public synchronized void trackDeviceAttribute(JSONObject attributes) {
        Iterator<String> keys = attributes.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            deviceAttributes.put(key, attributes.opt(key));
        }
    }

    public DeviceAddManager getDeviceAddManager() {
        return deviceAddManager;
    }
}
