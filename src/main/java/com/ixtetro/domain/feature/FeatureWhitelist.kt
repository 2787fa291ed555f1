/*
 * Answers whether a feature key is one the app handles by exact lookup in a fixed in-memory list;
 * nothing is loaded or changed at runtime.
 */
package com.ixtetro.domain.feature

object FeatureWhitelist {
    // Feature keys the app knows how to handle
    private val features = listOf("pdf", "formula_deck", "quiz", "library", "login", "ncert",
                                  "gupshup", "invite", "contest", "ralrelor_stickers", "concept_video",
                                  "physics", "chemistry", "mock_test", "show_less", "show_more", "external_url",
            "biology","maths","subscription","bounty_feed","subscription","library_course", "games","library_course",
            "live_class_home","daily_topper", "in_app_search", "in_app_voice_search", "course_iit", "course_neet",
            "my_downloads", "schedule", "homework_list")

    /**
     * The match is exact and case-sensitive, so "PDF" returns false while "pdf" returns true.
     */
    fun isSupported(feature: String): Boolean {
        return features.contains(feature)
    }
}
