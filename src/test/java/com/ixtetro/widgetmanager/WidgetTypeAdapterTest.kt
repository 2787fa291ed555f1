/*
 * Checks the widget type adapter registered in AppModule's Gson. It picks each entry's model from
 * "type" and falls back to "widget_type" when "type" is absent. Entries with an unknown or missing
 * tag, or with data that is missing or not an object, are dropped from the list rather than
 * failing the whole parse.
 */
package com.ixtetro.widgetmanager

import com.ixtetro.data.remote.models.SimpleTextWidgetModel
import com.ixtetro.data.remote.models.TextWidgetModel
import com.ixtetro.di.module.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which of a widget answer's entries become widgets, and as which model. */
@RunWith(RobolectricTestRunner::class)
class WidgetTypeAdapterTest {

    @Test
    fun theTypeTagPicksTheModelAndUnknownUntaggedBrokenOrEmptyWidgetsAreLeftOut() {
        // Six entries, of which only the first two are well formed with a known tag.
        val json = """{"widgets":[
            {"type":"simple_text","widget_type":"text_widget","data":{"title":"Type wins"}},
            {"widget_type":"text_widget","data":{"title":"Fallback tag"}},
            {"type":"no_such_widget","data":{"title":"Unknown"}},
            {"data":{"title":"Untagged"}},
            {"type":"simple_text","data":"not an object"},
            {"type":"simple_text"}]}"""
        // provideGson is the app's own Gson, so the adapter under test is the one it registers.
        val widgets = AppModule.provideGson().fromJson(json, WidgetResponse::class.java).widgets!!

        // The order is kept: simple_text from "type" first, then text_widget from the fallback
        // tag.
        assertEquals(listOf(SimpleTextWidgetModel::class.java, TextWidgetModel::class.java), widgets.map { it.javaClass })
        // The first entry carries both tags, and its title proves "type" won over "widget_type".
        assertEquals("Type wins", (widgets[0] as SimpleTextWidgetModel).data.title)
    }
}
