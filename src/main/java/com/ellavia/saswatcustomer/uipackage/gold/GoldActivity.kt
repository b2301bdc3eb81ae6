/*
 * Shows the live gold buy rate and the customer's gold holding, using two Retrofit calls started
 * from onCreate with the stored customer id and mobile number. Each callback switches the
 * visibility of a progress bar, the rate view, an error text and two passbook boxes. Both calls
 * write to the same error text, so whichever answers last decides what it says. A 401 from either
 * call opens the session-expired dialog. The refresh icon spins for a one-second delay and then
 * refetches the rate. Each navigation button starts another screen and finishes this one.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ellavia.saswatcustomer.MainActivity
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.GoldResponse
import com.ellavia.saswatcustomer.api.PassBookResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.databinding.ActivityGoldBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoldActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGoldBinding
    /**
     * Read once when the activity object is created, so every API call on this screen uses the
     * values stored at that moment.
     */
    var customer_id:String = AppPreferences.getCustomerId().toString()
    var mobile_no:String = AppPreferences.getMobileNumber().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoldBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.goldToolBar.toolBarName.text = "Gold Investment"

        // Runs alongside fetchGoldRate below. Retrofit delivers both callbacks on the main thread,
        // but in no fixed order.
        fetchPassBookBalance()

        binding.goldToolBar.toolBarBack.setOnClickListener {
            // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity instead of stacking a
            // new one. The finish then removes this screen.
            startActivity(Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            finish()
        }
        binding.llBuyGold.setOnClickListener {
            startActivity(Intent(this, BuyActivity::class.java))
            finish()
        }
        binding.llSIP.setOnClickListener {
            startActivity(Intent(this, SIPActivity::class.java))
            finish()
        }

        fetchGoldRate()

        binding.refreshIcon.setOnClickListener {
            refreshGoldPrice()
        }

        binding.goldToolBar.profileIcon.setOnClickListener {
            startActivity(Intent(this,AugmontKYCActivity::class.java))
            finish()
        }

        binding.btnMoreOptions.setOnClickListener {
            startActivity(Intent(this,TransactionListActivity::class.java))
            finish()
        }

        // Digital Gold Terms & Conditions
        val goldTerms = findViewById<TextView>(R.id.tv_gold_terms)
        // The <u> tag is rendered as an underline, so the label looks like a link to the terms
        // page opened below.
        goldTerms.text = Html.fromHtml("* <u>Digital Gold T&C</u>")
        goldTerms.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.goldlender.example/goldtc"))
            startActivity(intent)
        }

    }

    // Back press is ignored on this screen
    override fun onBackPressed() {
    }

    /**
     * Disables the icon so taps during the wait cannot queue overlapping refreshes.
     */
    private fun refreshGoldPrice() {
        startRefreshAnimation()

        binding.refreshIcon.isEnabled = false

        // lifecycleScope cancels the delay if the activity is destroyed, so no fetch runs after
        // that. The spin stops as soon as the call is enqueued, so it covers the one-second delay
        // rather than the network wait.
        lifecycleScope.launch {
            delay(1000)
            fetchGoldRate(isRefreshing = true)
            stopRefreshAnimation()
        }


    }

    private fun startRefreshAnimation() {
        // Pivots at the icon's centre (0.5 of its own width and height) and repeats every 800 ms
        // until clearAnimation is called.
        val animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 800
        animation.repeatCount = Animation.INFINITE
        binding.refreshIcon.startAnimation(animation)
    }

    private fun stopRefreshAnimation() {
        binding.refreshIcon.clearAnimation()
        binding.refreshIcon.isEnabled = true
    }

    private fun fetchGoldRate(isRefreshing: Boolean = false) {
        // On a refresh the current rate stays on screen instead of being swapped for the progress
        // bar.
        if (!isRefreshing) {
            binding.progressBar.visibility = View.VISIBLE
            binding.llGoldRateView.visibility = View.GONE
        }

        RetrofitClient.apiService.getGoldRate(customer_id,mobile_no).enqueue(object : Callback<GoldResponse> {
                override fun onResponse(call: Call<GoldResponse>, response: Response<GoldResponse>) {
                    // Any response first restores the rate view. updateGoldUI may hide it again if
                    // the body has no price.
                    binding.progressBar.visibility = View.GONE
                    binding.llGoldRateView.visibility = View.VISIBLE
                    binding.llInternalServerError.visibility = View.GONE

                    if (response.isSuccessful) {
                        val goldData = response.body()
                        updateGoldUI(goldData)
                    } else {
                        binding.progressBar.visibility = View.GONE
                        binding.llGoldRateView.visibility = View.GONE
                        binding.llInternalServerError.visibility = View.VISIBLE
                        // message() is the HTTP reason phrase, not text taken from the body.
                        binding.llInternalServerError.text = response.message()
                        if (response.code() == 401) {
                            SessionSecurityHandler.showSessionExpiredDialog(this@GoldActivity)
                        }
                    }
                }

                override fun onFailure(call: Call<GoldResponse>, t: Throwable) {
                    if (!isRefreshing) {
                        binding.progressBar.visibility = View.GONE
                    }
                    // This also runs during a refresh, so a failed refresh replaces the price
                    // shown before with the offline message.
                    binding.progressBar.visibility = View.GONE
                    binding.llGoldRateView.visibility = View.GONE
                    binding.llInternalServerError.visibility = View.VISIBLE
                    binding.llInternalServerError.text = "No Internet Connection.Please Connect to the network"
                }
            })

    }

    private fun updateGoldUI(response: GoldResponse?) {
        // The price is null if the body, data, rates or gBuy is null. For example, a body with
        // message "X" and no rates shows "X" as the error. A null body falls back to the default
        // text.
        val goldPrice = response?.data?.rates?.gBuy
        val errorMsg = response?.message ?: "Something went wrong"
        // Logged on every call, including when a price is found.
        Log.d("GoldRateError", "Error Message: $errorMsg")

        if (goldPrice != null) {
            binding.liveGoldPrice.text = "₹ $goldPrice /gm"
        } else {
            binding.progressBar.visibility = View.GONE
            binding.llGoldRateView.visibility = View.GONE
            binding.llInternalServerError.visibility = View.VISIBLE
            binding.llInternalServerError.text = errorMsg
        }

        // Set in both branches, so the timestamp line appears even beside the error text.
        val currentDateTime = getCurrentDateTime()
        binding.tvPriceDate.text = "Above Gold Price on $currentDateTime"
        binding.tvPriceDate.visibility = View.VISIBLE
    }

    private fun getCurrentDateTime(): String {
        // Day, full month name, year, then 12-hour time with an AM/PM marker, in the device
        // locale.
        val sdf = SimpleDateFormat("dd MMMM yyyy 'at' hh:mm a", Locale.getDefault())
        return sdf.format(Date())
    }

    private fun fetchPassBookBalance() {
        // Hide both boxes while fetching
        binding.transactionHistoryInfobox.visibility = View.GONE
        binding.infoBox.visibility = View.GONE

        RetrofitClient.apiService.getPassBookBalance(customer_id, mobile_no).enqueue(object : Callback<PassBookResponse> {
                override fun onResponse(call: Call<PassBookResponse>, response: Response<PassBookResponse>) {
                    if (response.isSuccessful) {
                        // Only status "00" fills the holding card. Any other status in a 2xx
                        // response leaves both boxes hidden.
                        if (response.body()?.status == "00") {
                            // A null goldGrms shows as "0.000". A value with surrounding spaces is
                            // trimmed before display.
                            val goldGrm = response.body()?.data?.goldGrms?.trim() ?: "0.000"
                            Log.d("PassBook", "GoldGrams: $goldGrm")

                            // Show card if goldGrams available
                            binding.transactionHistoryInfobox.visibility = View.VISIBLE
                            binding.infoBox.visibility = View.GONE
                            binding.ownedGold.text = ": $goldGrm gm"
                        }
                    } else {
                        // This branch runs only for non-2xx HTTP codes. A 2xx response with a
                        // different status never reaches it.
                        Log.d("PassBook", "API response not successful or status != 00")
                        binding.transactionHistoryInfobox.visibility = View.GONE
                        binding.infoBox.visibility = View.VISIBLE

                        if (response.code() == 401) {
                            SessionSecurityHandler.showSessionExpiredDialog(this@GoldActivity)
                        }
                    }
                }

                override fun onFailure(call: Call<PassBookResponse>, t: Throwable) {
                    binding.transactionHistoryInfobox.visibility = View.GONE
                    binding.infoBox.visibility = View.VISIBLE
                    // Uses the same error text as the rate call, so it can overwrite or be
                    // overwritten by that call's message.
                    binding.llInternalServerError.visibility = View.VISIBLE
                    binding.llInternalServerError.text = "No Internet Connection. Please Connect to the network"
                    Log.e("PassBook", "API Call Failed: ${t.message}")
                }
            })
    }

}
