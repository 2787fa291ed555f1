package com.ixtetro.payment.handler

import android.content.Context
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.promotional.AppPreferences

/**
 * What a payment screen reports its payment events with: the analytics publisher, the app context
 * and the student's preferences, in the order PaymentHandlerFactory passes them.
 */
class PaymentHandler(
    val analyticsPublisher: AnalyticsPublisher,
    val context: Context,
    val appPreferences: AppPreferences
)
