/*
 * Builds the snake_case request body for verifying a buy payment.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Customer id, mobile number and redirect URL are required; metalType defaults to "gold", and
 * transactionId stays mutable so it can be assigned later.
 */
data class VerifyBuyPaymentRequest(
    @SerializedName("metalType")
    val metalType: String = "gold",
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("quantity")
    val quantity: Double? = null,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("mobile_number")
    val mobileNumber: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("transaction_id")
    var transactionId: String? = null
)
