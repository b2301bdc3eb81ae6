/*
 * Gson model of a sell invoice, with transaction, metal, rate, amounts, purity and date fields
 * plus a nested SellGoldInvoiceUserInfo.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Unlike the calculation models, quantity, rate and both amounts are nullable Strings here, so any
 * arithmetic needs parsing first. userInfo defaults to an empty instance rather than null.
 */
data class SellGoldInvoiceData(
    @SerializedName("userInfo")
    var userInfo: SellGoldInvoiceUserInfo? = SellGoldInvoiceUserInfo(),

    @SerializedName("transactionId")
    var transactionId: String? = null,

    @SerializedName("quantity")
    var quantity: String? = null,

    @SerializedName("metalType")
    var metalType: String? = null,

    @SerializedName("rate")
    var rate: String? = null,

    @SerializedName("unitType")
    var unitType: String? = null,

    @SerializedName("grossAmount")
    var grossAmount: String? = null,

    @SerializedName("netAmount")
    var netAmount: String? = null,

    @SerializedName("sellTransactionDate")
    var sellTransactionDate: String? = null,

    @SerializedName("purity")
    var purity: String? = null,

    @SerializedName("karat")
    var karat: String? = null
)
