/*
 * Shows a gold purchase confirmation screen: it reads the quantity and amount passed in by the
 * calling screen, asks the server to calculate the purchase, and shows the returned grams and rate
 * as a question. The server-calculated amount is stored in a field and forwarded with the original
 * inputs when the user confirms and the payment screen opens. The toolbar back button returns the
 * original inputs to the caller as a result. A separate OTP request reports failures in alert
 * dialogs and sends 401 responses to the session-expired handler.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ellavia.saswatcustomer.api.AugmontSendOtpRequest
import com.ellavia.saswatcustomer.api.AugmontSendOtpResponse
import com.ellavia.saswatcustomer.api.CalculationRequest
import com.ellavia.saswatcustomer.api.CalculationResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.databinding.ActivityConfirmationBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmationActivity : AppCompatActivity() {

    /**
     * Inputs as received from the caller; they are forwarded on confirm and returned by sendBack.
     */
    private var confirmQuantity: Double? = null
    private var confirmAmount: Double? = null
    /**
     * Server-calculated amount; it stays null until a calculation response with data arrives, so
     * confirming earlier sends no AMOUNT extra.
     */
    private var amount:Double?=null
    var customer_id:String = AppPreferences.getCustomerId().toString()
    var mobile_no:String = AppPreferences.getMobileNumber().toString()
    var user_name:String = AppPreferences.getUserName().toString()
    private var goldRate: String? = null
    private lateinit var binding: ActivityConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Quantity arrives as a string and becomes null if it is missing or not numeric, while a
        // missing amount defaults to 0.0, so confirmAmount is never null after this line.
        confirmQuantity = intent.getStringExtra("ENTERED_QUANTITY")?.toDoubleOrNull()
        confirmAmount = intent.getDoubleExtra("ENTERED_AMOUNT", 0.0)


        Log.d("DEBUG", "Received Quantity: $confirmQuantity, Amount: $confirmAmount")
        Log.d("USER_NAME_CHECK", "User name from AppPreferences: $user_name")

        binding.confirmationToolBar.toolBarName.setText("Confirm Purchase")
        // The calculation runs asynchronously, so the confirmation text is filled in only when the
        // callback returns.
        goldBroughtDetails(confirmQuantity, confirmAmount)
        binding.confirmPayment.setOnClickListener {
            val intent = Intent(this, BuyGoldPaymentActivity::class.java)
            // Send the quantity and amount as extras
            confirmQuantity?.let { intent.putExtra("ENTERED_QUANTITY", it.toString()) }
            confirmAmount?.let { intent.putExtra("ENTERED_AMOUNT", it) }
            amount?.let {
                intent.putExtra("AMOUNT",it)
            }

            startActivity(intent)
        }
        binding.confirmationToolBar.toolBarBack.setOnClickListener {
            sendBack()
        }

    }

    /**
     * Sends whichever of amount and quantity is non-null along with the customer identifiers. A
     * successful response with data stores the amount and updates the message. Any other outcome
     * hides the progress and status views and shows the error view instead.
     */
    private fun goldBroughtDetails(quantity: Double? = null, amount: Double? = null) {
        val request = CalculationRequest("gold", amount, quantity,customer_id,mobile_no)
        RetrofitClient.apiService.calculateGoldPurchase(request)
            .enqueue(object : Callback<CalculationResponse> {
                override fun onResponse(call: Call<CalculationResponse>, response: Response<CalculationResponse>) {
                    if (response.isSuccessful) {
                        val data = response.body()?.data
                        if (data != null) {
                            this@ConfirmationActivity.amount = data.amount
                            updateConfirmationMessage(data.quantity, data.goldRate)
                        }else{
                            binding.progressBar.visibility=View.GONE
                            binding.llStatus.visibility= View.GONE
                            binding.llInternalServerError.visibility= View.VISIBLE
                            binding.llInternalServerError.setText(response.message())
                        }
                    }else{
                        binding.progressBar.visibility=View.GONE
                        binding.llStatus.visibility= View.GONE
                        binding.llInternalServerError.visibility= View.VISIBLE
                        binding.llInternalServerError.setText(response.message())
                        // A 401 response also opens the session-expired dialog on top of the error
                        // view.
                        if(response.code()==401){
                            SessionSecurityHandler.showSessionExpiredDialog(this@ConfirmationActivity)
                        }

                    }

                }

                // Every transport failure shows the same no-connection text, whatever the
                // throwable was.
                override fun onFailure(call: Call<CalculationResponse>, t: Throwable) {
                    binding.progressBar.visibility=View.GONE
                    binding.llStatus.visibility= View.GONE
                    binding.llInternalServerError.visibility= View.VISIBLE
                    binding.llInternalServerError.setText("No Internet Connection.Please Connect to the network")
                }
            })
    }

    /**
     * Formats the quantity to four decimals and the rate to two. For example, 0.12345 and 6123.456
     * become "0.1235 grams of gold at ₹6123.46". The format uses the default locale, so the
     * decimal separator can differ between devices.
     */
    private fun updateConfirmationMessage(quantity: Double?, goldRate: Double?) {
        if(quantity!=null && goldRate!=null){
            val formattedQuantity = "%.4f".format(quantity)
            val formattedGoldRate = "%.2f".format(goldRate)
            val message = "Would you like to proceed with purchasing $formattedQuantity grams of gold at ₹$formattedGoldRate?"

            binding.tvConfirmationMessage.text = message
        }else{
            // If either value is missing, the text is set to a single space.
            binding.tvConfirmationMessage.text = " "
        }

    }

    /**
     * The system back press is left with no handling, so the screen is left through the toolbar
     * back button or by moving on to payment.
     */
    override fun onBackPressed() {

    }
    /**
     * Returns both extras even when they are missing: a null quantity becomes "0.0" and a null
     * amount becomes 0.0. The quantity goes back as a string to match how the caller sent it.
     */
    private fun sendBack(){
        Log.d("CONFIRMATION_BACK", "Sending back: Quantity = $confirmQuantity, Amount = $confirmAmount")
        val resultIntent =Intent()
        resultIntent.putExtra("ENTERED_QUANTITY", confirmQuantity?.toString() ?: "0.0")
        resultIntent.putExtra("ENTERED_AMOUNT", confirmAmount ?: 0.0)
        setResult(RESULT_OK,resultIntent)
        finish()
    }

    /**
     * Requests an OTP for the given customer and mobile number. A status of "01", or any other
     * status that is not "00", shows the server's message in an error dialog.
     */
    fun sendOtp(customer_id: String, mobile_no: String) {
        val request = AugmontSendOtpRequest(customer_id, mobile_no)

        RetrofitClient.apiService.augmontSendOtp(request).enqueue(object :
            Callback<AugmontSendOtpResponse> {
            override fun onResponse(call: Call<AugmontSendOtpResponse>, response: Response<AugmontSendOtpResponse>) {
                if (response.isSuccessful) {
                    val responseData = response.body()
                    Log.d("AugmontOTP", "Status: ${responseData?.status}, Message: ${responseData?.message}")
                    if (responseData?.status == "00") {

                    } else if (responseData?.status == "01") {
                        AlertDialog.Builder(this@ConfirmationActivity)
                            .setTitle("Error")
                            .setMessage(responseData?.message)
                            .setPositiveButton("OK", null)
                            .show()
                    } else {
                        AlertDialog.Builder(this@ConfirmationActivity)
                            .setTitle("Error")
                            .setMessage(responseData?.message)
                            .setPositiveButton("OK", null)
                            .show()
                    }
                }else{
                    // A 401 response opens the session-expired dialog. Any other HTTP error shows
                    // the raw error body text.
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@ConfirmationActivity)
                    }else{
                        // The error body is a stream that can be read only once, so it is read
                        // into msg a single time.
                        val msg = response.errorBody()?.string()
                        AlertDialog.Builder(this@ConfirmationActivity)
                            .setTitle("Error")
                            .setMessage(msg)
                            .setPositiveButton("OK", null)
                            .show()
                    }


                }
            }

            // A network or conversion failure shows the throwable's message, which may be null.
            override fun onFailure(call: Call<AugmontSendOtpResponse>, t: Throwable) {
                AlertDialog.Builder(this@ConfirmationActivity)
                    .setTitle("Error")
                    .setMessage(t.message)
                    .setPositiveButton("OK", null)
                    .show()
            }
        })
    }

}
