/*
 * Runs a two-step mobile-number login: the user enters a number, asks the server for a one-time
 * code, then submits that code for verification. Button listeners set up in onCreate check the
 * input, hide the tapped button and show a progress bar. They then call sendOtpVerification or
 * verifyOtp, whose asynchronous Retrofit callbacks either move the screen forward or restore it,
 * depending on the response. The type field is set before each send so the send callbacks know
 * which button to bring back on failure. A successful send starts a two-minute countdown that
 * reveals the resend button when it ends; a successful verification stores the returned user data
 * in AppPreferences and replaces the task with MainActivity.
 */
package com.ellavia.saswatcustomer.uipackage.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ellavia.saswatcustomer.MainActivity
import com.ellavia.saswatcustomer.api.ApiService
import com.ellavia.saswatcustomer.api.LoginAPIResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.SendOtpRequest
import com.ellavia.saswatcustomer.api.VerifyAPIResponse
import com.ellavia.saswatcustomer.api.VerifyOtpRequest
import com.ellavia.saswatcustomer.databinding.LogInScreenLayoutBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or callback can read it; every view change below
     * goes through this binding.
     */
    lateinit var binding: LogInScreenLayoutBinding
    /**
     * Holds the running code countdown so onDestroy can cancel it; it stays null until the first
     * successful send, and each later successful send assigns a new timer.
     */
    private var countdownTimer: CountDownTimer? = null

    private val apiService: ApiService = RetrofitClient.apiService

    /**
     * Set to 1 by the Get OTP button and 2 by the resend button; only the send callbacks read it,
     * to decide whether getOtpLl or reSendOtp reappears after a failed request.
     */
    private var type = 1

    //auth
    private lateinit var viewModel: AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LogInScreenLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The repository is passed through the factory so ViewModelProvider can build an
        // AuthViewModel with it; the provider hands back the same instance for this activity while
        // it is retained.
        val repository = LoginAuthRepository()
        val factory = AuthViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[AuthViewModel::class.java]

        // Bind layout with ViewModel
        binding.viewModel = viewModel
        // Ties any observable values used by the layout's bound expressions to this activity's
        // lifecycle, so the views follow them only while the activity is active.
        binding.setLifecycleOwner(this)

        binding.edtMobile.requestFocus()


        binding.getOtpLl.setOnClickListener {
            // The number check is delegated to the ViewModel; when it rejects the text, no request
            // is sent and only a dialog asking for ten digits appears.
            if (viewModel.verifyMobile(binding.edtMobile.text)) {

                type = 1
                // Hiding the button while the request runs keeps a second tap from sending another
                // request; every failure path in the send callbacks makes it visible again.
                binding.getOtpLl.visibility = View.GONE
                binding.progressBarLogin.visibility = View.VISIBLE
                sendOtpVerification(binding.edtMobile.text.toString())

            } else {
                AlertDialog.Builder(this).setTitle("Error").setMessage("Please enter the 10 digit Mobile number").setPositiveButton("OK", null)
                    .show()
            }
        }

        binding.reSendOtp.setOnClickListener {

            // Marks this as a resend, so a failed request brings back reSendOtp instead of
            // getOtpLl; the login button is also hidden while the new code is requested.
            type = 2

            binding.progressBarLogin.visibility = View.VISIBLE
            binding.reSendOtp.visibility = View.GONE
            binding.loginLl.visibility = View.GONE

            sendOtpVerification(binding.edtMobile.text.toString())
        }

        binding.loginLl.setOnClickListener {

            // Only the length is checked here: "123" shows this dialog and sends nothing, while
            // any text of four or more characters goes on to the server.
            if (binding.edtOtp.text.length < 4) {
                AlertDialog.Builder(this).setTitle("OTP Validation")
                    .setMessage("OTP validation failed. Please Enter 4 digit OTP")
                    .setPositiveButton("OK", null)
                    .show()
            } else {

                binding.loginLl.visibility = View.GONE
                binding.progressBarLogin.visibility = View.VISIBLE

                // The request carries the result of hashOtp applied to the entered text, not the
                // typed characters themselves.
                val hashOtp = hashOtp(binding.edtOtp.text.toString())
                verifyOtp(binding.edtMobile.text.toString(), hashOtp)
            }
        }

        //info
        binding.mobileInfo.setOnClickListener {
            Toast.makeText(this, "Mobile Number Should be 10 Digit Number", Toast.LENGTH_SHORT).show()
        }
        binding.otpInfo.setOnClickListener {
            Toast.makeText(this, "OTP Should be 4 Digit Number", Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * Sends the number through the client without a token and handles the reply asynchronously;
     * Retrofit on Android delivers these callbacks on the main thread, so they update views
     * directly.
     */
    private fun sendOtpVerification(verifyMobile: String) {


        // Create the request object
        val sendOtpRequest = SendOtpRequest(mobileNumber = verifyMobile)

        // Make the API call
        RetrofitClient.apiServiceWithoutToken.sendOtp(sendOtpRequest)
            .enqueue(object :
                Callback<LoginAPIResponse> {
                override fun onResponse(call: Call<LoginAPIResponse>, response: Response<LoginAPIResponse>) {
                    if (response.isSuccessful) {
                        val body = response.body()!!

                        // Status "00" switches from number entry to code entry: the number and Get
                        // OTP sections are hidden, and the code field, login button and timer are
                        // shown, with resend kept hidden until the timer ends.
                        if (body.status == "00") {
                            // Handle successful OTP request
                            binding.progressBarLogin.visibility = View.INVISIBLE
                            binding.mobileEntryLl.visibility = View.INVISIBLE
                            binding.getOtpLl.visibility = View.INVISIBLE
                            binding.loginLl.visibility = View.VISIBLE
                            binding.layoutWelcome.visibility = View.GONE
                            binding.layoutWelcomeBack.visibility = View.VISIBLE
                            binding.otpEntryLl.visibility = View.VISIBLE
                            binding.timerTextView.visibility = View.VISIBLE
                            binding.reSendOtp.visibility = View.INVISIBLE
                            binding.edtOtp.requestFocus()


                            // Start the countdown timer
                            countdownTimer = object : CountDownTimer(120000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    updateTimerText(millisUntilFinished)
                                }

                                override fun onFinish() {
                                    binding.timerTextView.visibility = View.INVISIBLE
                                    binding.reSendOtp.visibility = View.VISIBLE
                                }
                            }.start()

                        } else {

                            // Any other status restores the button that started this request, as
                            // chosen by type, and shows the server's own message.
                            if (type == 1) {
                                binding.getOtpLl.visibility = View.VISIBLE
                            } else {
                                binding.reSendOtp.visibility = View.VISIBLE
                            }
                            binding.progressBarLogin.visibility = View.INVISIBLE

                            AlertDialog.Builder(this@LoginActivity).setTitle("OTP Request failed")
                                .setMessage(body.message)
                                .setPositiveButton("OK", null).show()

                            Log.e("Error", body.message.toString())

                        }

                    } else {

                        // A non-2xx HTTP reply gets the same restoration, but the dialog shows the
                        // HTTP status message instead of a body message.
                        if (type == 1) {
                            binding.getOtpLl.visibility = View.VISIBLE
                        } else {
                            binding.reSendOtp.visibility = View.VISIBLE
                        }
                        binding.progressBarLogin.visibility = View.INVISIBLE

                        AlertDialog.Builder(this@LoginActivity).setTitle("Error").setMessage(response.message())
                            .setPositiveButton("OK", null).show()

                        Log.e("Error", response.message())

                    }
                }

                // Reached on network or conversion errors; the button is restored and the
                // throwable's message is shown in both a toast and a dialog.
                override fun onFailure(call: Call<LoginAPIResponse>, t: Throwable) {


                    if (type == 1) {
                        binding.getOtpLl.visibility = View.VISIBLE
                    } else {
                        binding.reSendOtp.visibility = View.VISIBLE
                    }
                    Toast.makeText(this@LoginActivity, t.message, Toast.LENGTH_SHORT).show()


                    binding.progressBarLogin.visibility = View.INVISIBLE
                    AlertDialog.Builder(this@LoginActivity).setTitle("Server Error").setMessage(t.message)
                        .setPositiveButton("OK", null).show()

                    Log.e("Error", t.message.toString())
                }
            })
    }

    /**
     * Posts the number and the hashed code; a "00" status persists the session and leaves this
     * screen, while each handled failure shows the login button again and hides the progress bar
     * so the user can retry.
     */
    private fun verifyOtp(phoneNumber: String, otp: String) {
        // Create the request object
        val verifyOtpRequest = VerifyOtpRequest(mobile_no = phoneNumber, otp_code = otp)

        // Make the API call
        RetrofitClient.apiServiceWithoutToken.verifyOtp(verifyOtpRequest).enqueue(object : Callback<VerifyAPIResponse> {
            override fun onResponse(call: Call<VerifyAPIResponse>, response: Response<VerifyAPIResponse>) {
                if (response.isSuccessful) {
                    val verifyOtpResponse = response.body()

                    if (verifyOtpResponse != null && verifyOtpResponse.status == "00") {

                        // Handle successful response
                        AppPreferences.setUserId(verifyOtpResponse.userId.toString())
                        AppPreferences.setCustomerId(verifyOtpResponse.customerId.toString())
                        AppPreferences.setMobileNumber(verifyOtpResponse.mobileNo.toString())
                        AppPreferences.setAuthToken(verifyOtpResponse.token.toString().trim())
                        AppPreferences.setUserName(verifyOtpResponse.name.toString().trim())
                        AppPreferences.setActive("1")
                        AppPreferences.setUserState(verifyOtpResponse.stateName.toString().trim())
                        AppPreferences.setLeadId(verifyOtpResponse.leadId.toString())

                        Log.d("UserState", "userState: ${AppPreferences.getUserState()}")
                        Log.d("UserLeadId", "UserLeadId: ${AppPreferences.getLeadId()}")

                        AppPreferences.setLoggedIn(this@LoginActivity, true)
                        // Navigate to the next activity or fragment
                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK removes this activity and everything
                        // beneath it from the task, so pressing back in MainActivity does not
                        // return to the login screen.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()

                    } else if (verifyOtpResponse != null && verifyOtpResponse.status == "01") {

                        binding.loginLl.visibility = View.VISIBLE
                        binding.layoutWelcome.visibility = View.GONE
                        binding.layoutWelcomeBack.visibility = View.VISIBLE
                        binding.progressBarLogin.visibility = View.INVISIBLE

                        AlertDialog.Builder(this@LoginActivity).setTitle("OTP Verification Failed").setMessage(verifyOtpResponse.message)
                            .setPositiveButton("OK", null).show()

                    } else if (verifyOtpResponse != null) {

                        binding.loginLl.visibility = View.VISIBLE
                        binding.layoutWelcomeBack.visibility = View.VISIBLE
                        binding.layoutWelcome.visibility = View.GONE
                        binding.progressBarLogin.visibility = View.INVISIBLE


                        AlertDialog.Builder(this@LoginActivity).setTitle("OTP Verification Failed").setMessage(verifyOtpResponse.message)
                            .setPositiveButton("OK", null).show()
                    }

                } else {

                    // HTTP error: the same screen restoration as a rejected code, with the HTTP
                    // status message shown in the dialog.
                    binding.loginLl.visibility = View.VISIBLE
                    binding.layoutWelcome.visibility = View.GONE
                    binding.layoutWelcomeBack.visibility = View.VISIBLE
                    binding.progressBarLogin.visibility = View.INVISIBLE

                    AlertDialog.Builder(this@LoginActivity).setTitle("Server Error").setMessage(response.message())
                        .setPositiveButton("OK", null).show()
                }
            }

            // Network failure restores the login button and reports the throwable's message in a
            // toast only, with no dialog.
            override fun onFailure(call: Call<VerifyAPIResponse>, t: Throwable) {

                binding.loginLl.visibility = View.VISIBLE
                binding.layoutWelcome.visibility = View.GONE
                binding.layoutWelcomeBack.visibility = View.VISIBLE
                binding.progressBarLogin.visibility = View.INVISIBLE

                // Handle failure
                Toast.makeText(this@LoginActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Integer division truncates, so 119999 ms gives 119 s, which is 1 minute 59 seconds and is
     * shown as "01:59"; 5000 ms gives "00:05".
     */
    fun updateTimerText(millisUntilFinished: Long) {
        val minutes = (millisUntilFinished / 1000) / 60
        val seconds = (millisUntilFinished / 1000) % 60
        val timerText = String.format("%02d:%02d", minutes, seconds)

        binding.timerTextView.text = timerText
    }

    /**
     * Cancelling stops further onTick and onFinish calls from touching the binding after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stop the countdown timer
        countdownTimer?.cancel()
    }

    /**
     * Back sends the user to the launcher's home screen and finishes this activity, instead of
     * returning to any earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val homeIntent = Intent(Intent.ACTION_MAIN)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(homeIntent)
        finish()
    }


}
