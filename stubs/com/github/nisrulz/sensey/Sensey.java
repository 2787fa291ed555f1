// Stand-in for Sensey (com.github.nisrulz.sensey), a sensor-gesture library that no registry
// serves. Orientation comes from a device sensor, which is not rebuilt: this keeps the
// registered listeners, and no orientation event is ever reported.
package com.github.nisrulz.sensey;

import com.github.nisrulz.sensey.a.a_2;

import java.util.LinkedHashSet;
import java.util.Set;

public class Sensey {
    private static final Sensey INSTANCE = new b_2();

    private final Set<a_2> orientationListeners = new LinkedHashSet<>();

    Sensey() {
    }

    public static Sensey getInstance() {
        return INSTANCE;
    }

    /** Starts orientation detection for the listener. */
    public void g(a_2 listener) {
        orientationListeners.add(listener);
    }

    /** Stops orientation detection for the listener. */
    public void h(a_2 listener) {
        orientationListeners.remove(listener);
    }
}
