/*
 * Declares three boolean queries, one of them isVisible(), plus a release() call.
 */
package com.conviva.api.j;

public interface c_2 {
    boolean a();
    boolean b();
    boolean isVisible();
    void release();
}
