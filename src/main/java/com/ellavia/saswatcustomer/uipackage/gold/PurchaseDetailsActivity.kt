/*
 * Shows a price breakdown for a gold purchase entered either in grams or in rupees, then sends the
 * user on to payment once their KYC status, bank status and stored state allow it. onCreate reads
 * the entry from the intent, loads the live buy rate and asks the server to price the entry. Each
 * successful rate load restarts a 50-second countdown whose end reloads the rate and, once a price
 * has arrived, prices the entry again, so the screen keeps refreshing while it is alive. The
 * fields amount and fromSource carry the last priced total and the entry mode between these
 * callbacks and the payment and back handoffs. Each network call hides the content behind a
 * progress bar, swaps in an error view when it fails, and shows a session-expired dialog on HTTP
 * 401.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.ellavia.saswatcustomer.api.CalculationRequest
import com.ellavia.saswatcustomer.api.CalculationResponse
import com.ellavia.saswatcustomer.api.GetUserDetailResponse
import com.ellavia.saswatcustomer.api.GoldResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.databinding.ActivityPurchaseDetailsBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchaseDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPurchaseDetailsBinding

    private var countDownTimer: CountDownTimer? = null

    /**
     * Countdown length in milliseconds between automatic rate refreshes; 50000 ms gives 50
     * seconds, shown in tvPriceTime with one tick per second.
     */
    val timerDuration: Long = 50000
    /**
     * These three values are read once, when the activity is constructed, and are sent with every
     * request; a change in AppPreferences while this screen is open is not picked up. state_name
     * is used only to gate the payment step in handleKYCResponseAndProceed.
     */
    var customer_id = AppPreferences.getCustomerId().toString()
    var mobile_no = AppPreferences.getMobileNumber().toString()
    var state_name = AppPreferences.getUserState().toString()


    private var enteredQuantity: Double? = null  // Store entered quantity in grams
    private var enteredAmount: Double? = null    // Store entered amount in rupees
    private var fromSource: String? = null       // Indicates whether it was from grams or rupees
    /**
     * Total from the most recent successful price calculation. While it is null, the timer's
     * onFinish does not re-price the entry and AMOUNT is left off the payment intent.
     */
    private var amount: Double? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.purchaseToolBar.toolBarName.text = "Purchase Details"

        // Retrieve the entered quantity or amount from the intent
        enteredQuantity = intent.getStringExtra("ENTERED_QUANTITY")?.toDoubleOrNull()

        // getDoubleExtra falls back to 0.0 when the extra is absent, so enteredAmount is never
        // null here. A grams entry therefore still carries 0.0, which is passed on to payment and
        // back to the caller.
        enteredAmount = intent.getDoubleExtra("ENTERED_AMOUNT", 0.0)

        // Get the source from the intent (whether it was grams or rupees)
        fromSource = intent.getStringExtra("FROM_SOURCE")
        // Started before the calculation, so both requests run together. Each callback sets
        // llPurchase and the progress bar, so the visibility left on screen is whatever the last
        // response to arrive set. onResume calls this again right after onCreate, and the cancel
        // in startTimer keeps the two responses from leaving two timers running.
        displayGoldRate()
        // Call the API based on whether it's quantity or amount
        if (enteredQuantity != null && fromSource == "GRAMS") {
            // Chosen only when the quantity extra parsed as a number, e.g. "1.5" gives 1.5. Text
            // such as "abc", or a missing extra, gives null and falls through to the later
            // branches.
            buyGoldInGrams()  // Call the grams API
        } else if (enteredAmount != null && fromSource == "RUPEES") {
            buyGoldInRupees()  // Call the rupees API
        } else {
            // Reached when FROM_SOURCE matches neither value, including when it is missing. No
            // calculation is requested then, so amount stays null, although the rate and the
            // countdown still run.
            Toast.makeText(this, "Invalid input", Toast.LENGTH_SHORT).show()
        }

        binding.purchaseToolBar.toolBarBack.setOnClickListener {
            // This is the only way off the screen, because onBackPressed is overridden with an
            // empty body.
            setResultAndFinish()  // Handle back button with result
        }



        binding.btnPayment.setOnClickListener {

            checkUserKYCStatusAndProceed()  // Check KYC before proceeding

        }

    }


    override fun onResume() {
        super.onResume()
        displayGoldRate()



    }


    /**
     * A failure or an error code starts no new countdown, so when the call came from onFinish the
     * automatic refresh stops there until onResume calls this again.
     */
    private fun displayGoldRate() {
        binding.progressBarPurchase.visibility = View.VISIBLE
        binding.llPurchase.visibility = View.GONE


        val call = RetrofitClient.apiService.getGoldRate(customer_id,mobile_no)
        call.enqueue(object : Callback<GoldResponse> {
            override fun onResponse(call: Call<GoldResponse>, response: Response<GoldResponse>) {
                binding.progressBarPurchase.visibility = View.GONE
                binding.llPurchase.visibility = View.VISIBLE
                // Cleared here so that a successful reload removes an error view left by an
                // earlier failure.
                binding.llInternalServerError.visibility = View.GONE
                if (response.isSuccessful) {
                    // A successful status whose body has no rate still ends in the error view, set
                    // by updateGoldUI, yet the countdown is started anyway.
                    updateGoldUI(response.body())
                    startTimer()
                } else {
                    binding.progressBarPurchase.visibility = View.GONE
                    binding.llPurchase.visibility = View.GONE
                    binding.llInternalServerError.visibility = View.VISIBLE
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@PurchaseDetailsActivity)
                    }
                }
            }

            override fun onFailure(call: Call<GoldResponse>, t: Throwable) {
                binding.progressBarPurchase.visibility = View.GONE
                binding.llPurchase.visibility = View.GONE
                binding.llInternalServerError.visibility = View.VISIBLE
                binding.llInternalServerError.text=
                    "No Internet Connection.Please Connect to the network"
            }
        })
    }

    private fun updateGoldUI(response: GoldResponse?) {
        // Null when any of body, data, rates or gBuy is missing. Each of these leads to the error
        // view showing the server's message, or the fallback text when message is also null.
        val goldPrice = response?.data?.rates?.gBuy
        val errorMessage = response?.message ?: "Something went wrong"

        if (goldPrice != null) {
            // Update UI with gold price
            binding.tvGoldPrice.text = "₹ $goldPrice /gm"
        } else {
            binding.progressBarPurchase.visibility = View.GONE
            binding.llPurchase.visibility = View.GONE
            binding.llInternalServerError.visibility = View.VISIBLE
            binding.llInternalServerError.text = errorMessage

        }

        // Get current date and time
        val currentDateTime = getCurrentDateTime()
        // Set even when no rate was found. It records the moment the response was shown on the
        // device, not a time sent by the server.
        binding.tvPriceDate.text = "Above Gold Price on $currentDateTime"
        binding.tvPriceDate.visibility = View.VISIBLE
    }

    // Start countdown timer
    private fun startTimer() {
        // Cancelling first means at most one countdown is running, however many rate reloads
        // overlap.
        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(timerDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, e.g. 42500 ms left shows "42 seconds".
                val seconds = millisUntilFinished / 1000
                binding.tvPriceTime.text = "$seconds seconds"
            }

            // Any fromSource other than GRAMS re-prices by rupees here. amount can only be set
            // after a calculation, and onCreate starts one only for GRAMS or RUPEES.
            override fun onFinish() {
                displayGoldRate() // Automatically refresh rate after timer finishes
                // A priced purchase is priced again, so its total and amount follow the new rate
                if (amount != null) { if (fromSource == "GRAMS") buyGoldInGrams() else buyGoldInRupees() }
            }
        }.start()
    }

    // Get the current date and time in a readable format
    private fun getCurrentDateTime(): String {
        // Uses the full month name and a 12-hour clock with AM/PM, in the device's default locale.
        val sdf = SimpleDateFormat("dd MMMM yyyy 'at' hh:mm a", Locale.getDefault())
        return sdf.format(Date())
    }



    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that its onFinish cannot start new requests after the activity is
        // gone.
        countDownTimer?.cancel()
    }


    /**
     * Prices the gram entry. The reply goes to updateUI, which fills the breakdown and stores the
     * total in amount.
     */
    private fun buyGoldInGrams() {
        binding.progressBarPurchase.visibility = View.VISIBLE
        binding.llPurchase.visibility = View.GONE



         // Use the entered quantity in grams

        // For grams, the amount can be null since it's not needed
        val request = CalculationRequest(
            metalType = "gold",
            amount = null,   // We don't send amount for grams
            quantity = enteredQuantity,  // Send the entered quantity
            customerId = customer_id,
            mobileNumber = mobile_no,
            type = 2
        )

        RetrofitClient.apiService.calculateGoldPurchase(request).enqueue(object :
            Callback<CalculationResponse> {
            override fun onResponse(
                call: Call<CalculationResponse>,
                response: Response<CalculationResponse>
            ) {
                binding.progressBarPurchase.visibility = View.GONE
                binding.llPurchase.visibility = View.VISIBLE
                // A successful status with an empty body shows the error view but sets no text, so
                // the view keeps whatever text it had before.
                if (response.isSuccessful) {
                    response.body()?.let { updateUI(it) }
                        ?: run {
                            binding.progressBarPurchase.visibility = View.GONE
                            binding.llPurchase.visibility = View.GONE
                            binding.llInternalServerError.visibility = View.VISIBLE

                        }
                } else {
                    binding.progressBarPurchase.visibility = View.GONE
                    binding.llPurchase.visibility = View.GONE
                    binding.llInternalServerError.visibility = View.VISIBLE
                    // message() is the HTTP status reason phrase, not text taken from the response
                    // body.
                    binding.llInternalServerError.text = response.message()
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@PurchaseDetailsActivity)
                    }
                }
            }

            override fun onFailure(call: Call<CalculationResponse>, t: Throwable) {
                binding.progressBarPurchase.visibility = View.GONE
                binding.llPurchase.visibility = View.GONE
                binding.llInternalServerError.visibility = View.VISIBLE
                binding.llInternalServerError.text =
                    "No Internet Connection.Please Connect to the network"
            }
        })
    }

    private fun updateUI(response: CalculationResponse) {
        // When data is null, the breakdown and amount keep their previous values and only a toast
        // is shown.
        response.data?.let { data ->
            amount=data.totalAmount
            // Overwrites the rate text set by updateGoldUI with the rate used for this
            // calculation, in a different format. Which format the user sees depends on which of
            // the two responses arrived last.
            binding.tvGoldPrice.text = ": ₹ ${data.goldRate} /gm"
            binding.tvGoldWeightValue.text = ": ${data.quantity} / gm "
            // %.2f rounds to two decimals using the default locale, e.g. 1234.567 shows as
            // 1234.57. The other amounts are printed exactly as received.
            binding.tvTotalCostValue.text = ": ₹ ${String.format("%.2f", data.totalAmount)} /-"

            Log.d("TAG", "updateUI: ${data.totalAmount}")
            binding.tvTotalPriceValue.text = ": ₹ ${data.preTaxAmount} /-"
            // Only this label substitutes 0 for a missing quantity; the weight line above
            // interpolates the value as it is.
            binding.tvTotalPriceLabel.text = "Total Price of ${data.quantity ?: "0"} gm gold"
            binding.tvGstValue.text = ": ₹ ${data.tax} /-"

        } ?: Toast.makeText(this, "Invalid response", Toast.LENGTH_SHORT).show()
    }


    /**
     * Mirrors buyGoldInGrams for a rupee entry: it sends amount with quantity null and type 4, and
     * the reply goes to updateUIForRupees.
     */
    private fun buyGoldInRupees() {
        binding.progressBarPurchase.visibility = View.VISIBLE
        binding.llPurchase.visibility = View.GONE

        // Use the entered amount in rupees
        val request = CalculationRequest(
            metalType = "gold",
            amount = enteredAmount,
            quantity = null,
            customerId = customer_id,
            mobileNumber = mobile_no,
            type = 4
        )

        RetrofitClient.apiService.calculateGoldPurchase(request).enqueue(object :
            Callback<CalculationResponse> {
            override fun onResponse(
                call: Call<CalculationResponse>,
                response: Response<CalculationResponse>
            ) {
                binding.progressBarPurchase.visibility = View.GONE
                binding.llPurchase.visibility = View.VISIBLE
                if (response.isSuccessful) {
                    response.body()
                        ?.let { updateUIForRupees(it) }
                        ?: run {
                            binding.progressBarPurchase.visibility = View.GONE
                            binding.llPurchase.visibility = View.GONE
                            binding.llInternalServerError.visibility = View.VISIBLE

                        }

                } else {
                    binding.progressBarPurchase.visibility = View.GONE
                    binding.llPurchase.visibility = View.GONE
                    binding.llInternalServerError.visibility =View.VISIBLE
                    binding.llInternalServerError.text = response.message()
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@PurchaseDetailsActivity)
                    }

                }
            }



            override fun onFailure(call: Call<CalculationResponse>, t: Throwable) {
                binding.progressBarPurchase.visibility = View.GONE
                binding.llPurchase.visibility = View.GONE
                binding.llInternalServerError.visibility =View.VISIBLE
                binding.llInternalServerError.text = "No Internet Connection"

            }
        })
    }

    /**
     * Produces the same breakdown as updateUI, apart from the weight suffix spacing and the debug
     * log. Both store totalAmount in amount, which the payment handoff and re-pricing then use.
     */
    private fun updateUIForRupees(response: CalculationResponse) {
        response.data?.let { data ->

            amount=data.totalAmount

            binding.tvGoldPrice.text = ": ₹ ${data.goldRate} /gm"
            binding.tvGoldWeightValue.text = ": ${data.quantity} /gm"
            binding.tvTotalCostValue.text = ": ₹ ${String.format("%.2f", data.totalAmount)} /-"

            binding.tvTotalPriceValue.text = ": ₹ ${data.preTaxAmount} /-"
            binding.tvTotalPriceLabel.text = "Total Price of ${data.quantity ?: "0"} gm gold"
            binding.tvGstValue.text = ": ₹ ${data.tax} /-"

        } ?: Toast.makeText(this, "Invalid response", Toast.LENGTH_SHORT).show()
    }

    /**
     * Content stays hidden after the response unless it carries no data. On the approved path the
     * user leaves for another screen, and onResume restores the content when they come back.
     */
    private fun checkUserKYCStatusAndProceed() {
        binding.progressBarPurchase.visibility = View.VISIBLE
        binding.llPurchase.visibility = View.GONE

        val call = RetrofitClient.apiService.getUserKYCStatus(customer_id, mobile_no)
        call.enqueue(object : Callback<GetUserDetailResponse> {
            override fun onResponse(call: Call<GetUserDetailResponse>, response: Response<GetUserDetailResponse>) {
                // Only the progress bar is hidden here. On the error paths below, the user sees
                // just the error view, with the breakdown still hidden.
                binding.progressBarPurchase.visibility = View.GONE
                if (response.isSuccessful) {
                    // The try also covers handleKYCResponseAndProceed, so an exception while
                    // choosing or starting the next screen shows the error view instead of
                    // crashing.
                    try {
                        val kycResponse = response.body()
                        Log.d("KYC_RESPONSE", "API Response received.")

                        if (kycResponse != null) {
                            Log.d("KYC_RESPONSE", "Full Response: $kycResponse")
                            val data = kycResponse.data
                            if (data != null) {
                                Log.d("KYC_RESPONSE", "KYC Status: ${data.KYCStatus}, Bank Status: ${data.userBankStatus}")
                            } else {
                                Log.e("KYC_ERROR", "Response data is null")
                            }

                            // Call function to handle navigation
                            handleKYCResponseAndProceed(kycResponse)
                        } else {
                            Log.e("KYC_ERROR", "Error Response: ${response.errorBody()?.string()}")
                            binding.llInternalServerError.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        Log.e("KYC_ERROR", "Exception: ${e.message}")
                        binding.llInternalServerError.visibility = View.VISIBLE
                    }
                } else {
                    // llPurchase is not restored here, so the breakdown stays hidden until
                    // onResume reloads the rate.
                    binding.llInternalServerError.visibility = View.VISIBLE
                    binding.llInternalServerError.text = response.message()
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@PurchaseDetailsActivity)
                    }
                }
            }

            override fun onFailure(call: Call<GetUserDetailResponse>, t: Throwable) {
                Log.e("KYC_ERROR", "Network failure: ${t.message}")
                binding.progressBarPurchase.visibility = View.GONE
                binding.llPurchase.visibility = View.GONE
                binding.llInternalServerError.visibility = View.VISIBLE
                binding.llInternalServerError.text = "No Internet Connection"
            }
        })
    }


    /**
     * Decides where the payment button leads, based on the KYC data only. It does not check
     * whether a price has been calculated.
     */
    private fun handleKYCResponseAndProceed(response: GetUserDetailResponse) {
        val userDetail = response.data
        if (userDetail != null) {
            Log.d("KYC_CHECK", "Checking KYC: ${userDetail.KYCStatus}, Bank: ${userDetail.userBankStatus}")


            // All three conditions must hold: both statuses equal Approved ignoring case (so
            // "APPROVED" passes), and the stored state is non-empty and not NA. Otherwise the user
            // is sent to AugmontKYCActivity.
            if (userDetail.KYCStatus.equals("Approved", ignoreCase = true) &&
                userDetail.userBankStatus.equals("Approved", ignoreCase = true) &&
                !state_name.isNullOrEmpty() && !state_name.equals("NA", ignoreCase = true)
            ) {
                Log.d("KYC_CHECK", "KYC Approved! Proceeding to ConfirmationActivity")
                val intent = Intent(this, BuyGoldPaymentActivity::class.java)
                // The extras use the same keys and types this screen reads in onCreate: quantity
                // as text and amount as a Double. AMOUNT carries the last priced total.
                enteredQuantity?.let {
                    intent.putExtra( "ENTERED_QUANTITY",it.toString())
                }
                enteredAmount?.let {
                        intent.putExtra( "ENTERED_AMOUNT",it)
                    }


                amount?.let {
                    intent.putExtra( "AMOUNT",it)
                }


                startActivity(intent)
            } else {
                Log.d("KYC_CHECK", "KYC Not Approved. Redirecting to KYC Update")
                startActivity(Intent(this, AugmontKYCActivity::class.java))
            }
        } else {
            Log.e("KYC_ERROR", "Invalid response, no data found!")
            // Restores the breakdown, because this branch does not navigate away and no later step
            // would show it again.
            binding.llPurchase.visibility = View.VISIBLE
            Toast.makeText(this, "Invalid response", Toast.LENGTH_SHORT).show()
        }
    }






    /**
     * Hands the entry back to the caller with RESULT_OK so that its input can be restored.
     * ENTERED_QUANTITY goes back as text, matching how it was read in onCreate.
     */
    private fun setResultAndFinish() {
        val resultIntent = Intent().apply {
            putExtra("FROM_SOURCE", fromSource)  // Keep the source (GRAMS or RUPEES)

            enteredQuantity?.let {
                putExtra("ENTERED_QUANTITY", it.toString())  // Passed back as a String
            }

            enteredAmount?.let {
                    putExtra("ENTERED_AMOUNT", it)

            }
        }

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


    // System back navigation is disabled on this screen
    override fun onBackPressed() {

    }

}
