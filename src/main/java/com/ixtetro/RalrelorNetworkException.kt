/*
 * A Gson model that wraps a Meta under the key "meta". It defaults to a fresh Meta().
 */
package com.ixtetro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RalrelorNetworkException @JvmOverloads constructor(
        @SerializedName("meta")
        @Expose
        val meta: Meta = Meta())
