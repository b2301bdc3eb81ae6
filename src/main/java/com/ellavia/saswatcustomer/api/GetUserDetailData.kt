/*
 * Captures a user's KYC, PAN and bank details as Gson maps them from a JSON object; each property
 * is a mutable, nullable string.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * call before setting fields.
 */
data class GetUserDetailData(

    @SerializedName("KYC_status")
    var KYCStatus: String? = null,

    @SerializedName("pan_number")
    var panNumber: String? = null,

    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null,

    @SerializedName("name_as_per_pan")
    var nameAsPerPan: String? = null,

    @SerializedName("user_bank_status")
    var userBankStatus: String? = null,

    @SerializedName("bank_account")
    var bankAccount: String? = null,

    @SerializedName("bank_name")
    var bankName: String? = null,

    @SerializedName("bank_holder_name")
    var bankHolderName: String? = null,

    @SerializedName("ifsc")
    var ifsc: String? = null,
)
