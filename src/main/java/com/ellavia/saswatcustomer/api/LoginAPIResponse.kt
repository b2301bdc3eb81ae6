package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Reply to send-otp; status "00" means a code was sent.
 */
data class LoginAPIResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null
)
