/*
 * Outgoing body carrying the bank details to be validated, serialized by Gson under snake_case
 * keys.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * All six fields are non-null vals, so each must be supplied when the request is built.
 */
data class BankValidationRequest(
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("mobile_number") val mobileNumber: String,
    @SerializedName("bank_account") val bankAccount: String,
    @SerializedName("bank_name") val bankName: String,
    @SerializedName("ifsc") val ifsc: String,
    @SerializedName("bank_holder_name") val bankHolderName: String
)
