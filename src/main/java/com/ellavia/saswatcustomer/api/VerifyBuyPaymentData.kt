/*
 * Holds the data part of a buy-payment verification reply, with Gson binding each property to the
 * camelCase JSON key in its annotation; amounts, rates and balances are kept as nullable strings
 * that callers must parse.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor; Gson then leaves absent
 * keys at their defaults, and taxes starts as an empty VerifyBuyPaymentTaxes rather than null.
 */
data class VerifyBuyPaymentData(
    @SerializedName("rate")
    var rate: String? = null,
    @SerializedName("taxes")
    var taxes: VerifyBuyPaymentTaxes? = VerifyBuyPaymentTaxes(),
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("uniqueId")
    var uniqueId: String? = null,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("metalType")
    var metalType: String? = null,
    @SerializedName("goldBalance")
    var goldBalance: String? = null,
    @SerializedName("referenceId")
    var referenceId: String? = null,
    @SerializedName("totalAmount")
    var totalAmount: String? = null,
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("preTaxAmount")
    var preTaxAmount: String? = null,
    @SerializedName("invoiceNumber")
    var invoiceNumber: String? = null,
    @SerializedName("referenceType")
    var referenceType: String? = null,
    @SerializedName("silverBalance")
    var silverBalance: String? = null,
    @SerializedName("transactionId")
    var transactionId: String? = null,
    @SerializedName("merchantTransactionId")
    var merchantTransactionId: String? = null
)
