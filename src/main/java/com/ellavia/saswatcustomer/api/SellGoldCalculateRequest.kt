/*
 * Gson request body for a sell-gold calculation, carrying customer, mobile number, quantity and
 * amount as Doubles, and metal type; JSON keys mix snake_case and camelCase.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class SellGoldCalculateRequest(
    @SerializedName("customer_id")
    val customerId: String,

    @SerializedName("mobile_number")
    val mobileNumber: String,

    @SerializedName("quantity")
    val quantity: Double,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("metalType")
    val metalType: String
)
