// Stand-in for the Ixtelin SDK (com.ixtelin.androidsdk.core), which no registry serves: one
// event as IxtelinSDK records it.
package com.ixtelin.androidsdk.core;

import org.json.JSONObject;

public final class IxtelinEvent {
    public final String type;
    public final String name;
    public final JSONObject attributes;

    IxtelinEvent(String type, String name, JSONObject attributes) {
        this.type = type;
        this.name = name;
        this.attributes = attributes;
    }
}
