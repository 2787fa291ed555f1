/*
 * Button data made of display text, an event string and optional string page data.
 */
package com.ixtetro.home.model

import androidx.annotation.Keep
import java.util.HashMap

@Keep
data class HomeButtonModel(
        val text: String,
        val event: String,
        val pageData: HashMap<String, String>?)
