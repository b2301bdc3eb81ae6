/*
 * Shows transaction rows in a RecyclerView and opens BroughtInvoiceActivity with the tapped row's
 * transaction id and invoice number. Each holder finds its views once, and onBindViewHolder fills
 * them, printing the tax-inclusive amount to two decimals and turning the UTC creation time into
 * Asia/Kolkata text through convertUtcToIst. updateData replaces the list and redraws every row.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.TransactionData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TransactionAdapter(private var transactionList: List<TransactionData>) :
    RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.transaction_list, parent, false)
        return TransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val data = transactionList[position]

        val formattedDate = convertUtcToIst(data.createdAt)
        holder.tvDate.text = formattedDate

        // Format total amount
        holder.tvTotalAmount.text = String.format("₹ %.2f /-", data.inclTaxAmt?.toDouble() ?: 0.0)

        holder.tvTotalQuantity.text = "${data.qty} grams"
        holder.tvReferenceNo.text = data.invoiceNo

        // Set on every bind so a recycled row opens the transaction it now shows; the receiving
        // screen must read the TRANSACTION_ID and REF_NO keys to get these values.
        holder.tvTransactionDetails.setOnClickListener {
            val context = holder.itemView.context
            val intent = Intent(context, BroughtInvoiceActivity::class.java)
            intent.putExtra("TRANSACTION_ID", data.transactionId)
            intent.putExtra("REF_NO", data.invoiceNo)
            context.startActivity(intent)
        }
    }

    /**
     * Public, unlike the sell adapter's copy, but follows the same steps: trim the fraction, parse
     * as UTC, format for Asia/Kolkata, and return N/A on null, empty or unparseable input.
     */
    fun convertUtcToIst(createdAt: String?): String {
        if (createdAt.isNullOrEmpty()) return "N/A"

        // Define the UTC date input format
        // The server sends six fraction digits (microseconds); the pattern reads milliseconds, so
        // the digits past the third are dropped before parsing.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC") // Ensure parsing in UTC

        // Define the IST output format
        val outputFormat = SimpleDateFormat("dd MMMM yyyy h:mm a", Locale("en", "IN"))
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata") // Convert to IST

        return try {
            // Example: .123456Z becomes .123Z before parsing; a fraction of exactly three digits
            // is unchanged.
            val date = inputFormat.parse(createdAt.replace(Regex("(\\.\\d{3})\\d+Z$"), "$1Z")) // Parse the UTC datetime
            if (date != null) {
                val dateInIst = outputFormat.format(date) // Convert to IST
                Log.d("DateConversion", "Original UTC Date: $createdAt | Converted IST Date: $dateInIst")
                dateInIst // Return formatted IST date
            } else {
                Log.e("DateConversion", "Date parsing failed, received null after parsing.")
                "N/A"
            }
        } catch (e: Exception) {
            Log.e("DateConversionError", "Error parsing date: ${e.message}")
            "N/A"
        }
    }



    override fun getItemCount(): Int {
        return transactionList.size
    }

    fun updateData(newList: List<TransactionData>) {
        // Holds the given list itself; notifyDataSetChanged rebinds every visible row, whatever
        // changed.
        transactionList = newList
        notifyDataSetChanged()
    }

    class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDate: TextView = view.findViewById(R.id.date)
        val tvReferenceNo: TextView = view.findViewById(R.id.reference_number)
        val ivDownload: ImageView = view.findViewById(R.id.go_arrow)
        val tvTotalQuantity: TextView = view.findViewById(R.id.total_quantity)
        val tvTotalAmount: TextView = view.findViewById(R.id.total_amount)
        val tvTransactionDetails: LinearLayout = view.findViewById(R.id.ll_txn_details)
    }
}
