/*
 * Immutable holder for one notification button: its title, icon, id and the Action attached to it,
 * all fixed by the constructor and never reassigned.
 */
package com.moengage.pushbase.model;

import com.moengage.pushbase.model.action.Action;

/**
 * The classes serve as model classes supported internally in library.
 */

public class NotificationButton {
    public final String title;
    public final String icon;
    public final String actionId;
    public final Action action;

    public NotificationButton(String title, String icon, String actionId, Action action) {
        this.title = title;
        this.icon = icon;
        this.actionId = actionId;
        this.action = action;
    }

    @Override
    public String toString() {
        // Renders JSON-looking text; a null string prints as "null" inside quotes, and action is
        // rendered through its own toString.
        return "{\n" +
                "\"title\": \"" + title + "\" ,\n" +
                " \"icon\": \"" + icon + "\" ,\n" +
                " \"actionId\": \"" + actionId + "\" ,\n" +
                " \"action\": " + action + ",\n" +
                "}";
    }
}
