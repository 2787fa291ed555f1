package com.ixtetro.gamification.gamepoints.model

/** An action that earns points, shown as a card on the points screen; a tap opens its page. */
data class ActionConfigDataItemDataModel(
    val isActive: Int,
    val xp: Int,
    val action: String?,
    val createdAt: String?,
    val id: Int,
    val actionDisplay: String?,
    val actionPage: String
)
