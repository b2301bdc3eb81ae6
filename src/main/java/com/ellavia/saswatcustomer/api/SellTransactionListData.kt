package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * One sale in the sell list; amount and quantity are shown as received.
 */
data class SellTransactionListData(
    @SerializedName("transactionId") var transactionId: String? = null,
    @SerializedName("invoice_no") var invoiceNo: String? = null,
    @SerializedName("qty") var qty: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null
)
