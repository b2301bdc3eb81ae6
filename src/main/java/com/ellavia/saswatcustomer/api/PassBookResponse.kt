/*
 * Gson reads status and message, and the balance nests under data.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * The customer's gold balance in grams, as text.
 */
data class PassBookResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: Data? = null
) {
    /**
     * goldGrms arrives as text here, unlike the Double in GoldSellPassBookResponse.
     */
    data class Data(
        @SerializedName("goldGrms") var goldGrms: String? = null
    )
}
