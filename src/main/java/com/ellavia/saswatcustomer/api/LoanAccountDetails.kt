/*
 * Gson model for a loan account's number, disbursed amount, tenure and EMI due details.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class LoanAccountDetails(
    @SerializedName("loan_account_no") var loanAccountNo: String? = null,
    @SerializedName("disbursed_loan_amount") var disbursedLoanAmount: Int? = null,
    @SerializedName("tenure") var tenure: String? = null,
    @SerializedName("emi_amount") var emiAmount: String? = null,
    @SerializedName("emi_due_date") var emiDueDate: String? = null
)
