// Stand-in for UXCam (com.uxcam), a session-recording service that no registry serves.
// It records nothing and sends nothing: it only keeps the key, user identity and properties
// that the app hands it.
package com.uxcam;

import java.util.HashMap;
import java.util.Map;

public final class UXCam {
    private static String appKey;
    private static String userIdentity;
    private static String screenName;
    private static final Map<String, String> userProperties = new HashMap<>();

    private UXCam() {
    }

    public static void startWithKey(String key) {
        appKey = key;
    }

    public static void setUserIdentity(String identity) {
        userIdentity = identity;
    }

    public static void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public static void tagScreenName(String name) {
        screenName = name;
    }
}
