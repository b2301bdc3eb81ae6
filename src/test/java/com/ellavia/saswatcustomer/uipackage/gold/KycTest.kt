/*
 * Drives the KYC screen reached from the gold home's profile icon through its three steps:
 * choosing a state, validating a PAN with a name and a birth date, and validating a bank account.
 * Each test logs a customer in by mobile number, taps and types through the screens, and then
 * checks several things: the texts shown, the activity on top, what AppPreferences holds and how
 * many requests reached the backend. openKyc and openKycWithAState give the shared starting
 * points. The first test shows that the PAN row stays disabled until a state is picked, so the PAN
 * and bank tests start from openKycWithAState.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import com.ellavia.saswatcustomer.AppTest
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.preference.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.GregorianCalendar

/** The KYC screen: state picker, PAN validation and bank validation. */
class KycTest : AppTest() {

    /** From the gold home's profile icon. */
    private fun openKyc(mobile: String) {
        logIn(mobile)
        phone.tap(R.id.ll_gold)
        phone.tap(R.id.profile_icon)
    }

    /**
     * Picks the first listed state, which shows as soon as the state row is tapped, so no search
     * is typed before the PAN or bank row is used.
     */
    private fun openKycWithAState() {
        openKyc("9988776655")
        phone.tap(R.id.ll_state)
        phone.tap("Andhra Pradesh")
    }

    @Test
    fun aStateIsPickedFromTheSearchAndOpensThePanAndBankRows() {
        openKyc("9988776655")
        assertFalse(phone.view<View>(R.id.ll_pan).isEnabled)

        phone.tap(R.id.ll_state)
        assertShows("Andhra Pradesh")
        // Counts the requests so far. Typing "Od" must filter the list on the phone without a new
        // request, while typing "Utta" must add exactly one.
        val requests = backend.requestCount
        phone.type(R.id.et_search, "Od")
        assertEquals(requests, backend.requestCount)
        assertShows("Odisha")
        // Filtering must take the states that don't match off the screen, not only show the ones
        // that do.
        assertFalse(phone.screen().contains("Andhra Pradesh"))
        phone.type(R.id.et_search, "Utta")
        assertEquals(requests + 1, backend.requestCount)
        phone.tap("Uttar Pradesh")

        assertEquals("Uttar Pradesh", AppPreferences.getUserState())
        assertEquals(View.VISIBLE, phone.view<View>(R.id.validated_state).visibility)
        assertTrue(phone.view<View>(R.id.ll_pan).isEnabled)
    }

    @Test
    fun aStateOfNaStillAsksForAState() {
        logIn("9123456780")
        open(Intent(phone.current, AugmontKYCActivity::class.java))
        phone.tap(R.id.ll_state)
        // The state list must open as a pop-up, its entries listed after the "-- pop-up --" marker
        // with Andhra Pradesh among them, even though the activity was opened directly rather than
        // from the gold home.
        assertShows("-- pop-up --", "Andhra Pradesh")
    }

    @Test
    fun aValidPanIsApprovedAndTicked() {
        openKycWithAState()
        phone.tap(R.id.ll_pan)
        phone.tap(R.id.ll_validate_pan)
        assertEquals("Please fill in all fields", phone.toast)

        // no date of birth yet: nothing is sent
        phone.type(R.id.et_pan_number, "ABCDE12345")
        phone.type(R.id.et_name, "Chandan Sahu")
        // Clears the toast from the first try; without this the next assertion could read that old
        // text and pass even if no new toast was shown.
        ShadowToast.reset()
        phone.tap(R.id.ll_validate_pan)
        assertEquals("Please fill in all fields", phone.toast)

        // a birth date before 1970 can be picked
        phone.tap(R.id.iv_calendar)
        // GregorianCalendar months count from zero, so (1965, 5, 15) is 15 June 1965. pickDate
        // takes months counting from one, so (1965, 6, 15) picks the same day, which the picker's
        // minimum must allow.
        assertTrue((phone.dialog as DatePickerDialog).datePicker.minDate <= GregorianCalendar(1965, 5, 15).timeInMillis)
        phone.pickDate(1965, 6, 15)
        phone.tap(R.id.ll_validate_pan)
        // ABCDE12345 is refused as a format, while ABCDE1234F, which differs only in its last
        // character, is approved below.
        assertShows("Invalid PAN Format")
        phone.tap("OK")

        phone.type(R.id.et_pan_number, "ABCDE1234F")
        phone.tap(R.id.ll_validate_pan)
        assertTrue(phone.current is AugmontKYCActivity)
        assertEquals(View.VISIBLE, phone.view<View>(R.id.validated_pan).visibility)
        // the PAN, name and birth date stay out of the log
        assertFalse(ShadowLog.getLogs().any { it.msg.contains("ABCDE1234F") || it.msg.contains("1965") })
    }

    @Test
    fun aNameTheServerRefusesKeepsThePanScreenWithItsMessage() {
        openKycWithAState()
        phone.tap(R.id.ll_pan)
        phone.type(R.id.et_pan_number, "ABCDE1234F")
        phone.type(R.id.et_name, "4")
        phone.tap(R.id.iv_calendar)
        phone.pickDate(1990, 6, 15)
        phone.tap(R.id.ll_validate_pan)

        assertTrue(phone.current is PANValidationActivity)
        // The refusal of the name "4" must leave PANValidationActivity on top with the server's
        // message, rather than returning to the KYC screen.
        assertShows("Please enter the name as printed on the PAN card")
    }

    @Test
    fun aValidBankAccountIsApprovedAndLeadsToBuying() {
        openKycWithAState()
        phone.tap(R.id.ll_account)
        // The checks are met in order: empty fields, then a six-character IFSC, then a five-digit
        // account number. Each error dialog is closed with OK before the next try.
        phone.tap(R.id.ll_validate_bank)
        assertShows("Missing Information")
        phone.tap("OK")

        phone.type(R.id.et_account_number, "1234567890")
        phone.type(R.id.et_bank_name, "UCO BANK")
        phone.type(R.id.et_account_holder_name, "CHANDAN SAHU")
        phone.type(R.id.et_ifsc, "UCBA00")
        phone.tap(R.id.ll_validate_bank)
        assertShows("Invalid IFSC Code")
        phone.tap("OK")

        phone.type(R.id.et_account_number, "12345")
        phone.type(R.id.et_ifsc, "UCBA0001234")
        phone.tap(R.id.ll_validate_bank)
        assertShows("Invalid account number")
        phone.tap("OK")

        phone.type(R.id.et_account_number, "1234567890")
        phone.tap(R.id.ll_validate_bank)
        // Success moves on to BuyActivity with BANK_VALIDATED set; the false default means a
        // missing extra fails the check.
        assertTrue(phone.current is BuyActivity)
        assertTrue(phone.current.intent.getBooleanExtra("BANK_VALIDATED", false))
    }

    @Test
    fun anExpiredSessionOnTheKycScreenAsksForANewLogin() {
        logIn("9876543210")
        // Sessions end on the backend after login, so the KYC screen's first request meets an
        // expired session.
        backend.expireSessions()
        open(Intent(phone.current, AugmontKYCActivity::class.java))
        assertShows("Your session has expired")
    }
}
