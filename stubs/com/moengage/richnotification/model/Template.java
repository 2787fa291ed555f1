// Stand-in for the MoEngage rich-notification module's Template
// (com.moengage.richnotification.model), which no registry serves: a rich notification's name,
// text, default click actions and its collapsed and expanded layouts (either may be missing).
package com.moengage.richnotification.model;

import com.moengage.pushbase.model.NotificationText;
import com.moengage.pushbase.model.action.Action;

public class Template {
    public final String templateName;
    public final NotificationText content;
    public final Action[] defaultActions;
    public final CollapsedTemplate collapsedLayout;
    public final ExpandedTemplate expandedLayout;

    public Template(String templateName, NotificationText content, Action[] defaultActions,
            CollapsedTemplate collapsedLayout, ExpandedTemplate expandedLayout) {
        this.templateName = templateName;
        this.content = content;
        this.defaultActions = defaultActions;
        this.collapsedLayout = collapsedLayout;
        this.expandedLayout = expandedLayout;
    }
}
