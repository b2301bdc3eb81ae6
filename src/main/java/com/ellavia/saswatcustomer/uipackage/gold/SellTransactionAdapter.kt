/*
 * Shows sell transactions as RecyclerView rows and opens SoldGoldInvoiceActivity for a tapped row,
 * passing that transaction's id and invoice number. Each holder finds its views once, and
 * onBindViewHolder fills them from the entry at that position, turning the UTC creation time into
 * Asia/Kolkata text through convertUtcToIst. updateData swaps the whole list.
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
import com.ellavia.saswatcustomer.api.SellTransactionListData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SellTransactionAdapter(private var sellTransactionList: List<SellTransactionListData>) : RecyclerView.Adapter<SellTransactionAdapter.SellTransactionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellTransactionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sell_transaction_list, parent, false)
        return SellTransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SellTransactionViewHolder, position: Int) {
        val data = sellTransactionList[position]

        // Convert UTC to IST
        val formattedDate = convertUtcToIst(data.createdAt)
        holder.tvSellDate.text = formattedDate

        // Missing values fall back to fixed text, so a null invoice number shows N/A and a null
        // amount shows ₹ 0.00 /-.
        holder.tvSellReferenceNo.text = data.invoiceNo ?: "N/A"
        holder.tvSellTotalAmount.text = "₹ ${data.amount ?: "0.00"} /-"
        holder.tvSellTotalQuantity.text = "${data.qty ?: "0.00"} grams"

        // The listener is set again on every bind and captures this position's data, so a recycled
        // row opens the transaction it now shows, not the one it showed before.
        holder.tvSellTransactionView.setOnClickListener {
            val context = holder.itemView.context
            val intent = Intent(context, SoldGoldInvoiceActivity::class.java)
            intent.putExtra("TRANSACTION_ID", data.transactionId)
            intent.putExtra("REF_NO", data.invoiceNo)
            context.startActivity(intent)
        }
    }

    private fun convertUtcToIst(createdAt: String?): String {
        if (createdAt.isNullOrEmpty()) return "N/A"

        // The trailing Z is matched as a literal character, so only strings ending in Z parse.
        // Fresh formatters are built on each call, since SimpleDateFormat instances are not
        // thread-safe. The server sends six fraction digits (microseconds); the pattern reads
        // milliseconds, so the digits past the third are dropped before parsing.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        // Prints a 12-hour clock with English month names whatever the device language;
        // Asia/Kolkata is five and a half hours ahead of UTC, so 18:45 UTC shows as 12:15 AM on
        // the next day.
        val outputFormat = SimpleDateFormat("dd MMMM yyyy h:mm a", Locale("en", "IN"))
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")

        return try {
            // Trims the fraction to three digits, so .123456Z becomes .123Z; a three-digit
            // fraction is left as is, while a string with no fraction fails to parse and ends in
            // the catch below.
            val date = inputFormat.parse(createdAt.replace(Regex("(\\.\\d{3})\\d+Z$"), "$1Z"))
            if (date != null) {
                val convertedDate = outputFormat.format(date)
                Log.d("SellDateConversion", "Original UTC Date: $createdAt | Converted IST Date: $convertedDate")
                convertedDate
            } else {
                Log.e("SellDateConversion", "Date parsing failed.")
                "N/A"
            }
        } catch (e: Exception) {
            // Any parse failure is logged and shown as N/A, so one bad timestamp never stops the
            // row from binding.
            Log.e("SellDateError", "Error parsing date: ${e.message}")
            "N/A"
        }
    }

    override fun getItemCount(): Int {
        return sellTransactionList.size
    }

    fun updateData(newList: List<SellTransactionListData>) {
        // Keeps the given list itself and redraws every row rather than only the changed ones.
        sellTransactionList = newList
        notifyDataSetChanged()
    }

    class SellTransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSellDate: TextView = view.findViewById(R.id.sell_date)
        val tvSellReferenceNo: TextView = view.findViewById(R.id.sell_reference_number)
        val ivSellGoArrow: ImageView = view.findViewById(R.id.sell_go_arrow)
        val tvSellTotalQuantity: TextView = view.findViewById(R.id.sell_total_quantity)
        val tvSellTotalAmount: TextView = view.findViewById(R.id.sell_total_amount)
        val tvSellTransactionView: LinearLayout = view.findViewById(R.id.sell_ll_txn_details)
    }
}
