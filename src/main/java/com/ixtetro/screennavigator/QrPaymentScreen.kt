/*
 * QrPaymentScreen is one object extending Screen, apart from CashPaymentScreen.
 */
package com.ixtetro.screennavigator

object QrPaymentScreen : Screen()
