/*
 * Declares one cancel() operation, which reports its outcome as a boolean.
 */
package com.conviva.api.j;

public interface b_2 {
    boolean cancel();
}
