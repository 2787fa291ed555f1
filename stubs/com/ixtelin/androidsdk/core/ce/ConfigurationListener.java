// Stand-in for the Ixtelin SDK's ConfigurationListener (com.ixtelin.androidsdk.core.ce), which no
// registry serves: applies the configurations of one action type.
package com.ixtelin.androidsdk.core.ce;

import org.json.JSONObject;

public interface ConfigurationListener {
    void applyConfig(JSONObject configuration);

    String getActionType();
}
