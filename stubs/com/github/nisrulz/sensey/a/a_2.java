// Stand-in for Sensey's orientation listener (com.github.nisrulz.sensey), which no registry
// serves; the app names it by its minified name a.a_2 and its callbacks by H0, j0, B0, k0.
package com.github.nisrulz.sensey.a;

public interface a_2 {
    /** The device's left side is up (reverse landscape). */
    void H0();

    /** The device's right side is up (landscape). */
    void j0();

    /** The device's top side is up (portrait). */
    void B0();

    /** The device's bottom side is up. */
    default void k0() {
    }
}
