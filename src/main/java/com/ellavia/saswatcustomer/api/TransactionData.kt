/*
 * Models one transaction record read from JSON by Gson. Every property is nullable and defaults to
 * null, so a missing key leaves its field null instead of failing the parse.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Rates and most amounts are Double, but qty, taxAmt and discountAmt stay strings and must be
 * parsed before any arithmetic. invoiceNo and referenceNo read the snake_case keys invoice_no and
 * reference_no.
 */
data class TransactionData (
    @SerializedName("transactionId") var transactionId: String? = null,
    @SerializedName("merchantTransactionId") var merchantTransactionId: String? = null,
    @SerializedName("modeOfPayment") var modeOfPayment: String? = null,
    @SerializedName("uniqueId") var uniqueId: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("qty") var qty: String? = null,
    @SerializedName("exclTaxRate") var exclTaxRate: Double? = null,
    @SerializedName("inclTaxRate") var inclTaxRate: Double? = null,
    @SerializedName("exclTaxAmt") var exclTaxAmt: Double? = null,
    @SerializedName("inclTaxAmt") var inclTaxAmt: Double? = null,
    @SerializedName("taxRate") var taxRate: Double? = null,
    @SerializedName("taxAmt") var taxAmt: String? = null,
    @SerializedName("discountAmt") var discountAmt: String? = null,
    @SerializedName("cancelId") var cancelId: String? = null,
    @SerializedName("referenceType") var referenceType: String? = null,
    @SerializedName("referenceId") var referenceId: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("invoice_no") var invoiceNo: String? = null,
    @SerializedName("reference_no") var referenceNo: String? = null
)
