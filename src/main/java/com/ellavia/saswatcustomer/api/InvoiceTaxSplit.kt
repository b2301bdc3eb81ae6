/*
 * One invoice tax line for Gson: type, percentage and amount, each a nullable string.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class InvoiceTaxSplit(
    @SerializedName("type") var type: String? = null,
    @SerializedName("taxPerc") var taxPerc: String? = null,
    @SerializedName("taxAmount") var taxAmount: String? = null
)
