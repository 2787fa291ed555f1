package com.ixtetro.screennavigator

/**
 * Stateless singleton key naming one navigation target: the VIP course page (the `course` deeplink).
 */
object VipDetailScreen : Screen()
