/*
 * Gson model of an insurance API reply.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON keep their defaults: null, except insurance details, which start as
 * an empty object.
 */
data class InsuranceResponse(
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("message")
    var message: String? = null,
    @field:SerializedName("user_id")
    var userId: String? = null,
    @field:SerializedName("customer_insurance_details")
    var customerInsuranceDetails: CustomerInsuranceDetails? = CustomerInsuranceDetails()
)
