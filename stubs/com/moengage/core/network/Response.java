// Stand-in for the MoEngage SDK's network Response as named from com.moengage.core.network,
// which no registry serves.
package com.moengage.core.network;

public class Response extends com.moengage.core.rest.Response {
    public Response(int responseCode, String responseBody, String errorMessage) {
        super(responseCode, responseBody, errorMessage);
    }
}
