// Stand-in for the MoEngage SDK's CoreUtils (com.moengage.core), which no registry serves.
package com.moengage.core;

import android.os.Bundle;

import java.util.List;

public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean isEmpty(String value) {
        return Utils.isEmptyString(value);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static void printBundle(String tag, Bundle bundle) {
        MoEUtils.logBundle(tag, bundle);
    }
}
