package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * The buyer on an invoice.
 */
data class UserInfo(
    @SerializedName("name") var name: String? = null,
    @SerializedName("address") var address: String? = null
)

/** A sell invoice names its customer the same way. */
typealias SellGoldInvoiceUserInfo = UserInfo
