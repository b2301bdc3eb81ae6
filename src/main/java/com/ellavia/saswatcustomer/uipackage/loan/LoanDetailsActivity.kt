/*
 * Fetches the signed-in user's loan summary from the API and shows it on one screen. The screen
 * switches among three states: a progress bar, a details panel and an error panel. onCreate
 * inflates the layout, wires the toolbar back button, shows the loading state and starts one
 * asynchronous request. The Retrofit callback then makes exactly one of the three panels visible
 * and, on success, fills the detail fields, hiding optional rows whose value is absent. Leaving by
 * the toolbar or the system back action opens MainActivity and finishes this activity.
 */
package com.ellavia.saswatcustomer.uipackage.loan

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ellavia.saswatcustomer.MainActivity
import com.ellavia.saswatcustomer.api.LoanDetailsResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.databinding.LoanDetailsLayoutBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoanDetailsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before the request starts; both callbacks write to these views, so
     * inflation must come before getLoanDetailsApi is called.
     */
    private lateinit var binding: LoanDetailsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoanDetailsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.laonToolBar.toolBarName.text = "Loan Details"


        // The toolbar back button starts MainActivity and finishes this screen, the same as
        // onBackPressed below, rather than just popping the activity.
        binding.laonToolBar.toolBarBack.setOnClickListener {
            val intent = Intent(this@LoanDetailsActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }


        // Starts in the loading state with only the progress bar visible. Every callback branch
        // below hides the progress bar and shows exactly one of the two panels.
        binding.progressBarLoan.visibility = View.VISIBLE
        binding.llLoanError.visibility = View.GONE
        binding.llLoanLl.visibility = View.GONE
        getLoanDetailsApi()

    }

    private fun getLoanDetailsApi() {

        // The stored user id is passed as a String. enqueue returns immediately, and on Android
        // Retrofit runs these callbacks on the main thread, so the views can be updated directly.
        RetrofitClient.apiService.getLoanDetailsApi(AppPreferences.getUserId().toString())
            .enqueue(object : Callback<LoanDetailsResponse> {
                override fun onResponse(
                    call: Call<LoanDetailsResponse>,
                    response: Response<LoanDetailsResponse>
                ) {

                    // Success is decided in two stages. An HTTP 2xx response is needed first, and
                    // then the body's status must equal "00"; any other status shows the body's
                    // own message.
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        if (data.status.equals("00")) {

                            val loanAccountNumber =
                                data.loanAccountDetails?.loanAccountNo
                            // A missing, empty or "NA" account number counts as having no loan.
                            // The match ignores case, so "na" also shows "No Loan Data Found".
                            if (loanAccountNumber.isNullOrEmpty() || loanAccountNumber.equals("NA",true)) {
                                binding.progressBarLoan.visibility = View.GONE
                                binding.llLoanLl.visibility = View.GONE
                                binding.llLoanError.visibility = View.VISIBLE
                                binding.loanErrorText.text = "No Loan Data Found"
                            } else {
                                binding.progressBarLoan.visibility = View.GONE
                                binding.llLoanLl.visibility = View.VISIBLE
                                binding.llLoanError.visibility = View.GONE
                                binding.loanAccountNumber.text = loanAccountNumber

                                // Amounts are shown as rupee sign, value, "/-"; for example, 50000
                                // becomes "₹ 50000/-".
                                binding.disbursedAmount.text =
                                    "₹ " + data.loanAccountDetails?.disbursedLoanAmount+"/-"
                                binding.totalInstallment.text =
                                    data.loanAccountDetails?.totalInstallment.toString()
                                // With the safe call, the toString result is null when either
                                // loanAccountDetails or the field is null, so isNullOrEmpty hides
                                // both the label and the value. A value whose text is empty is
                                // also hidden. The same test guards the overdue rows below.
                                if (data.loanAccountDetails?.noOfInstallmentPending?.toString()
                                        .isNullOrEmpty()
                                ) {
                                    binding.noOfInstallmentPending.visibility = View.GONE
                                    binding.noOfInstallmentPendingText.visibility =
                                        View.GONE
                                } else {
                                    binding.noOfInstallmentPending.visibility = View.VISIBLE
                                    binding.noOfInstallmentPendingText.visibility =
                                        View.VISIBLE
                                    binding.noOfInstallmentPending.text =
                                        data.loanAccountDetails?.noOfInstallmentPending.toString()
                                }

                                // The first EMI date comes from emiDetails, while the next EMI
                                // date comes from loanAccountDetails.
                                binding.firstEmiDate.text =
                                    data.emiDetails?.firstEmiDueDate.toString()

                                binding.nextEmiDate.text =
                                    data.loanAccountDetails?.nextEMIDate.toString()
                                binding.emiAmount.text =
                                    "₹ " + data.emiDetails?.emiAmount.toString()+"/-"

                                // The as-of date for the overdue and penalty figures is shown only
                                // when the server sends it.
                                if (data.loanAccountDetails?.overdueAndPenaltyReportAsOf?.toString()
                                        .isNullOrEmpty()
                                ) {
                                    binding.overduePenaltyAsofText.visibility = View.GONE
                                    binding.overduePenaltyAsof.visibility = View.GONE
                                } else {
                                    binding.overduePenaltyAsofText.visibility = View.VISIBLE
                                    binding.overduePenaltyAsof.visibility = View.VISIBLE
                                    binding.overduePenaltyAsof.text =
                                        data.loanAccountDetails?.overdueAndPenaltyReportAsOf.toString()
                                }


                                // The total overdue row follows the same show-or-hide rule and
                                // uses the rupee formatting when shown.
                                if (data.loanAccountDetails?.totalAmountOverdue?.toString()
                                        .isNullOrEmpty()
                                ) {
                                    binding.totalAmountOverDueText.visibility = View.GONE
                                    binding.totalAmountOverDue.visibility = View.GONE
                                } else {
                                    binding.totalAmountOverDueText.visibility = View.VISIBLE
                                    binding.totalAmountOverDue.visibility = View.VISIBLE
                                    binding.totalAmountOverDue.text =
                                        "₹ " + data.loanAccountDetails?.totalAmountOverdue+"/-"

                                }

                                // The interest and overdue row is handled independently, so any
                                // mix of the three optional rows can appear.
                                if (data.loanAccountDetails?.interestAndOverdueAmount?.toString()
                                        .isNullOrEmpty()
                                ) {
                                    binding.interestOverDueAmountText.visibility = View.GONE
                                    binding.interestOverDueAmount.visibility = View.GONE
                                } else {
                                    binding.interestOverDueAmountText.visibility = View.VISIBLE
                                    binding.interestOverDueAmount.visibility = View.VISIBLE
                                    binding.interestOverDueAmount.text =
                                        "₹ " + data.loanAccountDetails?.interestAndOverdueAmount+"/-"
                                }


                            }
                        } else {
                            // The request reached the server but the status was not "00". The
                            // server's message text fills the error panel.
                            binding.progressBarLoan.visibility = View.GONE
                            binding.llLoanLl.visibility = View.GONE
                            binding.llLoanError.visibility = View.VISIBLE
                            binding.loanErrorText.text = data.message
                        }

                    } else {
                        // For a non-2xx response, the HTTP reason phrase is shown. A 401
                        // additionally opens the session-expired dialog on top of the error panel.
                        binding.progressBarLoan.visibility = View.GONE
                        binding.llLoanLl.visibility = View.GONE
                        binding.llLoanError.visibility = View.VISIBLE
                        binding.loanErrorText.text = response.message()
                        if (response.code() == 401) {
                            SessionSecurityHandler.showSessionExpiredDialog(this@LoanDetailsActivity)
                        }
                    }
                }

                // Called for network or conversion failures where no HTTP response was handled.
                // The throwable's message is shown and may be null.
                override fun onFailure(call: Call<LoanDetailsResponse>, t: Throwable) {
                    binding.progressBarLoan.visibility = View.GONE
                    binding.llLoanLl.visibility = View.GONE
                    binding.llLoanError.visibility = View.VISIBLE
                    binding.loanErrorText.text = t.message
                }

            })
    }

    /**
     * Mirrors the toolbar back button: the system back action returns to MainActivity instead of
     * the previous entry in the back stack.
     */
    override fun onBackPressed() {
        val intent = Intent(this@LoanDetailsActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

}
