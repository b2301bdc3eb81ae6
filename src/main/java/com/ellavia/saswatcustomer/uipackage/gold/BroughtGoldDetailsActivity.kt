/*
 * Shows the receipt for a completed gold purchase. onCreate reads the transaction ID and
 * already-formatted totals from the launching Intent, logs each one and writes the text values
 * into the bound views. From this screen the user can open InvoiceActivity with the same
 * transaction ID, or reset to a fresh GoldActivity task. The system back press is swallowed, and
 * the toolbar back arrow only shows a success dialog, so leaving goes through the home button.
 * Values are read once in onCreate and not refreshed afterwards.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.databinding.ActivityBroughtGoldDetailsBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import android.content.Intent

class BroughtGoldDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBroughtGoldDetailsBinding

    private var transactionId: String? = null
    var  customer_id = AppPreferences.getCustomerId().toString()
    var mobile_no = AppPreferences.getMobileNumber().toString()
    private var finalQuantity: Double? = null
    private var finalAmount: Double? = null


    private var goldRate: String? = null
    private var preTaxAmount: String? = null
    private var totalTax: String? = null
    private var totalQuantity:String? = null
    private var totalAmount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBroughtGoldDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.broughtGoldDetailsToolBar.toolBarName.text = "Brought Details"

        transactionId = intent.getStringExtra("TRANSACTION_ID")
        Log.d("BuyGold", "Received TRANSACTION_ID: $transactionId")

        totalQuantity = intent.getStringExtra("TOTAL_QUANTITY")
        Log.d("BuyGold", "Received TOTAL_QUANTITY: $totalQuantity")

        totalAmount = intent.getStringExtra("TOTAL_AMOUNT")
        Log.d("BuyGold", "Received TOTAL_AMOUNT: $totalAmount")

        preTaxAmount = intent.getStringExtra("PRE_TAX_AMOUNT")
        Log.d("BuyGold", "Received PRE_TAX_AMOUNT: $preTaxAmount")

        totalTax = intent.getStringExtra("TOTAL_TAX")
        Log.d("BuyGold", "Received TOTAL_TAX: $totalTax")

        goldRate = intent.getStringExtra("GOLD_RATE")
        Log.d("BuyGold", "Received GOLD_RATE: $goldRate")

        // getDoubleExtra returns the 0.0 default when the extra is absent, so finalQuantity and
        // finalAmount are non-null after this point.
        finalQuantity = intent.getDoubleExtra("FINAL_QUANTITY", 0.0)
        Log.d("BuyGold", "Received FINAL_QUANTITY: $finalQuantity")

        finalAmount = intent.getDoubleExtra("FINAL_AMOUNT", 0.0)
        Log.d("BuyGold", "Received FINAL_AMOUNT: $finalAmount")


        Log.d("BROUGHT_DETAILS", "Received Quantity: $finalQuantity, Amount: $finalAmount")

        // Handle back button
        binding.broughtGoldDetailsToolBar.toolBarBack.setOnClickListener {
            // The arrow does not navigate. Its dialog's OK button only dismisses it, so the user
            // stays on this screen.
            showPaymentSuccessDialog()
        }


        binding.getInvoice.setOnClickListener {
            // transactionId is null when the launching Intent lacked TRANSACTION_ID; in that case
            // a toast is shown instead of opening the invoice.
            if (transactionId != null) {
                val intent = Intent(this, InvoiceActivity::class.java).apply {
                    putExtra("TRANSACTION_ID", transactionId)
                }
                startActivity(intent)
            } else {
                showToast("Transaction ID not available")
            }
        }

        binding.goHome.setOnClickListener {
            val intent = Intent(this, GoldActivity::class.java)
            // CLEAR_TASK together with NEW_TASK clears every activity in the task, including the
            // purchase screens, so GoldActivity becomes the new root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        // A missing string extra prints as the text "null" in these templates, for example ": ₹
        // null /-".
        binding.btGoldWeightValue.text = ": ${totalQuantity } /gm "
        binding.btTotalCostPurchasevalue.text = ": ₹ ${totalAmount } /-"
        binding.btTotalPriceValue.text = ": ₹ ${preTaxAmount } /-"
        // For example, a quantity of "0.5" and a rate of "6000" give "Value of 0.5 gm gold at ₹
        // 6000/- ".
        binding.btTotalPriceLabel.text = "Value of ${totalQuantity } gm gold at ₹ ${ goldRate}/- "
        binding.btGstValue.text = ": ₹ ${totalTax } /-"
    }

    /**
     * Not calling super means the system back button and gesture do nothing here.
     */
    override fun onBackPressed() {
        // Block default back press
    }

    private fun showToast(message: String) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
    }
    private fun showPaymentSuccessDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_payment_success, null)

        // Because the dialog is non-cancelable, outside taps and back presses cannot close it;
        // only btnDialogOk dismisses it.
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialogView.findViewById<TextView>(R.id.tvDialogTitle).text =
            "Purchase successful! Click HOME to GO BACK"

        dialogView.findViewById<Button>(R.id.btnDialogOk).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
