/*
 * Sealed root type for navigation targets used by ScreenNavigator calls.
 */
package com.ixtetro.screennavigator

sealed class Screen
