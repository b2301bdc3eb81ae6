package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Body of send-otp: the 10-digit number the code goes to.
 */
data class SendOtpRequest(
    @SerializedName("mobile_no") val mobileNumber: String
)
