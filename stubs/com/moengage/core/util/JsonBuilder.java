// Stand-in for the MoEngage SDK's JsonBuilder as named from com.moengage.core.util, which no
// registry serves; the same builder as com.moengage.core.utils.JsonBuilder.
package com.moengage.core.util;

import org.json.JSONObject;

public class JsonBuilder extends com.moengage.core.utils.JsonBuilder {
    public JsonBuilder() {
    }

    public JsonBuilder(JSONObject json) {
        super(json);
    }
}
