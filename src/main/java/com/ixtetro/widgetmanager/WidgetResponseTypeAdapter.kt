/*
 * Turns a JSON object into a WidgetResponse in two passes. First a plain Gson pass fills the
 * fields. Then, if there is a "widgets" array, each of its elements goes through
 * WidgetTypeAdapter, and only widgets with non-null data are kept in a fresh list that replaces
 * whatever the first pass stored.
 */
package com.ixtetro.widgetmanager

import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class WidgetResponseTypeAdapter : JsonDeserializer<WidgetResponse> {
    private fun parseWidget(json: JsonElement?, context: JsonDeserializationContext):
            WidgetEntityModel<out WidgetData, out WidgetAction>? {
        val adapter = WidgetTypeAdapter()

        // A null element returns null at once, so the caller skips it.
        return adapter.deserialize(json ?: return null,
                WidgetEntityModel::class.java, context)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): WidgetResponse {
        val jsonObject = json as JsonObject
        // A new Gson has no adapters registered, so this call cannot recurse back into this
        // deserializer.
        val widgetResponse = Gson().fromJson<WidgetResponse> (json, typeOfT)

        // If the key is absent, widgets keeps the first-pass value; an empty array yields an empty
        // list.
        jsonObject.getAsJsonArray("widgets")?.run {
            widgetResponse.widgets = ArrayList()
            forEach {
                parseWidget(it, context)?.run {
                    // Only widgets that carry data are kept
                    if (data != null) {
                        widgetResponse.widgets!!.add(this)
                    }
                }
            }
        }

        return widgetResponse
    }
}
