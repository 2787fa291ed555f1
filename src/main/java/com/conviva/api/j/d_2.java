/*
 * Declares a request call that takes a URL, payload, method, content type, retry count and an a
 * callback, plus release().
 */
package com.conviva.api.j;

public interface d_2 {
    void a(String url, String payload, String method, String contentType, int retryCount, a cb);
    void release();
}
