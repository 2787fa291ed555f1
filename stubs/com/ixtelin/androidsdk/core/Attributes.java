// Stand-in for the Ixtelin SDK's Attributes (com.ixtelin.androidsdk.core), an analytics SDK that
// no registry serves: the name-value attributes of an event or of the user.
package com.ixtelin.androidsdk.core;

import org.json.JSONException;
import org.json.JSONObject;

public class Attributes extends JSONObject {
    public void putAttribute(String name, Object value) {
        try {
            put(name, JSONObject.wrap(value));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Attribute " + name + " is not a JSON value", e);
        }
    }
}
