/*
 * Gson envelope for a sell calculation reply, wrapping SellGoldCalculationData with status and
 * message strings.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * data starts as an empty SellGoldCalculationData but stays nullable.
 */
data class SellGoldCalculationResponse(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: SellGoldCalculationData? = SellGoldCalculationData()
)
