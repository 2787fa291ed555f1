package com.ixtetro.screennavigator

/**
 * Stateless singleton key naming one navigation target: the FAQ of a bucket (the `faq` deeplink).
 */
object FaqScreen : Screen()
