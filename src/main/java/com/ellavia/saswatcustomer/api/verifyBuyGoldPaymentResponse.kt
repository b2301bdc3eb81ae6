/*
 * Gson wrapper for a payment verification reply, holding status and message strings and a
 * verifyBuyGoldPaymentData payload that defaults to an empty instance.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class verifyBuyGoldPaymentResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: verifyBuyGoldPaymentData? = verifyBuyGoldPaymentData()
)
