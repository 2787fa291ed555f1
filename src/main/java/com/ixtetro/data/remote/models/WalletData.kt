package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of api/wallet/info: the money in the student's wallet.
 */
data class WalletData(
    @field:SerializedName("amount") val amount: String? = null
)
