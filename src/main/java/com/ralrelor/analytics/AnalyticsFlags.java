/*
 * Holds a single boxed Boolean flag, fixed at false.
 */
package com.ralrelor.analytics;

public final class AnalyticsFlags {

    public static final Boolean DEFAULT_FLAG = false;

}
