/*
 * Carries the same four EMI fields and JSON keys as EmiDetails, so both read identical payloads.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its property null.
 */
data class EmiDetailsResponse(
    @SerializedName("first_emi_due_date")
    var firstEmiDueDate: String? = null,
    @SerializedName("emi_amount")
    var emiAmount: String? = null,
    @SerializedName("interest_charges")
    var interestCharges: String? = null,
    @SerializedName("gst")
    var gst: String? = null
)
