/*
 * Shows the signed-in user's insurance details, fetched from a Retrofit endpoint keyed by the
 * stored user id. onCreate inflates the binding, shows only the progress bar and starts the
 * asynchronous request. The callback later shows exactly one of the detail panel or the error
 * panel and hides the spinner on every path. Both the toolbar back button and the system back key
 * start MainActivity and finish this screen rather than returning to whatever screen came before.
 */
package com.ellavia.saswatcustomer.uipackage.insurance

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.ellavia.saswatcustomer.MainActivity
import com.ellavia.saswatcustomer.api.InsuranceResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.databinding.InsuranceActivityLayoutBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InsuranceActivity : AppCompatActivity() {
    private lateinit var binding:InsuranceActivityLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InsuranceActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.insuranceToolBar.toolBarName.setText("Insurance")
        binding.insuranceToolBar.toolBarBack.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }

        // The spinner is shown and both panels hidden before the call, so nothing shows until the
        // callback picks one panel.
        binding.progressBarInsurance.visibility = View.VISIBLE
        binding.llInsuranceError.visibility = View.GONE
        binding.llInsuranceLl.visibility = View.GONE
        getInsuranceAPI()

    }

    private fun getInsuranceAPI() {
        // The user id is sent as a string. enqueue runs the request in the background, and
        // Retrofit on Android delivers the callbacks on the main thread, so the views below are
        // updated directly.
        RetrofitClient.apiService.getInsuranceApi(AppPreferences.getUserId().toString()).enqueue(object : Callback<InsuranceResponse>{
            override fun onResponse(call: Call<InsuranceResponse?>, response: Response<InsuranceResponse?>) {
                if (response.isSuccessful){
                    val insuranceResponse = response.body()!!
                    // A status of "00" in the body means success. Any other status shows the
                    // server's message in the error panel.
                    if (insuranceResponse.status.equals("00")){
                        val insuranceNumber = insuranceResponse.customerInsuranceDetails?.insuranceNumber
                        // A missing, empty or "NA" number, in any letter case, counts as no
                        // policy. For example, "na" shows the "No Insurance Data Found" text
                        // instead of the details.
                        if (insuranceNumber.isNullOrEmpty() || insuranceNumber.equals("NA", ignoreCase = true)) {
                            binding.progressBarInsurance.visibility = View.GONE
                            binding.llInsuranceLl.visibility = View.GONE
                            binding.llInsuranceError.visibility = View.VISIBLE
                            binding.insuranceErrorText.text = "No Insurance Data Found"
                        } else {
                            binding.progressBarInsurance.visibility = View.GONE
                            binding.llInsuranceLl.visibility = View.VISIBLE
                            binding.llInsuranceError.visibility = View.GONE

                            binding.insuranceHeader.text = insuranceResponse.customerInsuranceDetails?.headings.toString()
                            binding.insuranceNumber.text = insuranceNumber
                            // The insured amount gets a rupee prefix and a "/-" suffix, so 50000
                            // is shown as "₹ 50000/-".
                            binding.insuranceAmount.text = "₹ ${insuranceResponse.customerInsuranceDetails?.insuredAmount}/-"
                            binding.insuranceStartDate.text = insuranceResponse.customerInsuranceDetails?.insuranceStartDate.toString()
                            binding.insuranceEndDate.text = insuranceResponse.customerInsuranceDetails?.insuranceEndDate.toString()
                        }

                    }else{
                        binding.progressBarInsurance.visibility = View.GONE

                        binding.llInsuranceLl.visibility = View.GONE
                        binding.llInsuranceError.visibility = View.VISIBLE
                        binding.insuranceErrorText.text = insuranceResponse.message
                    }
                }else{
                    binding.progressBarInsurance.visibility = View.GONE
                    binding.llInsuranceLl.visibility = View.GONE
                    binding.llInsuranceError.visibility = View.VISIBLE
                    binding.insuranceErrorText.text = response.message()
                    // An HTTP 401 response also opens the session-expired dialog on top of the
                    // error panel.
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@InsuranceActivity)
                    }
                }
            }

            // Network or conversion failures show the throwable's message in the error panel.
            override fun onFailure(call: Call<InsuranceResponse?>, t: Throwable) {
                binding.progressBarInsurance.visibility = View.GONE
                binding.llInsuranceLl.visibility = View.GONE
                binding.llInsuranceError.visibility = View.VISIBLE
                binding.insuranceErrorText.text = t.message
            }

        })
    }

    /**
     * This matches the toolbar back button: it opens MainActivity and finishes this activity
     * instead of using the default back behaviour.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
