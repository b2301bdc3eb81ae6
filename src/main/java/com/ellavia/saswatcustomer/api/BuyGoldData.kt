/*
 * Holds one metal purchase record as Gson maps it to and from JSON, pairing each property with the
 * key in its @SerializedName, so properties can be renamed without changing the JSON keys.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so a key missing from the JSON stays null.
 * Quantities, rates, amounts and balances are strings, which callers must parse before doing
 * arithmetic.
 */
data class BuyGoldData(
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
    @SerializedName("taxes") var taxes: BuyGoldTaxes? = null,
    @SerializedName("invoiceNumber") var invoiceNumber: String? = null,
    @SerializedName("referenceType") var referenceType: String? = null,
    @SerializedName("referenceId") var referenceId: String? = null
)
