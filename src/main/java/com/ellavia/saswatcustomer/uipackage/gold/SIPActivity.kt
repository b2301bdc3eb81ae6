package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellavia.saswatcustomer.databinding.ActivitySipactivityBinding

class SIPActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySipactivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySipactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.sipToolBar.toolBarName.text = "Coming Soon"

        // Get the passed amount
        val amount = intent.getStringExtra("SIP_AMOUNT")
        binding.editGoldAmount.setText(amount) // Autofill if editable

        // Handle Back Button
        binding.sipToolBar.toolBarBack.setOnClickListener {
            navigateToGoldActivity()
        }

        // Handle "Next" Button Click
        binding.llSipNext.setOnClickListener {
            val amountStr = binding.editGoldAmount.text.toString()
            // Only an empty field is rejected; any other text is forwarded as ENTERED_AMOUNT, the
            // Double that ConfirmationActivity reads (text that does not parse goes as 0.0).
            if (amountStr.isNotEmpty()) {
                val intent = Intent(this, ConfirmationActivity::class.java)
                // FROM_SIP marks this screen as the sender.
                intent.putExtra("EXTRA_FROM_ACTIVITY","FROM_SIP")
                intent.putExtra("ENTERED_AMOUNT", amountStr.toDoubleOrNull() ?: 0.0)
                startActivity(intent)
            } else {
                binding.editGoldAmount.error = "Please enter a valid amount"
            }
        }
    }

    /**
     * Only the exact EXTRA_SOURCE value "TransactionListActivity" returns there; any other value,
     * or none, goes to GoldActivity.
     */
    private fun navigateToGoldActivity() {
        val intent = Intent(
            this,
            if (this.intent.getStringExtra("EXTRA_SOURCE") == "TransactionListActivity")
                TransactionListActivity::class.java
            else
                GoldActivity::class.java
        )

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in this task and
        // drops the screens above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }
    // Disable back button press
    override fun onBackPressed() {
    }
}
