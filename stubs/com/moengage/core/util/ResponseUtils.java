// Stand-in for the MoEngage SDK's ResponseUtils (com.moengage.core.util), which no registry
// serves.
package com.moengage.core.util;

import com.moengage.core.network.Response;

public final class ResponseUtils {
    private ResponseUtils() {
    }

    public static boolean isSuccessful(Response response) {
        return response != null && response.responseCode == 200;
    }
}
