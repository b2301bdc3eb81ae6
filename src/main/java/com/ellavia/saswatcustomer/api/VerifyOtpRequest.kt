/*
 * Request holding a mobile number and an OTP code; with no annotations, the property names are
 * used directly as keys.
 */
package com.ellavia.saswatcustomer.api

data class VerifyOtpRequest(

    val mobile_no: String,
    val otp_code: String
)
