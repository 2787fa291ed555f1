// Stand-in for the MoEngage rich-notification module's style (com.moengage.richnotification.model),
// which no registry serves: the background colour of a layout or a button, e.g. "#FF5722".
package com.moengage.richnotification.model;

public class LayoutStyle {
    public final String background;

    public LayoutStyle(String background) {
        this.background = background;
    }
}
