// Stand-in for the MoEngage SDK's RegisterDeviceRequest (com.moengage.core.model), which no
// registry serves: the device details of an integration-test registration.
package com.moengage.core.model;

import com.moe.pushlibrary.models.GeoLocation;

public class RegisterDeviceRequest extends BaseRequest {
    public final GeoLocation location;
    public final String manufacturer;
    public final String pushId;
    public final String model;

    public RegisterDeviceRequest(BaseRequest request, GeoLocation location, String manufacturer, String pushId,
            String model) {
        super(request);
        this.location = location;
        this.manufacturer = manufacturer;
        this.pushId = pushId;
        this.model = model;
    }
}
