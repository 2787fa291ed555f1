// Stand-in for the MoEngage SDK's entry point (com.moengage.core), which no registry serves.
// The Builder collects the settings, and a(...) (the minified name of initialise) makes them the
// SDK's configuration; nothing is sent anywhere. The single-letter methods are the minified names
// that the app calls.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.push.MiPushHandler;

public class MoEngage {
    private final Context context;
    private final SdkConfig config;

    private MoEngage(Builder builder) {
        this.context = builder.context;
        this.config = builder.config;
    }

    /** Initialises the SDK with the builder's settings. */
    public static void a(MoEngage moEngage) {
        SdkConfig.setInstance(moEngage.config);
        BackgroundListenerRegistry.getInstance().setContext(moEngage.context);
        initialiseMiPush(moEngage.context);
    }

    /** Starts the Mi Push module when the app bundles it, as the SDK loads its optional modules. */
    private static void initialiseMiPush(Context context) {
        try {
            MiPushHandler handler = (MiPushHandler) Class.forName("com.moengage.pushtype.MiPushHandlerImpl")
                    .getDeclaredConstructor().newInstance();
            handler.initMiPushIfRequired(context.getApplicationContext());
        } catch (Exception e) {
            Logger.v("MoEngage initialiseMiPush() : Mi Push module not present.");
        }
    }

    public enum DataRegion {
        REGION_DEFAULT
    }

    public static class Builder {
        private final Context context;
        private final SdkConfig config;

        public Builder(Context context, String appId) {
            this.context = context.getApplicationContext();
            this.config = new SdkConfig(appId);
        }

        /** Sets the log level. */
        public Builder i(int logLevel) {
            config.logLevel = logLevel;
            return this;
        }

        /** Keeps logging on in signed builds. */
        public Builder h() {
            config.isLogEnabledForSignedBuild = true;
            return this;
        }

        /** Sets the Mi Push app id and key, and whether to register for a Mi Push token. */
        public Builder g(String appId, String appKey, boolean enableTokenRegistration) {
            config.pushConfig.miPushConfig.appId = appId;
            config.pushConfig.miPushConfig.appKey = appKey;
            config.pushConfig.miPushConfig.isRegistrationEnabled = enableTokenRegistration;
            return this;
        }

        /** Sets the notification's small icon. */
        public Builder k(int smallIcon) {
            config.pushConfig.smallIcon = smallIcon;
            return this;
        }

        /** Sets the notification's large icon. */
        public Builder j(int largeIcon) {
            config.pushConfig.largeIcon = largeIcon;
            return this;
        }

        /** Builds the settings. */
        public MoEngage f() {
            return new MoEngage(this);
        }
    }
}
