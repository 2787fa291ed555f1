/*
 * Passes games-screen analytics on to an AnalyticsPublisher: structured events go straight
 * through, and a game tap becomes a "games_click" event with the game name and a fixed "allGame"
 * source.
 */
package com.ixtetro.ui.games

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent

class GamesEventManager(private val publisher: AnalyticsPublisher) {

    fun publishSnowplowEvent(snowplowEvent: StructuredEvent) {
        publisher.publishSnowplowEvent(snowplowEvent)
    }

    fun trackGameClick(gameName: String) {
        publisher.publish(
            AnalyticsEvent(
                "games_click",
                mapOf("game" to gameName, "source" to "allGame")
            )
        )
    }

}
