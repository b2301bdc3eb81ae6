package com.ellavia.saswatcustomer

import android.content.Intent
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.stubs.Phone
import com.ellavia.saswatcustomer.stubs.StandInBackend
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each test: a fresh backend stand-in, no stored session, the app opened from its launcher. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: StandInBackend
    lateinit var phone: Phone

    @Before
    fun openApp() {
        backend = StandInBackend().start()
        // the app's preferences object outlives one test's application
        AppPreferences.clearAuthToken()
        AppPreferences.clear()
        phone = Phone().launch()
    }

    /** Logs in through the login screen with the code the SMS brought. */
    fun logIn(mobile: String) {
        phone.type(R.id.edt_mobile, mobile)
        phone.tap(R.id.get_otp_ll)
        phone.type(R.id.edt_otp, backend.sms.lastCode(mobile)!!)
        phone.tap(R.id.login_ll)
    }

    /** A 4-digit code other than the one the newest SMS to this number brought. */
    fun wrongCode(mobile: String) = if (backend.sms.lastCode(mobile) == "0000") "1111" else "0000"

    /** Opens a screen as the app would, with startActivity. */
    fun open(intent: Intent) {
        phone.current.startActivity(intent)
        phone.settle()
    }

    fun assertShows(vararg texts: String) {
        val screen = phone.screen()
        for (text in texts) assertTrue("'$text' not in $screen", screen.any { it.contains(text) })
    }
}
