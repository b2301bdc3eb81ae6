/*
 * Envelope for a validation reply: status, message and record.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * data starts as an empty record, but stays nullable.
 */
data class BankValidationResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: BankValidationData? = BankValidationData()
)
