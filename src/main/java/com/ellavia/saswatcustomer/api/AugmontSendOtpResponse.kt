/*
 * Reply to augmontSendOtp, and both fields default to null, so absent keys stay null.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class AugmontSendOtpResponse (
    @SerializedName("status")
    var status:String?=null,
    @SerializedName("message")
    var message: String?=null
 )
