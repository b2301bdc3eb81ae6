/*
 * Request body for a calculation, serialized by Gson under the annotated JSON keys.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Only metalType, customerId and mobileNumber must be passed; amount, quantity and type default to
 * null.
 */
data class CalculationRequest(
    @SerializedName("metalType")
    val metalType: String,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("quantity")
    val quantity: Double? = null,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("mobile_number")
    val mobileNumber: String,
    @SerializedName("type")
    val type: Int? = null,
    )
