package com.ixtetro.screennavigator

/**
 * Stateless singleton key naming one navigation target: the forum tab of the main screen.
 */
object ForumFeedScreen : Screen()
