// Stand-in for Sensey (com.github.nisrulz.sensey) under the minified name b_2 that the app also
// uses; b_2.e() is Sensey.getInstance().
package com.github.nisrulz.sensey;

public class b_2 extends Sensey {
    b_2() {
    }

    public static Sensey e() {
        return getInstance();
    }
}
