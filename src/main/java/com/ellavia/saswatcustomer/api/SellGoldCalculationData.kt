/*
 * Gson-mapped result of a sell calculation, read from the data field of
 * SellGoldCalculationResponse.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so callers must null-check any value the
 * server leaves out.
 */
data class SellGoldCalculationData(
    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("quantity")
    var quantity: Double? = null,

    @SerializedName("totalAmount")
    var totalAmount: Double? = null,

    @SerializedName("preTaxAmount")
    var preTaxAmount: Double? = null,

    @SerializedName("goldSellRate")
    var goldSellRate: Double? = null,

    @SerializedName("blockId")
    var blockId: String? = null
)
