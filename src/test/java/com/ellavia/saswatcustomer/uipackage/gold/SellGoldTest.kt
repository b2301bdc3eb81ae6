/*
 * Drives the sale of gold from the gold home's more-options menu. It covers entry in grams or
 * rupees with its limits, the confirmation screen and its OTP, the sold details, the invoice with
 * its PDF, and the balance afterwards. Tests log in as the customer holding 0.9900 gm. confirmSale
 * enters grams and passes both the sell and confirm buttons, and the OTP is read back from the
 * backend's SMS record. Two tests change shared state first: one sets the default locale and
 * restores it afterwards, the other replaces the backend with a new seed.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.view.View
import com.ellavia.saswatcustomer.AppTest
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.stubs.MediaStoreStandIn
import com.ellavia.saswatcustomer.stubs.StandInBackend
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

/** Selling gold: entry with its limits, calculation, OTP confirmation, sold details and statement. */
class SellGoldTest : AppTest() {

    private fun openSell() {
        logIn("9876543210")
        phone.tap(R.id.ll_gold)
        phone.tap(R.id.btnMoreOptions)
        phone.tap(R.id.ll_SellGold)
    }

    private fun confirmSale(grams: String) {
        phone.tap(R.id.sell_in_grams)
        phone.type(R.id.enter_gold, grams)
        phone.tap(R.id.ll_gold_sell)
        phone.tap(R.id.ll_confirm_sell)
    }

    @Test
    fun aSaleLowersTheBalanceAndShowsItsStatement() {
        openSell()
        // At 6980.15 per gram with 0.9900 gm held, the holding is worth 6980.15 × 0.99 =
        // 6910.3485, shown rounded as 6910.35.
        assertShows("₹ 6980.15 /gm", "0.9900 gm", "₹ 6910.35 /-")
        confirmSale("0.2")
        assertTrue(phone.current is SellGoldConfirmationActivity)
        // 0.2 gm at 6980.15 is exactly 1396.03, shown with the holder, account number and IFSC of
        // the payout account.
        assertShows(": 0.2 grams", ": ₹ 1396.03/-", ": ASHA NAYAK", ": 32145678901", ": SBIN0001234")

        phone.type(R.id.enter_otp, backend.sms.lastCode("9876543210")!!)
        phone.tap(R.id.ll_validate_sell)
        assertTrue(phone.current is SoldGoldDetailsActivity)
        phone.tap(R.id.tool_bar_back)
        assertShows("Gold sold successfully!")
        phone.tap(R.id.btnDialogOk)
        phone.tap(R.id.sold_gold_get_invoice)
        assertTrue(phone.current is SellInvoiceActivity)
        assertShows("SWG-SELL-2007", "AUGS2007", ": ₹ 1396.03 /-", ": STATE BANK OF INDIA", ": Savings",
            "One Thousand Three Hundred and Ninety Six and Three Paise Only")
        phone.tap(R.id.sell_download_invoice)
        assertEquals("PDF Saved in 'Downloads' folder", phone.toast)
        // The invoice PDF must be the only file saved to Downloads, and it must not be empty.
        assertTrue(MediaStoreStandIn.saved.single().length() > 0)

        open(Intent(phone.current, GoldActivity::class.java))
        // Reopening the gold home must show the lowered balance: 0.9900 − 0.2 = 0.7900 gm.
        assertShows(": 0.7900 gm")
    }

    @Test
    fun entryKeepsWithinTheOwnedGramsAndTheDecimals() {
        openSell()
        phone.tap(R.id.sell_in_grams)
        phone.type(R.id.enter_gold, "0.01")
        assertFalse(phone.view<View>(R.id.ll_gold_sell).isEnabled)
        phone.type(R.id.enter_gold, "2")
        // 2 gm is more than the 0.99 gm held, so the limit dialog must open as soon as the amount
        // is typed, before any tap.
        assertShows("Limit Exceeded", "Please enter gold within: 0.99 gm")
        phone.tap("OK")
        // Five decimal places are refused when sell is tapped; four is the most allowed.
        phone.type(R.id.enter_gold, "0.12345")
        phone.tap(R.id.ll_gold_sell)
        assertShows("The quantity may not be greater than 4 decimal points.")
        phone.tap("OK")

        phone.tap(R.id.sell_in_rupees)
        // In rupees the limit is the value of the holding, ₹ 6910.35, and the screen must stay on
        // SellGoldActivity.
        phone.type(R.id.enter_gold, "99999")
        assertShows("You don't have enough gold balance to sell", "₹ 6910.35")
        assertTrue(phone.current is SellGoldActivity)
    }

    @Test
    fun gramsCanBeSoldOnAPhoneWithADecimalComma() {
        val locale = Locale.getDefault()
        // The German locale uses a comma as its decimal separator, yet "0.2" must still reach
        // confirmation. The finally block restores the JVM-wide default so later tests keep their
        // own locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            openSell()
            confirmSale("0.2")
            assertTrue(phone.current is SellGoldConfirmationActivity)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aShortOrWrongCodeSellsNothing() {
        openSell()
        confirmSale("0.2")
        // A two-digit code fails the length check on the phone before a wrong full-length code is
        // tried.
        phone.type(R.id.enter_otp, "12")
        phone.tap(R.id.ll_validate_sell)
        assertShows("Please enter a 4-digit OTP.")
        phone.tap("OK")

        phone.type(R.id.enter_otp, wrongCode("9876543210"))
        phone.tap(R.id.ll_validate_sell)
        assertShows("OTP Verification Failed", "The OTP you entered is incorrect")
        assertTrue(phone.current is SellGoldConfirmationActivity)
    }

    @Test
    fun theServerRefusesToSellMoreThanIsHeld() {
        logIn("9876543210")
        // Opens the confirmation screen directly with 5 grams, more than the 0.99 held, which
        // skips the entry screen and its limit checks.
        open(Intent(phone.current, SellGoldConfirmationActivity::class.java).putExtra("enteredGoldGrams", 5.0))
        phone.tap(R.id.sell_gold_resendotp)
        phone.waitSeconds(120)
        phone.tap(R.id.sell_gold_resendotp)
        // The code typed is the newest one sent after the wait and both resend taps.
        phone.type(R.id.enter_otp, backend.sms.lastCode("9876543210")!!)
        phone.tap(R.id.ll_validate_sell)

        assertTrue(phone.current is SellGoldConfirmationActivity)
        assertShows("You cannot sell more gold than you hold")
    }

    @Test
    fun withNothingLeftToSellTodayTheSellSectionHides() {
        // Copies the default seed with daily_sell_limit_grams set to 0 and starts a new backend
        // from that copy.
        val seed = JsonParser.parseString(StandInBackend.defaultSeed()).asJsonObject.apply { addProperty("daily_sell_limit_grams", 0) }
        backend = StandInBackend(seed.toString()).start()
        openSell()
        assertEquals(View.GONE, phone.view<View>(R.id.sellSectionContainer).visibility)
    }
}
