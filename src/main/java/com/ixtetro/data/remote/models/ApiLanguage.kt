/*
 * Gson model holding the server's "languages" array as an ArrayList of Language.
 */
package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiLanguage(@SerializedName("languages") val languageList: ArrayList<Language>)
