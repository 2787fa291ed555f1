// Stand-in for the MoEngage SDK's RestClient as named from com.moengage.core.network, which no
// registry serves. Nothing is sent: each request is answered as unreachable.
package com.moengage.core.network;

import com.moengage.core.rest.Request;
import com.moengage.core.rest.RequestExecutor;

public class RestClient {
    private final RequestExecutor executor;

    public RestClient(Request request) {
        executor = new RequestExecutor(request);
    }

    public Response executeRequest() {
        com.moengage.core.rest.Response response = executor.executeRequest();
        return new Response(response.responseCode, response.responseBody, response.errorMessage);
    }
}
