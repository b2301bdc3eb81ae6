/*
 * Gson model for a payment verification result, holding the transaction id, status and status
 * message plus the payment callback response.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * When built with defaults, paymentCallbackResponse starts as a new PaymentCallbackResponse
 * instead of null.
 */
data class verifyBuyGoldPaymentData(
    @SerializedName("transaction_id")
    var transactionId: String? = null,
    @SerializedName("transaction_status")
    var transactionStatus: String? = null,
    @SerializedName("transaction_status_message")
    var transactionStatusMessage: String? = null,
    @SerializedName("payment_callback_response")
    var paymentCallbackResponse: PaymentCallbackResponse? = PaymentCallbackResponse()
)
