/*
 * Gson model for bank details, whose JSON keys are camelCase like the properties, and each field
 * may be null.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class BankInfo (
    @SerializedName("accountName")
    var accountName: String?=null,
    @SerializedName("accountNumber")
    var accountNumber: String?=null,
    @SerializedName("ifscCode")
    var ifscCode: String?=null
)
