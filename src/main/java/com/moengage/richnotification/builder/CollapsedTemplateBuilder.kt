/*
 * Builds the custom collapsed view of a template push notification. build() checks that a
 * collapsed layout exists and dispatches on its mode; only "stylizedBasic" is rendered. That path
 * inflates a RemoteViews layout, fills it through CommonBuilder, attaches a click PendingIntent
 * and passes the views to the notification builder with setCustomContentView. The Boolean result
 * tells the caller whether a collapsed view was installed, and TemplateBuilder uses it to decide
 * on a big-text fallback for the expanded state.
 */
package com.moengage.richnotification.builder

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import com.moengage.core.Logger2
import com.moengage.core.SdkConfig
import com.moengage.pushbase.model.PendingNotification
import com.moengage.pushbase.model.TemplateTrackingMeta
import com.moengage.pushbase.push.PushIntentHelper
import com.moengage.richnotification.R
import com.moengage.richnotification.RichPushUtils
import com.moengage.richnotification.TextValidator
import com.moengage.richnotification.model.Template

internal class CollapsedTemplateBuilder(
        private val context: Context,
        private val template: Template,
        private val metaData: PendingNotification
) {

    private val tag = "RichPush_1.0.00_CollapsedTemplateBuilder"

    fun build():Boolean {
        // With no collapsed layout there is nothing to render, so the mode is not inspected.
        if(template.collapsedLayout == null)
            return false

        // Mode matching is exact and case-sensitive. A null or unknown mode logs a warning and
        // returns false.
        return when (template.collapsedLayout?.mode){
            "stylizedBasic" -> {
                buildStylizedBasic()
            }
            else -> {
                Logger2.logWarning("$tag build() : Given collapsed mode not supported. Mode: ${template.collapsedLayout?.mode}")
                false
            }
        }
    }

    /**
     * Returns true only after setCustomContentView has run, since that is the last step in the try
     * block. Any exception from an earlier step is caught and logged, and false is returned, so
     * the notification keeps no partial collapsed view.
     */
    private fun buildStylizedBasic(): Boolean {
        try {
            Logger2.logDebug("$tag buildStylizedBasic() : Will try to build collapsed stylised basic template")

            val validator = TextValidator()

            // The template content must pass TextValidator's minimum-text check before any views
            // are created.
            if (!validator.hasMinimumText(template.content)) {
                Logger2.logWarning("$tag buildStylizedBasic() : Does not have minimum text.")
                return false
            }

            if(template.collapsedLayout == null){
                return false
            }

            val views = createViews()
            val commonBuilder = CommonBuilder()

            // The background is applied to collapsedRootView only when the layout defines one;
            // otherwise the layout's own background stays.
            if (template.collapsedLayout?.background != null) {
                commonBuilder.applyBackground(template.collapsedLayout?.background, views, R.id.collapsedRootView)
            }

            val pushConfig = RichPushUtils.getDefaultConfig(context)
            commonBuilder.setContentAndIcon(views, template.content, pushConfig)
            commonBuilder.setCommonHeader(views, template, metaData.payload, false)

            // -1 means no small icon is configured, and in that case the layout's default icon is
            // left as is.
            if (SdkConfig.getInstance().pushConfig.smallIcon != -1) {
                views.setImageViewResource(R.id.smallIcon, SdkConfig.getInstance().pushConfig.smallIcon)
            }

            commonBuilder.setCommonProperties(views, template, metaData.payload)

            if (metaData.payload.isPersistent) {
                commonBuilder.setPersistentButton(views, context, metaData)
            }

            // Both ids are -1 because the tap is on the whole view rather than on a particular
            // slide or widget.
            val templateMeta = TemplateTrackingMeta(template.templateName, -1, -1)
            val intent = PushIntentHelper.getNotificationIntent(context, metaData.payload.payload, metaData.requestCode)
            intent.putExtra("moe_template_meta", templateMeta)

            // This uses the same request code as the notification's content intent.
            // FLAG_UPDATE_CURRENT replaces the extras of any matching existing PendingIntent.
            val pendingIntent = PendingIntent.getActivity(context,
                    metaData.requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            views.setOnClickPendingIntent(R.id.collapsedRootView, pendingIntent)

            metaData.builder.setCustomContentView(views)

        } catch (e: Exception) {
            Logger2.logError("$tag addColoredCollapsed() : ", e)
            return false
        }

        return true
    }

    /**
     * On API 23 and above one layout is used; older releases get the "_below_m" variant.
     */
    private fun createViews(): RemoteViews {
        return if (Build.VERSION.SDK_INT >= 23) {
            RemoteViews(context.packageName, R.layout.moe_rich_push_stylized_basic_collapsed)
        } else {
            RemoteViews(context.packageName, R.layout.moe_rich_push_stylized_basic_collapsed_below_m)
        }
    }


}
