/*
 * Gson model for one tax line, holding its type, percentage and amount as nullable strings.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class VerifyBuyPaymentTaxSplit(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("taxPerc")
    var taxPerc: String? = null,
    @SerializedName("taxAmount")
    var taxAmount: String? = null
)
