/*
 * Computes a quote for selling gold from the grams or rupee figure passed in the launching intent,
 * shows the rate, weight and payable amount, then loads the customer's bank details. onCreate
 * reads the extras and picks sellGoldInGrams or sellGoldInRupees by FROM_SOURCE; a successful
 * calculation then calls fetchBankUserDetails, and both methods toggle the same details block. All
 * network calls are Retrofit enqueue calls whose callbacks update views through the shared
 * binding, and HTTP 401 always goes to the session-expired dialog. The toolbar back button returns
 * the entered figures to the caller, and the confirm button opens the confirmation screen and
 * requests an OTP.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ellavia.saswatcustomer.api.AugmontSendOtpRequest
import com.ellavia.saswatcustomer.api.AugmontSendOtpResponse
import com.ellavia.saswatcustomer.api.GetUserDetailResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.SellGoldCalculateRequest
import com.ellavia.saswatcustomer.api.SellGoldCalculationResponse
import com.ellavia.saswatcustomer.databinding.ActivitySellGoldCalculationBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SellGoldCalculationActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener or request is set up; every callback below reads
     * it, so nothing may touch it earlier.
     */
    private lateinit var binding: ActivitySellGoldCalculationBinding
    private var countdownTimer: CountDownTimer? = null
    /**
     * Read from AppPreferences once, when the instance is created, and converted with toString();
     * the OTP, calculation and bank-detail requests all send this same value together with
     * mobile_no.
     */
    var customer_id: String = AppPreferences.getCustomerId().toString()
    var mobile_no: String = AppPreferences.getMobileNumber().toString()
    /**
     * Both figures keep their getDoubleExtra default of 0.0 when the extra is absent. They go
     * unchanged into the calculation request, the confirmation intent and the back result.
     */
    private var enteredQuantity: Double = 0.0
    private var enteredAmount: Double = 0.0
    /**
     * Selects which calculation onCreate starts; it is read only there.
     */
    private var fromSource: String? = null
    private var inactivityDialog: AlertDialog? = null
    private var inactivityHandler: Handler? = null
    private var inactivityRunnable: Runnable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellGoldCalculationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sellGoldCalculationToolBar.toolBarName.text = "My Gold"
        // A missing extra yields 0.0, so a caller that sets only enteredGoldGrams = 2.5 leaves
        // enteredAmount at 0.0, and both values are sent.
        enteredQuantity = intent.getDoubleExtra("enteredGoldGrams", 0.0)
        enteredAmount = intent.getDoubleExtra("enteredGoldAmount", 0.0)
        fromSource = intent.getStringExtra("FROM_SOURCE")

        // Only "GRAMS" or "RUPEES" starts a calculation; any other or absent source shows a toast
        // and sends nothing.
        when (fromSource) {
            "GRAMS" -> {
                sellGoldInGrams()
            }

            "RUPEES" -> {
                sellGoldInRupees()
            }

            else -> {
                Toast.makeText(this, "Invalid input", Toast.LENGTH_SHORT).show()
            }
        }
        // Hands the entered figures back unchanged with RESULT_OK, so the caller can restore its
        // inputs. onBackPressed swallows the system back, so this button is the only exit that
        // sets a result.
        binding.sellGoldCalculationToolBar.toolBarBack.setOnClickListener {
            val resultIntent = Intent().apply {
                putExtra("enteredGoldGrams", enteredQuantity)
                putExtra("enteredGoldAmount", enteredAmount)

            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        // Starts the confirmation screen first and only then fires the OTP request. Any dialogs
        // from sendOtp are built on this activity, not on the new screen.
        binding.llConfirmSell.setOnClickListener {
            val intent = Intent(this, SellGoldConfirmationActivity::class.java).apply {
                putExtra("enteredGoldGrams", enteredQuantity)
                putExtra("enteredGoldAmount", enteredAmount)
                // With CLEAR_TOP and SINGLE_TOP, an instance of the confirmation activity already
                // in the task is brought forward and the activities above it are cleared, instead
                // of a second instance being created.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)

            sendOtp(customer_id, mobile_no)
        }
    }

    /**
     * The parameters shadow the fields of the same names; onCreate passes the fields. Status "00"
     * stays silent, and any other status shows the server message in an "Error" dialog. A null
     * body also falls to the else branch, where the dialog message is null. A non-2xx reply shows
     * either the session dialog (401) or the raw error body, and a transport failure shows the
     * throwable's message.
     */
    fun sendOtp(customer_id: String, mobile_no: String) {
        val request = AugmontSendOtpRequest(customer_id, mobile_no)
        RetrofitClient.apiService.augmontSendOtp(request)
            .enqueue(object : Callback<AugmontSendOtpResponse> {
                override fun onResponse(
                    call: Call<AugmontSendOtpResponse>,
                    response: Response<AugmontSendOtpResponse>
                ) {
                    if (response.isSuccessful) {
                        val res = response.body()
                        // The log line uses safe calls so that a null body logs "null" values
                        // instead of throwing.
                        Log.d("AugmontOTP", "Status: ${res?.status}, Message: ${res?.message}")
                        // Handle message based on status code; "00" means success and shows nothing
                        when (res?.status) {
                            "00" -> {
                            }

                            "01" -> {
                                AlertDialog.Builder(this@SellGoldCalculationActivity)
                                    .setTitle("Error")
                                    .setMessage(res.message)
                                    .setPositiveButton("OK", null)
                                    .show()
                            }

                            else -> {
                                AlertDialog.Builder(this@SellGoldCalculationActivity)
                                    .setTitle("Error")
                                    .setMessage(res?.message)
                                    .setPositiveButton("OK", null)
                                    .show()

                            }
                        }
                    } else {
                        // Only 401 is treated as a session problem; every other HTTP error code
                        // shows its error body text as-is.
                        if (response.code() == 401) {
                            // Session expired or unauthorized
                            SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldCalculationActivity)
                        } else {
                            // Show other error
                            val error = response.errorBody()?.string()
                            AlertDialog.Builder(this@SellGoldCalculationActivity)
                                .setTitle("Error")
                                .setMessage(error)
                                .setPositiveButton("OK", null)
                                .show()
                        }
                    }
                }

                override fun onFailure(call: Call<AugmontSendOtpResponse>, t: Throwable) {
                    AlertDialog.Builder(this@SellGoldCalculationActivity)
                        .setTitle("Error")
                        .setMessage(t.message)
                        .setPositiveButton("OK", null)
                        .show()
                }
            })
    }

    /**
     * super is not called, so the system back gesture or button does nothing here.
     */
    override fun onBackPressed() {
        // Ignore back button
    }

    /**
     * Shows the spinner and hides the details block while the request runs. On a body with data,
     * it fills the four bank fields, each prefixed with ": ". A null data object, a non-2xx reply
     * or a transport failure instead hides the block and writes the server message, the HTTP
     * reason phrase or the exception message into the error text.
     */
    private fun fetchBankUserDetails() {
        binding.calculationprogressBar.visibility = View.VISIBLE
        binding.llCalculationGold.visibility = View.GONE
        // The bank details come from the KYC-status endpoint, queried with the same customer_id
        // and mobile_no as the calculation.
        RetrofitClient.apiService.getUserKYCStatus(customer_id, mobile_no)
            .enqueue(object : Callback<GetUserDetailResponse> {
                override fun onResponse(
                    call: Call<GetUserDetailResponse>,
                    response: Response<GetUserDetailResponse>
                ) {
                    // The block is made visible before the outcome is checked; the error branches
                    // below hide it again.
                    binding.calculationprogressBar.visibility = View.GONE
                    binding.llCalculationGold.visibility = View.VISIBLE
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        val userDetails = responseBody?.data
                        if (userDetails != null) {
                            binding.accountNumberText.text = ": ${userDetails.bankAccount}"
                            binding.bankNameText.text = ": ${userDetails.bankName}"
                            binding.nameAsInBankText.text = ": ${userDetails.bankHolderName}"
                            binding.ifscText.text = ": ${userDetails.ifsc}"
                        } else {
                            binding.calculationprogressBar.visibility = View.GONE
                            binding.llCalculationGold.visibility = View.GONE

                            binding.llSellCalculationErrorText.visibility = View.VISIBLE
                            binding.llSellCalculationErrorText.text = responseBody?.message
                        }
                    } else {
                        binding.calculationprogressBar.visibility = View.GONE
                        binding.llCalculationGold.visibility = View.GONE
                        binding.llSellCalculationErrorText.visibility = View.VISIBLE
                        binding.llSellCalculationErrorText.text = response.message()
                        // The 401 dialog is shown on top of the error text, which has already been
                        // set from response.message().
                        if (response.code() == 401) {
                            // Session expired or unauthorized
                            SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldCalculationActivity)
                        }
                    }
                }

                override fun onFailure(call: Call<GetUserDetailResponse>, t: Throwable) {
                    binding.calculationprogressBar.visibility = View.GONE
                    binding.llCalculationGold.visibility = View.GONE
                    binding.llSellCalculationErrorText.visibility = View.VISIBLE
                    binding.llSellCalculationErrorText.text = t.message
                }
            })
    }

    /**
     * Hides the details block and the error text and shows the spinner, then sends the
     * calculation. On success it shows the rate, weight and total. A non-2xx reply other than 401
     * is parsed as a JSON error body, and a transport failure shows the throwable's message or a
     * fixed fallback.
     */
    private fun sellGoldInGrams() {
        // Like the rupees flow below, the request's numeric slots come from the separate quantity
        // and amount extras; the grams flow has no amount, so it goes as 0.0.
        val request = SellGoldCalculateRequest(customer_id, mobile_no,  enteredQuantity, enteredAmount,"gold")

        // The view states set here hold until the callback runs; every callback path hides the
        // spinner first.
        binding.calculationprogressBar.visibility = View.VISIBLE
        binding.llCalculationGold.visibility = View.GONE
        binding.llSellCalculationErrorText.visibility = View.GONE

        RetrofitClient.apiService.calculateSellGold(request)
            .enqueue(object : Callback<SellGoldCalculationResponse> {
                override fun onResponse(
                    call: Call<SellGoldCalculationResponse>,
                    response: Response<SellGoldCalculationResponse>
                ) {
                    binding.calculationprogressBar.visibility = View.GONE

                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        val goldData = responseBody?.data
                        binding.llCalculationGold.visibility = View.VISIBLE
                        binding.llSellCalculationErrorText.visibility = View.GONE
                        binding.ratePerGramValue.text = ": ₹ ${goldData?.goldSellRate}/-"
                        binding.sellGoldWeightValue.text = ": ${goldData?.quantity} grams"
                        // %.2f rounds the total to two decimals, e.g. totalAmount 1234.5 gives ":
                        // ₹ 1234.50/-". A missing data object or total prints 0.00.
                        binding.goldSellAmountValue.text = String.format(": ₹ %.2f/-", goldData?.totalAmount ?: 0.0)
                        Log.d("SellGoldCalc", "onResponse: ${goldData?.totalAmount}")
                        // Fetched only after a good calculation, as both toggle the details block
                        fetchBankUserDetails()
                    } else {
                        // On 401 only the dialog is shown. The details block stays hidden as set
                        // before the call.
                        if (response.code() == 401) {
                            // Session expired or unauthorized
                            SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldCalculationActivity)
                        } else {
                            val errorBody = response.errorBody()?.string()
                            try {
                                // A null error body becomes "", which JSONObject rejects with a
                                // JSONException; the catch below then shows the HTTP reason
                                // phrase.
                                val json = JSONObject(errorBody ?: "")
                                // optString returns "" for a missing key, so an absent status
                                // matches neither "02" nor anything else and goes to the else
                                // branch.
                                val statusCode = json.optString("status")
                                val message = json.optString("message")

                                // Both branches hide the same six views and show the error text.
                                // The only difference is that "02" shows the message even when it
                                // is empty, while other statuses fall back to the reason phrase,
                                // e.g. {"status":"05","message":""} shows response.message().
                                if (statusCode == "02") {

                                    binding.calculationprogressBar.visibility = View.GONE
                                    binding.llCalculationGold.visibility = View.GONE
                                    binding.llSellGoldCalculationView.visibility = View.GONE
                                    binding.goldGramDetails.visibility=View.GONE
                                    binding.llConfirmSell.visibility=View.GONE
                                    binding.goldSellPriceSection.visibility = View.GONE
                                    binding.llSellCalculationErrorText.visibility = View.VISIBLE
                                    binding.llSellCalculationErrorText.text = message
                                } else {

                                    binding.calculationprogressBar.visibility = View.GONE
                                    binding.llCalculationGold.visibility = View.GONE
                                    binding.goldGramDetails.visibility=View.GONE
                                    binding.llSellGoldCalculationView.visibility = View.GONE
                                    binding.goldSellPriceSection.visibility = View.GONE
                                    binding.llConfirmSell.visibility=View.GONE
                                    binding.llSellCalculationErrorText.visibility = View.VISIBLE
                                    binding.llSellCalculationErrorText.text = message.ifEmpty { response.message() }
                                }

                            } catch (e: Exception) {
                                // This path hides only the details block and the spinner. Unlike
                                // the JSON branches, it leaves the sell view, the gram details,
                                // the price section and the confirm button as they were.
                                Log.e("SellGoldCalc", "Error parsing error body: ${e.localizedMessage}")
                                binding.llCalculationGold.visibility = View.GONE
                                binding.calculationprogressBar.visibility = View.GONE
                                binding.llSellCalculationErrorText.visibility = View.VISIBLE
                                binding.llSellCalculationErrorText.text = response.message()
                            }
                        }
                    }
                }

                // Reached on connection errors or when the response cannot be converted. A
                // throwable without a message shows "Something went wrong".
                override fun onFailure(call: Call<SellGoldCalculationResponse>, t: Throwable) {
                    Log.e("SellGoldCalc", "Failure: ${t.localizedMessage}")
                    binding.calculationprogressBar.visibility = View.GONE
                    binding.llCalculationGold.visibility = View.GONE
                    binding.llSellCalculationErrorText.visibility = View.VISIBLE
                    binding.llSellCalculationErrorText.text = t.message ?: "Something went wrong"
                }
            })
    }

    /**
     * Builds the same request as sellGoldInGrams, here with named arguments: both quantity and
     * amount are sent as read from the extras, with metalType "gold". The response handling
     * repeats the grams flow step for step.
     */
    private fun sellGoldInRupees() {
        val request = SellGoldCalculateRequest(
            customer_id,
            mobile_no,
            quantity = enteredQuantity,
            amount = enteredAmount,
            metalType = "gold"
        )

        binding.calculationprogressBar.visibility = View.VISIBLE
        binding.llCalculationGold.visibility = View.GONE
        binding.llSellCalculationErrorText.visibility = View.GONE

        RetrofitClient.apiService.calculateSellGold(request)
            .enqueue(object : Callback<SellGoldCalculationResponse> {
                override fun onResponse(
                    call: Call<SellGoldCalculationResponse>,
                    response: Response<SellGoldCalculationResponse>
                ) {
                    binding.calculationprogressBar.visibility = View.GONE

                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        val goldData = responseBody?.data
                        binding.llCalculationGold.visibility = View.VISIBLE
                        binding.llSellCalculationErrorText.visibility = View.GONE
                        binding.ratePerGramValue.text = ": ₹ ${goldData?.goldSellRate}/-"
                        binding.sellGoldWeightValue.text = ": ${goldData?.quantity} grams"
                        // Same formatting as the grams flow: a null total prints ": ₹ 0.00/-".
                        binding.goldSellAmountValue.text = String.format(": ₹ %.2f/-", goldData?.totalAmount ?: 0.0)
                        Log.d("SellGoldCalc", "onResponse: ${goldData?.totalAmount}")
                        // Fetched only after a good calculation, as both toggle the details block
                        fetchBankUserDetails()
                    } else {
                        if (response.code() == 401) {
                            // Session expired or unauthorized
                            SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldCalculationActivity)
                        } else {
                            val errorBody = response.errorBody()?.string()
                            try {
                                // The fallback "" makes a missing error body throw, and that is
                                // handled by the catch below.
                                val json = JSONObject(errorBody ?: "")
                                val statusCode = json.optString("status")
                                val message = json.optString("message")

                                // "02" keeps the server message as-is, even an empty one. The else
                                // branch replaces an empty message with the HTTP reason phrase.
                                if (statusCode == "02") {

                                    binding.calculationprogressBar.visibility = View.GONE
                                    binding.llCalculationGold.visibility = View.GONE
                                    binding.llSellGoldCalculationView.visibility = View.GONE
                                    binding.goldGramDetails.visibility=View.GONE
                                    binding.llConfirmSell.visibility=View.GONE
                                    binding.goldSellPriceSection.visibility = View.GONE
                                    binding.llSellCalculationErrorText.visibility = View.VISIBLE
                                    binding.llSellCalculationErrorText.text = message
                                } else {

                                    binding.calculationprogressBar.visibility = View.GONE
                                    binding.llCalculationGold.visibility = View.GONE
                                    binding.goldGramDetails.visibility=View.GONE
                                    binding.llSellGoldCalculationView.visibility = View.GONE
                                    binding.goldSellPriceSection.visibility = View.GONE
                                    binding.llConfirmSell.visibility=View.GONE
                                    binding.llSellCalculationErrorText.visibility = View.VISIBLE
                                    binding.llSellCalculationErrorText.text = message.ifEmpty { response.message() }
                                }

                            } catch (e: Exception) {
                                // Covers malformed JSON and a missing error body. Only the details
                                // block and the spinner are hidden here, so the other sections
                                // keep their current visibility.
                                Log.e("SellGoldCalc", "Error parsing error body: ${e.localizedMessage}")
                                binding.llCalculationGold.visibility = View.GONE
                                binding.calculationprogressBar.visibility = View.GONE
                                binding.llSellCalculationErrorText.visibility = View.VISIBLE
                                binding.llSellCalculationErrorText.text = response.message()
                            }
                        }
                    }
                }

                // Mirrors the grams failure handler. The error text gets the throwable's message,
                // or "Something went wrong" when it has none.
                override fun onFailure(call: Call<SellGoldCalculationResponse>, t: Throwable) {
                    Log.e("SellGoldCalc", "Failure: ${t.localizedMessage}")
                    binding.calculationprogressBar.visibility = View.GONE
                    binding.llCalculationGold.visibility = View.GONE
                    binding.llSellCalculationErrorText.visibility = View.VISIBLE
                    binding.llSellCalculationErrorText.text = t.message ?: "Something went wrong"
                }
            })
    }

}
