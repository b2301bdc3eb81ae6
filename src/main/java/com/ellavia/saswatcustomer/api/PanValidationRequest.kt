/*
 * Body sent to check a PAN: the customer, their mobile, the PAN with its date of birth and the
 * name as on it, all required.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class PanValidationRequest(
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("mobile_number") val mobileNumber: String,
    @SerializedName("pan_number") val panNumber: String,
    @SerializedName("date_of_birth") val dateOfBirth: String,
    @SerializedName("name_as_per_pan") val nameAsPerPan: String
)
