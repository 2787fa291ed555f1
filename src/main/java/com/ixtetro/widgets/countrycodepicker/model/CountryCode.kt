/*
 * Gson model of one country entry mapped from snake_case JSON keys, with a "+"-prefixed phone code
 * for display and a search test.
 */
package com.ixtetro.widgets.countrycodepicker.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountryCode(
        @SerializedName("name")
        val name: String,

        @SerializedName("english_name")
        val englishName: String,

        @SerializedName("name_code")
        val nameCode: String,

        @SerializedName("phone_code")
        val phoneCode: String
) {
        val plusAppendedPhoneCode: String
                get() = "+$phoneCode"

    /**
     * A case-insensitive substring test on name, the "+" code and nameCode, but not englishName;
     * phoneCode "44" matches both "+4" and "44".
     */
    fun matches(query: String): Boolean {
        return this.name.contains(query, true)
                || this.plusAppendedPhoneCode.contains(query, true)
                || this.nameCode.contains(query, true)
    }
}
