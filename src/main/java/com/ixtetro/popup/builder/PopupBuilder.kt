/*
 * Contract for turning a string payload into a displayable popup.
 */
package com.ixtetro.popup.builder

import com.ixtetro.gamification.popactivity.model.GamificationPopup

interface PopupBuilder {
    fun build(data: Map<String, String>): GamificationPopup?
}
