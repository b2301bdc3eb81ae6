/*
 * Body of augmontVerifyOtp, carrying the same customer and mobile pair as the send request plus
 * otp_code.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class AugmontVerifyOtpRequest (
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("mobile_number")
    val mobileNumber: String,
    @SerializedName("otp_code")
    val otpCode: String)
