// Stand-in for the MoEngage SDK's network Request (com.moengage.core.rest), which no registry
// serves: a built request to MoEngage's servers.
package com.moengage.core.rest;

import android.net.Uri;

import org.json.JSONObject;

import java.util.Map;

public class Request {
    public final Uri uri;
    public final String method;
    public final Map<String, String> headers;
    public final JSONObject body;

    Request(Uri uri, String method, Map<String, String> headers, JSONObject body) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
