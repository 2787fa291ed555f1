/*
 * Turns a flat string-to-string payload into a GamificationPopup ready to show. build reads
 * popup_type and hands the map to buildPopup, which has a branch for each of six known types. Each
 * branch picks a layout resource, a gravity from popup_direction, a width and height, and a
 * duration from parseDuration, then copies the text fields, using empty strings for missing ones.
 * The alert and unlock types also decode a JSON field with the injected Gson. A missing, empty or
 * unrecognised type yields null instead of a popup.
 */
package com.ixtetro.popup.builder

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.ixtetro.R
import com.ixtetro.gamification.popactivity.model.GamificationPopup
import com.ixtetro.gamification.popactivity.model.PopUnlockActionData
import com.ixtetro.gamification.popactivity.model.PopUpLevelUp
import com.ixtetro.gamification.popactivity.model.PopupAlert
import com.ixtetro.gamification.popactivity.model.PopupBadge
import com.ixtetro.gamification.popactivity.model.PopupBadgeAchieved
import com.ixtetro.gamification.popactivity.model.PopupPointAchieved
import com.ixtetro.gamification.popactivity.model.PopupUnlock
import com.ixtetro.utils.DimensionConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * margin becomes the pixel width of the level-up and both badge popups, and context is only needed
 * to convert the fixed dp width of the points popup.
 */
class DefaultPopupBuilder(
        private val context: Context,
        private val margin: Int,
        private val gson: Gson
) : PopupBuilder {

    /**
     * Used by parseDuration when the payload carries no duration; it starts at 0 and nothing in
     * this class assigns it.
     */
    private var defaultDuration: Long = 0

    // Maps "popup_direction" to a Gravity value; anything missing or unknown falls back to bottom.
    private fun parseGravity(map: Map<String, String>): Int {
        return when (map.containsKey("popup_direction")) {
            true -> {
                when (map["popup_direction"]) {
                    "TOP_CENTER" -> Gravity.TOP or Gravity.CENTER
                    "TOP_RIGHT" -> Gravity.TOP or Gravity.RIGHT
                    "TOP_LEFT" -> Gravity.TOP or Gravity.LEFT
                    "TOP" -> Gravity.TOP
                    "CENTER" -> Gravity.CENTER
                    "BOTTOM_CENTER" -> Gravity.BOTTOM or Gravity.CENTER
                    "BOTTOM_LEFT" -> Gravity.BOTTOM or Gravity.LEFT
                    "BOTTOM_RIGHT" -> Gravity.BOTTOM or Gravity.RIGHT
                    "BOTTOM" -> Gravity.BOTTOM
                    else -> Gravity.BOTTOM
                }
            }
            else -> Gravity.BOTTOM
        }
    }

    private fun parseDuration(s: String?): Long {
        // For example, "3000" gives 3000L and null or "" gives defaultDuration. Any non-numeric
        // text such as "3s" makes toLong throw NumberFormatException, which aborts the whole build
        // call.
        return if (s.isNullOrEmpty()) defaultDuration else s.toLong()
    }

    private fun popupType(map: Map<String, String>): String? {
        // A missing key gives null, which build treats the same as an empty type.
        return if (map.containsKey("popup_type")) {
            map["popup_type"]
        } else {
            null
        }
    }

    /**
     * Every matching branch returns directly, so only a type outside these six reaches the final
     * return null.
     */
    private fun buildPopup(type: String, map: Map<String, String>): GamificationPopup? {
        when (type) {

            "popup_levelup" -> {
                val gravity = parseGravity(map)
                val layout = R.layout.popupview_levelup
                val width = marginFor(type)
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                val duration = parseDuration(map["duration"])
                val description_text = map["description"] ?: ""
                val message = map["message"] ?: ""
                val img_url = map["img_url"] ?: ""
                return PopUpLevelUp(layout, gravity, width, height, duration, description_text, message, img_url)
            }

            "popup_alert" -> {
                val gravity = parseGravity(map)
                val layout = R.layout.popupview_alert
                // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the alert fills its parent in
                // both directions.
                val width = -1
                val height = -1
                val duration = parseDuration(map["duration"])
                // The anonymous TypeToken subclass keeps the List<String> element type, which
                // plain erasure would lose when Gson deserializes.
                val mapListTypeToken = object : TypeToken<List<String>>() {}.type
                // description must hold a JSON array of strings, for example ["first","second"]
                // gives a two-item list, and malformed JSON makes Gson throw and aborts the build.
                val itemList = gson.fromJson<List<String>>(map["description"] ?: "", mapListTypeToken)
                val message = map["message"] ?: ""
                val img_url = map["img_url"] ?: ""
                val button_text = map["button_text"] ?: ""
                return PopupAlert(layout, gravity, width, height, duration, itemList, message, img_url, button_text)
            }
            "popup_points_achieved" -> {
                val gravity = parseGravity(map)
                val layout = R.layout.popupview_gamification_point
                val width = marginFor(type)
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                val duration = parseDuration(map["duration"])
                val description_text = map["description"] ?: ""
                val message = map["message"] ?: ""
                return PopupPointAchieved(layout, gravity, width, height, duration,
                        description_text, message)
            }

            "popup_unlock" -> {
                val gravity = parseGravity(map)
                val layout = R.layout.popupview_pcmunlock
                // As with the alert, -1 in both dimensions means MATCH_PARENT.
                val width = -1
                val height = -1
                val duration = parseDuration(map["duration"])
                val description_text = map["description"] ?: ""
                val message = map["message"] ?: ""
                val img_url = map["img_url"] ?: ""
                // Calling toString on the lookup turns a missing action_data into the text null,
                // and Gson then parses that text rather than skipping the field.
                val data = gson.fromJson(map["action_data"].toString(), PopUnlockActionData::class.java)
                return PopupUnlock(layout, gravity, width, height, duration, description_text, message, img_url, data)
            }

            "popup_badge_achieved" -> {

                val gravity = parseGravity(map)
                val layout = R.layout.popupview_badgeachieved
                val width = marginFor(type)
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                val duration = parseDuration(map["duration"])
                val description_text = map["description"] ?: ""
                val message = map["message"] ?: ""
                val img_url = map["img_url"] ?: ""
                return PopupBadgeAchieved(layout, gravity, width, height, duration, description_text, message, img_url)
            }
            "popup_badge" -> {
                val gravity = parseGravity(map)
                val layout = R.layout.popupview_badge
                val width = marginFor(type)
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                val duration = parseDuration(map["duration"])
                val description_text = map["description"] ?: ""
                val message = map["message"] ?: ""
                val img_url = map["img_url"] ?: ""
                return PopupBadge(layout, gravity, width, height, duration, description_text,
                        message, img_url)
            }
        }
        return null
    }

    // Popup width for the given type.
    private fun marginFor(type: String): Int = when (type) {
        "popup_points_achieved" -> DimensionConverter.dpTopx(250f, context).toInt()
        "popup_levelup" -> margin
        "popup_badge_achieved" -> margin
        "popup_badge" -> margin
        else -> ViewGroup.LayoutParams.WRAP_CONTENT
    }


    override fun build(data: Map<String, String>): GamificationPopup? {
        val type = popupType(data)
        // An empty type is rejected here just like a missing one. Because isNullOrEmpty returning
        // false rules out null, the !! below cannot throw.
        return when (!type.isNullOrEmpty()) {
            true -> buildPopup(type!!, data)
            false -> null
        }
    }
}
