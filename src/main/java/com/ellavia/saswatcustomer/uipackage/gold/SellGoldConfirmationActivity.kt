/*
 * Runs the last step of selling gold. It takes a gram quantity and an amount from the launching
 * intent, shows the customer's bank details and a server-side sell calculation, and asks for an
 * OTP before the sale goes through. On create, the bank-details and calculation requests are
 * enqueued one after the other, and a two-minute resend countdown starts; no OTP is sent from here
 * until the user taps resend. Validating posts the OTP to verifyOtp, and only a verified status of
 * "00" leads to sellGold. On a transaction id, sellGold opens SoldGoldDetailsActivity and
 * finishes. Every request shares one progress bar, one content container and one error text, so
 * whichever callback runs last decides what is on screen.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.AugmontSendOtpRequest
import com.ellavia.saswatcustomer.api.AugmontSendOtpResponse
import com.ellavia.saswatcustomer.api.AugmontVerifyOtpRequest
import com.ellavia.saswatcustomer.api.AugmontVerifyOtpResponse
import com.ellavia.saswatcustomer.api.GetUserDetailResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.SellGoldCalculateRequest
import com.ellavia.saswatcustomer.api.SellGoldCalculationResponse
import com.ellavia.saswatcustomer.api.SellGoldRequest
import com.ellavia.saswatcustomer.api.SoldGoldResponse
import com.ellavia.saswatcustomer.databinding.ActivitySellGoldConfirmationBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SellGoldConfirmationActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySellGoldConfirmationBinding

    /**
     * Read once when the activity instance is built, so a later change in preferences is not seen
     * by this screen. Every request in this class, including OTP send and verify, uses these two
     * values.
     */
    var customer_id: String = AppPreferences.getCustomerId().toString()
    var mobile_no: String = AppPreferences.getMobileNumber().toString()
    /**
     * Both quantity and amount default to 0.0 when the intent lacks the extra. They are sent as-is
     * to the calculation and sell endpoints, and the server's calculated figures never replace
     * them.
     */
    private var enteredConfirmQuantity: Double = 0.0
    private var enteredConfirmAmount: Double = 0.0
    /**
     * Kept so a restart can cancel the previous timer and onDestroy can stop it.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Filled from the sell response just before navigation; sellGold reads it back into a local of
     * the same name.
     */
    private var transactionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellGoldConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get data from intent
        enteredConfirmQuantity = intent.getDoubleExtra("enteredGoldGrams", 0.0)
        enteredConfirmAmount = intent.getDoubleExtra("enteredGoldAmount", 0.0)

        binding.sellGoldCalculationConfirmationToolBar.toolBarName.text ="My Gold"

        // Both this call and fetchSellGoldCalculation toggle the same progress bar and content
        // container. Their callbacks can arrive in either order, so an error shown by one can be
        // overwritten by the other's success.
        fetchConfirmedBankUserDetails()

        fetchSellGoldCalculation()

        // Only changes the button tint; the 4-character check happens in the click handler.
        setupOtpValidationBackground()

        // The resend link stays hidden until this first countdown ends.
        startCountdownTimer()

        binding.sellGoldResendotp.setOnClickListener {
            // The timer restarts at once, before the send result is known. If sending fails, the
            // callbacks show resend again and hide the timer text, but this timer keeps running,
            // updates the hidden text and later reapplies the same visibility in onFinish.
            sendOtp(customer_id, mobile_no)
            startCountdownTimer() // Restart on resend
        }

        binding.llValidateSell.setOnClickListener {
            val enteredOtp = binding.enterOtp.text.toString().trim()

            // Only the trimmed length is checked here, not whether the characters are digits. For
            // example, " 1234 " passes as "1234", while "123" shows the dialog and sends nothing.
            if (enteredOtp.length != 4) {
                AlertDialog.Builder(this@SellGoldConfirmationActivity)
                    .setTitle("OTP Validation")
                    .setMessage("Please enter a 4-digit OTP.")
                    .setPositiveButton("OK", null)
                    .show()
                return@setOnClickListener
            }

            verifyOtp(customer_id, mobile_no, enteredOtp)
        }

        binding.sellGoldCalculationConfirmationToolBar.toolBarBack.setOnClickListener {
            // Only the gram quantity is passed back; the amount is not.
            val backIntent = Intent(this@SellGoldConfirmationActivity, SellGoldCalculationActivity::class.java)

            backIntent.putExtra("enteredGoldGrams", enteredConfirmQuantity)

            // With CLEAR_TOP and SINGLE_TOP, an existing SellGoldCalculationActivity lower in the
            // task is brought to the front. Activities above it are cleared, and that instance
            // gets this intent instead of a new one being created.
            backIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(backIntent)
            finish()
        }

    }

    /**
     * Tints the validate button light green as soon as any character is present and grey when the
     * field is empty. The button stays clickable either way.
     */
    private fun setupOtpValidationBackground() {
        binding.enterOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    binding.llValidateSell.backgroundTintList = ContextCompat.getColorStateList(this@SellGoldConfirmationActivity, R.color.light_green)
                } else {
                    binding.llValidateSell.backgroundTintList = ContextCompat.getColorStateList(this@SellGoldConfirmationActivity, R.color.grey)
                }
            }
        })
    }

    /**
     * Loads the bank details shown for the payout. Success with data fills four fields, each
     * prefixed with ": ". A null data block hides the content and shows the body's message. A
     * non-2xx response shows the HTTP reason, plus the session-expired dialog on 401. A transport
     * failure shows the throwable's message.
     */
    private fun fetchConfirmedBankUserDetails() {
        binding.calculationconfirmprogressBar.visibility = View.VISIBLE
        binding.llCalculationConfirmGold.visibility = View.GONE

        val call = RetrofitClient.apiService.getUserKYCStatus(customer_id, mobile_no)

        call.enqueue(object : Callback<GetUserDetailResponse> {
            override fun onResponse(call: Call<GetUserDetailResponse>, response: Response<GetUserDetailResponse>) {
                // Content is made visible before the result is checked; each error branch then
                // hides it again.
                binding.calculationconfirmprogressBar.visibility = View.GONE
                binding.llCalculationConfirmGold.visibility = View.VISIBLE
                if (response.isSuccessful) {
                    val body = response.body()
                    val data = body?.data

                    if (data != null) {
                        // Populate fields
                        binding.accountNumberConfirmText.text = ": ${data.bankAccount}"
                        binding.bankNameConfirmText.text = ": ${data.bankName}"
                        binding.nameAsInBankConfirmText.text = ": ${data.bankHolderName}"
                        binding.ifscConfirmText.text = ": ${data.ifsc}"
                    } else {
                        binding.calculationconfirmprogressBar.visibility = View.GONE
                        binding.llCalculationConfirmGold.visibility = View.GONE
                        binding.llSellCalculationConfirmErrorText.visibility = View.VISIBLE
                        binding.llSellCalculationConfirmErrorText.text = body?.message
                    }
                } else {
                    binding.calculationconfirmprogressBar.visibility = View.GONE
                    binding.llCalculationConfirmGold.visibility = View.GONE
                    binding.llSellCalculationConfirmErrorText.visibility = View.VISIBLE
                    binding.llSellCalculationConfirmErrorText.text = response.message()
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldConfirmationActivity)
                    }
                }
            }

            override fun onFailure(call: Call<GetUserDetailResponse>, t: Throwable) {
                binding.calculationconfirmprogressBar.visibility = View.GONE
                binding.llCalculationConfirmGold.visibility = View.GONE
                binding.llSellCalculationConfirmErrorText.visibility = View.VISIBLE
                binding.llSellCalculationConfirmErrorText.text = t.message
            }
        })
    }

    /**
     * Cancelling first means repeated resend taps never leave two timers writing to the same
     * TextView.
     */
    private fun startCountdownTimer() {
        countdownTimer?.cancel()
        binding.sellGoldResendotp.visibility = View.GONE
        binding.sellGoldTimerTextView.visibility = View.VISIBLE

        // Runs 120000 ms in total and ticks every 1000 ms.
        countdownTimer = object : CountDownTimer(2 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, millisUntilFinished = 95000 gives 95 s, so minutes = 1 and seconds
                // = 35, shown as "01:35".
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60
                val timeLeft = String.format("%02d:%02d", minutes, seconds)
                binding.sellGoldTimerTextView.text = timeLeft
            }

            // When time runs out, the timer text is swapped for the resend link.
            override fun onFinish() {
                binding.sellGoldTimerTextView.visibility = View.GONE
                binding.sellGoldResendotp.visibility = View.VISIBLE
            }
        }
        countdownTimer?.start()
    }

    /**
     * The parameters shadow the properties of the same name. It is called only from the resend
     * click.
     */
    private fun sendOtp(customer_id: String, mobile_no: String) {
        val augmontOtpRequest = AugmontSendOtpRequest(
            customerId = customer_id,
            mobileNumber = mobile_no
        )
        binding.calculationconfirmprogressBar.visibility = View.VISIBLE
        binding.llCalculationConfirmGold.visibility = View.GONE
        RetrofitClient.apiService.augmontSendOtp(augmontOtpRequest)
            .enqueue(object : Callback<AugmontSendOtpResponse> {
                override fun onResponse(
                    call: Call<AugmontSendOtpResponse>,
                    response: Response<AugmontSendOtpResponse>
                ) {
                    binding.calculationconfirmprogressBar.visibility = View.GONE
                    binding.llCalculationConfirmGold.visibility = View.VISIBLE
                    if (response.isSuccessful) {
                        val otpResponse = response.body()
                        // Any status other than "00" counts as failure, including a null body. The
                        // resend link is shown again so the user can retry without waiting for the
                        // countdown.
                        if (otpResponse?.status != "00") {
                            binding.sellGoldResendotp.visibility = View.VISIBLE
                            binding.sellGoldTimerTextView.visibility = View.GONE
                            AlertDialog.Builder(this@SellGoldConfirmationActivity)
                                .setTitle("Failed to Send OTP")
                                .setMessage(otpResponse?.message ?: "Unable to send OTP. Please try again.")
                                .setPositiveButton("OK", null)
                                .show()
                        }
                    }
                    else{
                        binding.sellGoldResendotp.visibility = View.VISIBLE
                        binding.sellGoldTimerTextView.visibility = View.GONE
                        // On 401 only the session dialog appears; other HTTP errors show the
                        // reason phrase.
                        if(response.code()==401){
                            SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldConfirmationActivity)
                        }
                        else {
                            AlertDialog.Builder(this@SellGoldConfirmationActivity)
                                .setTitle("Error")
                                .setMessage(response.message())
                                .setPositiveButton("OK", null)
                                .show()
                        }
                    }
                }

                override fun onFailure(call: Call<AugmontSendOtpResponse>, t: Throwable) {
                    binding.calculationconfirmprogressBar.visibility = View.GONE
                    binding.llCalculationConfirmGold.visibility = View.VISIBLE
                    binding.sellGoldResendotp.visibility = View.VISIBLE
                    binding.sellGoldTimerTextView.visibility = View.GONE
                    AlertDialog.Builder(this@SellGoldConfirmationActivity)
                        .setTitle("Failed to Send OTP")
                        .setMessage(t.message ?: "Something went wrong. Please try again.")
                        .setPositiveButton("OK", null)
                        .show()
                }
            })
    }

    /**
     * Posts the entered OTP with the stored customer and mobile. Only a 2xx body with status "00"
     * proceeds to sellGold. Every other outcome shows a dialog, or the session-expired dialog on
     * 401, and leaves the user on this screen to retry.
     */
    private fun verifyOtp(customerId: String, mobileNumber: String, otpCode: String) {
        binding.calculationconfirmprogressBar.visibility = View.VISIBLE
        binding.llCalculationConfirmGold.visibility = View.GONE
        val request = AugmontVerifyOtpRequest(
            customerId = customerId,
            mobileNumber = mobileNumber,
            otpCode = otpCode
        )

        RetrofitClient.apiService.augmontVerifyOtp(request)
            .enqueue(object : Callback<AugmontVerifyOtpResponse> {
                override fun onResponse(
                    call: Call<AugmontVerifyOtpResponse>,
                    response: Response<AugmontVerifyOtpResponse>
                ) {
                    binding.calculationconfirmprogressBar.visibility = View.GONE
                    binding.llCalculationConfirmGold.visibility = View.VISIBLE
                    if (response.isSuccessful) {
                        val otpResponse = response.body()
                        // A null body also reaches the else branch, where the default "Invalid
                        // OTP" message is used.
                        if (otpResponse?.status == "00") {
                            sellGold() // Proceed with selling gold
                        } else {
                            AlertDialog.Builder(this@SellGoldConfirmationActivity)
                                .setTitle("OTP Verification Failed")
                                .setMessage(otpResponse?.message ?: "Invalid OTP. Please try again.")
                                .setPositiveButton("OK", null)
                                .show()
                        }
                    }
                    else{
                        if(response.code()==401){
                            SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldConfirmationActivity)
                        }
                        else{
                            AlertDialog.Builder(this@SellGoldConfirmationActivity)
                                .setTitle("Error")
                                .setMessage(response.message())
                                .setPositiveButton("OK", null)
                                .show()
                        }
                    }
                }

                override fun onFailure(call: Call<AugmontVerifyOtpResponse>, t: Throwable) {
                    binding.calculationconfirmprogressBar.visibility = View.GONE
                    binding.llCalculationConfirmGold.visibility = View.GONE
                    AlertDialog.Builder(this@SellGoldConfirmationActivity)
                        .setTitle("Error")
                        .setMessage(t.message ?: "Something went wrong.")
                        .setPositiveButton("OK", null)
                        .show()
                }
            })
    }

    /**
     * Asks the server to price the sale from the intent's quantity and amount, with metal type
     * fixed to "gold". Success fills the rate, weight and total rows. An error body with a JSON
     * status and message replaces most of the screen with that message.
     */
    private fun fetchSellGoldCalculation() {
        val request = SellGoldCalculateRequest(
            customerId = customer_id,
            mobileNumber = mobile_no,
            quantity = enteredConfirmQuantity,
            amount = enteredConfirmAmount,
            metalType = "gold"
        )

        binding.calculationconfirmprogressBar.visibility = View.VISIBLE
        binding.llCalculationConfirmGold.visibility = View.GONE
        // Clears any earlier error text before the request goes out. This runs before any callback
        // of the bank-details call can fire.
        binding.llSellCalculationConfirmErrorText.visibility = View.GONE

        RetrofitClient.apiService.calculateSellGold(request).enqueue(object : Callback<SellGoldCalculationResponse> {
            override fun onResponse(
                call: Call<SellGoldCalculationResponse>,
                response: Response<SellGoldCalculationResponse>
            ) {

                binding.calculationconfirmprogressBar.visibility = View.GONE
                if (response.isSuccessful) {
                    // The result may be null. The rate and weight templates would then show
                    // "null", while the total falls back to 0.0.
                    val result = response.body()?.data
                    binding.llCalculationConfirmGold.visibility = View.VISIBLE
                    binding.llSellCalculationConfirmErrorText.visibility = View.GONE
                    binding.ratePerGramConfirmValue.text = ": ₹ ${result?.goldSellRate}/-"
                    binding.sellGoldWeightConfirmValue.text = ": ${result?.quantity} grams"
                    // Formats to two decimals, so a totalAmount of 5123.456 shows as ": ₹
                    // 5123.46/-".
                    binding.goldSellAmountConfirmValue.text = ": ₹ ${String.format("%.2f", result?.totalAmount ?: 0.0)}/-"
                } else {
                    if(response.code()==401){
                        SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldConfirmationActivity)
                    }
                    else{
                        // The error body stream can be read only once, so it is read into a string
                        // here. If it is null, JSONObject("") throws and the catch branch shows
                        // the HTTP reason phrase instead.
                        val errorBody = response.errorBody()?.string()
                        try {
                            val json = JSONObject(errorBody ?: "")
                            // optString returns an empty string for a missing key, so a body
                            // without "status" or "message" does not throw here.
                            val errorStatus = json.optString("status")
                            val errorMessage = json.optString("message")
                            // Only if status == "02", then replace total screen
                            if (errorStatus == "02") {
                                binding.calculationconfirmprogressBar.visibility = View.GONE
                                binding.llCalculationConfirmGold.visibility = View.GONE
                                binding.goldSellPriceSectionConfirmation.visibility = View.GONE
                                binding.llSellGoldCalculationConfirmationView.visibility = View.GONE
                                binding.llValidateSell.visibility = View.GONE
                                binding.llOtpView.visibility = View.GONE
                                binding.confirmGoldDetails.visibility = View.GONE
                                binding.llSellCalculationConfirmErrorText.visibility = View.VISIBLE
                                binding.llSellCalculationConfirmErrorText.text = errorMessage
                            }
                            else {
                                binding.calculationconfirmprogressBar.visibility = View.GONE
                                binding.llCalculationConfirmGold.visibility = View.GONE
                                binding.goldSellPriceSectionConfirmation.visibility = View.GONE
                                binding.llSellGoldCalculationConfirmationView.visibility = View.GONE
                                binding.llValidateSell.visibility = View.GONE
                                binding.llOtpView.visibility = View.GONE
                                binding.confirmGoldDetails.visibility = View.GONE
                                binding.llSellCalculationConfirmErrorText.visibility = View.VISIBLE
                                binding.llSellCalculationConfirmErrorText.text = if (errorMessage.isEmpty()) response.message() else errorMessage
                            }

                        } catch (e: Exception) {
                            // Unlike the JSON branches, this one hides only the content and
                            // progress bar. The price section, OTP view and validate button stay
                            // visible.
                            Log.e("SellGoldCalc", "Error parsing error body: ${e.localizedMessage}")
                            binding.llCalculationConfirmGold.visibility = View.GONE
                            binding.calculationconfirmprogressBar.visibility = View.GONE
                            binding.llSellCalculationConfirmErrorText.visibility = View.VISIBLE
                            binding.llSellCalculationConfirmErrorText.text = response.message()
                        }
                    }


                }
            }

            override fun onFailure(call: Call<SellGoldCalculationResponse>, t: Throwable) {
                Log.e("SellGoldCalc", "Failure: ${t.localizedMessage}")
                binding.calculationconfirmprogressBar.visibility = View.GONE
                binding.llCalculationConfirmGold.visibility = View.GONE
                binding.llSellCalculationConfirmErrorText.visibility = View.VISIBLE
                binding.llSellCalculationConfirmErrorText.text = t.message ?: "Something went wrong"
            }
        })
    }

    /**
     * Places the sale with the quantity and amount taken from the intent. It is reached only after
     * the server verifies the OTP.
     */
    private fun sellGold() {
        binding.calculationconfirmprogressBar.visibility = View.VISIBLE
        binding.llCalculationConfirmGold.visibility = View.GONE

        val request = SellGoldRequest(
            customerId = customer_id,
            mobileNo = mobile_no,
            quantity = enteredConfirmQuantity,
            amount = enteredConfirmAmount,
        )

        RetrofitClient.apiService.sellGold(request).enqueue(object : Callback<SoldGoldResponse> {
            override fun onResponse(call: Call<SoldGoldResponse>, response: Response<SoldGoldResponse>) {
                binding.calculationconfirmprogressBar.visibility  = View.GONE
                // Content is shown first; the branches below hide it again when no transaction id
                // comes back or the call fails.
                binding.llCalculationConfirmGold.visibility = View.VISIBLE
                if (response.isSuccessful) {
                    // The transaction id sits several levels deep. If any level is null, nothing
                    // navigates and the server's message is shown in place of the confirmation.
                    val resultframe = response.body()?.data?.result?.data
                    this@SellGoldConfirmationActivity.transactionId = resultframe?.transactionId
                    val transactionId = this@SellGoldConfirmationActivity.transactionId

                    // Navigation depends only on a non-null transaction id, not on any status
                    // field in the body.
                    if (transactionId != null) {
                        Log.d("TransactionId", "Transaction ID: $transactionId")
                        val nextIntent = Intent(this@SellGoldConfirmationActivity, SoldGoldDetailsActivity::class.java)
                        intent.putExtra("enteredGoldGrams", enteredConfirmQuantity)
                        nextIntent.putExtra("enteredGoldGrams", enteredConfirmQuantity)
                        intent.putExtra("enteredGoldAmount", enteredConfirmAmount)
                        nextIntent.putExtra("enteredGoldAmount", enteredConfirmAmount)
                        // The details screen receives the grams, the amount and the transaction id
                        // under "TRANSACTION_ID".
                        nextIntent.putExtra("TRANSACTION_ID", transactionId)
                        Log.d("TransactionId", "Transaction ID: $transactionId")
                        startActivity(nextIntent)
                        // Finishing removes this screen, so it does not remain in the back stack
                        // under the details screen.
                        finish()

                    } else {
                        binding.llSellCalculationConfirmErrorText.visibility = View.VISIBLE
                        binding.llSellCalculationConfirmErrorText.text = response.body()?.message ?: "Something went wrong"
                        binding.llCalculationConfirmGold.visibility = View.GONE
                    }
                } else{

                    // Any non-2xx shows the HTTP reason phrase. A 401 also raises the
                    // session-expired dialog on top of it.
                    binding.llSellCalculationConfirmErrorText.visibility = View.VISIBLE
                    binding.llSellCalculationConfirmErrorText.text = response.message()
                    binding.llCalculationConfirmGold.visibility = View.GONE
                    if(response.code()==401){
                        SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldConfirmationActivity)
                    }

                }
            }

            override fun onFailure(call: Call<SoldGoldResponse>, t: Throwable) {
                binding.calculationconfirmprogressBar.visibility  = View.GONE
                binding.llCalculationConfirmGold.visibility = View.GONE

                binding.llSellCalculationConfirmErrorText.visibility = View.VISIBLE
                // Unlike the other failure handlers, there is no fallback text here, so a null
                // throwable message leaves the error view showing no text.
                binding.llSellCalculationConfirmErrorText.text = t.message

            }
        })
    }

    override fun onDestroy() {
        // Stops the countdown so its tick and finish callbacks do not keep writing to this
        // screen's views after it is destroyed.
        countdownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Because super is not called, system back does nothing here. The toolbar back button is the
     * only in-screen way back to SellGoldCalculationActivity.
     */
    override fun onBackPressed() {
        // Do nothing to block back gesture
    }



}
