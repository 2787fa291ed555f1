// Stand-in for Xiaomi MiPush's MiPushMessage (com.xiaomi.mipush.sdk), which no registry serves;
// the code names it by its minified name o and reads its content with c().
package com.xiaomi.mipush.sdk;

public class o {
    private final String content;

    public o(String content) {
        this.content = content;
    }

    /** The message content, a JSON payload. */
    public String c() {
        return content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + "}";
    }
}
