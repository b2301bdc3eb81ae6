/*
 * Lets a customer choose how much gold to sell, either as a rupee amount or in grams, and passes
 * that choice to SellGoldCalculationActivity. Two Retrofit calls run in onCreate, again in every
 * onResume and on each refresh tap: one shows the live sell rate, the other stores the owned
 * balance and today's sellable grams and amount in fields. The active TextWatcher reads those
 * fields on each keystroke to enable or disable the sell button, and the button's click check
 * reads them again before leaving the screen. The mode radio group swaps one watcher for another,
 * and the result from the calculation screen restores the mode and the entered value.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.GoldResponse
import com.ellavia.saswatcustomer.api.GoldSellPassBookResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.databinding.ActivitySellGoldBinding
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

class SellGoldActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySellGoldBinding
    /**
     * The watcher currently attached to enterGold, kept so the switch functions can remove it
     * before a new one is built; without the removal both the rupee and gram checks would run on
     * every keystroke. It is first assigned inside setupSellInput during onCreate, before any mode
     * change can read it.
     */
    private lateinit var textWatcher: TextWatcher
    /**
     * Both ids are read once when the activity object is created and sent with both API calls, so
     * a preference change made while this screen is open is not picked up.
     */
    var customer_id: String = AppPreferences.getCustomerId().toString()
    var mobile_no = AppPreferences.getMobileNumber().toString()


    private var goldGrams: String = "0.000"
    private var goldAmount: String = "0.00"

    /**
     * Today's remaining sellable amount and grams from the passbook call. At 0.0, any positive
     * entry takes the daily-limit branch of the active watcher.
     */
    private var sellableAmount: Double = 0.0
    private var sellableGrams: Double = 0.0


    /**
     * On first launch onResume follows onCreate, so both fetches are enqueued twice. Their
     * callbacks arrive later on the main thread, after setupSellInput has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellGoldBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sellGoldToolBar.toolBarName.text = "My Gold"

        fetchSellGoldRate()
        fetchSellPassBookBalance()
        binding.sellGoldRefreshIcon.setOnClickListener {
            refreshGoldPrice()
        }

        setupSellInput()

        binding.sellGoldToolBar.toolBarBack.setOnClickListener {
            // CLEAR_TOP with SINGLE_TOP brings an existing TransactionListActivity forward and
            // drops the activities above it, instead of stacking a new copy. This screen is then
            // finished.
            val intent = Intent(this, TransactionListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }

        // These patterns check the number of decimals on the click path only, for example "12.34"
        // passes the rupee pattern and "12.345" does not; the watchers do not check decimals.
        val gramPattern = Regex("""^\d+(\.\d{1,4})?$""") // up to 4 decimals for grams
        val rupeePattern = Regex("""^\d+(\.\d{1,2})?$""")

        binding.llGoldSell.setOnClickListener {
            // The visible unit label is the mode flag, because switchToSellInRupees and
            // switchToSellInGrams set exactly one of the two labels visible.
            val isGrams = binding.gmLabel.visibility == View.VISIBLE
            val inputValue = binding.enterGold.text.toString().trim()

            val enteredGrams = if (isGrams) inputValue.replace(" gm", "").toDoubleOrNull() else null
            val enteredRupees = if (!isGrams) inputValue.replace("₹", "").toDoubleOrNull() else null

            // goldGrams carries four decimals, so the upper bound matches the owned amount shown
            // on screen.
            val maxOwnedGrams = goldGrams.toDoubleOrNull() ?: 0.0

            // === Grams Validation ===
            if (isGrams) {
                // Both ends are inclusive: with 87.4084 gm owned, 0.05 and 87.4084 pass and 87.41
                // fails. When less than 0.05 gm is owned the range is empty, so every entry is
                // rejected.
                if (enteredGrams == null || enteredGrams !in 0.05..maxOwnedGrams) {
                    showErrorDialog("Please enter a valid quantity between 0.05 gm and $maxOwnedGrams gm")
                    return@setOnClickListener
                }

                // The pattern runs on the parsed Double printed back, not on the typed text.
                // Typing "5" gives "5.0", which matches; "1.23456" gives "1.23456", which has five
                // decimals and fails.
                if (!enteredGrams.toString().contains(".") || gramPattern.matches(enteredGrams.toString())) {
                    // valid
                } else {
                    showErrorDialog("The quantity may not be greater than 4 decimal points.")
                    return@setOnClickListener
                }
            }
            // === Rupees Validation ===
            else {
                // Only the fixed bounds are checked here. The owned and daily limits are applied
                // by the rupee watcher, which keeps the button disabled, so no click occurs, while
                // an entry breaks them.
                if (enteredRupees == null || enteredRupees !in 100.0..5000000.0) {
                    showErrorDialog("Please enter a valid amount between ₹100 and ₹5000000")
                    return@setOnClickListener
                }

                if (!enteredRupees.toString().contains(".") || rupeePattern.matches(enteredRupees.toString())) {
                    // valid
                } else {
                    showErrorDialog("The amount may not be greater than 2 decimal points.")
                    return@setOnClickListener
                }
            }

            // ✅ Passed validation → proceed
            val intent = Intent(this, SellGoldCalculationActivity::class.java)

            // FROM_SOURCE names which extra holds the value. onActivityResult reads the same keys
            // back when the calculation screen returns them.
            if (isGrams) {
                intent.putExtra("enteredGoldGrams", enteredGrams)
                intent.putExtra("FROM_SOURCE", "GRAMS")
            } else {
                intent.putExtra("enteredGoldAmount", enteredRupees)
                intent.putExtra("FROM_SOURCE", "RUPEES")
            }

            // Request code 1001 is the one onActivityResult matches.
            startActivityForResult(intent, 1001)
        }

    }

    /**
     * Uses the framework dialog; the OK button has no listener and only dismisses the dialog.
     */
    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(this)
            .setTitle("Invalid Input")
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * Re-fetching here refreshes the balance and limits after the calculation screen closes, as
     * well as on every other return to this screen.
     */
    override fun onResume() {
        super.onResume()
        fetchSellGoldRate()
        fetchSellPassBookBalance()
    }

    /**
     * The icon is disabled to block repeated taps until the coroutine ends. Both fetches only
     * enqueue and return at once, so the spin stops about one second after the tap, whatever the
     * time the responses take to arrive. lifecycleScope cancels the coroutine if the activity is
     * destroyed during the delay.
     */
    private fun refreshGoldPrice() {
        startRefreshAnimation()
        binding.sellGoldRefreshIcon.isEnabled = false

        lifecycleScope.launch {
            delay(1000) // 1 second delay
            fetchSellGoldRate(true)
            fetchSellPassBookBalance()
            stopRefreshAnimation()
        }
    }

    private fun startRefreshAnimation() {

        // Full turns around the icon's own centre, one every 800 ms, repeating until
        // clearAnimation is called.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 800      // speed
            repeatCount = Animation.INFINITE
        }

        binding.sellGoldRefreshIcon.startAnimation(rotate)
    }


    private fun stopRefreshAnimation() {
        binding.sellGoldRefreshIcon.clearAnimation()
        binding.sellGoldRefreshIcon.isEnabled = true
    }

    /**
     * With isRefreshing true the spinner and content toggles are skipped, so the rate on screen
     * stays in view while the new one loads.
     */
    private fun fetchSellGoldRate(isRefreshing: Boolean = false) {
        if (!isRefreshing) {
            // Default initial loading
            binding.sellprogressBar.visibility = View.VISIBLE
            binding.llSellGold.visibility = View.GONE
            binding.llSellErrorText.visibility = View.GONE
        }
        RetrofitClient.apiService.getGoldRate(customer_id, mobile_no)
            .enqueue(object : Callback<GoldResponse> {
                // Retrofit delivers these callbacks on the main thread on Android, so the views
                // can be changed directly.
                override fun onResponse(call: Call<GoldResponse>, response: Response<GoldResponse>) {
                    binding.sellprogressBar.visibility = View.GONE
                    binding.llSellGold.visibility = View.VISIBLE
                    // A daily limit the passbook already reported keeps its message
                    if (binding.sellSectionContainer.visibility == View.VISIBLE) binding.llSellErrorText.visibility = View.GONE
                    // A 2xx status can still lack a rate; updateGoldUI handles a missing body or
                    // missing gSell.
                    if (response.isSuccessful) {
                        updateGoldUI(response.body())
                    } else {
                        binding.sellprogressBar.visibility = View.GONE
                        binding.llSellGold.visibility = View.GONE
                        binding.llSellErrorText.visibility = View.VISIBLE
                        binding.llSellErrorText.text = response.message()
                        // On 401 the error text is set first and the session-expired dialog is
                        // then shown over it.
                        if (response.code() == 401) {
                            SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldActivity)
                        }

                    }
                }

                // Every failure gets the same connection message, whatever t holds.
                override fun onFailure(call: Call<GoldResponse>, t: Throwable) {
                    if (!isRefreshing) binding.sellprogressBar.visibility = View.GONE
                    binding.sellprogressBar.visibility = View.GONE
                    binding.llSellGold.visibility = View.GONE
                    binding.llSellErrorText.visibility = View.VISIBLE
                    binding.llSellErrorText.text = "No Internet Connection.Please Connect to the network"
                }
            })
    }

    /**
     * A null body, missing data or a missing gSell all take the error branch. The message is
     * logged on every call, not only on errors.
     */
    private fun updateGoldUI(response: GoldResponse?) {
        val gSell = response?.data?.rates?.gSell
        val message = response?.message ?: "Something went wrong"

        Log.d("GoldRateError", "Error Message: $message") // Debugging

        if (gSell != null) {
            binding.liveSellGoldPrice.text = "₹ $gSell /gm"
        } else {
            binding.sellprogressBar.visibility = View.GONE
            binding.llSellGold.visibility = View.GONE
            binding.llSellErrorText.visibility = View.VISIBLE
            binding.llSellErrorText.text = message
        }
        // The stamp is the device's clock when the response arrived. It is set even when no rate
        // came back.
        val currentDateTime = getCurrentDateTime()
        binding.sellGoldPriceDate.text = "Above Gold Price on $currentDateTime"
        binding.sellGoldPriceDate.visibility = View.VISIBLE
    }

    private fun getCurrentDateTime(): String {
        // Day, full month name, year and 12-hour time with the AM/PM marker, written in the
        // device's locale.
        val sdf = SimpleDateFormat("dd MMMM yyyy 'at' hh:mm a", Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * This call and fetchSellGoldRate run concurrently and both set sellprogressBar and
     * llSellGold, so the callback that finishes last decides what stays on screen.
     */
    private fun fetchSellPassBookBalance() {

        binding.sellprogressBar.visibility = View.VISIBLE
        binding.llSellGold.visibility = View.GONE

        RetrofitClient.apiService.getSellableGold(customer_id, mobile_no).enqueue(object : Callback<GoldSellPassBookResponse> {
            override fun onResponse(
                call: Call<GoldSellPassBookResponse>,
                response: Response<GoldSellPassBookResponse>
            ) {
                binding.sellprogressBar.visibility = View.GONE
                binding.sellGoldHistoryInfobox.visibility = View.VISIBLE
                binding.llSellGold.visibility = View.VISIBLE

                if (response.isSuccessful) {
                    val body = response.body()

                    val data = body?.data
                    // ✅ Check API status
                    if (body?.status == "00" && data != null) {
                        val totalAmount: Double? = data.totalAmount
                        goldAmount = totalAmount.toString()
                        binding.sellOwnedGoldAmount.text = String.format("₹ %.2f /-", totalAmount)

                        val gramsValue: Double? = data.goldGrms
                        // Rounded to 4 decimals, for example 87.40837 gives "87.4084". Both grams
                        // checks parse this string back as the owned maximum, so it always takes
                        // a decimal point, whatever the device's locale.
                        goldGrams = String.format(Locale.US, "%.4f", gramsValue)
                        binding.sellOwnedGold.text = "$goldGrams gm"

                        Log.d("SellCheck", " limitgoldGrams=" + goldGrams)
                        // A missing value is stored as 0.0, which the check below treats as
                        // nothing left to sell today.
                        sellableGrams = data.availableSellGoldTodayGrams ?: 0.0
                        Log.d("SellCheck", " limit=" + sellableGrams)

                        // At zero the input section is hidden and the limit message is shown; the
                        // rate callback keeps that message because it clears the error only while
                        // the section is visible.
                        if (sellableGrams == 0.0) {
                            binding.sellSectionContainer.visibility = View.GONE
                            binding.llSellErrorText.visibility = View.VISIBLE
                            binding.llSellErrorText.text = "You have reached your maximum gold sell limit of 1000 grams today."
                        } else {
                            binding.sellSectionContainer.visibility = View.VISIBLE
                            binding.llSellErrorText.visibility = View.GONE
                        }

                        sellableAmount = data.availableSellGoldTodayAmount ?: 0.0

                        if (sellableAmount == 0.0) {
                            binding.sellSectionContainer.visibility = View.GONE
                            binding.llSellErrorText.visibility = View.VISIBLE
                            binding.llSellErrorText.text = "You have reached your maximum gold sell limit of 1000 grams today."
                        } else {
                            binding.sellSectionContainer.visibility = View.VISIBLE
                            binding.llSellErrorText.visibility = View.GONE
                        }

                    } else {
                        binding.sellGoldHistoryInfobox.visibility = View.GONE
                        binding.llSellGold.visibility = View.GONE
                        binding.sellprogressBar.visibility = View.GONE
                        binding.llSellErrorText.visibility = View.VISIBLE
                        binding.llSellErrorText.text = body?.message
                    }

                } else {
                    binding.sellGoldHistoryInfobox.visibility = View.GONE
                    binding.llSellGold.visibility = View.GONE
                    binding.sellprogressBar.visibility = View.GONE
                    binding.llSellErrorText.visibility = View.VISIBLE
                    binding.llSellErrorText.text = response.message()
                    // errorBody().string() reads the body once and uses it up, so it is read only
                    // for this log line.
                    Log.e("PassBook", "API Call Unsuccessful: ${response.errorBody()?.string()}")
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@SellGoldActivity)
                    }

                }
            }

            // The same connection message as the rate call; the info box is hidden too.
            override fun onFailure(call: Call<GoldSellPassBookResponse>, t: Throwable) {
                Log.e("PassBook", "API Call Failed: ${t.message}")
                binding.llSellErrorText.visibility = View.VISIBLE
                binding.sellGoldHistoryInfobox.visibility = View.GONE
                binding.llSellGold.visibility = View.GONE
                binding.sellprogressBar.visibility = View.GONE
                binding.llSellErrorText.text = "No Internet Connection.Please Connect to the network"
            }
        })
    }



    /**
     * The rupee radio is checked before the change listener is attached, so the default selection
     * does not fire a switch. setupSellInRupees assigns the first watcher, which the switch
     * functions need to remove.
     */
    private fun setupSellInput() {

        // Default view listeners
        binding.sellInRupees.isChecked = true
        binding.rupeesLabel.visibility = View.VISIBLE
        binding.gmLabel.visibility = View.GONE
        binding.sellMinLimit.text = "Min ₹ 100"
        setupSellInRupees()

        binding.goldSelection.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.sell_in_rupees -> switchToSellInRupees()
                R.id.sell_in_grams  -> switchToSellInGrams()
            }
        }
    }

    /**
     * Removing the old watcher before setupSellInRupees clears the field means the clear runs no
     * check at all.
     */
    private fun switchToSellInRupees() {
        binding.enterGold.removeTextChangedListener(textWatcher)
        setupSellInRupees()
        binding.rupeesLabel.visibility = View.VISIBLE
        binding.gmLabel.visibility = View.GONE
        binding.sellMinLimit.text = "Min ₹ 100"

    }

    private fun switchToSellInGrams() {
        binding.enterGold.removeTextChangedListener(textWatcher)
        setupSellInGrams()
        binding.rupeesLabel.visibility = View.GONE
        binding.gmLabel.visibility = View.VISIBLE
        binding.sellMinLimit.text = "Min 0.05 gm"
    }

    /**
     * The watcher reads goldAmount and sellableAmount at each keystroke, so a passbook response
     * that arrives later applies to the next edit.
     */
    private fun setupSellInRupees() {
        binding.enterGold.setText("")
        disableSellButton()
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val enteredAmount = s?.toString()?.toDoubleOrNull()
                val ownedAmount = goldAmount.toDoubleOrNull() ?: 0.0      // owned limit
                val sellLimitGoldAmount = sellableAmount                     // actual daily limit

                // An empty field or text that is not a number leaves the button disabled without a
                // dialog.
                if (enteredAmount == null) {
                    disableSellButton()
                    return
                }

                when {
                    // The order of branches decides which check wins. With a daily limit of 500
                    // and 2000 owned, 800 shows the daily-limit dialog; with a limit of 5000 and
                    // 1000 owned, 1500 shows the owned dialog; 50 is under the 100 minimum and
                    // only disables the button.
                    enteredAmount > sellLimitGoldAmount -> {
                        disableSellButton()
                        // A dialog opens on every keystroke that leaves the entry over the limit,
                        // for example after both "600" and "6000" with a limit of 500.
                        showSellLimitExceededAmountDialog(sellLimitGoldAmount)  // Show actual daily sell limit
                    }

                    enteredAmount >= 100 && enteredAmount <= ownedAmount -> {
                        enableSellButton()  // Valid gold amount
                    }

                    enteredAmount > ownedAmount -> {
                        disableSellButton()
                        showSellLimitExceededAmountSellDialog(ownedAmount)  // Owned limit exceeded
                    }

                    else -> {
                        disableSellButton()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, a: Int) {}
        }

        binding.enterGold.addTextChangedListener(textWatcher)
    }
    /**
     * Shows the daily sellable amount passed in by the rupee watcher.
     */
    private fun showSellLimitExceededAmountDialog(sellLimitGoldAmount: Double) {
        val message = "Please enter an amount within : ₹ $sellLimitGoldAmount"

        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle("You don't have enough gold balance to sell")
            .setMessage(message)

            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
    /**
     * Same title as the daily-limit dialog; only the owned amount in the message differs.
     */
    private fun showSellLimitExceededAmountSellDialog(ownedAmount: Double) {
        val message = "Please enter an amount within : ₹ $ownedAmount"

        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle("You don't have enough gold balance to sell")
            .setMessage(message)

            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }


    /**
     * Same flow as setupSellInRupees, but it reads goldGrams and sellableGrams and uses a 0.05 gm
     * minimum.
     */
    private fun setupSellInGrams() {
        //gold in gr textWatcher
        binding.enterGold.setText("")
        disableSellButton()
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val enteredGold = s?.toString()?.toDoubleOrNull()
                val ownedGold = goldGrams.toDoubleOrNull() ?: 0.0      // owned limit
                val sellLimitGold = sellableGrams                     // actual daily limit
                Log.d("SellCheck", "entered=$enteredGold, owned=$ownedGold, limit=$sellLimitGold")

                if (enteredGold == null) {
                    disableSellButton()
                    return
                }

                // Example: Owned = 87.4084, Limit = 50
                // Behavior:
                // - enteredGold > 50 → Daily sell limit reached
                // - enteredGold between 0.05 and 87.4084 → Allow sell
                // - enteredGold > 87.4084 → You do not own enough to sell that much gold

                when {
                    // The daily limit is tested before ownership, as in the rupee watcher, so an
                    // entry over both limits gets only this dialog.
                    enteredGold > sellLimitGold -> {
                        disableSellButton()
                        showSellLimitExceededDialog(sellLimitGold)  // Show actual daily sell limit like 50
                    }

                    enteredGold >= 0.05 && enteredGold <= ownedGold -> {
                        enableSellButton()  // Valid gold amount
                    }

                    enteredGold > ownedGold -> {
                        disableSellButton()
                        showSellLimitExceededGramsDialog(ownedGold)  // Owned limit exceeded
                    }

                    else -> {
                        disableSellButton()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, a: Int) {}
        }

        binding.enterGold.addTextChangedListener(textWatcher)

    }

    /**
     * Shows the daily sellable grams passed in by the gram watcher.
     */
    private fun showSellLimitExceededDialog(sellLimitGold: Double) {
        val message = "You have exceeded your sell limit. " +
                "Please enter gold within: $sellLimitGold gm or try again after 24 hours"

        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle("Limit Exceeded")
            .setMessage(message)

            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
    /**
     * Shows the owned grams passed in by the gram watcher, under the same text as the daily-limit
     * dialog.
     */
    private fun showSellLimitExceededGramsDialog(owned: Double) {
        val message = "You have exceeded your sell limit. " +
                "Please enter gold within: $owned gm or try again after 24 hours"

        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle("Limit Exceeded")
            .setMessage(message)

            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun enableSellButton() {
        // The click listener relies on this flag: while the button is disabled, no click reaches
        // the validation in onCreate.
        binding.llGoldSell.isEnabled = true
        binding.llGoldSell.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.light_green)
    }

    private fun disableSellButton() {
        binding.llGoldSell.isEnabled = false
        binding.llGoldSell.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.grey)
    }

    /**
     * Runs before onResume, so the fetches from onResume start after the field is refilled, and
     * the watcher checks the refilled value against the fields as they stand. Checking the other
     * radio fires the change listener, which clears the field and installs the matching watcher
     * before setText; if that mode is already checked, the current watcher checks the new text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val fromSource = data?.getStringExtra("FROM_SOURCE")

            if (fromSource == "GRAMS") {
                // A missing extra or a value of 0.0 leaves the mode and the field as they are.
                val grams = data?.getDoubleExtra("enteredGoldGrams", 0.0) ?: 0.0
                if (grams > 0.0) {
                    binding.sellInGrams.isChecked = true
                    // The Double is written back in its plain form, for example 2.5 becomes "2.5",
                    // and the watcher then sets the button state for it.
                    binding.enterGold.setText(grams.toString())
                }
            } else if (fromSource == "RUPEES") {
                val rupees = data?.getDoubleExtra("enteredGoldAmount", 0.0) ?: 0.0
                if (rupees > 0.0) {
                    binding.sellInRupees.isChecked = true
                    binding.enterGold.setText(rupees.toString())
                }
            }
        }
    }
    override fun onBackPressed() {
        // System back is ignored; the toolbar back button handles navigation
    }


}
