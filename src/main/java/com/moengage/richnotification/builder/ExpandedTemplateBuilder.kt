/*
 * Builds the custom expanded (big content) view of a template push notification. build()
 * dispatches on the expanded layout mode: "imageCarousel" is handed to CarouselTemplateBuilder and
 * "stylizedBasic" is rendered here. The stylized path chooses a layout by whether action buttons
 * exist and fills text, header and icons through CommonBuilder. It then adds up to two action
 * buttons and at most one image from the first carousel slide, wires click PendingIntents, and
 * installs the views with setCustomBigContentView. Every failure returns false, so TemplateBuilder
 * can fall back to a big-text view when only the collapsed view succeeded.
 */
package com.moengage.richnotification.builder

import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import androidx.core.text.HtmlCompat
import com.moe.pushlibrary.utils.ImageUtils
import com.moengage.core.CoreUtils
import com.moengage.core.Logger2
import com.moengage.core.SdkConfig
import com.moengage.pushbase.model.PendingNotification
import com.moengage.pushbase.model.TemplateTrackingMeta
import com.moengage.pushbase.model.action.Action
import com.moengage.pushbase.push.PushIntentHelper
import com.moengage.richnotification.R
import com.moengage.richnotification.RichPushUtils
import com.moengage.richnotification.TextValidator
import com.moengage.richnotification.model.ActionButton
import com.moengage.richnotification.model.Template

internal class ExpandedTemplateBuilder(
        private val context: Context,
        private val template: Template,
        private val metaData: PendingNotification
) {

    private val tag = "RichPush_1.0.00_ExpandedTemplateBuilder"

    /**
     * These are the view ids of the two button slots. addActionButtons indexes this array by
     * button position, which is why it never handles more than two buttons.
     */
    private val buttonIds = intArrayOf(R.id.actionButton1, R.id.actionButton2)

    fun build():Boolean {
        if(template.expandedLayout == null)
            return false

        // A null mode falls into the else branch, which logs a warning and returns false.
        return when (template.expandedLayout?.mode) {
            "imageCarousel" -> {
                CarouselTemplateBuilder(context, template, metaData).build()
            }

            "stylizedBasic" -> {
                buildStylizedBasic()
            }

            else -> {
                Logger2.logWarning("$tag build() : Given expanded state not supported. Mode: ${template.expandedLayout?.mode}")
                return false
            }
        }
    }

    /**
     * Returns true only when every step up to setCustomBigContentView completes. Exceptions,
     * including the IllegalStateException from addActionButtons and color-parsing errors, are
     * caught and turned into false.
     */
    private fun buildStylizedBasic(): Boolean {
        try {

            if(template.expandedLayout == null)
                return false

            val validator = TextValidator()

            if (!validator.hasMinimumText(template.content)) {
                Logger2.logWarning("$tag buildStylizedBasic() : Does not have minimum text.")
                return false
            }

            Logger2.logDebug("$tag buildStylizedBasic() : Will build stylized basic template.")
            Logger2.logDebug("$tag buildStylizedBasic() : Template: ${template.expandedLayout}")

            // The layout is chosen from the buttons alone. The with-button variant is used even
            // when slides are present, and the 152dp image height below is chosen to match.
            val views = createViews(template.expandedLayout!!.actionButtons.isNotEmpty())

            // If there are no slides and no buttons, there is nothing beyond text to show, so the
            // build fails. Buttons without slides allow the message up to 10 lines. Any slide
            // limits the message to 1 line to leave room for the image.
            when {
                template.expandedLayout!!.carouselSlides.isEmpty() && template.expandedLayout!!.actionButtons.isEmpty() -> {
                    return false
                }
                template.expandedLayout!!.carouselSlides.isEmpty() && template.expandedLayout!!.actionButtons.isNotEmpty() -> {
                    views.setInt(R.id.message, "setMaxLines", 10)
                }
                else -> {
                    views.setInt(R.id.message, "setMaxLines", 1)
                }
            }
            val commonBuilder = CommonBuilder()

            if (template.expandedLayout!!.background != null) {
                commonBuilder.applyBackground(template.expandedLayout!!.background, views, R.id.expandedRootView)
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

            if (template.expandedLayout!!.actionButtons.isNotEmpty()) {
                addActionButtons(views, template.expandedLayout!!.actionButtons)
            }

            // The image height target is 192dp, or 152dp when action buttons also take space.
            // dpToPx converts this to pixels, and the later comparison against the bitmap height
            // uses those pixels.
            if (template.expandedLayout!!.carouselSlides.isNotEmpty()) {
                var targetHeight = PushIntentHelper.dpToPx(context, 192)

                if (template.expandedLayout!!.actionButtons.isNotEmpty()) {
                    targetHeight = PushIntentHelper.dpToPx(context, 152)
                }

                // Only the first slide and its first widget are used. The widget must be of type
                // "image", and its text is the URL the bitmap is loaded from. An empty widget
                // list, a wrong type, a failed download or a failed resize each make the whole
                // expanded view fail.
                val slide = template.expandedLayout!!.carouselSlides[0]

                if (CoreUtils.isListEmpty(slide.buttons)) return false

                val button = slide.buttons[0]

                if ("image" != button.type) return false

                val bitmap = ImageUtils.getBitmapFromUrl(button.text)

                if (bitmap == null) {
                    return false
                }

                val resizedImage = commonBuilder.resizeBitmap(context, bitmap, targetHeight)

                if (resizedImage == null) {
                    return false
                }

                // Portrait or square images (height >= width) go to verticalImage. Landscape
                // images at least as tall as the target get center-crop, and shorter ones get
                // fit-center. With a 400px target: 300x600 is vertical, 800x400 is center-crop,
                // and 800x300 is fit-center.
                val viewId = when {

                    resizedImage.height >= resizedImage.width -> {
                        R.id.verticalImage
                    }

                    resizedImage.height >= targetHeight  -> {
                        R.id.horizontalCenterCropImage
                    }

                    else -> {
                        R.id.horizontalFitCenterImage
                    }

                }

                views.setImageViewBitmap(viewId, resizedImage)
                views.setViewVisibility(viewId, View.VISIBLE)

                // If neither the widget nor the slide has actions, tapping the image opens the
                // default notification intent, tagged with the slide and widget ids. Otherwise
                // CommonBuilder wires separate actions for the image and for the card container.
                if (button.actions.isEmpty() && slide.actions.isEmpty()) {
                    val templateMeta = TemplateTrackingMeta(template.templateName, slide.id, button.id)

                    val intent = PushIntentHelper.getNotificationIntent(context, metaData.payload.payload, metaData.requestCode)
                    intent.putExtra("moe_template_meta", templateMeta)


                    val pendingIntent = PendingIntent.getActivity(context,
                            metaData.requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)

                    views.setOnClickPendingIntent(viewId, pendingIntent)

                }else{
                    commonBuilder.addImageAction(context, metaData, template.templateName, views, slide, button, viewId)
                    commonBuilder.addCardAction(context, metaData, template.templateName, views, slide, R.id.card)
                }

            }

            // This is the whole-view click, tagged -1/-1. It uses the base request code, like the
            // collapsed view.
            val templateMeta = TemplateTrackingMeta(template.templateName, -1, -1)
            val intent = PushIntentHelper.getNotificationIntent(context, metaData.payload.payload, metaData.requestCode)
            intent.putExtra("moe_template_meta", templateMeta)

            val pendingIntent = PendingIntent.getActivity(context,
                    metaData.requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            views.setOnClickPendingIntent(R.id.collapsedRootView, pendingIntent)

            metaData.builder.setCustomBigContentView(views)

        } catch (e: Exception) {
            Logger2.logError("$tag buildStylizedBasic() : Exception ", e)
            return false
        }

        return true
    }

    /**
     * Handles at most the first two buttons. Any widget whose type is not "button" throws, which
     * aborts the whole expanded build. Each button's request code is requestCode + 1000 +
     * button.id: for example, requestCode 7 with id 2 gives 1009. Buttons with different ids
     * therefore get separate PendingIntents, apart from the content intent.
     */
    private fun addActionButtons(views: RemoteViews, buttons: List<ActionButton>) {
        for (i in 0 until buttons.size.coerceAtMost(2)) {
            val button = buttons[i]

            if ("button" == button.type) {
                views.setViewVisibility(buttonIds[i], View.VISIBLE)
                // Button text is parsed as HTML in compact mode, so simple markup such as bold
                // renders in the button.
                views.setTextViewText(buttonIds[i], HtmlCompat.fromHtml(button.text, HtmlCompat.FROM_HTML_MODE_COMPACT))

                // Color.parseColor throws on an unparseable string. That exception propagates and
                // makes buildStylizedBasic return false.
                if (button.style != null && !CoreUtils.isEmpty(button.style?.background)) {
                    views.setInt(buttonIds[i], "setBackgroundColor", Color.parseColor(button.style?.background))
                }

                val templateMeta = TemplateTrackingMeta(template.templateName, -1, button.id)

                var intent = PushIntentHelper.getNotificationIntent(context, metaData.payload.payload, metaData.requestCode)

                // A remind-later action swaps the default intent for the remind-later intent. The
                // template meta and actions are still attached to it below.
                if (hasRemindLaterAction(button.actions)) {
                    intent = PushIntentHelper.getRemindLaterIntent(context, metaData.payload.payload, metaData.requestCode)
                }

                intent.putExtra("moe_template_meta", templateMeta)

                // The actions array is attached only when it is non-empty, so an absent
                // "moe_action" extra means the button has no actions of its own.
                if (button.actions.isNotEmpty()) {
                    intent.putExtra("moe_action", button.actions)
                }

                val pendingIntent = PendingIntent.getActivity(context,
                        metaData.requestCode + 1000 + button.id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

                views.setOnClickPendingIntent(buttonIds[i], pendingIntent)

            } else {
                throw IllegalStateException("Only button widget expected.")
            }
        }
    }

    /**
     * Null arrays and null elements are skipped. It returns on the first action whose type is
     * exactly "remindLater".
     */
    private fun hasRemindLaterAction(actions: Array<out Action?>?): Boolean {
        if (actions == null) return false

        for (action in actions) {
            if (action != null && action.actionType == "remindLater") {
                return true
            }
        }
        return false
    }

    /**
     * The with-button layout contains the actionButton1/2 slots that addActionButtons makes
     * visible.
     */
    private fun createViews(hasActionButtons: Boolean): RemoteViews {
        return if (hasActionButtons) {
            RemoteViews(context.packageName, R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button)
        } else {
            RemoteViews(context.packageName, R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button)
        }
    }

}
