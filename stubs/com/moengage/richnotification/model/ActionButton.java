// Stand-in for the MoEngage rich-notification module's ActionButton
// (com.moengage.richnotification.model), which no registry serves: a button under the expanded
// notification.
package com.moengage.richnotification.model;

import com.moengage.pushbase.model.action.Action;

public class ActionButton {
    public final int id;
    public final String type;
    public final String text;
    public final LayoutStyle style;
    public final Action[] actions;

    public ActionButton(int id, String type, String text, LayoutStyle style, Action[] actions) {
        this.id = id;
        this.type = type;
        this.text = text;
        this.style = style;
        this.actions = actions;
    }
}
