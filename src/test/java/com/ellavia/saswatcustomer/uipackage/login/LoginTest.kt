/*
 * Covers login by mobile number and OTP, and the dashboard that follows. It checks what a
 * successful login stores in AppPreferences and shows, the dashboard of a customer without a loan,
 * and a dashboard answer that carries an error. It also checks that a nine-digit number, an
 * unknown number and a short or wrong code are refused. The refusal tests start on the launcher's
 * login form and type into its fields directly.
 */
package com.ellavia.saswatcustomer.uipackage.login

import android.content.Intent
import com.ellavia.saswatcustomer.AppTest
import com.ellavia.saswatcustomer.MainActivity
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.preference.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    @Test
    fun otpLoginStoresTheSessionAndOpensTheDashboard() {
        logIn("9876543210")

        assertTrue(phone.current is MainActivity)
        assertEquals("101", AppPreferences.getUserId())
        assertEquals("C101", AppPreferences.getCustomerId())
        assertEquals("L101", AppPreferences.getLeadId())
        assertNotNull(AppPreferences.getAuthToken())
        assertShows("Asha Nayak", "9876543210", "SWL0001234", "₹ 50000/-", "05-02-2026", "₹ 4650/-", "Digital Gold", "Support")
    }

    @Test
    fun aCustomerWithoutALoanSeesNoLoanRows() {
        logIn("9123456780")

        assertShows("Bikash Das", "Insurance")
        // No shown text starts with the rupee sign, so none of the loan amounts may appear.
        assertFalse(phone.screen().any { it.startsWith("₹") })
    }

    @Test
    fun aDashboardAnswerOtherThan00ShowsTheServersMessage() {
        logIn("9876543210")
        // Storing a user id that the backend has no customer for makes the reopened dashboard show
        // the server's error in place of the customer's data.
        AppPreferences.setUserId("999")
        open(Intent(phone.current, MainActivity::class.java))

        assertShows("Dashboard Error", "No customer found")
        assertFalse(phone.screen().contains("Asha Nayak"))
    }

    @Test
    fun aNumberOfNineDigitsIsRefusedBeforeAnyRequest() {
        phone.type(R.id.edt_mobile, "987654321")
        phone.tap(R.id.get_otp_ll)

        assertShows("Please enter the 10 digit Mobile number")
        // The nine-digit number is refused on the phone, so no SMS is ever recorded.
        assertTrue(backend.sms.messages.isEmpty())
    }

    @Test
    fun anUnknownNumberGetsTheServersMessage() {
        phone.type(R.id.edt_mobile, "9000000000")
        phone.tap(R.id.get_otp_ll)

        assertShows("OTP Request failed", "not registered")
        // Closing the error with OK must leave the login form showing Get OTP.
        phone.tap("OK")
        assertShows("Get OTP")
    }

    @Test
    fun aShortOrWrongCodeKeepsTheUserOnTheLoginScreen() {
        phone.type(R.id.edt_mobile, "9876543210")
        phone.tap(R.id.get_otp_ll)
        phone.type(R.id.edt_otp, "12")
        phone.tap(R.id.login_ll)
        assertShows("OTP validation failed. Please Enter 4 digit OTP")
        phone.tap("OK")

        phone.type(R.id.edt_otp, wrongCode("9876543210"))
        phone.tap(R.id.login_ll)
        assertShows("OTP Verification Failed", "incorrect")
        assertTrue(phone.current is LoginActivity)
        // A failed code must leave no auth token stored.
        assertEquals(null, AppPreferences.getAuthToken())
    }
}
