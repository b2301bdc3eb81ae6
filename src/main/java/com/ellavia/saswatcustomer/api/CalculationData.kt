/*
 * Carries the result figures of an amount or quantity calculation, filled by Gson from JSON.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so any key absent from the JSON stays null.
 */
data class CalculationData (
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("quantity")
    var quantity: Double? = null,
    @SerializedName("tax")
    var tax: Double? = null,
    @SerializedName("totalAmount")
    var totalAmount: Double? = null,
    @SerializedName("preTaxAmount")
    var preTaxAmount: Double? = null,
    @SerializedName("goldRate")
    var goldRate: Double? = null,
    @SerializedName("blockId")
    var blockId: String? = null,
)
