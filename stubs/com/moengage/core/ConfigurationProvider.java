// Stand-in for the MoEngage SDK's ConfigurationProvider (com.moengage.core), which no registry
// serves: the SDK's saved state, kept in the app's shared preferences.
package com.moengage.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.moe.pushlibrary.models.GeoLocation;

public final class ConfigurationProvider {
    private static final String PREFERENCES = "pref_moe";
    private static final String PUSH_TOKEN = "registration_id";
    private static final String PUSH_TOKEN_SENT = "is_push_token_sent";
    private static final String PUSH_DISABLED = "is_push_disabled";
    private static final String APP_VERSION = "appVersion";
    private static final String INSTALL_REGISTERED = "pref_installed";
    private static final String VERIFICATION_SYNC_TIME = "verification_last_sync_time";
    private static final String VERIFICATION_REGISTERED = "is_device_registered_for_verification";
    private static final String LATITUDE = "last_location_lat";
    private static final String LONGITUDE = "last_location_lng";
    private static final String GEOFENCE_SYNC_TIME = "geofence_last_sync_time";
    private static final String GEOFENCE_IDS = "geofence_ids";

    private static ConfigurationProvider instance;

    private final Context context;
    private final SharedPreferences preferences;

    private ConfigurationProvider(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized ConfigurationProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigurationProvider(context);
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getPushToken() {
        return preferences.getString(PUSH_TOKEN, null);
    }

    public void setPushToken(String token) {
        preferences.edit().putString(PUSH_TOKEN, token).apply();
    }

    public boolean isPushTokenSent() {
        return preferences.getBoolean(PUSH_TOKEN_SENT, false);
    }

    public boolean isPushDisabled() {
        return preferences.getBoolean(PUSH_DISABLED, false);
    }

    /** The version code of the installed app. */
    public int getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public void storeAppVersion(int version) {
        preferences.edit().putInt(APP_VERSION, version).apply();
    }

    public int getStoredAppVersion() {
        return preferences.getInt(APP_VERSION, 0);
    }

    public boolean isInstallRegistered() {
        return preferences.getBoolean(INSTALL_REGISTERED, false);
    }

    public void setInstallRegistered() {
        preferences.edit().putBoolean(INSTALL_REGISTERED, true).apply();
    }

    public long getVerificationLastSyncTime() {
        return preferences.getLong(VERIFICATION_SYNC_TIME, 0);
    }

    public void setVerificationLastSyncTime(long time) {
        preferences.edit().putLong(VERIFICATION_SYNC_TIME, time).apply();
    }

    public boolean isDeviceRegisteredForVerification() {
        return preferences.getBoolean(VERIFICATION_REGISTERED, false);
    }

    public void setDeviceRegisteredForVerification(boolean registered) {
        preferences.edit().putBoolean(VERIFICATION_REGISTERED, registered).apply();
    }

    /** The last location saved, or null when none was. */
    public GeoLocation getSavedLocation() {
        if (!preferences.contains(LATITUDE) || !preferences.contains(LONGITUDE)) {
            return null;
        }
        return new GeoLocation(Double.longBitsToDouble(preferences.getLong(LATITUDE, 0)),
                Double.longBitsToDouble(preferences.getLong(LONGITUDE, 0)));
    }

    /** The last location saved, or null when none was. */
    public GeoLocation getLastLocation() {
        return getSavedLocation();
    }

    public void saveLastLocation(GeoLocation location) {
        preferences.edit()
                .putLong(LATITUDE, Double.doubleToRawLongBits(location.latitude))
                .putLong(LONGITUDE, Double.doubleToRawLongBits(location.longitude))
                .apply();
    }

    public long getLastGeofenceSyncTime() {
        return preferences.getLong(GEOFENCE_SYNC_TIME, 0);
    }

    public void setLastGeofenceSyncTime(long time) {
        preferences.edit().putLong(GEOFENCE_SYNC_TIME, time).apply();
    }

    /** The push token that geofence hits are reported with. */
    public String getGeofencePushId() {
        return getPushToken();
    }

    /** The ids of the monitored geofences, separated by ";". */
    public String getGeofenceIds() {
        return preferences.getString(GEOFENCE_IDS, null);
    }

    public void saveGeofenceIds(String geofenceIds) {
        preferences.edit().putString(GEOFENCE_IDS, geofenceIds).apply();
    }
}
