/*
 * Turns a template push payload into a custom notification. buildTemplate parses the payload,
 * rewrites its default click-action keys and stamps root-level template tracking meta. It then
 * runs the collapsed and expanded builders against the same PendingNotification, whose builder
 * collects both custom views. If only the collapsed view succeeds, a big-text expanded view is
 * built from the collapsed layout. If either succeeds, a delete intent is set that reports the
 * notification being cleared. The payload bundle is changed in place and passed to every intent
 * built afterwards, so updateDefaultAction must run before the builders.
 */
package com.moengage.richnotification.builder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.RemoteViews
import com.moengage.core.CoreUtils
import com.moengage.core.Logger2
import com.moengage.core.SdkConfig
import com.moengage.pushbase.model.PendingNotification
import com.moengage.pushbase.model.TemplateTrackingMeta
import com.moengage.pushbase.model.action.Action
import com.moengage.pushbase.model.action.CouponAction
import com.moengage.pushbase.model.action.NavigationAction
import com.moengage.pushbase.push.MoEPushWorker
import com.moengage.pushbase.push.PushIntentHelper
import com.moengage.richnotification.R
import com.moengage.richnotification.RichPushManager
import com.moengage.richnotification.RichPushUtils
import com.moengage.richnotification.model.Template
import com.moengage.richnotification.parser.TemplateParser

internal class TemplateBuilder {

    private val tag = "RichPush_1.0.00_TemplateBuilder"

    /**
     * Returns true on success, else false
     */
    fun buildTemplate(context: Context, metaData: PendingNotification): Boolean {
        try {
            Logger2.logDebug("$tag buildTemplate() : Will attempt to build template.")

            // Non-template payloads and payloads the parser cannot turn into a Template both
            // return false, so the caller can show a normal notification.
            if (!RichPushManager.getInstance().isTemplatePayload(metaData.payload)) return false

            val parser = TemplateParser()
            val template = parser.parse(metaData.payload) ?: return false

            Logger2.logDebug("$tag buildTemplate() : Template: $template")

            // This must run before the builders, because they create intents from this same
            // bundle. It throws when there are no default actions, and the catch below converts
            // that into false.
            updateDefaultAction(template, metaData)
            // Storing the meta in the payload means every intent built from the bundle carries it,
            // including the big-text click intent, which adds no meta of its own.
            metaData.payload.payload.putParcelable("moe_template_meta", TemplateTrackingMeta(template.templateName, -1, -1))

            Logger2.logDebug("$tag buildTemplate() : Updated payload: ")
            CoreUtils.printBundle(tag, metaData.payload.payload)

            // Both builders always run, collapsed first, and each reports independently. The
            // expanded result does not depend on the collapsed one.
            val isCollapsedStateIntegrated = CollapsedTemplateBuilder(context, template, metaData).build()
            val isExpandedStateIntegrated = ExpandedTemplateBuilder(context, template, metaData).build()

            when {
                isCollapsedStateIntegrated || isExpandedStateIntegrated -> {

                    // The fallback runs only when collapsed succeeded and expanded did not. When
                    // only expanded succeeds, no custom collapsed view is set.
                    if (isCollapsedStateIntegrated && !isExpandedStateIntegrated) {
                        buildBigTextStyleNotification(context, template, metaData)
                    }

                    val isRenderingSuccess = isCollapsedStateIntegrated || isExpandedStateIntegrated

                    if (isRenderingSuccess) {
                        setNotificationClearedIntent(context, template, metaData)
                    }

                    return isRenderingSuccess
                }

                else -> return false

            }
        } catch (e: Exception) {
            Logger2.logError("$tag buildTemplate() : ", e)
            return false
        }

    }

    /**
     * Called only after the collapsed build succeeded, and that build returns false when
     * collapsedLayout is null. Failures here are logged and swallowed, so buildTemplate still
     * reports success with the collapsed view alone.
     */
    private fun buildBigTextStyleNotification(context: Context, template: Template, metaData: PendingNotification) {
        try {
            Logger2.logDebug("$tag buildBigTextStyleNotification() : Building big text notification. $template")

            val views = RemoteViews(context.packageName, R.layout.moe_rich_push_stylized_basic_big_text)
            val commonBuilder = CommonBuilder()

            // The message may use up to 13 lines, more than the 10 lines the stylized expanded
            // view allows.
            views.setInt(R.id.message, "setMaxLines", 13)

            // Only the color string of the collapsed background is reused here, applied as a plain
            // background color on expandedRootView rather than through applyBackground.
            if (template.collapsedLayout!!.background != null
                    && !CoreUtils.isEmpty(template.collapsedLayout!!.background?.background)) {
                views.setInt(R.id.expandedRootView, "setBackgroundColor",
                        Color.parseColor(template.collapsedLayout!!.background?.background))
            }

            commonBuilder.setContentAndIcon(views, template.content, RichPushUtils.getDefaultConfig(context))
            commonBuilder.setCommonHeader(views, template, metaData.payload, true)

            if (SdkConfig.getInstance().pushConfig.smallIcon != -1) {
                views.setImageViewResource(R.id.smallIcon, SdkConfig.getInstance().pushConfig.smallIcon)
            }

            commonBuilder.setCommonProperties(views, template, metaData.payload)

            if (metaData.payload.isPersistent) {
                commonBuilder.setPersistentButton(views, context, metaData)
            }

            val intent = PushIntentHelper.getNotificationIntent(context, metaData.payload.payload, metaData.requestCode)
            val pendingIntent = PendingIntent.getActivity(context,
                    metaData.requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            views.setOnClickPendingIntent(R.id.expandedRootView, pendingIntent)

            metaData.builder.setCustomBigContentView(views)

        } catch (e: Exception) {
            Logger2.logError("$tag buildBigTextStyleNotification() : ", e)
        }
    }

    /**
     * The delete intent targets the MoEPushWorker service with action ACTION_NOTIFICATION_CLEARED
     * and carries a copy of the payload extras plus -1/-1 meta. Its request code is a bitwise OR,
     * so requestCode 2 gives 2 or 501 = 503.
     */
    private fun setNotificationClearedIntent(context: Context, template: Template, metaData: PendingNotification) {
        val intent = Intent(context, MoEPushWorker::class.java)
        intent.putExtras(metaData.payload.payload)

        val templateMeta = TemplateTrackingMeta(template.templateName, -1, -1)
        intent.putExtra("moe_template_meta", templateMeta)
        intent.action = "ACTION_NOTIFICATION_CLEARED"

        val pIntent = PendingIntent.getService(context, metaData.requestCode or 501, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        metaData.builder.setDeleteIntent(pIntent)
    }

    /**
     * First clears six click-related keys so that navigation or coupon data left over from the
     * original payload cannot leak through. Then it applies each default action in order, and a
     * later action of the same kind overwrites the keys written by an earlier one. Unknown action
     * types are only logged.
     */
    private fun updateDefaultAction(template: Template, metaData: PendingNotification) {
        if (template.defaultActions.isEmpty()) throw IllegalStateException("Default action cannot be empty.")

        metaData.payload.payload.remove("gcm_notificationType")
        metaData.payload.payload.remove("gcm_activityName")
        metaData.payload.payload.remove("gcm_webUrl")
        metaData.payload.payload.remove("moe_webUrl")
        metaData.payload.payload.remove("gcm_show_dialog")
        metaData.payload.payload.remove("gcm_coupon_code")

        for (action in template.defaultActions) {
            when (action.actionType) {
                "navigate" -> updateNavigationAction(metaData, action)
                "coupon" -> updateCouponActionInPayload(metaData, action)
                else -> Logger2.logWarning("$tag updateDefaultAction() : Not a valid default action.")
            }
        }
    }

    /**
     * Actions that are not a NavigationAction are ignored. An empty URL throws, which fails the
     * whole template. An unknown navigationType writes nothing, leaving the cleared keys absent.
     */
    private fun updateNavigationAction(metaData: PendingNotification, action: Action) {
        if (action !is NavigationAction) return

        Logger2.logDebug("$tag updateNavigationAction() : Navigation Action: $action")

        if (CoreUtils.isEmpty(action.navigationUrl))
            throw IllegalStateException("Navigation url cannot be null")


        when (action.navigationType) {
            "richLanding" -> {
                // richLanding opens the URL inside the SDK's MoEActivity as a normal notification.
                metaData.payload.payload.putString("gcm_notificationType", "normal notification")
                metaData.payload.payload.putString("gcm_webUrl", action.navigationUrl)
                metaData.payload.payload.putString("gcm_activityName", "com.moe.pushlibrary.activities.MoEActivity")
            }

            "screenName" -> {
                // screenName treats navigationUrl as an activity name and merges the extra
                // key-value pairs straight into the payload, where they can overwrite existing
                // keys.
                metaData.payload.payload.putString("gcm_notificationType", "normal notification")
                metaData.payload.payload.putString("gcm_activityName", action.navigationUrl)

                action.keyValuePair?.let {
                    metaData.payload.payload.putAll(it)
                }
            }

            "deepLink" -> {
                metaData.payload.payload.putString("gcm_notificationType", "gcm_webNotification")

                val uriBuilder = Uri.parse(action.navigationUrl).buildUpon()

                action.keyValuePair?.let {
                    for (key in it.keySet()) {
                        it[key]?.let {
                            uriBuilder.appendQueryParameter(key, it.toString())
                        }
                    }
                }

                metaData.payload.payload.putString("moe_webUrl", uriBuilder.build().toString())
            }
        }
    }


    /**
     * Actions that are not a CouponAction are ignored. Otherwise the payload is flagged to show
     * the coupon dialog with the given code.
     */
    private fun updateCouponActionInPayload(metaData: PendingNotification, action: Action) {
        if (action !is CouponAction) return

        Logger2.logDebug("$tag updateCouponActionInPayload() : Coupon Action: $action")

        metaData.payload.payload.putString("gcm_show_dialog", "true")
        metaData.payload.payload.putString("gcm_coupon_code", action.couponCode)
    }
}
