/*
 * Shows the outcome of a gold sale. It takes the grams, amount and transaction id from the
 * launching Intent and asks the server to calculate the sale. On success it shows the rate, weight
 * and total, then loads and shows the customer's bank details. Both requests run asynchronously
 * through Retrofit callbacks, and a 401 from either one opens the session-expired dialog. System
 * back is disabled, so the user leaves through the home or invoice buttons, and each of them
 * finishes this activity.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.SellGoldCalculateRequest
import com.ellavia.saswatcustomer.api.SellGoldCalculationResponse
import com.ellavia.saswatcustomer.api.GetUserDetailResponse
import com.ellavia.saswatcustomer.databinding.ActivitySoldGoldDetailsBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SoldGoldDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySoldGoldDetailsBinding
    /**
     * Read once when the activity instance is constructed, so a preference change made later is
     * not picked up by this screen; both values go into the two requests.
     */
    var customer_id = AppPreferences.getCustomerId().toString()
    var mobile_no = AppPreferences.getMobileNumber().toString()

    /**
     * Stay 0.0 when the launching Intent lacks the extras, and are forwarded unchanged to the
     * invoice screen.
     */
    private var enteredGoldQuantity = 0.0
    private var enteredGoldAmount = 0.0
    private var transactionId: String? = null

    /**
     * Overridden without calling super, so the system back press is swallowed entirely.
     */
    override fun onBackPressed() {
        // Do nothing, back disabled
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySoldGoldDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.soldGoldToolBar.toolBarName.text = "My Gold"
        // The extras must be read before fetchSellGoldCalculation runs, because the request is
        // built from these fields; getDoubleExtra yields 0.0 for a missing key or a non-double
        // value.
        enteredGoldQuantity = intent.getDoubleExtra("enteredGoldGrams", 0.0)
        enteredGoldAmount = intent.getDoubleExtra("enteredGoldAmount", 0.0)
        transactionId = intent.getStringExtra("TRANSACTION_ID")

        // Both requests share the progress bar, the details layout and the error text, so the bank
        // details are fetched once the calculation has succeeded.
        fetchSellGoldCalculation()

        // The toolbar back icon does not navigate; it opens the dialog, and that dialog's only
        // button just dismisses it.
        binding.soldGoldToolBar.toolBarBack.setOnClickListener {
            showPaymentSuccessDialog()

        }

        // Finishing after the start keeps this result screen out of the back stack.
        binding.soldGoldGoHome.setOnClickListener {
             startActivity(Intent(this, GoldActivity::class.java))
            finish()
        }

        // The invoice screen receives the same three values this screen was started with.
        binding.soldGoldGetInvoice.setOnClickListener {
            val intent = Intent(this, SellInvoiceActivity::class.java)
            intent.putExtra("TRANSACTION_ID", transactionId
            )
            intent.putExtra("enteredGoldGrams",enteredGoldQuantity)
            intent.putExtra("enteredGoldAmount",enteredGoldAmount)
            // If a SellInvoiceActivity is already in the task, the activities above it are cleared
            // and that instance receives the Intent instead of a new one being created.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            startActivity(intent)
            finish()
        }
    }

    private fun fetchSellGoldCalculation() {
        val request = SellGoldCalculateRequest(
            customerId = customer_id,
            mobileNumber = mobile_no,
            quantity = enteredGoldQuantity,
            amount = enteredGoldAmount,
            metalType = "gold"
        )

        // Loading state: only the progress bar is visible until one of the callbacks below
        // replaces it.
        binding.soldGoldProgressBar.visibility = View.VISIBLE
        binding.llSoldGoldDetails.visibility = View.GONE
        binding.llSoldGoldErrorText.visibility = View.GONE

        // enqueue returns at once, and Retrofit on Android delivers onResponse/onFailure on the
        // main thread, which is why the callbacks can touch views directly.
        RetrofitClient.apiService.calculateSellGold(request)
            .enqueue(object : Callback<SellGoldCalculationResponse> {
                override fun onResponse(
                    call: Call<SellGoldCalculationResponse>,
                    response: Response<SellGoldCalculationResponse>
                ) {
                    binding.soldGoldProgressBar.visibility = View.GONE

                    if (response.isSuccessful) {
                        val body = response.body()
                        // Either the body or its data may be null; the details layout is still
                        // shown, and the string templates then print null for the rate and weight.
                        val calc = body?.data

                        binding.llSoldGoldDetails.visibility = View.VISIBLE
                        binding.llSoldGoldErrorText.visibility = View.GONE

                        binding.soldRatePerGramValue.text =
                            ": ₹ ${calc?.goldSellRate}/-"

                        binding.soldGoldWeightValue.text =
                            ": ${calc?.quantity} grams"

                        binding.goldSoldAmountValue.text =
                            ": ₹ ${String.format("%.2f", calc?.totalAmount ?: 0.0)}/-"
                        fetchSoldBankUserDetails()

                    } else {

                        // On 401 the progress bar is already hidden and the details and error
                        // views stay hidden, leaving only the session-expired dialog.
                        if (response.code() == 401) {
                            SessionSecurityHandler.showSessionExpiredDialog(this@SoldGoldDetailsActivity)
                        } else {

                            // 🔹 ERROR BODY MESSAGE HANDLE
                            try {
                                // errorBody().string() consumes the stream, so it can be read only
                                // once. A missing or non-JSON body makes the JSONObject
                                // constructor throw, which lands in the catch branch.
                                val errorBody = response.errorBody()?.string()
                                val json = JSONObject(errorBody ?: "")
                                // optString returns an empty string for an absent key instead of
                                // throwing.
                                val status = json.optString("status")
                                val errorMsg = json.optString("message")

                                // Both branches hide the details, the sold-detail and price
                                // sections, and the invoice and home buttons. The "02" branch also
                                // hides llSoldGoldCalculationView and shows the server message as
                                // is, while the other branch falls back to the HTTP reason phrase
                                // when the message is empty.
                                if (status == "02") {
                                    binding.soldGoldProgressBar.visibility = View.GONE
                                    binding.llSoldGoldDetails.visibility = View.GONE
                                    binding.goldSoldDetail.visibility = View.GONE
                                    binding.goldSoldPriceSection.visibility = View.GONE
                                    binding.soldGoldGetInvoice.visibility = View.GONE
                                    binding.soldGoldGoHome.visibility = View.GONE
                                    binding.llSoldGoldCalculationView.visibility = View.GONE
                                    binding.llSoldGoldErrorText.visibility = View.VISIBLE
                                    binding.llSoldGoldErrorText.text = errorMsg
                                } else {
                                    binding.soldGoldProgressBar.visibility = View.GONE
                                    binding.llSoldGoldDetails.visibility = View.GONE
                                    binding.goldSoldDetail.visibility = View.GONE
                                    binding.goldSoldPriceSection.visibility = View.GONE
                                    binding.soldGoldGetInvoice.visibility = View.GONE
                                    binding.soldGoldGoHome.visibility = View.GONE
                                    binding.llSoldGoldErrorText.visibility = View.VISIBLE
                                    binding.llSoldGoldErrorText.text =
                                        if (errorMsg.isEmpty()) response.message() else errorMsg
                                }

                            } catch (e: Exception) {
                                // Unlike the parsed branches, this path leaves the invoice and
                                // home buttons visible.
                                Log.e("SellGoldCalc", "Error parsing error body: ${e.localizedMessage}")

                                binding.llSoldGoldDetails.visibility = View.GONE
                                binding.soldGoldProgressBar.visibility = View.GONE

                                binding.llSoldGoldErrorText.visibility = View.VISIBLE
                                binding.llSoldGoldErrorText.text =
                                    response.message()
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<SellGoldCalculationResponse>,
                    t: Throwable
                ) {
                    // Reached for transport or conversion failures with no HTTP response; the
                    // throwable's message is shown as the error text.
                    Log.e("SellGoldCalc", "Failure: ${t.localizedMessage}")
                    binding.soldGoldProgressBar.visibility = View.GONE
                    binding.llSoldGoldDetails.visibility = View.GONE
                    binding.llSoldGoldErrorText.visibility = View.VISIBLE
                    binding.llSoldGoldErrorText.text = t.message
                }
            })
    }



    /**
     * Called only from the calculation's success branch. Hiding llSoldGoldDetails here briefly
     * hides the calculation values just filled in until this request answers.
     */
    private fun fetchSoldBankUserDetails() {

        binding.soldGoldProgressBar.visibility = View.VISIBLE
        binding.llSoldGoldDetails.visibility = View.GONE

        RetrofitClient.apiService
            .getUserKYCStatus(customer_id, mobile_no)
            .enqueue(object : Callback<GetUserDetailResponse> {

                override fun onResponse(
                    call: Call<GetUserDetailResponse>,
                    response: Response<GetUserDetailResponse>
                ) {
                    binding.soldGoldProgressBar.visibility = View.GONE
                    // The details are made visible before the result is checked; the failing
                    // branches below hide them again.
                    binding.llSoldGoldDetails.visibility = View.VISIBLE

                    if (response.isSuccessful) {

                        val body = response.body()
                        val data = body?.data

                        // The four bank fields are filled only when data is present; otherwise the
                        // server's message, possibly null, replaces the details.
                        if (data != null) {
                            // SUCCESS → SHOW DATA
                            binding.soldAccountNumberText.text = ": ${data.bankAccount}"
                            binding.soldBankNameText.text = ": ${data.bankName}"
                            binding.soldNameAsInBankText.text = ": ${data.bankHolderName}"
                            binding.soldIfscText.text = ": ${data.ifsc}"

                        } else {
                            // API true but data null → backend message
                            binding.soldGoldProgressBar.visibility = View.GONE
                            binding.llSoldGoldDetails.visibility = View.GONE
                            binding.llSoldGoldErrorText.visibility = View.VISIBLE
                            binding.llSoldGoldErrorText.text = body?.message
                        }

                    } else {
                        // HTTP error
                        binding.soldGoldProgressBar.visibility = View.GONE
                        // Unlike the calculation request, an HTTP error here shows the reason
                        // phrase first, and a 401 then also opens the session-expired dialog over
                        // it.
                        binding.llSoldGoldDetails.visibility = View.GONE
                        binding.llSoldGoldErrorText.visibility = View.VISIBLE
                        binding.llSoldGoldErrorText.text = response.message()

                        if (response.code() == 401) {
                            SessionSecurityHandler.showSessionExpiredDialog(this@SoldGoldDetailsActivity)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<GetUserDetailResponse>,
                    t: Throwable
                ) {
                    // A transport failure hides both the progress bar and the details, so only the
                    // throwable's message remains on screen.
                    binding.soldGoldProgressBar.visibility = View.GONE
                    binding.llSoldGoldDetails.visibility = View.GONE
                    binding.llSoldGoldErrorText.visibility = View.VISIBLE
                    binding.llSoldGoldErrorText.text = t.message
                }
            })
    }
    // ✅ Non-cancelable dialog with a single OK button
    private fun showPaymentSuccessDialog() {
        // Inflated with no parent, so the layout's root parameters are not applied; the
        // AlertDialog supplies the container.
        val dialogView = layoutInflater.inflate(R.layout.dialog_payment_success, null)

        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false) // ✅ Back press & outside touch disabled
            .create()

        // ✅ Update dialog message
        val title = dialogView.findViewById<TextView>(R.id.tvDialogTitle)
        // Overrides whatever title text the layout defines.
        title.text = "Gold sold successfully! Tap HOME to return."

        // ✅ OK button dismisses the dialog
        val btnOk = dialogView.findViewById<Button>(R.id.btnDialogOk)
        btnOk.setOnClickListener {
            dialog.dismiss()
        }

        // Shown over this activity; since the dialog cannot be cancelled, tapping OK is the only
        // way to close it.
        dialog.show()
    }



}
