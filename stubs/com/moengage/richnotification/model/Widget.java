// Stand-in for the MoEngage rich-notification module's widget (com.moengage.richnotification.model),
// which no registry serves: one element of a card, e.g. an image, with its click actions.
package com.moengage.richnotification.model;

import com.moengage.pushbase.model.action.Action;

public class Widget {
    public final int id;
    public final String type;
    /** The text, or for an image its address. */
    public final String text;
    public final Action[] actions;

    public Widget(int id, String type, String text, Action[] actions) {
        this.id = id;
        this.type = type;
        this.text = text;
        this.actions = actions;
    }
}
