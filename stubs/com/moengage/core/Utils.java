// Stand-in for the MoEngage SDK's Utils (com.moengage.core), which no registry serves.
package com.moengage.core;

public final class Utils {
    private Utils() {
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
