// Stand-in for the MoEngage SDK's MoEConstants (com.moengage.core), which no registry serves:
// who registered the push token.
package com.moengage.core;

public final class MoEConstants {
    public static final String ATTRIBUTE_TOKEN_REGISTERED_MOE = "MoE";
    public static final String ATTRIBUTE_TOKEN_REGISTERED_APP = "App";

    private MoEConstants() {
    }
}
