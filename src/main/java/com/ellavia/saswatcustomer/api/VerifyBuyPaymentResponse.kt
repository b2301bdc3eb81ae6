/*
 * Wraps a verification reply's status, message and data payload for Gson.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * If the data key is absent, data stays an empty VerifyBuyPaymentData, not null.
 */
data class VerifyBuyPaymentResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: VerifyBuyPaymentData? = VerifyBuyPaymentData()
)
