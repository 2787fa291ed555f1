/*
 * All three flags chain back to DEBUG_FLAG, so all are false.
 */
package com.ixtetro;

public final class AppFlags {

    public static final Boolean DEBUG_FLAG = false;

    public static final Boolean TEST_FLAG = DEBUG_FLAG;

    public static final Boolean DEFAULT_FLAG = TEST_FLAG;

}
