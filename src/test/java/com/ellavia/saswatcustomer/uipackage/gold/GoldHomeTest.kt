/*
 * Checks the gold home's live rate and balance, its refresh and terms link, the My Gold hub, and
 * the SIP amount flow through confirmation to payment. Two tests change the seed or the stored
 * customer id to see how missing rates and a refused passbook call are shown.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.view.View
import com.ellavia.saswatcustomer.AppTest
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.stubs.StandInBackend
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The gold home, My Gold, and the SIP with its confirmation. */
class GoldHomeTest : AppTest() {

    @Test
    fun goldHomeShowsTheLiveRateAndBalanceRefreshesAndLinksTheTerms() {
        logIn("9876543210")
        phone.tap(R.id.ll_gold)

        assertTrue(phone.current is GoldActivity)
        assertShows("₹ 7265.40 /gm", "Above Gold Price on", "Gold Balance", ": 0.9900 gm")
        // The refresh icon makes exactly one new request within a second.
        val before = backend.requestCount
        phone.tap(R.id.refreshIcon)
        phone.waitSeconds(1)
        assertEquals(before + 1, backend.requestCount)

        phone.tap(R.id.tv_gold_terms)
        // The terms open outside the app as a view intent to a URL ending in /goldtc.
        assertEquals(Intent.ACTION_VIEW, phone.outside.last().action)
        assertTrue(phone.outside.last().data.toString().endsWith("/goldtc"))
    }

    @Test
    fun myGoldShowsTheRateBalanceAndEveryOption() {
        logIn("9876543210")
        phone.tap(R.id.ll_gold)
        phone.tap(R.id.btnMoreOptions)

        assertTrue(phone.current is TransactionListActivity)
        assertShows("My Gold", "₹ 7265.40 /gm", ": 0.9900 gm", "Buy Gold", "Gold SIP", "Sell Gold", "Buy Invoices", "Sell Invoices")
        phone.tap(R.id.tool_bar_back)
        assertTrue(phone.current is GoldActivity)
        // Back from My Gold returns to the gold home with CLEAR_TOP, so the existing gold home is
        // reused and the screens above it close.
        assertTrue(phone.current.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun sipAsksToConfirmTheGramsAtTheRateThenOpensPaymentWithTheAmount() {
        logIn("9876543210")
        phone.tap(R.id.ll_gold)
        phone.tap(R.id.ll_SIP)
        phone.tap(R.id.ll_sip_next)
        assertShows("(Please enter a valid amount)")

        phone.type(R.id.edit_gold_amount, "1000")
        phone.tap(R.id.ll_sip_next)
        assertTrue(phone.current is ConfirmationActivity)
        // 1000 rupees at 7265.40 per gram is 0.1336 grams to four places.
        assertShows("Would you like to proceed with purchasing 0.1336 grams of gold at ₹7265.40?")
        phone.tap(R.id.confirmPayment)
        assertTrue(phone.current is BuyGoldPaymentActivity)
        // The confirmed amount reaches payment as the Double extra AMOUNT, the same key the
        // payment tests pass.
        assertEquals(1000.0, phone.current.intent.getDoubleExtra("AMOUNT", 0.0), 0.001)
    }

    @Test
    fun aCalculationTheServerRefusesShowsItsReason() {
        logIn("9876543210")
        phone.tap(R.id.ll_gold)
        phone.tap(R.id.ll_SIP)
        phone.type(R.id.edit_gold_amount, "50")
        phone.tap(R.id.ll_sip_next)

        // 50 is below the 100 minimum; this message comes from the server's reply, so its wording
        // differs from the buy screen's.
        assertShows("Please enter a valid amount between Rs 100 and Rs 5000000")
        assertFalse(phone.screen().any { it.startsWith("Would you like") })
    }

    @Test
    fun withoutRatesTheServersMessageShowsInsteadOfAPrice() {
        // With no gold_rates in the seed, the screen must show the server's message and hide the
        // rate row.
        val seed = JsonParser.parseString(StandInBackend.defaultSeed()).asJsonObject.apply { remove("gold_rates") }
        backend = StandInBackend(seed.toString()).start()
        logIn("9876543210")
        phone.tap(R.id.ll_gold)

        assertShows("Gold rates are not available right now")
        assertEquals(View.GONE, phone.view<View>(R.id.ll_gold_rate_view).visibility)
    }

    @Test
    fun aPassbookAnswerOtherThan00LeavesTheBalanceHidden() {
        logIn("9876543210")
        // Changing the stored customer id after login makes the passbook call ask for an unknown
        // customer, while the rate still loads.
        AppPreferences.setCustomerId("C999")
        phone.tap(R.id.ll_gold)

        assertShows("₹ 7265.40 /gm")
        assertEquals(View.GONE, phone.view<View>(R.id.transaction_history_infobox).visibility)
    }
}
