/*
 * Lets the user buy gold by entering either a rupee amount or a gram quantity, and shows a live
 * buy rate fetched from the gold rate API. A radio group picks the mode, and each switch swaps the
 * text watcher that turns the buy button on or off. A click on the buy button checks range and
 * decimal places, then opens PurchaseDetailsActivity with request code 1001. onActivityResult puts
 * the returned value back into the field. The rate loads once in onCreate and again, without the
 * spinner, whenever the refresh icon is tapped.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.GoldResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.databinding.ActivityBuyBinding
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

class BuyActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate; every other method reads views through it, so none may run
     * before inflation.
     */
    lateinit var binding: ActivityBuyBinding
    /**
     * Holds whichever watcher is attached now, so the switch methods can detach it before a new
     * one is built. It is first assigned by setupBuyInRupees inside setupGoldInput.
     */
    private lateinit var textWatcher: TextWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buyToolBar.toolBarName.text = "Buy Gold"
        // May be null when the caller sent no amount.
        val receivedAmount = intent.getStringExtra("BUY_AMOUNT")

        binding.buyToolBar.toolBarBack.setOnClickListener {
            navigateToGoldActivity()
        }

        setupGoldInput()
        // Set after the input is set up, which clears the field, so the watcher enables the button
        binding.enterGoldQuantity.setText(receivedAmount)
        displayGoldRate()

        binding.refreshIcon.setOnClickListener {
            refreshGoldPrice()
        }

        binding.llByGold.setOnClickListener {
            // The mode is read from which label is visible, not from the radio group, so the
            // labels must stay in step with the selected mode.
            val isGrams = binding.gmLabel.visibility == View.VISIBLE
            val enteredText = binding.enterGoldQuantity.text.toString().trim()

            // Only the parser for the active mode runs; the other value stays null and is never
            // read.
            val enteredQuantity = if (isGrams) enteredText.replace(" gm", "").toDoubleOrNull() else null
            val enteredAmount = if (!isGrams) enteredText.replace("₹", "").toDoubleOrNull() else null

            val gramPattern = Regex("^\\d+(\\.\\d{1,4})?$")  // up to 4 decimals
            val rupeePattern = Regex("^\\d+(\\.\\d{1,2})?$")  // up to 2 decimals

            if (isGrams) {
                // Bounds are inclusive: 0.01 passes, 0.009 fails, and an empty or non-numeric
                // field fails as null.
                if (enteredQuantity == null || enteredQuantity !in 0.01..1000.0) {
                    showErrorDialog("Please enter a valid quantity between 0.010 gm and 1000.0 gm")
                    return@setOnClickListener
                }
                // The pattern is checked against Double.toString, not the raw text. For example,
                // "2.12345" stays "2.12345" and fails on its fifth decimal, while "2.5000" becomes
                // "2.5" and passes.
                if (enteredQuantity.toString().contains(".") && !gramPattern.matches(enteredQuantity.toString())) {
                    showErrorDialog("The quantity may not be greater than 4 decimal points.")
                    return@setOnClickListener
                }
            } else {
                // Inclusive bounds: 100 and 5,000,000 both pass.
                if (enteredAmount == null || enteredAmount !in 100.0..5_000_000.0) {
                    showErrorDialog("Please enter a valid amount between ₹100 and ₹5000000")
                    return@setOnClickListener
                }
                // Same check as for grams, but on two decimals: "150.555" fails, while "150.50"
                // becomes "150.5" and passes.
                if (enteredAmount.toString().contains(".") && !rupeePattern.matches(enteredAmount.toString())) {
                    showErrorDialog("The amount may not be greater than 2 decimal points.")
                    return@setOnClickListener
                }
            }

            // Grams go out as a String and rupees as a Double under different keys, and
            // onActivityResult reads them back in the same shapes.
            val intent = Intent(this, PurchaseDetailsActivity::class.java)
            if (isGrams) {
                intent.putExtra("ENTERED_QUANTITY", enteredQuantity.toString())
                intent.putExtra("FROM_SOURCE", "GRAMS")
            } else {
                intent.putExtra("ENTERED_AMOUNT", enteredAmount)
                intent.putExtra("FROM_SOURCE", "RUPEES")
            }

            // The request code must match the 1001 checked in onActivityResult.
            startActivityForResult(intent, 1001)
        }
    }

    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(this)
            .setTitle("Error")
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with data from the purchase screen is handled; a cancel leaves
        // the field as it is.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            val fromSource = data.getStringExtra("FROM_SOURCE")
            val enteredQty = data.getStringExtra("ENTERED_QUANTITY")?.toDoubleOrNull()
            // Falls back to 0.0 when the key is absent, so the rupee branch always writes a
            // number.
            val enteredAmt = data.getDoubleExtra("ENTERED_AMOUNT", 0.0)

            when (fromSource) {
                "GRAMS" -> {
                    if (enteredQty != null) {
                        // setText fires the attached watcher, which enables the buy button because
                        // the value parses.
                        binding.enterGoldQuantity.setText(enteredQty.toString())
                        binding.gmLabel.visibility = View.VISIBLE
                        binding.rupeesLabel.visibility = View.GONE
                    }
                }

                "RUPEES" -> {
                    binding.enterGoldQuantity.setText(enteredAmt.toString())
                    binding.gmLabel.visibility = View.GONE
                    binding.rupeesLabel.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupGoldInput() {
        // Checked before the listener is attached, so this initial selection does not trigger a
        // switch.
        binding.buyInRupees.isChecked = true
        binding.rupeesLabel.visibility = View.VISIBLE
        binding.enterGoldQuantity.visibility = View.VISIBLE
        binding.gmLabel.visibility = View.GONE
        setupBuyInRupees()

        binding.residenceRbutton.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.buy_in_rupees -> switchToBuyInRupees()
                R.id.buy_in_grams -> switchToBuyInGrams()
            }
        }
    }

    private fun switchToBuyInRupees() {
        // Removed first so the old watcher does not react to the clear done in setupBuyInRupees or
        // stay attached next to the new one.
        binding.enterGoldQuantity.removeTextChangedListener(textWatcher)
        setupBuyInRupees()
        binding.rupeesLabel.visibility = View.VISIBLE
        binding.enterGoldQuantity.visibility = View.VISIBLE
        binding.gmLabel.visibility = View.GONE
        // The hint shows only the lower bound; the upper bound is checked on click.
        binding.buyMinLimit.text = "Min ₹ 100"
    }

    private fun switchToBuyInGrams() {
        binding.enterGoldQuantity.removeTextChangedListener(textWatcher)
        setupBuyInGrams()
        binding.rupeesLabel.visibility = View.GONE
        binding.enterGoldQuantity.visibility = View.VISIBLE
        binding.gmLabel.visibility = View.VISIBLE
        binding.buyMinLimit.text = "Min 0.010 gm"
    }

    private fun setupBuyInRupees() {
        // Cleared before the new watcher is attached, so the clear itself does not change the
        // button, and the button is then disabled explicitly.
        binding.enterGoldQuantity.setText("")
        binding.llByGold.isEnabled = false

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any parseable number enables the button, including values out of range; range
                // and decimals are checked only on click.
                val amount = s?.toString()?.toDoubleOrNull()
                if (amount != null) {
                    enableBuyButton()
                } else {
                    disableBuyButton()
                }
            }
        }

        binding.enterGoldQuantity.addTextChangedListener(textWatcher)
    }

    private fun setupBuyInGrams() {
        binding.enterGoldQuantity.setText("")
        binding.llByGold.isEnabled = false

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same logic as the rupee watcher. The two differ only in the variable name, so
                // mode-specific rules live in the click handler.
                val quantity = s?.toString()?.toDoubleOrNull()
                if (quantity != null) {
                    enableBuyButton()
                } else {
                    disableBuyButton()
                }
            }
        }

        binding.enterGoldQuantity.addTextChangedListener(textWatcher)
    }

    private fun enableBuyButton() {
        binding.llByGold.isEnabled = true
        // Enabling sets both the clickable state and the green tint; disableBuyButton reverses
        // both.
        binding.llByGold.backgroundTintList = ContextCompat.getColorStateList(this, R.color.light_green)
    }

    private fun disableBuyButton() {
        binding.llByGold.isEnabled = false
        binding.llByGold.backgroundTintList = ContextCompat.getColorStateList(this, R.color.grey)
    }

    private fun refreshGoldPrice() {
        startRefreshAnimation()
        // Disabled so repeated taps cannot start overlapping refreshes; stopRefreshAnimation
        // enables it again.
        binding.refreshIcon.isEnabled = false

        // Runs in the activity's lifecycle scope, so the delayed call is cancelled if the activity
        // is destroyed.
        lifecycleScope.launch {
            delay(1000)
            // Only enqueues the request and returns at once, so the animation stops before the new
            // rate arrives.
            displayGoldRate(true)
            stopRefreshAnimation()
        }
    }

    private fun startRefreshAnimation() {
        // Pivots at the icon's centre (0.5 of its own width and height) and repeats each 800 ms
        // turn until clearAnimation is called.
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 800
            repeatCount = Animation.INFINITE
            binding.refreshIcon.startAnimation(this)
        }
    }

    private fun stopRefreshAnimation() {
        binding.refreshIcon.clearAnimation()
        binding.refreshIcon.isEnabled = true
    }

    private fun displayGoldRate(isRefreshing: Boolean = false) {
        // On a refresh the current rate stays visible; the spinner replaces the content only on
        // the first load.
        if (!isRefreshing) {
            binding.progressBarBuy.visibility = View.VISIBLE
            binding.llBuy.visibility = View.GONE
        }

        // Retrofit delivers the callbacks on the main thread, so they update views directly.
        RetrofitClient.apiService.getGoldRate(AppPreferences.CUSTOMER_ID.toString(), AppPreferences.mobileNo.toString()).enqueue(object : Callback<GoldResponse> {
            override fun onResponse(call: Call<GoldResponse>, response: Response<GoldResponse>) {
                if (!isRefreshing) {
                    binding.progressBarBuy.visibility = View.GONE
                    binding.llBuy.visibility = View.VISIBLE
                    binding.llInternalServerError.visibility = View.GONE
                }

                if (response.isSuccessful) {
                    updateGoldUI(response.body())
                } else {
                    // An HTTP error hides the content on refresh too, and shows the response's
                    // status message in place of the rate.
                    binding.progressBarBuy.visibility = View.GONE
                    binding.llBuy.visibility = View.GONE
                    binding.llInternalServerError.visibility = View.VISIBLE
                    binding.llInternalServerError.text = response.message()

                    if (response.code() == 401) {
                        // A 401 additionally opens the shared session-expired dialog.
                        SessionSecurityHandler.showSessionExpiredDialog(this@BuyActivity)
                    }
                }
            }

            override fun onFailure(call: Call<GoldResponse>, t: Throwable) {
                binding.progressBarBuy.visibility = View.GONE
                binding.llBuy.visibility = View.GONE
                binding.llInternalServerError.visibility = View.VISIBLE
                // Any transport failure shows the same connectivity message, whatever the
                // Throwable is.
                binding.llInternalServerError.text = "No Internet Connection.Please Connect to the network"
            }
        })
    }

    private fun updateGoldUI(response: GoldResponse?) {
        // A null body, data, rates or gBuy all end in the error branch below.
        val goldRate = response?.data?.rates?.gBuy
        // The message is logged on every response, including successful ones.
        val errorMessage = response?.message ?: "Something went wrong"

        Log.d("GoldRateError", "Error Message: $errorMessage")

        if (goldRate != null) {
            binding.goldRateLive.text = "₹ $goldRate /gm"
        }
        else {
            binding.progressBarBuy.visibility = View.GONE
            binding.llBuy.visibility = View.GONE
            binding.llInternalServerError.visibility = View.VISIBLE
            binding.llInternalServerError.text = errorMessage
        }



        // The timestamp is refreshed even when the rate was missing.
        val currentDateTime = getCurrentDateTime()
        binding.goldRateTime.text = "Above Gold Price on $currentDateTime"
        binding.goldRateTime.visibility = View.VISIBLE
    }

    private fun getCurrentDateTime(): String {
        // Gives the day, full month name, year, then a 12-hour time with an AM/PM marker, in the
        // device's default locale.
        val dateFormat = SimpleDateFormat("dd MMMM yyyy 'at' hh:mm a", Locale.getDefault())
        return dateFormat.format(Date())
    }

    private fun navigateToGoldActivity() {
        val source = intent.getStringExtra("EXTRA_SOURCE")

        // Returns to the list screen only when the launcher passed that exact source string; any
        // other value or none goes to GoldActivity.
        val targetActivity = if (source == "TransactionListActivity") {
            TransactionListActivity::class.java
        } else {
            GoldActivity::class.java
        }

        val intent = Intent(this, targetActivity)
        // CLEAR_TOP with SINGLE_TOP reuses an instance already in the back stack and removes
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        startActivity(intent)
        finish()
    }

    /**
     * The body is empty, so the system back action does nothing here; leaving this screen goes
     * through the toolbar back button.
     */
    override fun onBackPressed() {

    }
}
