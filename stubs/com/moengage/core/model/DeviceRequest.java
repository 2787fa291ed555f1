// Stand-in for the MoEngage SDK's DeviceRequest (com.moengage.core.model), which no registry
// serves.
package com.moengage.core.model;

public class DeviceRequest extends BaseRequest {
    public DeviceRequest(BaseRequest request) {
        super(request);
    }
}
