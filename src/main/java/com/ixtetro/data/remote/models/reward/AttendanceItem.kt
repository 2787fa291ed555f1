package com.ixtetro.data.remote.models.reward

/**
 * One day of the attendance grid: its number and its state (0 not marked, 1 marked, 2 reward
 * unlocked, 3 reward scratched), whether a locked reward's gift shows on it, and whether it is
 * today's slot.
 */
data class AttendanceItem(
    val day: Int,
    var state: Int = 0,
    var showGift: Boolean = false,
    var currentDay: Boolean = false
)
