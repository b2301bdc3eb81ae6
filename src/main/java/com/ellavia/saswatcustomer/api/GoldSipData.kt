/*
 * Holds the innermost payload of a GoldSipResponse, reached through its data, result and data
 * fields. Each property is bound by @SerializedName to the JSON key of the same name.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null.
 * Amounts, rates and balances stay strings and are not parsed as numbers here.
 */
data class GoldSipData(
    @SerializedName("quantity") var quantity: String? = null,
    @SerializedName("totalAmount") var totalAmount: String? = null,
    @SerializedName("preTaxAmount") var preTaxAmount: String? = null,
    @SerializedName("metalType") var metalType: String? = null,
    @SerializedName("rate") var rate: String? = null,
    @SerializedName("uniqueId") var uniqueId: String? = null,
    @SerializedName("transactionId") var transactionId: String? = null,
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("merchantTransactionId") var merchantTransactionId: String? = null,
    @SerializedName("mobileNumber") var mobileNumber: String? = null,
    @SerializedName("goldBalance") var goldBalance: String? = null,
    @SerializedName("silverBalance") var silverBalance: String? = null,
    @SerializedName("taxes") var taxes: GoldSipTaxes? = null,
    @SerializedName("invoiceNumber") var invoiceNumber: String? = null,
    @SerializedName("referenceType") var referenceType: String? = null,
    @SerializedName("referenceId") var referenceId: String? = null
)
