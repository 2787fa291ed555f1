/*
 * Holds a target Screen, optional extra values, and a result request code.
 */
package com.ixtetro.screennavigator

import androidx.annotation.Keep

@Keep
class NavigationModelForResult(val screen: Screen, val hashMap: HashMap<String, out Any?>?, val requestCode: Int)
