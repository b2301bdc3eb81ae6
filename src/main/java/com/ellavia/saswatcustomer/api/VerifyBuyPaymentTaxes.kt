/*
 * Gson model that groups a list of VerifyBuyPaymentTaxSplit lines with their total tax amount,
 * which is kept as a string.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * taxSplit starts as an empty list rather than null when built with defaults.
 */
data class VerifyBuyPaymentTaxes(
    @SerializedName("taxSplit")
    var taxSplit: ArrayList<VerifyBuyPaymentTaxSplit> = arrayListOf(),
    @SerializedName("totalTaxAmount")
    var totalTaxAmount: String? = null
)
