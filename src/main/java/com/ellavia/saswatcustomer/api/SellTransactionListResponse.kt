package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * One page of the customer's gold sales.
 */
data class SellTransactionListResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: SellTransactionData? = null
)
