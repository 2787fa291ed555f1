package com.ixtetro.screennavigator

/**
 * A study group's chat (an invite link names the group and the member who invites).
 */
object StudyGroupScreen : Screen()
