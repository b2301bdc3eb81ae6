package com.ellavia.saswatcustomer.stubs

import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * STAND-IN for the payment gateway (a billing service, not rebuilt): it opens a payment for an
 * amount and serves its page over https on 127.0.0.1. Nobody can pay here, so every page leads to
 * the failure-redirect address: the payment stays unpaid. A test alone may decide otherwise, by
 * overriding [paid].
 */
open class PaymentGateway : Dispatcher() {
    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost")
        .addSubjectAlternativeName("127.0.0.1").build()
    private val server = MockWebServer().apply {
        useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        dispatcher = this@PaymentGateway
        start(InetAddress.getByName("127.0.0.1"), 0)
    }
    private val amounts = ConcurrentHashMap<String, Double>()

    /** A browser that trusts this gateway's certificate, for the phone's WebView. */
    val browser: OkHttpClient = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()
        .let { OkHttpClient.Builder().sslSocketFactory(it.sslSocketFactory(), it.trustManager).followRedirects(false).build() }

    /** Whether the payment went through; here it never does. */
    open fun paid(txnid: String): Boolean = false

    /** Opens a payment; gives its id and its page's address. */
    fun open(amount: Double): Pair<String, String> {
        val txnid = "PG" + System.nanoTime()
        amounts[txnid] = amount
        return txnid to server.url("/pay/$txnid").toString()
    }

    fun amount(txnid: String): Double? = amounts[txnid]

    fun close() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val txnid = url.pathSegments.getOrNull(1) ?: url.queryParameter("txnid")
        return when {
            url.encodedPath.startsWith("/pay/") && amounts.containsKey(txnid) -> {
                val outcome = if (paid(txnid!!)) "success-redirect" else "failure-redirect"
                MockResponse().setResponseCode(302).setHeader("Location", "/payment/$outcome?txnid=$txnid")
            }
            url.encodedPath.startsWith("/payment/") ->
                MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>Payment ${url.pathSegments[1]}</body></html>")
            else -> MockResponse().setResponseCode(404)
        }
    }
}
