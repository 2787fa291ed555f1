// Stand-in for the MoEngage SDK's ActionManagerBase (com.moengage.core), which no registry serves:
// the actions that push and in-app messages share.
package com.moengage.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ActionManagerBase {
    /** Digits, with an optional leading "+" and separators. */
    protected boolean isPhoneNumberValid(String phoneNumber) {
        return phoneNumber.trim().matches("\\+?[0-9][0-9 ()-]*");
    }

    protected void dialNumber(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber.trim())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
