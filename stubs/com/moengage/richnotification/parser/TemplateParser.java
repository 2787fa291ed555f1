// Stand-in for the MoEngage rich-notification module's TemplateParser
// (com.moengage.richnotification.parser), which no registry serves. It reads the template that a
// push carries as JSON under TEMPLATE_KEY; the text comes from the payload's parsed text. The JSON
// names follow the model:
// {"templateName": "...", "defaultActions": [action, ...],
//  "collapsed": {"mode": "stylizedBasic", "background": "#RRGGBB"},
//  "expanded": {"mode": "stylizedBasic" | "imageCarousel", "background": "#RRGGBB",
//               "actionButtons": [{"id", "type": "button", "text", "background", "actions"}],
//               "cards": [{"id", "widgets": [{"id", "type": "image", "text": url, "actions"}], "actions"}]}}
// An action is {"actionType": ...} plus the fields of its class in com.moengage.pushbase.model.action:
// navigate (navigationType, navigationUrl, keyValuePairs), coupon (couponCode), call (number), copy
// (message, textToCopy), share (content), custom (payload), dismiss (notificationId), remindLater
// (remindAfterHours, remindTomorrowAt), snooze (hoursAfterClick); others keep only their type.
package com.moengage.richnotification.parser;

import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.model.action.Action;
import com.moengage.pushbase.model.action.CallAction;
import com.moengage.pushbase.model.action.CopyAction;
import com.moengage.pushbase.model.action.CouponAction;
import com.moengage.pushbase.model.action.CustomAction;
import com.moengage.pushbase.model.action.DismissAction;
import com.moengage.pushbase.model.action.NavigationAction;
import com.moengage.pushbase.model.action.RemindLaterAction;
import com.moengage.pushbase.model.action.ShareAction;
import com.moengage.pushbase.model.action.SnoozeAction;
import com.moengage.richnotification.model.ActionButton;
import com.moengage.richnotification.model.Card;
import com.moengage.richnotification.model.CollapsedTemplate;
import com.moengage.richnotification.model.ExpandedTemplate;
import com.moengage.richnotification.model.LayoutStyle;
import com.moengage.richnotification.model.Template;
import com.moengage.richnotification.model.Widget;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TemplateParser {
    public static final String TEMPLATE_KEY = "moe_rich_push";

    /** The payload's template, or null when it has none or it cannot be read. */
    public Template parse(NotificationPayload payload) {
        String json = payload.payload == null ? null : payload.payload.getString(TEMPLATE_KEY);
        if (json == null) {
            return null;
        }
        try {
            JSONObject template = new JSONObject(json);
            JSONObject collapsed = template.optJSONObject("collapsed");
            JSONObject expanded = template.optJSONObject("expanded");
            return new Template(template.getString("templateName"), payload.text,
                    parseActions(template.optJSONArray("defaultActions")),
                    collapsed == null ? null : new CollapsedTemplate(collapsed.getString("mode"), parseStyle(collapsed)),
                    expanded == null ? null : parseExpanded(expanded));
        } catch (JSONException e) {
            Logger.e("TemplateParser parse() : ", e);
            return null;
        }
    }

    private ExpandedTemplate parseExpanded(JSONObject expanded) throws JSONException {
        List<ActionButton> buttons = new ArrayList<>();
        JSONArray buttonArray = expanded.optJSONArray("actionButtons");
        for (int i = 0; buttonArray != null && i < buttonArray.length(); i++) {
            JSONObject button = buttonArray.getJSONObject(i);
            buttons.add(new ActionButton(button.getInt("id"), button.getString("type"), button.getString("text"),
                    parseStyle(button), parseActions(button.optJSONArray("actions"))));
        }
        List<Card> cards = new ArrayList<>();
        JSONArray cardArray = expanded.optJSONArray("cards");
        for (int i = 0; cardArray != null && i < cardArray.length(); i++) {
            JSONObject card = cardArray.getJSONObject(i);
            List<Widget> widgets = new ArrayList<>();
            JSONArray widgetArray = card.optJSONArray("widgets");
            for (int j = 0; widgetArray != null && j < widgetArray.length(); j++) {
                JSONObject widget = widgetArray.getJSONObject(j);
                widgets.add(new Widget(widget.getInt("id"), widget.getString("type"), widget.getString("text"),
                        parseActions(widget.optJSONArray("actions"))));
            }
            cards.add(new Card(card.getInt("id"), widgets, parseActions(card.optJSONArray("actions"))));
        }
        return new ExpandedTemplate(expanded.getString("mode"), parseStyle(expanded), buttons, cards);
    }

    private LayoutStyle parseStyle(JSONObject layout) {
        String background = layout.optString("background", "");
        return background.isEmpty() ? null : new LayoutStyle(background);
    }

    private Action[] parseActions(JSONArray actions) throws JSONException {
        if (actions == null) {
            return new Action[0];
        }
        Action[] result = new Action[actions.length()];
        for (int i = 0; i < actions.length(); i++) {
            result[i] = parseAction(actions.getJSONObject(i));
        }
        return result;
    }

    private Action parseAction(JSONObject action) throws JSONException {
        String type = action.getString("actionType");
        switch (type) {
            case "navigate":
                return new NavigationAction(type, action.getString("navigationType"), action.getString("navigationUrl"),
                        toBundle(action.optJSONObject("keyValuePairs")));
            case "coupon":
                return new CouponAction(type, action.getString("couponCode"));
            case "call":
                return new CallAction(type, action.getString("number"));
            case "copy":
                return new CopyAction(type, action.optString("message"), action.getString("textToCopy"));
            case "share":
                return new ShareAction(type, action.getString("content"));
            case "custom":
                return new CustomAction(type, action.getString("payload"));
            case "dismiss":
                return new DismissAction(type, action.getInt("notificationId"));
            case "remindLater":
                return new RemindLaterAction(type, action.optInt("remindAfterHours", -1),
                        action.optInt("remindTomorrowAt", -1));
            case "snooze":
                return new SnoozeAction(type, action.getInt("hoursAfterClick"));
            default:
                return new Action(type);
        }
    }

    private Bundle toBundle(JSONObject values) throws JSONException {
        if (values == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        Iterator<String> keys = values.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            bundle.putString(key, values.getString(key));
        }
        return bundle;
    }
}
