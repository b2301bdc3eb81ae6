/*
 * Drives a logged-in customer's dashboard through its buttons and checks what each screen shows
 * from the backend's default seed. The seeded customers differ: one has a loan, insurance, support
 * contacts and digital gold; one has no insurance, support contacts or digital gold; one has a
 * loan number of NA. The last two tests cover leaving: logout wiping stored data, and an expired
 * session forcing a new login.
 */
package com.ellavia.saswatcustomer

import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.uipackage.contact.ContactSupportActivity
import com.ellavia.saswatcustomer.uipackage.insurance.InsuranceActivity
import com.ellavia.saswatcustomer.uipackage.loan.LoanDetailsActivity
import com.ellavia.saswatcustomer.uipackage.login.LoginActivity
import com.ellavia.saswatcustomer.stubs.StandInBackend
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The screens the dashboard opens, and leaving it by logout or an expired session. */
class DashboardScreensTest : AppTest() {

    @Test
    fun loanDetailsShowTheAccountInstalmentsAndOverdue() {
        logIn("9876543210")
        phone.tap(R.id.ll_loan)

        assertTrue(phone.current is LoanDetailsActivity)
        // The loan screen prints amounts as "₹ n/-"; the account, its 50000 amount, the
        // pending-instalments row, the next due date with its 4650 instalment and the overdue
        // figures must all appear.
        assertShows("SWL0001234", "₹ 50000/-", "Instalments Pending", "05-05-2026", "₹ 4650/-", "15-04-2026", "₹ 93/-")
        phone.tap(R.id.tool_bar_back)
        assertTrue(phone.current is MainActivity)
    }

    @Test
    fun aLoanWithNothingPendingOrOverdueHidesThoseRows() {
        // Edits the default seed as JSON, dropping the four pending and overdue keys from the
        // first customer's loan, then starts a fresh backend with it in place of the one openApp
        // started.
        val seed = JsonParser.parseString(StandInBackend.defaultSeed()).asJsonObject
        val loan = seed.getAsJsonArray("customers")[0].asJsonObject.getAsJsonObject("loan")
        listOf("no_of_installment_pending", "overdue_and_penalty_report_as_of", "total_amount_overdue",
            "interest_ant_overdue_amount").forEach { loan.remove(it) }
        backend = StandInBackend(seed.toString()).start()
        logIn("9876543210")
        phone.tap(R.id.ll_loan)

        assertShows("SWL0001234", "05-05-2026")
        // Missing values must hide their rows, not print "null" or leave the labels behind.
        assertFalse(phone.screen().any { it.contains("null") || it.contains("Overdue") || it.contains("Pending") })
    }

    @Test
    fun insuranceShowsThePolicy() {
        logIn("9876543210")
        phone.tap(R.id.ll_insurance)

        assertTrue(phone.current is InsuranceActivity)
        assertShows("Credit Life Cover", "INS-778812", "₹ 50000/-", "05-01-2026", "04-01-2027")
    }

    @Test
    fun supportShowsTheContacts() {
        logIn("9876543210")
        phone.tap(R.id.ll_support)

        assertTrue(phone.current is ContactSupportActivity)
        assertShows("We are here to help", "Ramesh Behera", "Sunita Mohanty", "1800-120-4455", "9437000033", "care@saswat.example")
    }

    @Test
    fun noLoanOrInsuranceAndASupportAnswerOtherThan00ShowTheirMessages() {
        logIn("9123456780")
        phone.tap(R.id.ll_insurance)
        assertShows("No Insurance Data Found")
        phone.tap(R.id.tool_bar_back)
        phone.tap(R.id.ll_support)
        assertShows("No support contacts are assigned to you yet")
    }

    @Test
    fun aLoanNumberOfNaMeansNoLoan() {
        logIn("9988776655")
        phone.tap(R.id.ll_loan)
        assertShows("No Loan Data Found")
    }

    @Test
    fun goldForACustomerWithoutDigitalGoldIsComingSoon() {
        logIn("9123456780")
        phone.tap(R.id.ll_gold)

        assertTrue(phone.current is ComingSoonActivity)
        phone.tap(R.id.tool_bar_back)
        assertTrue(phone.current is MainActivity)
    }

    @Test
    fun logoutClearsTheSessionAndOpensTheLoginScreen() {
        logIn("9876543210")
        // One file in the cache dir and one in the files dir prove logout wipes both, not just the
        // session.
        val cached = File(phone.current.cacheDir, "statement.pdf").apply { writeText("x") }
        val kept = File(phone.current.filesDir, "invoice.pdf").apply { writeText("x") }
        phone.tap(R.id.logout)

        assertTrue(phone.current is LoginActivity)
        assertNull(AppPreferences.getAuthToken())
        assertNull(AppPreferences.getUserId())
        assertFalse(cached.exists() || kept.exists())
    }

    @Test
    fun anExpiredSessionAsksForANewLogin() {
        logIn("9876543210")
        // Invalidates the token the app holds, so the loan screen's call comes back as an expired
        // session.
        backend.expireSessions()
        phone.tap(R.id.ll_loan)

        assertShows("Your session has expired")
        phone.tap(R.id.btnRelogin)
        assertTrue(phone.current is LoginActivity)
        assertNull(AppPreferences.getAuthToken())
        // Relogin must clear the stored login too, not just open the login screen.
        assertFalse(AppPreferences.isLoggedIn(phone.current))
    }
}
