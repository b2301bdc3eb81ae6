package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Sells the given grams (or, with no grams, the given amount) of the customer's gold.
 */
data class SellGoldRequest(
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("mobile_number") val mobileNo: String,
    @SerializedName("quantity") val quantity: Double,
    @SerializedName("amount") val amount: Double
)
