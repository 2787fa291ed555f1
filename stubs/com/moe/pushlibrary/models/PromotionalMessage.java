// Stand-in for the MoEngage SDK's PromotionalMessage (com.moe.pushlibrary.models), which no
// registry serves: one message of the notification inbox.
package com.moe.pushlibrary.models;

import org.json.JSONObject;

public class PromotionalMessage {
    public long _id;
    public JSONObject msg_details;

    public PromotionalMessage(long id, JSONObject details) {
        _id = id;
        msg_details = details;
    }
}
