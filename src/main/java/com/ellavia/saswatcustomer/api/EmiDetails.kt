/*
 * Holds EMI terms that Gson maps from snake_case JSON keys onto camelCase properties.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Dates and amounts arrive as strings, left unparsed.
 */
data class EmiDetails(
    @SerializedName("first_emi_due_date")
    var firstEmiDueDate: String? = null,
    @SerializedName("emi_amount")
    var emiAmount: String? = null,
    @SerializedName("interest_charges")
    var interestCharges: String? = null,
    @SerializedName("gst")
    var gst: String? = null
)
