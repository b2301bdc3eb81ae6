/*
 * Gson maps the loan reply: status, message, then the account and instalment details under their
 * own keys, each null when absent.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class LoanDetailsResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("loan_account_details") var loanAccountDetails: LoanAccountDetailsResponse? = null,
    @SerializedName("emi_details") var emiDetails: EmiDetailsResponse? = null
)
