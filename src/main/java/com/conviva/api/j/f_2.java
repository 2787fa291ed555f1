/*
 * Declares eight String getters, one Map getter, a DeviceType getter and release(), none of which
 * take arguments.
 */
package com.conviva.api.j;

import java.util.Map;

public interface f_2 {
    String a();
    String b();
    String c();
    Map<String, Object> d();
    String e();
    String f();
    String g();
    String h();
    String i();
    com.conviva.api.ConvivaConstants.DeviceType j();

    void release();
}
