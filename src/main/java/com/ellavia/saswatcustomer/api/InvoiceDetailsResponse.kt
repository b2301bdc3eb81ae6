/*
 * Gson model for a status and message reply; data defaults to an empty InvoiceData.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class InvoiceDetailsResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: InvoiceData? = InvoiceData()
)
