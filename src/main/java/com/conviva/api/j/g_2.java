/*
 * Declares two calls that take a URL, an output path and an a callback, the second with a header
 * as well, plus release().
 */
package com.conviva.api.j;

public interface g_2 {
    void a(String url, String outputPath, a cb);
    void b(String url, String outputPath, String header, a cb);
    void release();
}
