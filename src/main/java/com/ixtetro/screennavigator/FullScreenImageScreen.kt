package com.ixtetro.screennavigator

/**
 * Stateless singleton key naming one navigation target: a picture shown full screen (the
 * full_screen_image link).
 */
object FullScreenImageScreen : Screen()
