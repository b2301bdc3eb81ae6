/*
 * Walks the buy flow from the gold home through amount entry, purchase details, payment and the
 * invoice, against a backend whose gateway reports each payment paid or not. Entry in rupees takes
 * 100 to 5000000 with up to two decimals; in grams it allows four. The seeded customer starts at
 * 0.9900 g, with the buy rate at 7265.40 per gram.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.view.View
import com.ellavia.saswatcustomer.AppTest
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.stubs.MediaStoreStandIn
import com.ellavia.saswatcustomer.stubs.PaymentGateway
import com.ellavia.saswatcustomer.stubs.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Buying gold: entry, purchase details with the KYC gate, payment, details and invoice. */
class BuyGoldTest : AppTest() {

    /** The gateway as a test sees it when the customer did pay. */
    private class PaidGateway : PaymentGateway() {
        /**
         * Without this override, as in anUnpaidPurchaseIsDeclinedAndBuysNothing, the payment ends
         * declined.
         */
        override fun paid(txnid: String) = true
    }

    /**
     * Leaves the phone on the purchase details screen for the given rupee amount.
     */
    private fun buy(mobile: String, rupees: String) {
        logIn(mobile)
        phone.tap(R.id.ll_gold)
        phone.tap(R.id.ll_BuyGold)
        phone.type(R.id.enter_gold_quantity, rupees)
        phone.tap(R.id.ll_by_gold)
    }

    @Test
    fun aPaidPurchaseRaisesTheBalanceAndShowsItsInvoice() {
        // Replaces the backend openApp started, before logging in, so the session belongs to the
        // one with the paid gateway.
        backend = StandInBackend(gateway = PaidGateway()).start()
        buy("9876543210", "1000")
        // At 7265.40 per gram, 970.87 / 7265.40 = 0.1336 g, and 970.87 plus 29.13 (3% of 970.87,
        // rounded) makes the 1000.00 paid.
        assertShows(": 0.1336 /gm", ": ₹ 970.87 /-", ": ₹ 29.13 /-", ": ₹ 1000.00 /-")
        phone.tap(R.id.btnPayment)

        assertTrue(phone.current is BuyGoldPaymentActivity)
        assertShows("Payment Successful")
        phone.tap(R.id.gold_details)
        assertTrue(phone.current is BroughtGoldDetailsActivity)
        assertShows(": 0.1336 /gm", "Value of 0.1336 gm gold at ₹ 7265.40/-", ": ₹ 1000.00 /-")
        phone.tap(R.id.tool_bar_back)
        assertShows("Purchase successful! Click HOME to GO BACK")
        phone.tap(R.id.btnDialogOk)

        phone.tap(R.id.get_invoice)
        assertTrue(phone.current is InvoiceActivity)
        assertShows("SWG-INV-1008", "Asha Nayak", "Saheed Nagar", "0.1336", "970.87", "29.13", "1000.00",
            "One Thousand Rupees Only", "GOLD - (999 - 24K) - AUGB1008 @ 7265.40")
        phone.tap(R.id.download_invoice)
        assertEquals("PDF Saved in 'Downloads' folder", phone.toast)
        // The saved file must be a real PDF, checked by its first five bytes, and sharing goes out
        // through a chooser.
        assertTrue(MediaStoreStandIn.saved.single().readBytes().decodeToString(0, 5) == "%PDF-")
        assertEquals(Intent.ACTION_CHOOSER, phone.outside.last().action)

        open(Intent(phone.current, GoldActivity::class.java))
        // The balance rose from 0.9900 by the 0.1336 just bought.
        assertShows(": 1.1236 gm")
    }

    @Test
    fun anUnpaidPurchaseIsDeclinedAndBuysNothing() {
        buy("9876543210", "1000")
        phone.tap(R.id.btnPayment)

        assertShows("Payment Declined", "Payment was not completed")
        phone.tap(R.id.gold_faildetails)
        assertTrue(phone.current is GoldActivity)
        // Declined, so the balance stays at the seeded 0.9900 g.
        assertShows(": 0.9900 gm")
    }

    @Test
    fun entryRefusesOutOfRangeAndTooManyDecimals() {
        logIn("9876543210")
        phone.tap(R.id.ll_gold)
        phone.tap(R.id.ll_BuyGold)
        phone.type(R.id.enter_gold_quantity, "abc")
        assertTrue(!phone.view<View>(R.id.ll_by_gold).isEnabled)

        phone.type(R.id.enter_gold_quantity, "99")
        phone.tap(R.id.ll_by_gold)
        assertShows("Please enter a valid amount between ₹100 and ₹5000000")
        phone.tap("OK")
        phone.type(R.id.enter_gold_quantity, "100.555")
        phone.tap(R.id.ll_by_gold)
        assertShows("The amount may not be greater than 2 decimal points.")
        phone.tap("OK")

        // Grams mode allows four decimals instead of two; 0.5 g at 7265.40 shows as 3632.7, with
        // no trailing zero.
        phone.tap(R.id.buy_in_grams)
        phone.type(R.id.enter_gold_quantity, "0.12345")
        phone.tap(R.id.ll_by_gold)
        assertShows("The quantity may not be greater than 4 decimal points.")
        phone.tap("OK")
        phone.type(R.id.enter_gold_quantity, "0.5")
        phone.tap(R.id.ll_by_gold)
        assertTrue(phone.current is PurchaseDetailsActivity)
        assertShows(": 0.5 / gm", ": ₹ 3632.7 /-")
    }

    @Test
    fun anAmountHandedToBuyIsKeptAndCanBeBought() {
        logIn("9876543210")
        // An amount passed in BUY_AMOUNT fills the entry, so buying needs no typing.
        open(Intent(phone.current, BuyActivity::class.java).putExtra("BUY_AMOUNT", "1000"))
        assertShows("[1000]")
        phone.tap(R.id.ll_by_gold)
        assertTrue(phone.current is PurchaseDetailsActivity)
    }

    @Test
    fun withoutApprovedKycPaymentLeadsToTheKycScreen() {
        buy("9988776655", "1000")
        phone.tap(R.id.btnPayment)
        // Payment is gated on approved KYC: this customer is sent to the KYC screen instead of
        // paying.
        assertTrue(phone.current is AugmontKYCActivity)
    }

    @Test
    fun theRateAndThePriceAreFetchedAgainEveryFiftySeconds() {
        buy("9876543210", "1000")
        // One refresh cycle in 50 seconds makes two calls, the rate and the price, and the screen
        // stays usable.
        val requests = backend.requestCount
        phone.waitSeconds(50)
        assertEquals(requests + 2, backend.requestCount)
        assertShows("Proceed to Payment")
    }

    @Test
    fun paymentWithoutAnAmountMakesNoRequest() {
        logIn("9876543210")
        val requests = backend.requestCount
        open(Intent(phone.current, BuyGoldPaymentActivity::class.java))
        assertShows("Invalid amount. Please try again.")
        // The amount check runs before any network call.
        assertEquals(requests, backend.requestCount)
    }

    @Test
    fun aFailedVerifyShowsTheServersMessage() {
        backend = StandInBackend(gateway = PaidGateway()).start()
        logIn("9876543210")
        // With AMOUNT 500.0 the payment succeeds but the later verify is refused, and the server's
        // message must reach the screen.
        open(Intent(phone.current, BuyGoldPaymentActivity::class.java).putExtra("AMOUNT", 500.0))
        assertShows("Payment Successful", "The quantity field is required when amount is not present.")
    }

    @Test
    fun anInvoiceSpellsRupeesAndPaise() {
        logIn("9876543210")
        open(Intent(phone.current, InvoiceActivity::class.java).putExtra("TRANSACTION_ID", "AUGB1001"))
        // 3610.15 splits into 3610 rupees and 15 paise, each spelled in words.
        assertShows("SWG-INV-1001", "3610.15", "Three Thousand Six Hundred Ten Rupees and Fifteen Paise Only")
    }
}
