/*
 * Shows the customer's live gold buy rate and owned gold grams, and links to the other gold
 * screens. Each value comes from its own Retrofit call, made when the screen is created and again
 * on each resume. Both callbacks write to the same progress bar and error panel, so the response
 * that arrives last decides what is visible. The refresh icon spins for a fixed second and then
 * re-requests only the rate, keeping the current content on screen.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ellavia.saswatcustomer.api.GoldResponse
import com.ellavia.saswatcustomer.api.PassBookResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.TransactionData
import com.ellavia.saswatcustomer.databinding.ActivityTransactionListBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class TransactionListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTransactionListBinding
    private var adapter: TransactionAdapter? = null
    private var isLoading = false
    private var allTransactions: List<TransactionData> = ArrayList()
    /**
     * Both ids are read once when the instance is constructed, so later preference changes are
     * used only by a new instance of this screen.
     */
    var customer_id = AppPreferences.getCustomerId().toString()
    var mobile_no = AppPreferences.getMobileNumber().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.transactionlistToolBar.toolBarName.text = "My Gold"

        // onResume runs right after onCreate, so on first display each request is sent twice and
        // the later responses overwrite the earlier ones.
        fetchPassBookBalance()
        fetchGoldRate()

        binding.refreshIcon.setOnClickListener{
            refreshGoldPrice()
        }

        // Open BuyActivity
        binding.llBuyGold.setOnClickListener {
            val intent = Intent(this, BuyActivity::class.java)
            intent.putExtra("EXTRA_SOURCE", "TransactionListActivity")
            // If BuyActivity is already in the back stack, the screens above it are cleared and
            // that instance gets the intent instead of a new one being created; EXTRA_SOURCE tells
            // it which screen opened it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)

            finish()
        }

        binding.llSIP.setOnClickListener {
            val intent = Intent(this, SIPActivity::class.java)
            intent.putExtra("EXTRA_SOURCE", "TransactionListActivity")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)

            finish()
        }

        // Open BuyGoldInvoiceList
        binding.llBuyGoldList.setOnClickListener {
            startActivity(Intent(this, BuyGoldInvoiceListActivity::class.java))
            finish()
        }
        // Open SellGoldInvoiceList
        binding.llSellGoldList.setOnClickListener {
            startActivity(Intent(this, SellGoldInvoiceListActivity::class.java))
            finish()
        }

        // Open SellGoldActivity
        binding.llSellGold.setOnClickListener {
            // Unlike the other buttons, this one keeps this screen open, so returning from selling
            // comes back here and onResume reloads the rate and balance.
            startActivity(Intent(this, SellGoldActivity::class.java))
        }

        // Handle Toolbar Back Button
        binding.transactionlistToolBar.toolBarBack.setOnClickListener {
            // Goes back to an existing GoldActivity instance when there is one, clearing this
            // screen and anything above it.
            startActivity(Intent(this, GoldActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        fetchGoldRate()
        fetchPassBookBalance()
    }

    private fun refreshGoldPrice() {
        startRefreshAnimation()

        // Disabling the icon stops repeated taps from stacking more delayed refreshes while one is
        // pending.
        binding.refreshIcon.isEnabled = false

        lifecycleScope.launch {
            delay(1000)
            // enqueue returns at once, so the animation stops as soon as the request is queued,
            // about one second after the tap, not when the response arrives. lifecycleScope drops
            // the pending delay if the activity is destroyed first.
            fetchGoldRate(isRefreshing = true)  // pass refreshing flag
            stopRefreshAnimation()
        }
    }

    private fun startRefreshAnimation() {
        // Pivot 0.5 relative to self turns the icon about its own centre; each full turn takes 800
        // ms and repeats until clearAnimation.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 800
        rotate.repeatCount = Animation.INFINITE
        binding.refreshIcon.startAnimation(rotate)
    }

    private fun stopRefreshAnimation() {
        binding.refreshIcon.clearAnimation()
        binding.refreshIcon.isEnabled = true
    }

    /**
     * With isRefreshing false the list and error panel are hidden behind the spinner first; with
     * true the current content stays visible while the request runs.
     */
    private fun fetchGoldRate(isRefreshing: Boolean = false) {
        if (!isRefreshing) {
            binding.progressBar.visibility = View.VISIBLE
            binding.llTranactionList.visibility = View.GONE
            binding.llInternalServerError.visibility = View.GONE
        }

        val apiService = RetrofitClient.apiService
        apiService.getGoldRate(customer_id, mobile_no).enqueue(object : Callback<GoldResponse> {
            override fun onResponse(call: Call<GoldResponse>, response: Response<GoldResponse>) {
                binding.progressBar.visibility = View.GONE
                binding.llTranactionList.visibility = View.VISIBLE
                binding.llInternalServerError.visibility = View.GONE

                // A 2xx response can still carry a null body, which updateGoldUI turns into the
                // error panel. Other codes show the HTTP status message, and 401 also opens the
                // session-expired dialog.
                if (response.isSuccessful) {
                    updateGoldUI(response.body())
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.llTranactionList.visibility = View.GONE
                    binding.llInternalServerError.visibility = View.VISIBLE
                    binding.llInternalServerError.text = response.message()
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@TransactionListActivity)
                    }
                }
            }

            override fun onFailure(call: Call<GoldResponse>, t: Throwable) {
                if (!isRefreshing) {
                    binding.progressBar.visibility = View.GONE
                }

                binding.progressBar.visibility = View.GONE
                binding.llTranactionList.visibility = View.GONE
                // The network message is shown on any failure, refreshing or not, and it replaces
                // the list.
                binding.llInternalServerError.visibility = View.VISIBLE
                binding.llInternalServerError.text =
                    "No Internet Connection.Please Connect to the network"
            }
        })
    }

    private fun updateGoldUI(response: GoldResponse?) {
        // The rate is null if the body, data, rates or gBuy is missing. In that case the server
        // message, or the fallback text, goes into the error panel.
        val goldRate = response?.data?.rates?.gBuy
        val errorMessage = response?.message ?: "Something went wrong"

        Log.d("GoldRateError", "Error Message: $errorMessage")

        if (goldRate != null) {
            binding.liveGoldPrice.text = "\u20b9 $goldRate /gm"
        } else {
            binding.progressBar.visibility = View.GONE
            binding.llTranactionList.visibility = View.GONE
            binding.llInternalServerError.visibility = View.VISIBLE
            binding.llInternalServerError.text = errorMessage
        }
        //set Gold Price Live Date
        val currentDateTime = getCurrentDateTime()
        binding.tvPriceDate.text = "Above Gold Price on $currentDateTime"
        binding.tvPriceDate.visibility = View.VISIBLE

    }

    private fun getCurrentDateTime(): String {
        // Day, full month name, year, then 12-hour time with an AM/PM marker, all in the device
        // locale, so the month name follows the user's language.
        val sdf = SimpleDateFormat("dd MMMM yyyy 'at' hh:mm a", Locale.getDefault())
        return sdf.format(Date())
    }

    private fun fetchPassBookBalance() {
        binding.progressBar.visibility = View.VISIBLE
        // This uses the same progress bar as fetchGoldRate, so either response can hide the
        // spinner while the other call is still pending.
        binding.transactionHistoryInfobox.visibility = View.GONE

        val apiService = RetrofitClient.apiService
        apiService.getPassBookBalance(customer_id, mobile_no).enqueue(object : Callback<PassBookResponse> {
            override fun onResponse(
                call: Call<PassBookResponse>,
                response: Response<PassBookResponse>
            ) {
                binding.progressBar.visibility = View.GONE
                binding.transactionHistoryInfobox.visibility = View.VISIBLE

                if (response.isSuccessful) {
                    // Only status "00" updates the owned-gold text. Any other status still shows
                    // the info box with whatever text it held before. A missing goldGrms is shown
                    // as "0.000".
                    if (response.body()?.status == "00") {
                        val balance = response.body()?.data?.goldGrms ?: "0.000"

                        //  Update Owned Gold
                        binding.ownedGold.text = ": $balance gm"
                    }
                } else {
                    binding.transactionHistoryInfobox.visibility = View.GONE
                    Toast.makeText(binding.root.context, "Failed to fetch balance. Please try again.", Toast.LENGTH_SHORT).show()
                    // string() reads the error body stream, so it can be read only once here.
                    Log.e("PassBook", "API Call Unsuccessful: ${response.errorBody()?.string()}")
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@TransactionListActivity)
                    }
                }
            }

            override fun onFailure(call: Call<PassBookResponse>, t: Throwable) {
                Log.e("PassBook", "API Call Failed: ${t.message}")
                binding.llInternalServerError.visibility = View.VISIBLE
                binding.llInternalServerError.text =
                    "No Internet Connection.Please Connect to the network"
            }
        })
    }

    /**
     * super is not called, so the system back gesture does nothing, and the toolbar back button is
     * the only way to leave this screen.
     */
    override fun onBackPressed() {
        // Prevent back press by doing nothing
    }
}
