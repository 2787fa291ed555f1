// Stand-in for the MoEngage SDK's RestClient (com.moengage.core.rest), which no registry serves;
// the same as RequestExecutor.
package com.moengage.core.rest;

public class RestClient extends RequestExecutor {
    public RestClient(Request request) {
        super(request);
    }
}
