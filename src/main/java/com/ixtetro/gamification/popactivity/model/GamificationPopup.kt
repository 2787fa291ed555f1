package com.ixtetro.gamification.popactivity.model

/**
 * A gamification popup as the popup builder makes it from a push or config map: the layout it shows (also the
 * view type its holder is made for), where it sits, its size and how long it stays.
 */
open class GamificationPopup(
    val layout: Int,
    val gravity: Int,
    val width: Int,
    val height: Int,
    val duration: Long
) {
    fun getViewType(): Int = layout
}

class PopUpLevelUp(
    layout: Int, gravity: Int, width: Int, height: Int, duration: Long,
    val description: String,
    val message: String,
    val imageUrl: String
) : GamificationPopup(layout, gravity, width, height, duration)

/** An alert whose description is a list of instruction lines. */
class PopupAlert(
    layout: Int, gravity: Int, width: Int, height: Int, duration: Long,
    val description: List<String>,
    val message: String,
    val imageUrl: String,
    val buttonText: String
) : GamificationPopup(layout, gravity, width, height, duration)

class PopupPointAchieved(
    layout: Int, gravity: Int, width: Int, height: Int, duration: Long,
    val description: String,
    val message: String
) : GamificationPopup(layout, gravity, width, height, duration)

class PopupUnlock(
    layout: Int, gravity: Int, width: Int, height: Int, duration: Long,
    val description: String,
    val message: String,
    val imageUrl: String,
    val actionData: PopUnlockActionData?
) : GamificationPopup(layout, gravity, width, height, duration)

class PopupBadgeAchieved(
    layout: Int, gravity: Int, width: Int, height: Int, duration: Long,
    val description: String,
    val message: String,
    val imageUrl: String
) : GamificationPopup(layout, gravity, width, height, duration)

class PopupBadge(
    layout: Int, gravity: Int, width: Int, height: Int, duration: Long,
    val description: String,
    val message: String,
    val imageUrl: String
) : GamificationPopup(layout, gravity, width, height, duration)

/** The "action_data" JSON of an unlock popup: the list that its close button opens. */
data class PopUnlockActionData(
    val id: String?,
    val title: String?
)
