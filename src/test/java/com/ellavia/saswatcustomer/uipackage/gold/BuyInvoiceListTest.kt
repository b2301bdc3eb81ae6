/*
 * Opens the bought-gold list from My Gold, pages it with the More button, and follows a row to its
 * invoice and PDF download. It also checks the adapter's UTC-to-IST time formatting directly.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.saswatcustomer.AppTest
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.stubs.MediaStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The list of bought gold, paged, and a purchase's invoice. */
class BuyInvoiceListTest : AppTest() {

    private fun openList(mobile: String) {
        logIn(mobile)
        phone.tap(R.id.ll_gold)
        phone.tap(R.id.btnMoreOptions)
        phone.tap(R.id.ll_BuyGoldList)
    }

    /**
     * Counts rows from the adapter, including ones not laid out on screen.
     */
    private val rows get() = phone.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    @Test
    fun theListPagesAndARowOpensItsInvoice() {
        openList("9876543210")
        assertTrue(phone.current is BuyGoldInvoiceListActivity)
        assertEquals(5, rows)
        assertShows("02 July 2026 10:10", "SWG-INV-1007", "0.0500 grams", "₹ 373.89 /-")

        // The second page adds two rows and is the last, so the More button hides.
        phone.tap(R.id.btnMoreOptions)
        assertEquals(7, rows)
        assertEquals(View.GONE, phone.view<View>(R.id.btnMoreOptions).visibility)

        phone.tap(R.id.ll_txn_details)
        assertTrue(phone.current is BroughtInvoiceActivity)
        assertShows("SWG-INV-1007", "AUGB1007", "Asha Nayak", "02 July 2026", "₹ 373.89 /-",
            "Three Hundred Seventy Three Rupees and Eighty Nine Paise Only")
        phone.tap(R.id.brought_download_invoice)
        assertEquals("PDF Saved in 'Downloads' folder", phone.toast)
        assertTrue(MediaStoreStandIn.saved.single().length() > 0)
        assertEquals(Intent.ACTION_CHOOSER, phone.outside.last().action)
    }

    @Test
    fun aCustomerWithoutPurchasesSeesNoTransactions() {
        openList("9988776655")
        assertShows("No transactions found")
    }

    @Test
    fun anUnknownTransactionHasNoInvoice() {
        logIn("9876543210")
        // An id the backend doesn't know yields a toast, not an empty invoice.
        open(Intent(phone.current, BroughtInvoiceActivity::class.java).putExtra("TRANSACTION_ID", "AUGB9999"))
        assertEquals("Invoice data is missing", phone.toast)
    }

    @Test
    fun timestampsShowInIstAndOneThatDoesNotParseShowsNa() {
        // 06:15 UTC plus 5 hours 30 is 11:45 am, with the microseconds dropped; slash-separated
        // text doesn't parse and gives N/A.
        assertEquals("12 January 2026 11:45 am", TransactionAdapter(listOf()).convertUtcToIst("2026-01-12T06:15:00.999999Z"))
        assertEquals("N/A", TransactionAdapter(listOf()).convertUtcToIst("12/01/2026 06:15"))
    }
}
