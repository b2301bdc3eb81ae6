/*
 * Wraps a calculation reply's status, message and CalculationData payload, mapped by Gson.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * data starts as an empty CalculationData rather than null.
 */
data class CalculationResponse (
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: CalculationData? = CalculationData(),
)
