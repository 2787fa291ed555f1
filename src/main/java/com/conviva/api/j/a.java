/*
 * Declares a callback that receives a success flag and a result string.
 */
package com.conviva.api.j;

public interface a {
    void a(boolean success, String result);
}
