package com.ixtetro.domain.microconceptdata

import android.content.SharedPreferences

/**
 * The micro concepts cached on the device, one entry per chapter under "micro_concepts_<chapter>".
 */
class MicroConceptDataSource(private val preferences: SharedPreferences) {

    /** Drops every cached chapter, so each is loaded afresh when next opened. */
    fun clear() {
        val editor = preferences.edit()
        preferences.all.keys.filter { it.startsWith("micro_concepts_") }.forEach { editor.remove(it) }
        editor.apply()
    }
}
