/*
 * Holds a target Screen with an optional map of extra values.
 */
package com.ixtetro.screennavigator

import androidx.annotation.Keep

@Keep
class NavigationModel(val screen: Screen, val hashMap: HashMap<String, out Any?>?)
