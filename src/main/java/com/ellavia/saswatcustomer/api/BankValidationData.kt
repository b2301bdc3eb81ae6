/*
 * Gson model for one bank-validation record: customer identity, account details, status and
 * document reference. Each property is nullable and defaults to null, so any JSON keys absent from
 * a reply leave their fields null.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, the class can be built with no arguments, which the
 * response model relies on for its data default.
 */
data class BankValidationData(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("user_state") var userState: String? = null,
    @SerializedName("user_name") var userName: String? = null,
    @SerializedName("uniquer_id") var uniquerId: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("mobile_number") var mobileNumber: String? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("is_active") var isActive: Boolean? = null,
    @SerializedName("bank_account") var bankAccount: String? = null,
    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("ifsc") var ifsc: String? = null,
    @SerializedName("bank_holder_name") var bankHolderName: String? = null,
    @SerializedName("document") var document: String? = null,
    @SerializedName("document_id") var documentId: String? = null
)
