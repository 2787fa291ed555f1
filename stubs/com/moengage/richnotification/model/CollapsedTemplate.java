// Stand-in for the MoEngage rich-notification module's collapsed layout
// (com.moengage.richnotification.model), which no registry serves.
package com.moengage.richnotification.model;

public class CollapsedTemplate {
    /** e.g. "stylizedBasic". */
    public final String mode;
    public final LayoutStyle background;

    public CollapsedTemplate(String mode, LayoutStyle background) {
        this.mode = mode;
        this.background = background;
    }
}
