/*
 * Gson model of a loan summary with installment counts, next EMI date and overdue figures; every
 * value, amounts included, is a nullable string, so callers parse numbers themselves.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class LoanAccountDetailsResponse(
    @SerializedName("loan_account_no") var loanAccountNo: String? = null,
    @SerializedName("disbursed_loan_amount") var disbursedLoanAmount: String? = null,
    @SerializedName("total_installment") var totalInstallment: String? = null,
    @SerializedName("next_EMI_date") var nextEMIDate: String? = null,
    @SerializedName("no_of_installment_pending") var noOfInstallmentPending: String? = null,
    @SerializedName("overdue_and_penalty_report_as_of") var overdueAndPenaltyReportAsOf: String? = null,
    @SerializedName("total_amount_overdue") var totalAmountOverdue: String? = null,
    @SerializedName("interest_ant_overdue_amount") var interestAndOverdueAmount: String? = null,
)
