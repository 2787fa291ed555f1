package com.ixtetro.gamification.badgesscreen.model

/** The header row above a group of badges. */
data class BadgeHeaderViewType(val title: String?)
