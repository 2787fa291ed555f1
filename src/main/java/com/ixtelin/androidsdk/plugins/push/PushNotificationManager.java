/*
 * Turns Firebase data messages into Android notifications. handleMessage logs receipt and stops
 * for silent messages. It then drops expired ones, validates the id, title and type, and calls
 * buildNotification. buildNotification picks the icon, channel, style and notification id,
 * attaches a content intent (a deep link, or else a named activity) plus action buttons, and posts
 * the notification. The fields hold the message currently being processed: handleMessage sets
 * notificationId and title, and buildNotification sets apxNotificationId before any PendingIntent
 * is made, because every intent builder reads them for extras and request codes. The show status
 * ends up in an apx_show_notification meta event.
 */
package com.ixtelin.androidsdk.plugins.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PushNotificationManager {

    private String title;
    private String notificationId;
    private int priority;
    /**
     * Id used to post, cancel and replace the notification: the hash of the collapse key when one
     * applies, otherwise the hash of notificationId.
     */
    private int apxNotificationId;

    /**
     * Accepts references of the form "drawable/name": "drawable/ic_bell" looks up ic_bell among
     * the app package's drawables. It returns 0 when the prefix is absent or getIdentifier finds
     * nothing, and callers treat 0 as not found.
     */
    private int getDrawableResId(Context context, String res) {
        int resId = 0;
        if (res.startsWith("drawable")) {
            String fileName = res.split("/")[1];
            resId = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
        }
        return resId;
    }

    private void addActionButton(Context context, NotificationCompat.Builder notificationBuilder,
                                 JSONObject jsonButton, int position) throws JSONException {
        // getString throws JSONException when "nm" or "act" is missing, which aborts
        // buildNotification; only an empty name is skipped here with a log.
        String buttonText = jsonButton.getString("nm");
        String activity = jsonButton.getString("act");
        if (buttonText != null && !buttonText.isEmpty()) {
            PendingIntent pi = createActionButtonIntent(context, activity, buttonText, position);
            notificationBuilder.addAction(0, buttonText, pi).build();
        } else {
            Logger.e("PushNotificationManager", "Empty or no name given, removing button ...", null);
        }
    }

    /**
     * "act" must be a fully qualified activity class name, and "keys" is a JSON array string of
     * extras. The notification id is registered against the activity name before the intent is
     * built, so a later open can be matched to it.
     */
    private PendingIntent createContentIntent(Context context, Map<String, String> data) throws ClassNotFoundException, JSONException {

        String activityName = data.get("act");
        JSONArray customKeys = null;
        if (data.containsKey("keys")) {
            String stringKeys = data.get("keys");
            if (stringKeys != null) {
                customKeys = new JSONArray(stringKeys);
            }
        }
        NotificationOpenTracker.getInstance().registerLink(notificationId, activityName);
        return createActivityIntent(context, activityName, customKeys);

    }

    private PendingIntent createActivityIntent(Context context, String activityName, JSONArray customKeys) throws ClassNotFoundException {

        // Class.forName throws ClassNotFoundException for an unknown name, and handleMessage
        // reports that as status "failure".
        Intent intent = new Intent(context, Class.forName(activityName));

        if (customKeys != null) {
            for (int i = 0; i < customKeys.length(); i++) {
                try {
                    // Each entry looks like {"type":"int","key":"k","value":3}. A malformed entry
                    // is logged and skipped, and the remaining entries are still added.
                    JSONObject jay = customKeys.getJSONObject(i);
                    String dataType = jay.getString("type");
                    String dataKey = jay.getString("key");
                    switch (dataType) {
                        case "boolean":
                            intent.putExtra(dataKey, jay.getBoolean("value"));
                            break;
                        case "long":
                            intent.putExtra(dataKey, jay.getLong("value"));
                            break;
                        case "int":
                            intent.putExtra(dataKey, jay.getInt("value"));
                            break;
                        // Falls through on purpose, so a "float" value is stored as a double
                        // extra. Unknown types add nothing.
                        case "float":
                            // no float data type available
                        case "double":
                            intent.putExtra(dataKey, jay.getDouble("value"));
                            break;
                        case "string":
                            intent.putExtra(dataKey, jay.getString("value"));
                            break;
                        default:
                            break;
                    }
                } catch (JSONException je) {
                    Logger.d("Custom_keys", "No keys specified");
                }
            }
        }
        intent.putExtra("apx_notification_id", apxNotificationId);
        intent.putExtra("notification_id", notificationId);
        // The request code is the notification id, so each shown notification keeps its own
        // PendingIntent; a notification replacing one with the same id refreshes its extras.
        return PendingIntent.getActivity(context, apxNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    }

    /**
     * Button taps go to ActionButtonReceiver as a broadcast, carrying the button name and target
     * activity so the receiver can record the tap and act on it.
     */
    private PendingIntent createActionButtonIntent(Context context, String activityName, String buttonName, int position) {
        Intent actionIntent = new Intent(context, ActionButtonReceiver.class);
        actionIntent.putExtra("apx_notification_id", apxNotificationId);
        actionIntent.putExtra("notification_id", notificationId);
        actionIntent.putExtra("apx_action_name", buttonName);
        actionIntent.putExtra("activity", activityName);

        // The notification id and button position form the request code, so each button of each
        // notification gets a separate PendingIntent; FLAG_UPDATE_CURRENT refreshes extras when a
        // notification with the same id is shown again.
        return PendingIntent.getBroadcast(context, 31 * apxNotificationId + position, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * A non-empty path takes precedence: if it names no drawable the result is null, even when a
     * url is given. The result is also null when both are absent or the download cannot be
     * decoded.
     */
    private Bitmap loadBitmap(Context context, String path, String url) throws IOException {
        Bitmap bitmap = null;
        if (path != null && !path.isEmpty()) {
            int resourceId = getDrawableResId(context, path);
            if (resourceId != 0) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
            }
        } else if (url != null) {

            // Downloading blocks the calling thread; the stream is closed once decoded.
            URL imageUrl = new URL(url);
            // Wrapped by Firebase Performance so the image download is recorded as a network
            // request.
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(imageUrl.openConnection());
            InputStream in = connection.getInputStream();
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        }
        return bitmap;
    }

    /**
     * Returns null when no installed activity can handle the intent; buildNotification then falls
     * back to createContentIntent.
     */
    private PendingIntent createDeepLinkIntent(Context context, String deepLink, String activityName) {
        Uri uri = Uri.parse(deepLink);
        Intent intent;

        // For React Native apps the link is sent explicitly to the app's own activity, and
        // SINGLE_TOP lets an existing top instance receive it. Otherwise an implicit VIEW intent
        // lets the system pick the handler.
        if (SDKController.getInstance().isRNApp()) {
            Class<?> mainActivityClass = resolveActivityClass(context, activityName);
            intent = new Intent(Intent.ACTION_VIEW, uri, context, mainActivityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
        }

        intent.setData(uri);
        intent.putExtra("apx_notification_id", apxNotificationId);
        intent.putExtra("notification_id", notificationId);
        // register the deep link with NotificationOpenTracker
        String host = uri.getHost();
        String deepLinkPath = uri.getEncodedPath();
        if (deepLinkPath == null) {
            deepLinkPath = "";
        }
        if (host != null) {
            host = host.replaceAll("www.", "");
            deepLink = host + deepLinkPath;
            NotificationOpenTracker.getInstance().registerLink(notificationId, deepLink);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return PendingIntent.getActivity(context, apxNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return null;
    }

    /**
     * Prefers the package's launcher activity and uses activityName only when the package has no
     * launch intent. It returns null if the class cannot be loaded.
     */
    private Class<?> resolveActivityClass(Context context, String activityName) {
        String packageName = context.getPackageName();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        String className;
        try {
            if (launchIntent != null) {
                className = launchIntent.getComponent().getClassName();
                return Class.forName(className);
            } else {
                return Class.forName(activityName);
            }
        } catch (ClassNotFoundException e) {
            Logger.e("PushNotificationManager", "Failed to get main activity class", e);
        }
        return null;
    }

    private void applySimpleStyle(NotificationCompat.Builder notificationBuilder,
                                  Map<String, String> data) {
        // Only a non-empty body is set; without "nb" the notification shows the title alone.
        String notificationBody = data.get("nb");
        if (notificationBody != null && !notificationBody.isEmpty()) {
            String nb = data.get("nb");
            notificationBuilder.setContentText(nb);
        }
    }

    /**
     * A long text in "lnt" is required. Without it the generic exception makes handleMessage
     * report "validation_failed" and nothing is posted. "nb" becomes the collapsed summary line.
     */
    private void applyBigTextStyle(NotificationCompat.Builder notificationBuilder,
                                   Map<String, String> data) throws Exception {
        String longTxt = data.get("lnt");
        if (longTxt != null) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(longTxt);
            notificationBuilder.setStyle(bigTextStyle);
            String nb = data.get("nb"); // SHORT DESCRIPTION
            if (nb != null) { // Applying summarized text
                notificationBuilder.setContentText(data.get("nb"));
            }
        } else {
            throw new Exception("Invalid text!");
        }
    }

    private void applyBigImageStyle(NotificationCompat.Builder notificationBuilder,
                                    Map<String, String> data, Context context) throws Exception {
        // A failed download throws IOException, which handleMessage treats as "validation_failed",
        // the same as a missing image.
        Bitmap coverBitmap = loadBitmap(context, data.get("imgp"), data.get("imgu"));
        if (coverBitmap != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                    .bigPicture(coverBitmap);
            if (bigPictureStyle == null) {
                throw new Exception("Unable to create notification with given image!");
            }
            // "bct" replaces the title only in the expanded view.
            String bct = data.get("bct");
            if (bct != null) {
                bigPictureStyle.setBigContentTitle(bct);
            }
            String nb = data.get("nb"); // SHORT DESCRIPTION
            if (nb != null) { // Applying summarized text
                notificationBuilder.setContentText(data.get("nb"));
            }
            notificationBuilder.setStyle(bigPictureStyle);
        } else {
            throw new Exception("Image is null");
        }
    }

    /**
     * Steps run in a fixed order: builder, style and id first, then intents, then notify. Intents
     * need apxNotificationId, and the collapse check must cancel the old notification before the
     * new one is posted.
     */
    private void buildNotification(Context context, Map<String, String> data, String styleName) throws Exception {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The app's launcher icon is the default small icon; a resolvable "icp" drawable overrides
        // it. An app with neither cannot post.
        int iconId = applicationInfo.icon;
        String icp = data.get("icp");
        if (icp != null) {
            int icpId = getDrawableResId(context, icp);
            if (icpId != 0) {
                iconId = icpId;
            }
        }
        if (iconId == 0)
            throw new Exception("Error getting default icon");

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Integer.valueOf throws NumberFormatException on non-numeric text, which is reported as
        // "validation_failed".
        priority = data.containsKey("priority") ? Integer.valueOf(data.get("priority")) : 0;
        int sdk = Build.VERSION.SDK_INT; // get device sdk version
        NotificationCompat.Builder notificationBuilder;
        // From API 26 every notification needs a channel, so "cid" is mandatory there. Below 26
        // there are no channels, and the per-notification priority is set instead.
        if (sdk >= 26) {
            String channelId = data.get("cid");
            if (channelId == null || channelId.isEmpty()) {
                throw new Exception("Empty or invalid channelId");
            }
            notificationBuilder = new NotificationCompat.Builder(context, channelId);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
            notificationBuilder.setPriority(priority);
        }
        notificationBuilder.setSmallIcon(iconId) // NOTIFICATION ICON
                .setContentTitle(title) // NOTIFICATION TITLE
                .setAutoCancel(true)
                .setSound(defaultSoundUri); // NOTIFICATION SOUND

        // LARGE ICON
        String licp = data.get("licp");
        String licu = data.get("licu");
        Bitmap bitmap = loadBitmap(context, licp, licu);
        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
        }

        // An unrecognised style name adds no style and no body text.
        switch (styleName) {
            case "big_image":
                applyBigImageStyle(notificationBuilder, data, context);
                break;
            case "big_text":
                applyBigTextStyle(notificationBuilder, data);
                break;
            case "simple":
                applySimpleStyle(notificationBuilder, data);
                break;
            default:
                break;
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        String collapseKey = data.get("ck");
        // A collapse key is honoured only from API 23, which is when isNotificationActive's
        // getActiveNotifications is available. The same key always hashes to the same id, so a
        // newer message takes the place of the shown one. The cancel and the collapsed event
        // happen only when such a notification is still visible.
        if (collapseKey != null && !collapseKey.isEmpty() && sdk >= Build.VERSION_CODES.M) {
            apxNotificationId = collapseKey.hashCode();
            if (isNotificationActive(apxNotificationId, context)) {
                notificationManager.cancel(apxNotificationId);

                Attributes attributes = new Attributes();
                attributes.putAttribute("timestamp", System.currentTimeMillis());
                attributes.putAttribute("notification_id", notificationId);

                // for analytics collapsed notification
                IxtelinSDK.logMetaEvent(null, "apx_notification_collapsed", attributes);
            }

        } else {
            // notificationId is non-null here because handleMessage rejects messages without
            // "nid".
            apxNotificationId = notificationId.hashCode();
        }
        // CREATE CONTENT INTENT
        String deepLink = data.get("uri");
        PendingIntent contentIntent = null;
        // An empty or missing "uri", or a deep link that nothing resolves, falls back to the
        // activity intent built from "act".
        if (deepLink != null && !deepLink.isEmpty()) {
            contentIntent = createDeepLinkIntent(context, deepLink, data.get("act"));
        }
        if (contentIntent == null) {
            contentIntent = createContentIntent(context, data);
        }
        notificationBuilder.setContentIntent(contentIntent);
        // ACTION BUTTONS
        String buttonConfig = data.get("bcfg");
        if (buttonConfig != null) {
            // "bcfg" is a JSON array of button objects; the array index becomes the position that
            // keeps request codes apart.
            JSONArray bArray = new JSONArray(buttonConfig);
            for (int i = 0; i < bArray.length(); i++) {
                JSONObject jsonButton = bArray.getJSONObject(i);
                addActionButton(context, notificationBuilder, jsonButton, i);
            }
        }
        notificationManager.notify(apxNotificationId, notificationBuilder.build());
    }

    private String getAppName(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
        // Used when a message has an empty title, so the notification is titled with the app's
        // label.
        return (appInfo != null) ? (String) pm.getApplicationLabel(appInfo) : "Application";
    }

    /* FUNCTIONS RELATED TO REGISTRATION TOKEN */
    static void refreshFcmToken() {
        // Runs only once the SDK is initialized. getToken blocks on a network call, so callers
        // must stay off the main thread. Any failure is logged with its message appended to the
        // key.
        try {
            SDKController core = SDKController.getInstance();
            if (core.isSDKInitialized()) {
                FirebaseInstanceId instanceID = FirebaseInstanceId.getInstance();
                String token = instanceID.getToken(PushPlugin.SENDER_ID, "FCM");
                Logger.d("PushNotificationManager", "Acme Registration Token: " + token);
                core.saveDeviceRegistrationToken(token);
            }
        } catch (Exception e) {
            SDKController.getInstance().logException("FCM_TKN" + e.getMessage(), e);
        }
    }

    // HANDLE INCOMING MESSAGE
    void handleMessage(RemoteMessage remoteMessage, Context context) {
        boolean silent;
        Map<String, String> data = remoteMessage.getData();
        // Boolean.valueOf is true only for "true" in any case; a missing flag means a visible
        // notification.
        silent = Boolean.valueOf(data.get("silent"));
        notificationId = data.get("nid");

        Attributes attributes = new Attributes();
        attributes.putAttribute("timestamp", System.currentTimeMillis());
        attributes.putAttribute("notification_id", notificationId);

        if (silent) {
            attributes.putAttribute("type", "silent");
        }

        // for fcm receive
        IxtelinSDK.logMetaEvent(null, "apx_notification_received", attributes);

        if (silent) return;
        try {
            String ttlString = data.get("ttl");
            long ttl;
            if (ttlString != null) {
                // "ttl" is compared with the current epoch milliseconds as an absolute expiry
                // time, and an expired message returns before the show event is logged. Unparsable
                // text is logged and the message is still shown.
                ttl = Long.valueOf(ttlString);
            } else {
                ttl = 0;
            }

            if (System.currentTimeMillis() > ttl) {
                Logger.e("PushNotificationManager", "TTL expired", null);
                return;
            }
        } catch (NumberFormatException e) {
            SDKController.getInstance().logException("Couldn't get TTL", e);
        }

        title = data.get("nt");

        String notificationType = data.get("nty");
        // Missing id, title or type rejects the message, but the show event is still logged with
        // status "validation_failed".
        if (notificationId == null || title == null || notificationType == null) {
            String errorMessage = "Empty notification_id or title or notification type, rejecting notification!";
            SDKController.getInstance().logException(errorMessage, null);
            Logger.e("PushNotificationManager", errorMessage);

            attributes.putAttribute("status", "validation_failed");

        } else {
            try {
                if (title.isEmpty()) {
                    title = getAppName(context);
                }
                buildNotification(context, data, notificationType);
                attributes.putAttribute("status", "success");
            } catch (ClassNotFoundException | JSONException e) {
                attributes.putAttribute("status", "failure");
                attributes.putAttribute("reason", e.getMessage());

                // for debugging
                SDKController.getInstance().logException("PushNotificationManager", e);
                Logger.e("PushNotificationManager", e.getMessage());

            } catch (Exception e) {
                attributes.putAttribute("status", "validation_failed");
                attributes.putAttribute("reason", e.getMessage());

                // for debugging
                SDKController.getInstance().logException("PushNotificationManager", e);
                Logger.e("PushNotificationManager", e.getMessage());
            }
        }

        // for notification show status
        IxtelinSDK.logMetaEvent(null, "apx_show_notification", attributes);
    }

    /**
     * Matches on the id only, not the tag, against this app's visible notifications.
     * getActiveNotifications needs API 23, which the only caller checks.
     */
    public boolean isNotificationActive(int id, Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
        for (StatusBarNotification n : activeNotifications) {
            if (n.getId() == id) return true;
        }
        return false;
    }
}
