/*
 * Declares a call that takes a Runnable, an int timeout and a string and returns a b_2, whose
 * cancel() can be called later, plus release().
 */
package com.conviva.api.j;

public interface i {
    b_2 a(Runnable task, int timeout, String stackTrace);
    void release();
}
