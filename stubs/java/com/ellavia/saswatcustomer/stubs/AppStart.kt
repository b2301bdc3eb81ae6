package com.ellavia.saswatcustomer.stubs

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The start (the phone's part, under Robolectric): starts the backend stand-in, opens the
 * manifest's launcher activity and prints the stand-in's address and what the screen shows.
 * Optional -Dsteps="type edt_mobile 9876543210; tap get_otp_ll; otp edt_otp; tap login_ll" are
 * done in order as a person would (tap takes a view id or a shown text; otp types the code of the
 * newest SMS; date YYYY-MM-DD picks it in the date picker; wait N lets N seconds pass; expire makes
 * the backend end its sessions), each screen printed after, with any new toast and any intent the
 * app handed to another app.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val backend = StandInBackend().start()
        println("stand-in backend: ${backend.url}")
        val phone = Phone().launch()
        print(phone, "start")
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val words = step.split(' ', limit = 3)
            val id = phone.current.resources.getIdentifier(words.getOrElse(1) { "" }, "id", phone.current.packageName)
            when (words[0]) {
                "type" -> phone.type(id, words[2])
                "otp" -> phone.type(id, backend.sms.messages.last().text.take(4))
                "expire" -> backend.expireSessions()
                "wait" -> phone.waitSeconds(words[1].toLong())
                "date" -> words[1].split('-').map { it.toInt() }.let { (y, m, d) -> phone.pickDate(y, m, d) }
                "tap" -> if (id != 0) phone.tap(id) else phone.tap(step.removePrefix("tap "))
                else -> error("unknown step: $step")
            }
            print(phone, step)
        }
    }

    private var toasts = 0

    private fun print(phone: Phone, step: String) {
        println("== $step -> ${phone.current.javaClass.simpleName}")
        if (ShadowToast.shownToastCount() > toasts) println("   (toast: ${phone.toast})")
        toasts = ShadowToast.shownToastCount()
        while (phone.outside.isNotEmpty()) println("   (handed to another app: ${phone.outside.removeAt(0)})")
        phone.screen().forEach { println("   $it") }
    }
}
