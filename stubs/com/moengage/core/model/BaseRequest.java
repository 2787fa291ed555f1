// Stand-in for the MoEngage SDK's BaseRequest (com.moengage.core.model), which no registry
// serves: the app id and default parameters that every request to MoEngage carries.
package com.moengage.core.model;

import com.moengage.core.util.JsonBuilder;

public class BaseRequest {
    public final String appId;
    public final JsonBuilder defaultParams;

    public BaseRequest(String appId, JsonBuilder defaultParams) {
        this.appId = appId;
        this.defaultParams = defaultParams;
    }

    public BaseRequest(BaseRequest request) {
        this(request.appId, request.defaultParams);
    }
}
