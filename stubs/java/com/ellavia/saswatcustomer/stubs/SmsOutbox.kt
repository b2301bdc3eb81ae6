package com.ellavia.saswatcustomer.stubs

import java.util.concurrent.CopyOnWriteArrayList

/**
 * STAND-IN for the SMS gateway: the backend stand-in "sends" texts here; a run or test reads them,
 * and each is printed.
 */
class SmsOutbox {
    data class Sms(val to: String, val text: String)

    val messages = CopyOnWriteArrayList<Sms>()

    fun send(to: String, text: String) {
        messages.add(Sms(to, text))
        println("[sms to $to] $text")
    }

    /** The 4-digit code in the newest text to this number. */
    fun lastCode(to: String): String? =
        messages.lastOrNull { it.to == to }?.let { Regex("\\b\\d{4}\\b").find(it.text)?.value }
}
