/*
 * Body of augmontSendOtp, where Gson writes both non-null properties under snake_case JSON keys.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class AugmontSendOtpRequest (
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("mobile_number")
    val mobileNumber: String
    )
