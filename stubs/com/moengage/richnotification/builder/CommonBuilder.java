// Stand-in for the MoEngage rich-notification module's CommonBuilder
// (com.moengage.richnotification.builder), which no registry serves: the parts of a template that
// the collapsed and expanded layouts share - background, title and message, the time, the small
// icon, a persistent notification, image sizing and the click intents of cards and images.
package com.moengage.richnotification.builder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.text.HtmlCompat;

import com.moengage.core.CoreUtils;
import com.moengage.core.SdkConfig;
import com.moengage.core.config.PushConfig;
import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.model.NotificationText;
import com.moengage.pushbase.model.PendingNotification;
import com.moengage.pushbase.model.TemplateTrackingMeta;
import com.moengage.pushbase.push.PushIntentHelper;
import com.moengage.richnotification.R;
import com.moengage.richnotification.model.Card;
import com.moengage.richnotification.model.LayoutStyle;
import com.moengage.richnotification.model.Template;
import com.moengage.richnotification.model.Widget;

import java.text.DateFormat;
import java.util.Date;

public class CommonBuilder {
    public void applyBackground(LayoutStyle style, RemoteViews views, int viewId) {
        if (style != null && !CoreUtils.isEmpty(style.background)) {
            views.setInt(viewId, "setBackgroundColor", Color.parseColor(style.background));
        }
    }

    /** The title and message as HTML. The layouts hold no large-icon view, so the config's icon is not shown. */
    public void setContentAndIcon(RemoteViews views, NotificationText content, PushConfig config) {
        views.setTextViewText(R.id.title, HtmlCompat.fromHtml(content.title, HtmlCompat.FROM_HTML_MODE_COMPACT));
        views.setTextViewText(R.id.message, HtmlCompat.fromHtml(content.message, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    /** The header shows when the notification arrived. */
    public void setCommonHeader(RemoteViews views, Template template, NotificationPayload payload, boolean isExpanded) {
        views.setTextViewText(R.id.time, DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
    }

    /** Without a small icon set in the SDK's settings the icon view is hidden. */
    public void setCommonProperties(RemoteViews views, Template template, NotificationPayload payload) {
        if (SdkConfig.getInstance().pushConfig.smallIcon == -1) {
            views.setViewVisibility(R.id.smallIcon, View.GONE);
        }
    }

    /** A persistent notification cannot be swiped away. */
    public void setPersistentButton(RemoteViews views, Context context, PendingNotification metaData) {
        metaData.builder.setOngoing(true);
    }

    /** The image scaled to the screen's width, keeping its proportions; null when it has no size. */
    public Bitmap resizeBitmap(Context context, Bitmap bitmap, int targetHeight) {
        if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public void addImageAction(Context context, PendingNotification metaData, String templateName, RemoteViews views,
            Card card, Widget widget, int viewId) {
        Intent intent = PushIntentHelper.getNotificationIntent(context, metaData.payload.payload, metaData.requestCode);
        intent.putExtra("moe_template_meta", new TemplateTrackingMeta(templateName, card.id, widget.id));
        if (widget.actions.length > 0) {
            intent.putExtra("moe_action", widget.actions);
        }
        views.setOnClickPendingIntent(viewId, PendingIntent.getActivity(context,
                metaData.requestCode + 2000 + widget.id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public void addCardAction(Context context, PendingNotification metaData, String templateName, RemoteViews views,
            Card card, int viewId) {
        Intent intent = PushIntentHelper.getNotificationIntent(context, metaData.payload.payload, metaData.requestCode);
        intent.putExtra("moe_template_meta", new TemplateTrackingMeta(templateName, card.id, -1));
        if (card.actions.length > 0) {
            intent.putExtra("moe_action", card.actions);
        }
        views.setOnClickPendingIntent(viewId, PendingIntent.getActivity(context,
                metaData.requestCode + 3000 + card.id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
