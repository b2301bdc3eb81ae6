/*
 * Shows the signed-in customer's dashboard and routes to the other customer screens. On creation
 * it hides the content, shows a spinner and requests the dashboard report for the stored user id
 * through Retrofit. The asynchronous callback reveals or hides each row depending on which fields
 * came back, and stores the lead type that the gold tile later checks. Each navigation tile starts
 * its activity and finishes this one, while logout clears stored preferences and app data, logs
 * whatever files remain, then restarts at login in a fresh task.
 */
package com.ellavia.saswatcustomer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ellavia.saswatcustomer.api.EmiDetails
import com.ellavia.saswatcustomer.api.LoanAccountDetails
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.VerifyAPIResponse
import com.ellavia.saswatcustomer.databinding.ActivityMainBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import com.ellavia.saswatcustomer.preference.UserDataCacheCleaner
import com.ellavia.saswatcustomer.uipackage.contact.ContactSupportActivity
import com.ellavia.saswatcustomer.uipackage.gold.GoldActivity
import com.ellavia.saswatcustomer.uipackage.insurance.InsuranceActivity
import com.ellavia.saswatcustomer.uipackage.loan.LoanDetailsActivity
import com.ellavia.saswatcustomer.uipackage.login.LoginActivity
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Entry screen after login; all data shown here comes from one dashboard request made in onCreate.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Stays null until a response with status "00" arrives, so a gold tap before then, or after a
     * failed request, opens ComingSoonActivity.
     */
    private var leadType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // The content stays hidden behind the progress bar until the callback decides what to
        // show; if no user id is stored, no request is sent and this state remains.
        binding.llDb.visibility = View.GONE
        binding.progressBarDb.visibility = View.VISIBLE
        getDashBoardApi()

        binding.logout.setOnClickListener {
            // Every preference store is cleared before the cache cleaner runs, so the login screen
            // starts without the previous session.
            AppPreferences.clearAuthToken()
            AppPreferences.clear()
            AppPreferences.clearMyAppPreferences(this)
            AppPreferences.clearSecurePreferences()
            UserDataCacheCleaner.clearAllApplicationDataAndCache(this)
            // Runs after the clearing so the log lists only what is still left on disk.
            logRemainingAppData(this)
            val intent = Intent(this, LoginActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes this activity and everything under it, so Back from
            // login cannot return to the dashboard.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }

        binding.llSupport.setOnClickListener {
            startActivity(Intent(this, ContactSupportActivity::class.java))
            finish()
        }
        binding.llInsurance.setOnClickListener {
            startActivity(Intent(this, InsuranceActivity::class.java))
            finish()
        }
        binding.llLoan.setOnClickListener {
            startActivity(Intent(this, LoanDetailsActivity::class.java))
            finish()
        }
        binding.llGold.setOnClickListener {
            if (leadType != null) {
                // Substring match: a lead type such as "Loan, Digital Gold" also opens
                // GoldActivity, and any other value opens ComingSoonActivity.
                if (leadType!!.contains("Digital Gold")) {
                    startActivity(Intent(this, GoldActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, ComingSoonActivity::class.java))
                    finish()
                }
            } else {
                startActivity(Intent(this, ComingSoonActivity::class.java))
                finish()
            }

        }
    }

    /**
     * Reads the user id saved in AppPreferences and only fetches when it is present.
     */
    private fun getDashBoardApi() {
        val userId = AppPreferences.getUserId()
        if (userId != null) {
            getDashboardReport(userId)
        }
    }

    /**
     * Logs the names of leftover shared-preference files, internal files, databases, external
     * files and cache files under the "DataCheck" tag; listFiles returns null for a missing
     * directory and getExternalFilesDir can return null, hence the safe calls.
     */
    fun logRemainingAppData(context: Context) {
        val dataDir = context.applicationInfo.dataDir
        val sharedPrefsDir = File("$dataDir/shared_prefs")
        sharedPrefsDir.listFiles()?.forEach {
            Log.d("DataCheck", "SharedPref: ${it.name}")
        }
        val internalFiles = context.filesDir.listFiles()
        internalFiles?.forEach {
            Log.d("DataCheck", "File: ${it.name}")
        }

        context.databaseList().forEach {
            Log.d("DataCheck", "Database: $it")
        }
        val externalFiles = context.getExternalFilesDir(null)?.listFiles()
        externalFiles?.forEach {
            Log.d("DataCheck", "External file: ${it.name}")
        }
        val cacheFiles = context.cacheDir.listFiles()
        cacheFiles?.forEach {
            Log.d("DataCheck", "Cache file: ${it.name}")
        }
    }

    /**
     * The callback runs on the main thread, which is why it can change view visibility directly.
     */
    private fun getDashboardReport(userId: String) {
        RetrofitClient.apiService.getDashboardApi(userId).enqueue(object : Callback<VerifyAPIResponse?> {
            override fun onResponse(
                call: Call<VerifyAPIResponse?>,
                response: Response<VerifyAPIResponse?>
            ) {
                // isSuccessful covers HTTP 2xx; every other code goes to the else branch at the
                // bottom.
                if (response.isSuccessful) {
                    val result: VerifyAPIResponse? = response.body()
                    // A body status of "00" means the dashboard loaded; any other status shows the
                    // server message in a dialog.
                    if (result!!.getStatus().equals("00")) {
                        binding.llDb.visibility = View.VISIBLE
                        binding.progressBarDb.visibility = View.GONE
                        leadType = result.getLeadType().toString()

                        // Name and mobile rows appear only for non-null, non-empty values,
                        // otherwise their rows are collapsed.
                        if (result.getName() != null && result.getName()!!.length != 0
                        ) {
                            binding.llName.visibility = View.VISIBLE
                            binding.editName.setText(result.getName().toString())
                        } else {
                            binding.llName.visibility = View.GONE
                        }
                        if (result.getMobileNo() != null && result.getMobileNo()!!.length != 0
                        ) {
                            binding.llMobileNumber.visibility = View.VISIBLE
                            binding.editMobile.setText(result.getMobileNo().toString())
                        } else {
                            binding.llMobileNumber.visibility = View.GONE
                        }
                        if (result.getLoanAccountDetails() != null && result.getLoanAccountDetails()
                                .equals("{}")
                        ) {
                            binding.llLoanDeatils.visibility = View.GONE
                        } else {
                            // Each loan and EMI row is checked separately, so a partial response
                            // shows only the fields it has.
                            binding.llLoanDeatils.visibility = View.VISIBLE
                            val loanDetails: LoanAccountDetails? = result.getLoanAccountDetails()

                            if (loanDetails?.loanAccountNo != null && loanDetails.loanAccountNo!!.isNotEmpty()) {
                                binding.llLoanNumber.visibility = View.VISIBLE
                                binding.editLoanId.text = loanDetails.loanAccountNo.toString()
                            } else {
                                binding.llLoanNumber.visibility = View.GONE
                            }

                            // A zero amount is treated like a missing one; 50000 would display as
                            // "₹ 50000/-".
                            if (loanDetails?.disbursedLoanAmount != null && result.getLoanAccountDetails()!!
                                    .disbursedLoanAmount != 0
                            ) {
                                binding.llDisbursedAmount.visibility = View.VISIBLE
                                binding.editDisbursedAmount.text =
                                    "₹ " + result.getLoanAccountDetails()!!.disbursedLoanAmount + "/-"
                            } else {
                                binding.llDisbursedAmount.visibility = View.GONE
                            }
                            // EMI details come from the top level of the response, not from the
                            // loan account object.
                            val emiDetails: EmiDetails? = result.getEmiDetails()
                            if (emiDetails?.firstEmiDueDate != null && emiDetails.firstEmiDueDate!!.isNotEmpty()) {
                                binding.llFirstEmiDate.visibility = View.VISIBLE
                                binding.editFirstEmiDate.text = emiDetails.firstEmiDueDate.toString()
                            } else {
                                binding.llFirstEmiDate.visibility = View.GONE
                            }
                            if (emiDetails?.emiAmount != null && emiDetails.emiAmount!!.isNotEmpty()) {
                                binding.llEmiAmount.visibility = View.VISIBLE
                                binding.editEmiAmount.text = "₹ " + emiDetails.emiAmount + "/-"
                            } else {
                                binding.llEmiAmount.visibility = View.GONE
                            }
                            // The four navigation tiles are made visible only in this branch,
                            // after the loan section is shown.
                            binding.llGold.visibility = View.VISIBLE
                            binding.llSupport.visibility = View.VISIBLE
                            binding.llLoan.visibility = View.VISIBLE
                            binding.llInsurance.visibility = View.VISIBLE
                        }
                    } else {
                        // Both the content and the spinner are hidden, so the dialog is the only
                        // feedback on the screen.
                        binding.llDb.visibility = View.GONE
                        binding.progressBarDb.visibility = View.GONE
                        AlertDialog.Builder(this@MainActivity)
                            .setTitle("Dashboard Error")
                            .setMessage(result.getMessage())
                            .setPositiveButton("OK", null)
                            .show()
                    }
                } else {
                    binding.llDb.visibility = View.GONE
                    binding.progressBarDb.visibility = View.GONE
                    // Only HTTP 401 triggers the session-expired handling; other error codes just
                    // leave the screen blank.
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@MainActivity)
                    }
                }
            }

            // Called for network or parsing failures with no HTTP response: all tiles are hidden
            // and the error panel replaces the dashboard.
            override fun onFailure(call: Call<VerifyAPIResponse?>, t: Throwable) {
                binding.llDb.visibility = View.GONE
                binding.progressBarDb.visibility = View.GONE
                binding.llGold.visibility = View.GONE
                binding.llInsurance.visibility = View.GONE
                binding.llLoan.visibility = View.GONE
                binding.llSupport.visibility = View.GONE
                binding.llError.visibility = View.VISIBLE
                binding.errorText.text = "No Internet Connection.Please Connect to the network"
            }
        })
    }

}
