// Stand-in for the MoEngage SDK's PayloadBuilder (com.moe.pushlibrary) under the minified name
// b_2 and member names that the app's analytics sink uses.
package com.moe.pushlibrary;

import java.util.Date;

public class b_2 extends PayloadBuilder {
    public b_2 f(String name, int value) {
        putAttribute(name, value);
        return this;
    }

    public b_2 e(String name, float value) {
        putAttribute(name, value);
        return this;
    }

    public b_2 k(String name, String value) {
        putAttribute(name, value);
        return this;
    }

    public b_2 d(String name, Date value) {
        putAttribute(name, value);
        return this;
    }

    public b_2 i(String name, long value) {
        putAttribute(name, value);
        return this;
    }

    public b_2 j(String name, Object value) {
        putAttribute(name, value);
        return this;
    }
}
