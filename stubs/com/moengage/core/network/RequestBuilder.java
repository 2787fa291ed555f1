// Stand-in for the MoEngage SDK's RequestBuilder as named from com.moengage.core.network, which
// no registry serves.
package com.moengage.core.network;

import android.net.Uri;

public class RequestBuilder extends com.moengage.core.rest.RequestBuilder {
    public RequestBuilder(Uri uri, RequestType type) {
        super(uri, type.name());
    }

    public enum RequestType {
        GET,
        POST
    }
}
