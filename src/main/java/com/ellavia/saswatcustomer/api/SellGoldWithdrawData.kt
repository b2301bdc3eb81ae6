package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each SerializedName key exactly, so "bankName" and "Bank_name" are separate fields,
 * and wire spellings like "refernece_no" must stay as written. Renaming a property is harmless. Every
 * parameter has a default, so a no-arg constructor exists and missing keys stay null. amount
 * parses as a number, while rate and quantity stay strings.
 */
data class SellGoldWithdrawData(
    @SerializedName("sellTransactionId")
    var sellTransactionId: String? = null,
    @SerializedName("uniqueId")
    var uniqueId: String? = null,
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("userBankId")
    var userBankId: String?=null,
    @SerializedName("accountNumber")
    var accountNumber: String? = null,
    @SerializedName("ifscCode")
    var ifscCode: String? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("bankTransactionId")
    var bankTransactionId: String? = null,
    @SerializedName("modeOfPayment")
    var modeOfPayment: String? = null,
    @SerializedName("paymentDate")
    var paymentDate: String? = null,
    @SerializedName("failureReason")
    var failureReason: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null,
    @SerializedName("rate")
    var rate: String? = null,
    @SerializedName("refernece_no")
    var referenceNo: String? = null,
    @SerializedName("account_type")
    var accountType: String? = null,
    @SerializedName("Bank_holder_name")
    var BankHolderName: String? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("Bank_name")
    var bank_name: String? = null
)
