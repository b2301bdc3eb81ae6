/*
 * Loads the customer's saved bank details into four editable fields, checks them on the device,
 * and submits them to the server for validation. onCreate sets up the toolbar, starts the prefill
 * request, attaches one shared text watcher and the input filters, and wires the validate button.
 * Retrofit posts its callbacks to the main thread after onCreate returns, so the prefill's setText
 * calls already pass through the filters and the watcher. The customer_id and mobile_no properties
 * are shared by both requests. A "00" reply from the validation call replaces the whole task with
 * BuyActivity.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.BankValidationRequest
import com.ellavia.saswatcustomer.api.BankValidationResponse
import com.ellavia.saswatcustomer.api.GetUserDetailResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.databinding.ActivityBankValidationBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BankValidationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBankValidationBinding
    /**
     * Read once when the activity instance is constructed, so a customer id saved later is not
     * picked up; both requests send this value.
     */
    var customer_id = AppPreferences.getCustomerId().toString()
    var mobile_no = AppPreferences.getMobileNumber().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankValidationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bankkycToolBar.toolBarName.setText("Bank Validation")
        // Back opens AugmontKYCActivity as a new screen, and this activity is not finished here.
        binding.bankkycToolBar.toolBarBack.setOnClickListener {
            startActivity(Intent(this, AugmontKYCActivity::class.java))
        }

        // The request is only enqueued here. Its response arrives after the watchers and filters
        // below are in place, so prefilled IFSC text is also upper-cased and cut to 11 characters.
        fetchUserDetails()

        addTextWatchers()

        // Enforce all-uppercase for IFSC & Bank Name, max 11 for IFSC
        binding.etBankName.filters = arrayOf(InputFilter.AllCaps())
        binding.etIfsc.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(11))

        binding.llValidateBank.setOnClickListener {

            val accountNumber = binding.etAccountNumber.text.toString().trim()
            val bankName = binding.etBankName.text.toString().trim()
            val accountHolderName = binding.etAccountHolderName.text.toString().trim()
            val ifsc = binding.etIfsc.text.toString().trim()

            // Four letters, a literal 0, then six letters or digits, 11 characters in total.
            // "SBIN0001234" passes; "SBIN1001234" fails at the fifth character.
            val ifscRegex = Regex("^[A-Z]{4}0[A-Z0-9]{6}$")

            // Fields are trimmed first, so a field holding only spaces counts as empty here and in
            // validateFields.
            if (accountNumber.isNotEmpty() && bankName.isNotEmpty() && accountHolderName.isNotEmpty() && ifsc.isNotEmpty()) {

                if (!ifsc.matches(ifscRegex)) {
                    showAlert("Invalid IFSC Code", "Please enter a valid IFSC code in the format: ABCD0123456")
                } else {
                    validateBankDetails(accountNumber, bankName, accountHolderName, ifsc)
                }
            } else {
                showAlert("Missing Information", "Please fill in all the fields.")
            }
        }
    }

    /**
     * One watcher instance serves all four fields, so any keystroke in any field re-checks every
     * field.
     */
    private fun addTextWatchers() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateFields()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.etAccountNumber.addTextChangedListener(textWatcher)
        binding.etBankName.addTextChangedListener(textWatcher)
        binding.etIfsc.addTextChangedListener(textWatcher)
        binding.etAccountHolderName.addTextChangedListener(textWatcher)
    }

    private fun validateFields() {
        var accountNumber = binding.etAccountNumber.text.toString().trim()
        val bankName = binding.etBankName.text.toString().trim()
        val accountHolderName = binding.etAccountHolderName.text.toString().trim()
        val ifsc = binding.etIfsc.text.toString().trim()

        // Caps the account number at 20 characters. Pasting 22 digits keeps the first 20. The
        // setText call fires the watcher again, but the second pass sees length 20 and stops.
        // Because the trimmed text is written back, spaces at either end are also dropped once the
        // cap applies.
        if (accountNumber.length > 20) {
            accountNumber = accountNumber.substring(0, 20)
            binding.etAccountNumber.setText(accountNumber)
            // Puts the cursor at the end, since setText would otherwise leave it at the start.
            binding.etAccountNumber.setSelection(accountNumber.length)
        }

        // This only changes the button's tint. The button stays clickable, so the click handler
        // repeats the empty checks on its own.
        if (accountNumber.isNotEmpty() && bankName.isNotEmpty() && ifsc.isNotEmpty() && accountHolderName.isNotEmpty()) {
            binding.llValidateBank.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.green)
        } else {
            binding.llValidateBank.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.grey)}
    }

    /**
     * Sends the trimmed, already pattern-checked values together with the shared customer id and
     * mobile number.
     */
    private fun validateBankDetails(accountNumber: String, bankName: String, accountHolderName: String, ifsc: String) {
        val request = BankValidationRequest(
            customerId = customer_id,
            mobileNumber = mobile_no,
            bankAccount = accountNumber,
            bankName = bankName,
            ifsc = ifsc,
            bankHolderName = accountHolderName,
        )
        RetrofitClient.apiService.updateUserBankDetails(request).enqueue(object : Callback<BankValidationResponse> {
            override fun onResponse(
                call: Call<BankValidationResponse>,
                response: Response<BankValidationResponse>
            ) {
                if (response.isSuccessful) {
                    val resBody = response.body()
                    // A null body gives a null status and falls into the else branch, which shows
                    // "Unknown error".
                    when (resBody?.status) {
                        "00" -> {
                            // Sets RESULT_OK with BANK_VALIDATED for any caller waiting on a
                            // result, and passes the same flag to BuyActivity.
                            val resultIntent = Intent().apply {
                                putExtra("BANK_VALIDATED", true)
                            }
                            setResult(RESULT_OK, resultIntent)
                            val intent = Intent(this@BankValidationActivity, BuyActivity::class.java)
                            intent.putExtra("BANK_VALIDATED", true)
                            // CLEAR_TASK with NEW_TASK empties the current task and makes
                            // BuyActivity its root, so pressing back cannot return to this screen
                            // or the KYC screens.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        }
                        "03" -> {
                            AlertDialog.Builder(this@BankValidationActivity)
                                .setMessage(resBody.message)
                                .setPositiveButton("OK", null)
                                .show()
                            Log.d("API_ERROR", "Error: ${resBody.message}")
                        }
                        else -> {
                            AlertDialog.Builder(this@BankValidationActivity)
                                .setMessage(resBody?.message ?: "Unknown error")
                                .setPositiveButton("OK", null)
                                .show()
                        }
                    }
                }

                else if (response.code() == 401) {
                    // A 401 is handed to the shared session-expiry dialog instead of showing the
                    // server message.
                    SessionSecurityHandler.showSessionExpiredDialog(this@BankValidationActivity)
                }

                else {
                    // Uses the "message" field of a JSON error body. An empty body, a missing key
                    // or non-JSON text (which makes JSONObject throw) all end up as the generic
                    // text.
                    val errorMsg = try {
                        response.errorBody()?.string()?.let { JSONObject(it) }
                            ?.optString("message", "Something went wrong") ?: "Something went wrong"
                    } catch (e: Exception) {
                        Log.e("BankValidation", "Error parsing error body", e)
                        "Something went wrong"
                    }
                    AlertDialog.Builder(this@BankValidationActivity)
                        .setMessage(errorMsg)
                        .setPositiveButton("OK", null)
                        .show()
                }


            }

            // Runs when no HTTP response was received at all, for example on timeouts or lost
            // connectivity. It falls back to "Network error" when the throwable has no message.
            override fun onFailure(call: Call<BankValidationResponse>, t: Throwable) {
                AlertDialog.Builder(this@BankValidationActivity)
                    .setMessage(t.message ?: "Network error")
                    .setPositiveButton("OK", null)
                    .show()
                Log.e("BankValidation", "Network failure", t)
            }
        })
    }



    private fun fetchUserDetails() {
        // Fetches the stored KYC and bank record for the same customer id and mobile number to
        // prefill the form.
        RetrofitClient.apiService.getUserKYCStatus(customer_id, mobile_no).enqueue(object : Callback<GetUserDetailResponse> {
            override fun onResponse(call: Call<GetUserDetailResponse>, response: Response<GetUserDetailResponse>) {
                if (response.isSuccessful) {

                    val userData = response.body()?.data

                    // When the response carries no data object, the form is cleared so the user
                    // can type the details from scratch.
                    if (userData != null) {
                        val accountNo = userData.bankAccount ?: ""
                        val bankName = userData.bankName ?: ""
                        val accountHolderName = userData.bankHolderName ?: ""
                        val ifscCode = userData.ifsc ?: ""

                        // Each setText fires the shared watcher, so the button tint reflects the
                        // prefilled values without any typing.
                        binding.etAccountNumber.setText(accountNo)
                        binding.etBankName.setText(bankName)
                        binding.etAccountHolderName.setText(accountHolderName)
                        binding.etIfsc.setText(ifscCode)

                        // Always enable editing
                        binding.etAccountNumber.isEnabled = true
                        binding.etBankName.isEnabled = true
                        binding.etAccountHolderName.isEnabled = true
                        binding.etIfsc.isEnabled = true
                        binding.llValidateBank.visibility = View.VISIBLE

                        // Show status if all info is filled
                        if (accountNo.isNotEmpty() && bankName.isNotEmpty() && accountHolderName.isNotEmpty() && ifscCode.isNotEmpty()) {
                            binding.llValidateStatus.visibility = View.VISIBLE
                        } else {
                            binding.llValidateStatus.visibility = View.GONE
                        }

                    } else {
                        // Allow blank fields for input
                        binding.etAccountNumber.setText("")
                        binding.etBankName.setText("")
                        binding.etAccountHolderName.setText("")
                        binding.etIfsc.setText("")

                        binding.etAccountNumber.isEnabled = true
                        binding.etBankName.isEnabled = true
                        binding.etAccountHolderName.isEnabled = true
                        binding.etIfsc.isEnabled = true
                        binding.llValidateBank.visibility = View.VISIBLE
                        binding.llValidateStatus.visibility = View.GONE
                    }

                } else if (response.code() == 401) {
                    SessionSecurityHandler.showSessionExpiredDialog(this@BankValidationActivity)
                } else {
                    // Other HTTP errors show the status line's reason text, not a parsed error
                    // body.
                    AlertDialog.Builder(this@BankValidationActivity)
                        .setMessage(response.message())
                        .setPositiveButton("OK", null)
                        .show()
                }
            }

            override fun onFailure(call: Call<GetUserDetailResponse>, t: Throwable) {
                AlertDialog.Builder(this@BankValidationActivity)
                    .setMessage(t.message)
                    .setPositiveButton("OK", null)
                    .show()
            }
        })
    }

    /**
     * Shows titled dialogs for the on-device checks. The network paths build their own dialogs
     * without a title.
     */
    private fun showAlert(title: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    }
}
