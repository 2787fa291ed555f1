package com.conviva.api.j;

/**
 * Logging sink that takes a message and a severity level.
 */
public interface e_2 {
    void a(String message, com.conviva.api.h_2.a level);
    void release();
}
