// Stand-in for the MoEngage rich-notification module's card (com.moengage.richnotification.model),
// which no registry serves: one slide of the expanded layout, its widgets and click actions.
package com.moengage.richnotification.model;

import com.moengage.pushbase.model.action.Action;

import java.util.List;

public class Card {
    public final int id;
    public final List<Widget> buttons;
    public final Action[] actions;

    public Card(int id, List<Widget> buttons, Action[] actions) {
        this.id = id;
        this.buttons = buttons;
        this.actions = actions;
    }
}
