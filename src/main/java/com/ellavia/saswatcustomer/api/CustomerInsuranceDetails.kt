/*
 * Holds a customer's insurance record as parsed by Gson from snake_case JSON keys.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Insured amount and both dates are kept as plain strings, not numbers or date types.
 */
data class CustomerInsuranceDetails(
    @SerializedName("headings")
    var headings: String? = null,
    @SerializedName("insurance_number")
    var insuranceNumber: String? = null,
    @SerializedName("insured_amount")
    var insuredAmount: String? = null,
    @SerializedName("insurance_start_date")
    var insuranceStartDate: String? = null,
    @SerializedName("insurance_end_date")
    var insuranceEndDate: String? = null,
)
