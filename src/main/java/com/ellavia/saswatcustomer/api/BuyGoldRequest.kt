/*
 * Describes a metal purchase for a customer and mobile number, with an optional amount and
 * quantity, serialized by Gson.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Only customerId and mobileNumber have no default, metalType defaults to gold, and transactionId
 * is the one mutable field.
 */
data class BuyGoldRequest(
    @SerializedName("metalType") val metalType: String = "gold",
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("quantity") val quantity: Double? = null,
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("mobile_number") val mobileNumber: String,
    @SerializedName("transaction_id") var transactionId: String? = null
)
