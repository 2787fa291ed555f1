// Stand-in for the MoEngage SDK's Mi Push settings (com.moengage.core.config), which no registry
// serves.
package com.moengage.core.config;

public class MiPushConfig {
    public String appId;
    public String appKey;
    public boolean isRegistrationEnabled;

    @Override
    public String toString() {
        return "{\"appId\": \"" + appId + "\", \"isRegistrationEnabled\": " + isRegistrationEnabled + "}";
    }
}
