// Stand-in for the MoEngage SDK's RequestExecutor (com.moengage.core.rest), which no registry
// serves. MoEngage's servers are not here and nothing is sent: each request is answered as
// unreachable.
package com.moengage.core.rest;

import com.moengage.core.Logger;

public class RequestExecutor {
    /** The code of a request that could not reach the server. */
    static final int UNREACHABLE = -1;

    private final Request request;

    public RequestExecutor(Request request) {
        this.request = request;
    }

    public Response executeRequest() {
        Logger.v("RequestExecutor executeRequest() : not sent, " + request.method + " " + request.uri);
        return new Response(UNREACHABLE, null, "MoEngage servers are not reachable");
    }
}
