// Stand-in for the MoEngage rich-notification module's expanded layout
// (com.moengage.richnotification.model), which no registry serves.
package com.moengage.richnotification.model;

import java.util.List;

public class ExpandedTemplate {
    /** e.g. "stylizedBasic" or "imageCarousel". */
    public final String mode;
    public final LayoutStyle background;
    public final List<ActionButton> actionButtons;
    public final List<Card> carouselSlides;

    public ExpandedTemplate(String mode, LayoutStyle background, List<ActionButton> actionButtons,
            List<Card> carouselSlides) {
        this.mode = mode;
        this.background = background;
        this.actionButtons = actionButtons;
        this.carouselSlides = carouselSlides;
    }
}
