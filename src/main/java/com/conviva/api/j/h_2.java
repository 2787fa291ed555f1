/*
 * Declares one call that returns a double, plus release().
 */
package com.conviva.api.j;

public interface h_2 {
    double a();
    void release();
}
