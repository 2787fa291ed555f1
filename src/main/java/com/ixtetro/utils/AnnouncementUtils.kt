/*
 * Decides from an item's type text and nullable state whether its announcement shows. All ten
 * methods give the same answer, and @JvmStatic lets Java callers reach them statically.
 */
package com.ixtetro.utils

/**
 * An item's announcement (a "new" badge or label) shows while it has a type and its state is on.
 */
object AnnouncementUtils {

    /**
     * True only when type is neither null nor empty and state is exactly true: ("new", true) gives
     * true, while ("new", null) and ("", true) give false.
     */
    @JvmStatic
    fun isAnnouncementVisible(type: String?, state: Boolean?): Boolean = !type.isNullOrEmpty() && state == true

    /**
     * Like each method below, this returns isAnnouncementVisible for the same arguments, so
     * changing that rule changes them all.
     */
    @JvmStatic
    fun isAnnouncementChecked(type: String?, state: Boolean?): Boolean = isAnnouncementVisible(type, state)

    @JvmStatic
    fun isBadgeVisible(type: String?, state: Boolean?): Boolean = isAnnouncementVisible(type, state)

    @JvmStatic
    fun isLabelVisible(type: String?, state: Boolean?): Boolean = isAnnouncementVisible(type, state)

    @JvmStatic
    fun isActive(type: String?, state: Boolean?): Boolean = isAnnouncementVisible(type, state)

    @JvmStatic
    fun showBadge(type: String?, state: Boolean?): Boolean = isAnnouncementVisible(type, state)

    @JvmStatic
    fun isVisible(type: String?, state: Boolean?): Boolean = isAnnouncementVisible(type, state)

    @JvmStatic
    fun getBadgeState(type: String?, state: Boolean?): Boolean = isAnnouncementVisible(type, state)

    @JvmStatic
    fun showAuthor(type: String?, state: Boolean?): Boolean = isAnnouncementVisible(type, state)

    @JvmStatic
    fun showAnnouncement(type: String?, state: Boolean?): Boolean = isAnnouncementVisible(type, state)
}
