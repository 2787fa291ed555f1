// Stand-in for the MoEngage SDK's RequestBuilder (com.moengage.core.rest), which no registry
// serves: collects a request's address, method, headers and body. Its callers name the method
// both RequestType and RequestMethod.
package com.moengage.core.rest;

import android.net.Uri;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestBuilder {
    private final Uri uri;
    private final String method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private JSONObject body;
    private String encryptionKey;

    public RequestBuilder(Uri uri, String method) {
        this.uri = uri;
        this.method = method;
    }

    public RequestBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public RequestBuilder addBody(JSONObject body) {
        this.body = body;
        return this;
    }

    public RequestBuilder enableEncryption(String key) {
        encryptionKey = key;
        return this;
    }

    public Request build() {
        return new Request(uri, method, headers, body);
    }

    public enum RequestType {
        GET,
        POST
    }

    public enum RequestMethod {
        GET,
        POST
    }
}
