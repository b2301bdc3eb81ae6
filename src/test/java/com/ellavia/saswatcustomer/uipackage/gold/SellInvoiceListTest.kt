/*
 * Drives the list of sold gold opened from the gold home's more-options menu, a sale's statement
 * opened from a row, and that statement's PDF. The first test seeds one sale time with six
 * fraction digits. It expects five rows, then six once the more-options button is tapped, after
 * which the button hides. It also expects the row's statement to save a PDF and hand a chooser
 * intent to another app. The other two tests check a customer with no sales and a statement for an
 * unknown transaction id.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.saswatcustomer.AppTest
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.stubs.MediaStoreStandIn
import com.ellavia.saswatcustomer.stubs.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The list of sold gold, paged, and a sale's statement. */
class SellInvoiceListTest : AppTest() {

    private fun openList(mobile: String) {
        logIn(mobile)
        phone.tap(R.id.ll_gold)
        phone.tap(R.id.btnMoreOptions)
        phone.tap(R.id.ll_SellGoldList)
    }

    /**
     * Counts the adapter's items rather than the visible views, so rows that are scrolled out of
     * view still count.
     */
    private val rows get() = phone.view<RecyclerView>(R.id.sell_gold_invoice_recyclerView).adapter!!.itemCount

    @Test
    fun theListPagesAndARowOpensItsStatement() {
        // the server's six fraction digits are microseconds
        val seed = StandInBackend.defaultSeed().replace("2026-11-05T07:00:00.000000Z", "2026-11-05T07:00:00.999999Z")
        backend = StandInBackend(seed).start()
        openList("9876543210")
        assertTrue(phone.current is SellGoldInvoiceListActivity)
        assertEquals(5, rows)
        // 07:00 is shown as 12:30, an offset of +5:30. If .999999 were read as milliseconds it
        // would add 999.999 s, about 16 minutes 40 seconds, and show 12:46.
        assertShows("05 November 2026 12:30", "SWG-SELL-2006", "0.0100 grams", "₹ 69.50 /-")

        phone.tap(R.id.sellgoldinvoicebtnMoreOptions)
        assertEquals(6, rows)
        assertEquals(View.GONE, phone.view<View>(R.id.sellgoldinvoicebtnMoreOptions).visibility)

        phone.tap(R.id.sell_ll_txn_details)
        assertTrue(phone.current is SoldGoldInvoiceActivity)
        // The statement shows the amount as 69.5, while the list row showed 69.50.
        assertShows("SWG-SELL-2006", ": ASHA NAYAK", ": 32145678901", ": ₹ 69.5 /-", "UTR5550", "05 November 2026",
            "Sixty Nine and Fifty Paise Only")
        phone.tap(R.id.sold_gold_download_invoice)
        assertEquals("PDF Saved in 'Downloads' folder", phone.toast)
        assertTrue(MediaStoreStandIn.saved.single().length() > 0)
        assertEquals(Intent.ACTION_CHOOSER, phone.outside.last().action)
    }

    @Test
    fun aCustomerWithoutSalesSeesNoTransactions() {
        openList("9988776655")
        assertShows("No transactions found")
    }

    @Test
    fun anUnknownSaleShowsNoStatement() {
        logIn("9876543210")
        open(Intent(phone.current, SoldGoldInvoiceActivity::class.java).putExtra("TRANSACTION_ID", "AUGS9999"))
        // For the id AUGS9999, no detail of this customer's sales may appear.
        assertFalse(phone.screen().any { it.contains("ASHA NAYAK") })
    }
}
