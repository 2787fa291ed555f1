// Stand-in for the MoEngage in-app module's ViewOptions (com.moengage.inapp), which no registry
// serves: the size an in-app view is built for.
package com.moengage.inapp;

public class ViewOptions {
    public final int width;
    public final int height;

    public ViewOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
