// Stand-in for the MoEngage rich-notification module's CarouselTemplateBuilder
// (com.moengage.richnotification.builder), which no registry serves. The image carousel's
// layouts are not part of the app, so a carousel template is never drawn and the notification
// falls back to its other layouts.
package com.moengage.richnotification.builder;

import android.content.Context;

import com.moengage.pushbase.model.PendingNotification;
import com.moengage.richnotification.model.Template;

public class CarouselTemplateBuilder {
    public CarouselTemplateBuilder(Context context, Template template, PendingNotification metaData) {
    }

    public boolean build() {
        return false;
    }
}
