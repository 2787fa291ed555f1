package com.ixtetro

/**
 * The settings that the config API (GET /v1/config/settings) sends, as loaded by
 * [com.ixtetro.utils.ColorUtils.loadSettings]: counts and switches read by key.
 */
object AppConfig {

    @Volatile
    private var settings: Map<String, Any?> = emptyMap()

    fun getSettings(): Map<String, Any?> = settings

    fun setSettings(settings: Map<String, Any?>) {
        this.settings = settings
    }

    object SettingsHolder {
        fun getSettings(): Map<String, Any?> = AppConfig.getSettings()
    }
}
