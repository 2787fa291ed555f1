/*
 * A Gson model with one exposed "message" string. @JvmOverloads also gives it a no-argument
 * constructor.
 */
package com.ixtetro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Meta @JvmOverloads constructor(
        @SerializedName("message")
        @Expose
        val message: String = ""
)
