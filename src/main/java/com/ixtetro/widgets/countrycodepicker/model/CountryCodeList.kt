/*
 * Gson root of the asset JSON, whose "countries" array becomes the list.
 */
package com.ixtetro.widgets.countrycodepicker.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountryCodeList(
        @SerializedName("countries")
        val countries: List<CountryCode>
)
