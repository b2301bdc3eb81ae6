/*
 * Holds the innermost record of a sale reply, reached through SoldGoldResponse.data.result.data
 * and filled by Gson from the keys in each SerializedName.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so an absent key stays null; quantity, amounts, rate and balances
 * come as strings that callers must parse.
 */
data class SoldGoldData(
    @SerializedName("merchantId") var merchantId: Int? = null,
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
    @SerializedName("bankInfo") var bankInfo: BankInfo? = null
)
