/*
 * A sell invoice's reply: status, message and the invoice under data, each null when absent.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class SellGoldInvoiceResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: SellGoldInvoiceData? = null
)
