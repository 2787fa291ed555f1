/*
 * Declares a sink for a message with its log level, plus release().
 */
package com.conviva.api.j;

public interface e_2 {
    void a(String message, com.conviva.api.SystemSettings.LogLevel level);
    void release();
}
