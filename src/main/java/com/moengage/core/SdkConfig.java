/*
 * Holds the SDK's process-wide settings as mutable fields: tracking opt-outs, data region, sync
 * and flush switches, logging, card and push sub-configs, encryption and the app id. getInstance
 * returns a lazily created shared instance, and setInstance can swap it wholesale. Code such as
 * RestClient therefore reads whichever object is current at call time. toString renders most
 * fields as JSON-like text.
 */
package com.moengage.core;

import java.util.List;

public class SdkConfig {
    private static SdkConfig instance;
    public List<String> inAppOptOutList;
    public List<String> activityTrackingOptOutList;
    public boolean isNavBarOptedOut;
    public boolean isGaidTrackingOptedOut;
    boolean isAndroidIdTrackingOptedOut;
    public boolean isLocationTrackingOptedOut;
    public boolean isGeofenceTrackingOptedOut;
    boolean isCarrierTrackingOptedOut;
    boolean isDeviceAttributeTrackingOptedOut;
    /**
     * Defaults for any instance built here: default region, both intervals -1, periodic flush and
     * background, real-time-trigger and geofence background sync on, and log level 2; the other
     * booleans start false and both lists start null.
     */
    public MoEngage.DataRegion dataRegion = MoEngage.DataRegion.REGION_DEFAULT;
    public long flushInterval = -1;
    public long pushAmpSyncInterval = -1;
    public boolean isPeriodicFlushEnabled = true;
    public int logLevel = 2;
    public boolean isLogEnabledForSignedBuild;
    public boolean isLocationServiceEnabled;
    public boolean isBackgroundSyncEnabled = true;
    public boolean isRealTimeTriggerBackgroundSyncEnabled = true;
    public boolean isSegmentIntegration;
    public boolean isLifecycleInAppOptedOut;
    public boolean isBackgroundLocationFetchEnabled;
    public boolean isGeofenceBackgroundSyncEnabled = true;
    public com.moengage.core.config.CardConfig cardConfig;
    public com.moengage.core.config.PushConfig pushConfig;
    public boolean isEncryptionEnabled;
    public String appId;
    /**
     * The no-arg constructor leaves appId null, so the instance made by getInstance has no app id
     * until one is assigned or setInstance supplies another object.
     */
    SdkConfig() {
        this(null);
    }

    public SdkConfig(String appId) {
        this.appId = appId;
        // Both sub-configs are created on every construction, so a freshly built instance never
        // has them null.
        cardConfig = new com.moengage.core.config.CardConfig();
        pushConfig = new com.moengage.core.config.PushConfig();
    }

    public static SdkConfig getInstance() {
        // Checks for null, then rechecks while holding the class lock, so concurrent first calls
        // create only one default instance.
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the shared instance outright; references already obtained from getInstance keep
     * pointing at the old object.
     */
    static void setInstance(SdkConfig sdkConfig) {
        instance = sdkConfig;
    }

    @Override
    public String toString() {
        // appId is the only value wrapped in quotes, so a missing id prints as a quoted null.
        // Lists and sub-configs use their own toString, and pushAmpSyncInterval is not included.
        return "{\n"
                + "\"appId\": \"" + appId + "\" ,\n"
                + " \"inAppOptOutList\": " + inAppOptOutList + ",\n"
                + " \"activityTrackingOptOutList\": " + activityTrackingOptOutList + ",\n"
                + " \"isNavBarOptedOut\": " + isNavBarOptedOut + ",\n"
                + " \"isGaidTrackingOptedOut\": " + isGaidTrackingOptedOut + ",\n"
                + " \"isAndroidIdTrackingOptedOut\": " + isAndroidIdTrackingOptedOut + ",\n"
                + " \"isLocationTrackingOptedOut\": " + isLocationTrackingOptedOut + ",\n"
                + " \"isGeofenceTrackingOptedOut\": " + isGeofenceTrackingOptedOut + ",\n"
                + " \"isCarrierTrackingOptedOut\": " + isCarrierTrackingOptedOut + ",\n"
                + " \"isDeviceAttributeTrackingOptedOut\": " + isDeviceAttributeTrackingOptedOut +
                ",\n"
                + " \"dataRegion\": " + dataRegion + ",\n"
                + " \"flushInterval\": " + flushInterval + ",\n"
                + " \"isPeriodicFlushEnabled\": " + isPeriodicFlushEnabled + ",\n"
                + " \"logLevel\": " + logLevel + ",\n"
                + " \"isLogEnabledForSignedBuild\": " + isLogEnabledForSignedBuild + ",\n"
                + " \"isLocationServiceEnabled\": " + isLocationServiceEnabled + ",\n"
                + " \"isBackgroundSyncEnabled\": " + isBackgroundSyncEnabled + ",\n"
                + " \"isRealTimeTriggerBackgroundSyncEnabled\": "
                + isRealTimeTriggerBackgroundSyncEnabled + ",\n"
                + " \"isSegmentIntegration\": " + isSegmentIntegration + ",\n"
                + " \"isLifecycleInAppOptedOut\": " + isLifecycleInAppOptedOut + ",\n"
                + " \"isBackgroundLocationFetchEnabled\": " + isBackgroundLocationFetchEnabled +
                ",\n"
                + " \"isGeofenceBackgroundSyncEnabled\": "
                + isGeofenceBackgroundSyncEnabled + ",\n"
                + " \"cardConfig\": " + cardConfig + ",\n"
                + " \"pushConfig\": " + pushConfig + ",\n"
                + " \"isEncryptionEnabled\": " + isEncryptionEnabled + ",\n"
                + "}";
    }
}
