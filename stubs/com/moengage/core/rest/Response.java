// Stand-in for the MoEngage SDK's network Response (com.moengage.core.rest), which no registry
// serves.
package com.moengage.core.rest;

public class Response {
    public final int responseCode;
    public final String responseBody;
    public final String errorMessage;

    public Response(int responseCode, String responseBody, String errorMessage) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
        this.errorMessage = errorMessage;
    }
}
