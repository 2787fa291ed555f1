/*
 * Bundles seven collaborators, one for each interface in this package, which must all be handed in
 * together. The constructor keeps them only when every argument is non-null and records the
 * outcome in h; otherwise every field stays null. Callers read the collaborators back through the
 * getters and call i() to release them all when finished.
 */
package com.conviva.api.j;

public class j {
    private h_2 a = null;
    private i b = null;
    private d_2 c = null;
    private g_2 d = null;
    private f_2 e = null;
    private e_2   f = null;
    private c_2 g = null;
    /**
     * Only the constructor writes this field. It is volatile, so a read from any thread sees the
     * value the constructor wrote.
     */
    private volatile boolean h = false;

    /**
     * All or nothing: a single null argument, such as a null logger, leaves all seven fields null
     * and h false, so every getter then returns null.
     */
    public j(h_2 sampler, i timerFactory , d_2 requester, g_2 metadataSender, f_2 sessionInfo, e_2 logger, c_2 overlay) {
        if (sampler != null && timerFactory != null && requester != null &&
                metadataSender != null && sessionInfo != null && logger != null && overlay != null) {
            this.a = sampler;
            this.b = timerFactory;
            this.c = requester;
            this.d = metadataSender;
            this.e = sessionInfo;
            this.f = logger;
            this.g = overlay;
            h = true;
        } else {
            h = false;
        }
    }
    public c_2 a() {
        return g;
    }
    public d_2 b() {
        return c;
    }
    public e_2 c() {
        return f;
    }
    public f_2 d() {
        return e;
    }
    public g_2 e() {
        return d;
    }
    public h_2 f() {
        return a;
    }
    public i g() {
        return b;
    }
    public boolean h() {
        return h;
    }
    /**
     * Releases the fields in order a through g and nulls each one, so a second call does nothing.
     * h is not reset, so h() still returns true after release while every getter returns null.
     */
    public void i() {
        if (a != null) {
            a.release();
            a = null;
        }
        if (b != null) {
            b.release();
            b = null;
        }
        if (c != null) {
            c.release();
            c = null;
        }
        if (d != null) {
            d.release();
            d = null;
        }
        if (e != null) {
            e.release();
            e = null;
        }
        if (f != null) {
            f.release();
            f = null;
        }
        if (g != null) {
            g.release();
            g = null;
        }
    }
}
