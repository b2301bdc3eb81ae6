/*
 * Reply to augmontVerifyOtp, where a key missing from the JSON leaves its field null.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class AugmontVerifyOtpResponse (
    @SerializedName("status")
    var status: String?=null,
    @SerializedName("message")
    var message: String?=null
)
