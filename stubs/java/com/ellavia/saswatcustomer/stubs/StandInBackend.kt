/*
 * Answers every request to one local MockWebServer that is shared by the process, working from
 * JSON state that is parsed from the seed and then changed in place, so purchases, sales,
 * lead-state, KYC and bank edits stay on the seed's customer objects for as long as this backend
 * serves. Each handler runs inside the synchronized dispatch, so the session, login-OTP, sale-OTP
 * and sale-authorisation maps are read and written one request at a time. A sale needs calls in
 * this order: the sell send_otp stores a code and clears any earlier authorisation, verify_otp
 * uses up that code and authorises the customer, and sell_gold_silver uses up that authorisation
 * once. A purchase opens a payment at the gateway through make_payment_initialize, and
 * verify_buy_payment then records at most one purchase for each gateway transaction id. Every
 * reply is built by answer, with status "00" for success or "01" with null data otherwise, and
 * refused also sets HTTP 400.
 */
package com.ellavia.saswatcustomer.stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * STAND-IN for the app's REST backend (the real one can't be had here). It serves the paths and
 * JSON names of ApiService on 127.0.0.1 through okhttp's MockWebServer, and computes every answer
 * from the request and its state, which starts from stubs/resources/standin-seed.json. OTPs go
 * out through the SmsOutbox stand-in. Every endpoint but send-otp and validate-otp needs
 * "Authorization: Token <token>" from validate-otp, and answers 401 without it. Payments go
 * through the PaymentGateway stand-in.
 */
class StandInBackend(seed: String = defaultSeed(), val gateway: PaymentGateway = PaymentGateway()) : Dispatcher() {
    val sms = SmsOutbox()
    private val random = SecureRandom()
    private val state = JsonParser.parseString(seed).asJsonObject
    private val customers = state.getAsJsonArray("customers").map { it.asJsonObject }
    private val rates: JsonObject? = state.getAsJsonObject("gold_rates")
    private val states = state.getAsJsonArray("states").map { it.asString }
    private val dailySellLimit = state.str("daily_sell_limit_grams")!!.toDouble()
    private val saleOtps = HashMap<String, String>()
    private val saleAuthorised = HashSet<String>()
    private val issuedOtpHashes = HashMap<String, String>()
    private val sessions = HashMap<String, JsonObject>()

    /** The base URL the app is pointed at. */
    lateinit var url: String
        private set

    /**
     * Serves from now on, and points the app at this server through the "saswat.api.base_url"
     * setting. One server is kept for the process (the app builds its services once); a later
     * backend takes it over with fresh state.
     */
    fun start(): StandInBackend {
        val server = shared ?: MockWebServer().also { it.start(InetAddress.getByName("127.0.0.1"), 0); shared = it }
        (server.dispatcher as? StandInBackend)?.gateway?.close()
        server.dispatcher = this
        url = server.url("/").toString()
        System.setProperty("saswat.api.base_url", url)
        return this
    }

    val requestCount: Int get() = shared!!.requestCount

    /** Ends every session, as a server does when tokens lapse: later calls with them get 401. */
    @Synchronized
    fun expireSessions() = sessions.clear()

    /** Answers one request; the app's paths are read from the host root. */
    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val call = Call(request)
        return when (call.path) {
            "/customer/send-otp/" -> sendOtp(call.body())
            "/customer/v3/validate-otp/" -> validateOtp(call.body())
            else -> {
                val customer = sessionOf(request) ?: return MockResponse().setResponseCode(401)
                    .setBody("{\"detail\":\"Invalid token.\"}")
                authorised(call, customer)
            }
        }
    }

    private fun authorised(call: Call, customer: JsonObject): MockResponse = when (call.path) {
        "/customer/dashboard_view/" -> dashboard(call.query("user_id"))
        "/customer/loan_details/" -> byUser(call) { customer ->
            answer("00", "Loan details") {
                add("loan_account_details", customer.pick("loan", LOAN_DETAIL_KEYS))
                add("emi_details", customer["emi_details"])
            }
        }
        "/customer/insurance/" -> byUser(call) { customer ->
            answer("00", "Insurance details") {
                addProperty("user_id", customer.str("user_id"))
                add("customer_insurance_details", customer["insurance"])
            }
        }
        "/customer/support/" -> byUser(call) { customer ->
            val support = customer.getAsJsonObject("support")
            if (support.size() == 0) answer("01", "No support contacts are assigned to you yet")
            else answer("00", "Support details") { add("customer_support_options_data", support) }
        }
        "/augmont/v2/gold_silver_rates/" -> if (rates == null) answer("01", "Gold rates are not available right now")
            else answer("00", "Gold rates") { add("data", JsonObject().apply { add("rates", rates) }) }
        "/augmont/v2/passbook_balance/" -> byCustomer(call) { customer ->
            answer("00", "Passbook balance") {
                add("data", JsonObject().apply { addProperty("goldGrms", "%.4f".format(goldHeld(customer))) })
            }
        }
        "/augmont/v2/buy_gold_calculate/" -> buyCalculation(call.body())
        "/augmont/v2/make_payment_initialize/" -> {
            val body = call.body()
            val amount = body.num("amount")
            if (amount <= 0) refused("Invalid amount") else {
                val (txnid, page) = gateway.open(amount)
                answer("00", "Payment initialized") {
                    add("data", JsonObject().apply {
                        addProperty("status", 1)
                        addProperty("txnid", txnid)
                        addProperty("amount", amount)
                        addProperty("productinfo", "Digital Gold")
                        addProperty("firstname", body.str("firstname"))
                        addProperty("phone", customer.str("mobile_no"))
                        addProperty("data", page)
                    })
                }
            }
        }
        "/augmont/v2/verify_buy_payment/" -> verifyBuyPayment(customer, call.body())
        "/augmont/v2/transaction_list/" -> byCustomer(call) { c ->
            page(call, c, "buy") { t ->
                JsonObject().apply {
                    for (key in listOf("transactionId", "qty", "invoice_no", "createdAt")) add(key, t[key])
                    addProperty("type", "buy")
                    addProperty("exclTaxAmt", t.str("preTaxAmount")!!.toDouble())
                    addProperty("inclTaxAmt", t.str("totalAmount")!!.toDouble())
                    addProperty("inclTaxRate", t.str("rate")!!.toDouble())
                    addProperty("taxAmt", t.str("taxAmount"))
                }
            }
        }
        "/augmont/v2/sell_transaction_list/" -> byCustomer(call) { c ->
            page(call, c, "sell") { t ->
                JsonObject().apply {
                    for (key in listOf("transactionId", "qty", "invoice_no", "createdAt")) add(key, t[key])
                    add("amount", t["totalAmount"])
                }
            }
        }
        "/augmont/v2/sellable_gold/" -> byCustomer(call) { c ->
            val held = goldHeld(c)
            val available = minOf(held, dailySellLimit - soldToday(c)).coerceAtLeast(0.0)
            val rate = sellRate() ?: return@byCustomer answer("01", "Gold rates are not available right now")
            answer("00", "Sellable gold") {
                add("data", JsonObject().apply {
                    addProperty("goldGrms", round(held, 4))
                    addProperty("totalAmount", round(held * rate, 2))
                    addProperty("availableSellGoldTodayGrams", round(available, 4))
                    addProperty("availableSellGoldTodayAmount", round(available * rate, 2))
                })
            }
        }
        "/augmont/v2/sell_gold_calculate/" -> {
            val body = call.body()
            val rate = sellRate()
            val grams = rate?.let { sellGrams(body, it) }
            if (rate == null || grams == null) refused("Please enter the grams or the amount to sell")
            else answer("00", "Sell calculation") {
                add("data", JsonObject().apply {
                    val total = if (body.num("quantity") > 0) round(grams * rate, 2) else round(body.num("amount"), 2)
                    addProperty("quantity", grams)
                    addProperty("amount", total)
                    addProperty("preTaxAmount", total)
                    addProperty("totalAmount", total)
                    addProperty("goldSellRate", rate)
                    addProperty("blockId", "BLK" + UUID.randomUUID().toString().take(8).uppercase())
                })
            }
        }
        "/augmont/v2/send_otp/" -> {
            val code = "%04d".format(random.nextInt(10000))
            saleOtps[customer.str("customer_id")!!] = code
            saleAuthorised.remove(customer.str("customer_id"))
            sms.send(customer.str("mobile_no")!!, "$code is your OTP to sell your gold. Do not share it with anyone.")
            answer("00", "OTP sent")
        }
        "/augmont/v2/verify_otp/" -> {
            val id = customer.str("customer_id")!!
            if (saleOtps[id] == null || saleOtps[id] != call.body().str("otp_code")) answer("01", "The OTP you entered is incorrect")
            else { saleOtps.remove(id); saleAuthorised += id; answer("00", "OTP verified") }
        }
        "/augmont/v2/sell_gold_silver/" -> sellGold(customer, call.body())
        "/augmont/v2/get_kyc_user_bank_status/" -> byCustomer(call) { c ->
            answer("00", "KYC and bank status") { add("data", c["kyc"]) }
        }
        "/lead/v3/lead_state/search/" -> answer("00", "States") {
            val query = call.query("q").orEmpty().trim()
            add("data", JsonArray().apply {
                states.filter { it.contains(query, ignoreCase = true) }.forEach { add(JsonObject().apply { addProperty("name", it) }) }
            })
        }
        "/customer/v3/lead/update-state/" -> updateState(customer, call.body())
        "/augmont/v2/kyc_update_customer/" -> updateKyc(customer, call.body())
        "/augmont/v2/update_user_bank_by_customer/" -> updateBank(customer, call.body())
        else -> if (call.path.startsWith("/augmont/v2/generate_invoice/")) invoice(customer, call.path.split('/')[4])
            else if (call.path.startsWith("/augmont/v2/withdraw_status/")) withdrawStatus(customer, call.path.split('/')[4])
            else MockResponse().setResponseCode(404).setBody("{\"detail\":\"Not found.\"}")
    }

    private fun sendOtp(body: JsonObject): MockResponse {
        val mobile = body.str("mobile_no") ?: ""
        val customer = customers.firstOrNull { it.str("mobile_no") == mobile }
            ?: return answer("01", "This mobile number is not registered with us")
        val code = "%04d".format(random.nextInt(10000))
        issuedOtpHashes[mobile] = sha256(code)
        sms.send(mobile, "$code is your OTP to log in. Do not share it with anyone.")
        return answer("00", "OTP sent to ${customer.str("mobile_no")}")
    }

    private fun validateOtp(body: JsonObject): MockResponse {
        val mobile = body.str("mobile_no") ?: ""
        val issued = issuedOtpHashes[mobile] ?: return answer("01", "Please request an OTP first")
        if (issued != body.str("otp_code")) return answer("01", "The OTP you entered is incorrect")
        issuedOtpHashes.remove(mobile)
        val customer = customers.first { it.str("mobile_no") == mobile }
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = customer
        return answer("00", "Login successful") {
            for (key in listOf("user_id", "customer_id", "mobile_no", "name", "state_name", "lead_id")) add(key, customer[key])
            addProperty("token", token)
        }
    }

    private fun dashboard(userId: String?): MockResponse {
        val customer = customers.firstOrNull { it.str("user_id") == userId }
            ?: return answer("01", "No customer found for this user")
        return answer("00", "Dashboard details") {
            for (key in listOf("name", "mobile_no", "lead_type", "emi_details")) add(key, customer[key])
            add("loan_account_details", customer.pick("loan", DASHBOARD_LOAN_KEYS))
        }
    }

    /**
     * Prices gold at the buy rate, by grams (type 2, or grams given) or by the rupees to pay with
     * 3% GST in them (type 4, or no grams): quantity to 4 decimals, amounts to the paisa.
     */
    private fun buyCalculation(body: JsonObject): MockResponse {
        if (rates == null) return refused("Gold rates are not available right now")
        val quantity = body.num("quantity")
        val amount = body.num("amount")
        val priced = price(body.num("type").toInt(), quantity, amount) ?: return refused(
            if (quantity > 0) "Please enter a valid quantity between 0.010 gm and 1000.0 gm"
            else "Please enter a valid amount between Rs 100 and Rs 5000000")
        return answer("00", "Calculation") {
            add("data", JsonObject().apply {
                addProperty("quantity", priced.grams)
                addProperty("preTaxAmount", priced.preTax)
                addProperty("tax", priced.tax)
                addProperty("totalAmount", priced.total)
                addProperty("amount", priced.total)
                addProperty("goldRate", priced.rate)
                addProperty("blockId", "BLK" + UUID.randomUUID().toString().take(8).uppercase())
            })
        }
    }

    private class Priced(val grams: Double, val rate: Double, val preTax: Double, val tax: Double) {
        val total get() = round(preTax + tax, 2)
    }

    /** The price of grams (type 2, or grams given) or of an amount that includes GST; null out of range. */
    private fun price(type: Int, quantity: Double, amount: Double): Priced? {
        val rate = rates!!.str("gBuy")!!.toDouble()
        val byGrams = when (type) { 2 -> true; 4 -> false; else -> quantity > 0 }
        return if (byGrams) {
            if (quantity !in 0.01..1000.0) return null
            val preTax = round(quantity * rate, 2)
            Priced(quantity, rate, preTax, round(preTax * GST, 2))
        } else {
            if (amount !in 100.0..5_000_000.0) return null
            val preTax = round(amount / (1 + GST), 2)
            Priced(Math.floor(preTax / rate * 10000) / 10000, rate, preTax, round(amount - preTax, 2))
        }
    }

    /**
     * Asks the gateway whether the payment went through; if so records the purchase (once) at the
     * current rate, by the amount or else the grams, and answers it.
     */
    private fun verifyBuyPayment(customer: JsonObject, body: JsonObject): MockResponse {
        val txnid = body.str("transaction_id").orEmpty()
        if (gateway.amount(txnid) == null) return answer("01", "Unknown payment")
        if (!gateway.paid(txnid)) return answer("01", "Payment was not completed. Any amount debited will be refunded.")
        val purchases = customer.getAsJsonArray("gold_transactions")
        val purchase = purchases.map { it.asJsonObject }.firstOrNull { it.str("gatewayTxnId") == txnid } ?: run {
            val priced = price(if (body.num("amount") > 0) 4 else 2, body.num("quantity"), body.num("amount"))
                ?: return answer("01", "The quantity field is required when amount is not present.")
            val number = 1000 + customers.sumOf { c -> c.getAsJsonArray("gold_transactions").count { it.asJsonObject.str("type") == "buy" } } + 1
            JsonObject().apply {
                addProperty("type", "buy")
                addProperty("gatewayTxnId", txnid)
                addProperty("transactionId", "AUGB$number")
                addProperty("invoice_no", "SWG-INV-$number")
                addProperty("qty", "%.4f".format(priced.grams))
                addProperty("rate", "%.2f".format(priced.rate))
                addProperty("preTaxAmount", "%.2f".format(priced.preTax))
                addProperty("taxAmount", "%.2f".format(priced.tax))
                addProperty("totalAmount", "%.2f".format(priced.total))
                addProperty("createdAt", now())
                purchases.add(this)
            }
        }
        return answer("00", "Payment verified and gold bought") {
            add("data", JsonObject().apply {
                addProperty("transactionId", purchase.str("transactionId"))
                addProperty("merchantTransactionId", txnid)
                addProperty("invoiceNumber", purchase.str("invoice_no"))
                addProperty("metalType", "gold")
                addProperty("quantity", purchase.str("qty"))
                addProperty("rate", purchase.str("rate"))
                addProperty("preTaxAmount", purchase.str("preTaxAmount"))
                addProperty("totalAmount", purchase.str("totalAmount"))
                add("taxes", taxes(purchase))
                addProperty("userName", customer.str("name"))
                addProperty("mobileNumber", customer.str("mobile_no"))
                addProperty("goldBalance", "%.4f".format(goldHeld(customer)))
            })
        }
    }

    /** The tax invoice of one of the customer's purchases. */
    private fun invoice(customer: JsonObject, transactionId: String): MockResponse {
        val purchase = customer.transaction("buy", transactionId) ?: return answer("01", "No invoice found for this transaction")
        return answer("00", "Invoice") {
            add("data", JsonObject().apply {
                addProperty("invoiceNumber", purchase.str("invoice_no"))
                addProperty("GSTIN", "21AAACS1234K1Z5")
                add("userInfo", JsonObject().apply {
                    addProperty("name", customer.str("name"))
                    addProperty("address", customer.str("address"))
                })
                addProperty("transactionId", transactionId)
                addProperty("quantity", purchase.str("qty"))
                addProperty("metalType", "gold")
                addProperty("hsnCode", "7108")
                addProperty("rate", purchase.str("rate"))
                addProperty("unitType", "gm")
                addProperty("grossAmount", purchase.str("preTaxAmount"))
                addProperty("netAmount", purchase.str("totalAmount"))
                add("taxes", taxes(purchase))
                add("discount", JsonArray())
                addProperty("invoiceDate", java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
                    .withZone(java.time.ZoneId.of("Asia/Kolkata")).format(java.time.Instant.parse(purchase.str("createdAt"))))
                addProperty("purity", "999")
                addProperty("karat", "24K")
                addProperty("reference_no", purchase.str("gatewayTxnId") ?: purchase.str("transactionId"))
            })
        }
    }

    /** One page (page and count from the query) of the customer's transactions of a type, newest first. */
    private fun page(call: Call, customer: JsonObject, type: String, row: (JsonObject) -> JsonObject): MockResponse {
        val page = call.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val count = call.query("count")?.toIntOrNull()?.coerceIn(1, 50) ?: 10
        val all = customer.getAsJsonArray("gold_transactions").map { it.asJsonObject }
            .filter { it.str("type") == type }.sortedByDescending { it.str("createdAt") }
        val rows = all.drop((page - 1) * count).take(count)
        return answer("00", "Transactions") {
            add("data", JsonObject().apply {
                add("data", JsonArray().apply { rows.forEach { add(row(it)) } })
                add("pagination", JsonObject().apply {
                    addProperty("currentPage", page)
                    addProperty("hasMore", page * count < all.size)
                })
            })
        }
    }

    /** GST within the state: half CGST, the rest SGST. */
    private fun taxes(purchase: JsonObject) = JsonObject().apply {
        val tax = purchase.str("taxAmount")!!.toDouble()
        val cgst = round(tax / 2, 2)
        addProperty("totalTaxAmount", "%.2f".format(tax))
        add("taxSplit", JsonArray().apply {
            for ((type, amount) in listOf("CGST" to cgst, "SGST" to round(tax - cgst, 2))) add(JsonObject().apply {
                addProperty("type", type)
                addProperty("taxPerc", "1.50")
                addProperty("taxAmount", "%.2f".format(amount))
            })
        })
    }

    private fun sellRate(): Double? = rates?.str("gSell")?.toDouble()

    /** Grams a sell request is for: its quantity above zero, else its amount at the rate; null for neither. */
    private fun sellGrams(body: JsonObject, rate: Double): Double? = when {
        body.num("quantity") > 0 -> round(body.num("quantity"), 4)
        body.num("amount") > 0 -> Math.floor(body.num("amount") / rate * 10000) / 10000
        else -> null
    }

    /** Grams sold since midnight (UTC). */
    private fun soldToday(customer: JsonObject): Double = customer.getAsJsonArray("gold_transactions").map { it.asJsonObject }
        .filter { it.str("type") == "sell" && it.str("createdAt")!!.startsWith(java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()) }
        .sumOf { it.str("qty")!!.toDouble() }

    /**
     * Sells gold after a verified OTP, within what is held and what is left of today's limit; the
     * money goes to the customer's approved bank account.
     */
    private fun sellGold(customer: JsonObject, body: JsonObject): MockResponse {
        val id = customer.str("customer_id")!!
        val rate = sellRate() ?: return refused("Gold rates are not available right now")
        val grams = sellGrams(body, rate) ?: return refused("Please enter the grams or the amount to sell")
        val kyc = customer.getAsJsonObject("kyc")
        when {
            id !in saleAuthorised -> return refused("Please verify the OTP first")
            grams > round(goldHeld(customer), 4) -> return refused("You cannot sell more gold than you hold")
            grams > dailySellLimit - soldToday(customer) -> return refused("You have reached your maximum gold sell limit today")
            kyc.str("user_bank_status") != "Approved" -> return refused("Please validate your bank account first")
        }
        saleAuthorised.remove(id)
        val sales = customers.sumOf { c -> c.getAsJsonArray("gold_transactions").count { it.asJsonObject.str("type") == "sell" } }
        val amount = if (body.num("quantity") > 0) round(grams * rate, 2) else round(body.num("amount"), 2)
        val sale = JsonObject().apply {
            addProperty("type", "sell")
            addProperty("transactionId", "AUGS${2000 + sales + 1}")
            addProperty("invoice_no", "SWG-SELL-${2000 + sales + 1}")
            addProperty("qty", "%.4f".format(grams))
            addProperty("rate", "%.2f".format(rate))
            addProperty("totalAmount", "%.2f".format(amount))
            addProperty("utr", "UTR" + (100000000 + random.nextInt(900000000)))
            addProperty("createdAt", now())
            for (key in listOf("bank_account", "bank_name", "bank_holder_name", "ifsc")) add(key, kyc[key])
        }
        customer.getAsJsonArray("gold_transactions").add(sale)
        return answer("00", "Gold sold") {
            add("data", JsonObject().apply {
                addProperty("statusCode", 200)
                addProperty("message", "Gold sold")
                add("result", JsonObject().apply {
                    add("data", JsonObject().apply {
                        addProperty("transactionId", sale.str("transactionId"))
                        addProperty("quantity", sale.str("qty"))
                        addProperty("rate", sale.str("rate"))
                        addProperty("totalAmount", sale.str("totalAmount"))
                        addProperty("preTaxAmount", sale.str("totalAmount"))
                        addProperty("metalType", "gold")
                        addProperty("userName", customer.str("name"))
                        addProperty("mobileNumber", customer.str("mobile_no"))
                        addProperty("goldBalance", "%.4f".format(goldHeld(customer)))
                        add("bankInfo", JsonObject().apply {
                            add("accountName", kyc["bank_holder_name"])
                            add("accountNumber", kyc["bank_account"])
                            add("ifscCode", kyc["ifsc"])
                        })
                    })
                })
            })
        }
    }

    private fun JsonObject.transaction(type: String, id: String): JsonObject? = getAsJsonArray("gold_transactions")
        .map { it.asJsonObject }.firstOrNull { it.str("type") == type && it.str("transactionId") == id }

    /** A sale with the bank transfer that paid it. */
    private fun withdrawStatus(customer: JsonObject, transactionId: String): MockResponse {
        val sale = customer.transaction("sell", transactionId) ?: return answer("01", "No sale found for this transaction")
        return answer("00", "Withdraw status") {
            add("data", JsonObject().apply {
                addProperty("sellTransactionId", transactionId)
                addProperty("mobileNumber", customer.str("mobile_no"))
                addProperty("bankName", sale.str("bank_name"))
                addProperty("Bank_name", sale.str("bank_name"))
                addProperty("accountNumber", sale.str("bank_account"))
                addProperty("ifscCode", sale.str("ifsc"))
                addProperty("Bank_holder_name", sale.str("bank_holder_name"))
                addProperty("account_type", "Savings")
                addProperty("amount", sale.str("totalAmount")!!.toDouble())
                addProperty("rate", sale.str("rate"))
                addProperty("quantity", sale.str("qty"))
                addProperty("bankTransactionId", sale.str("utr"))
                addProperty("modeOfPayment", "IMPS")
                addProperty("status", "Completed")
                addProperty("refernece_no", sale.str("invoice_no"))
                addProperty("createdAt", java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
                    .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.parse(sale.str("createdAt"))))
            })
        }
    }

    /** Stores a known state on the session customer's lead. */
    private fun updateState(customer: JsonObject, body: JsonObject): MockResponse {
        if (body.str("lead_id") != customer.str("lead_id")) return answer("01", "This lead is not yours")
        val name = states.firstOrNull { it.equals(body.str("state_name"), ignoreCase = true) }
            ?: return answer("01", "Unknown state")
        customer.addProperty("state_name", name)
        return answer("00", "State updated")
    }

    /** Checks and stores the PAN, name and date of birth (18 or older), and approves the KYC. */
    private fun updateKyc(customer: JsonObject, body: JsonObject): MockResponse {
        val pan = body.str("pan_number").orEmpty()
        val name = body.str("name_as_per_pan").orEmpty().trim()
        val dob = runCatching { java.time.LocalDate.parse(body.str("date_of_birth")) }.getOrNull()
        when {
            !pan.matches(Regex("[A-Z]{5}[0-9]{4}[A-Z]")) -> return answer("01", "Invalid PAN number")
            !name.matches(Regex("[A-Za-z. ]{2,}")) -> return answer("01", "Please enter the name as printed on the PAN card")
            dob == null -> return answer("01", "Invalid date of birth")
            dob.plusYears(18).isAfter(java.time.LocalDate.now()) -> return answer("01", "You must be 18 or older to buy gold")
        }
        customer.getAsJsonObject("kyc").apply {
            addProperty("pan_number", pan)
            addProperty("name_as_per_pan", name.uppercase())
            addProperty("date_of_birth", dob.toString())
            addProperty("KYC_status", "Approved")
        }
        return answer("00", "KYC approved")
    }

    /** Checks and stores the bank account, and approves it. */
    private fun updateBank(customer: JsonObject, body: JsonObject): MockResponse {
        val account = body.str("bank_account").orEmpty()
        val ifsc = body.str("ifsc").orEmpty()
        when {
            !account.matches(Regex("\\d{9,18}")) -> return answer("01", "Invalid account number")
            !ifsc.matches(Regex("[A-Z]{4}0[A-Z0-9]{6}")) -> return answer("01", "Invalid IFSC code")
            body.str("bank_name").isNullOrBlank() || body.str("bank_holder_name").isNullOrBlank() ->
                return answer("01", "Bank name and account holder name are required")
        }
        customer.getAsJsonObject("kyc").apply {
            for (key in listOf("bank_account", "bank_name", "bank_holder_name", "ifsc")) addProperty(key, body.str(key))
            addProperty("user_bank_status", "Approved")
        }
        return answer("00", "Bank account approved")
    }

    /** Grams held: bought less sold. */
    private fun goldHeld(customer: JsonObject): Double = customer.getAsJsonArray("gold_transactions").sumOf {
        val t = it.asJsonObject
        t.str("qty")!!.toDouble() * if (t.str("type") == "sell") -1 else 1
    }

    /** An endpoint that reads the customer named by the customer_id query. */
    private fun byCustomer(call: Call, answer: (JsonObject) -> MockResponse): MockResponse =
        customers.firstOrNull { it.str("customer_id") == call.query("customer_id") }?.let(answer)
            ?: answer("01", "No customer found")

    /** An endpoint that reads the customer named by the user_id query. */
    private fun byUser(call: Call, answer: (JsonObject) -> MockResponse): MockResponse =
        customers.firstOrNull { it.str("user_id") == call.query("user_id") }?.let(answer)
            ?: answer("01", "No customer found for this user")

    /** The keys of one of the customer's records that an answer carries. */
    private fun JsonObject.pick(record: String, keys: List<String>): JsonObject {
        val from = getAsJsonObject(record)
        return JsonObject().also { out -> keys.filter { from.has(it) }.forEach { out.add(it, from[it]) } }
    }

    private fun sessionOf(request: RecordedRequest): JsonObject? =
        request.getHeader("Authorization")?.removePrefix("Token ")?.let { sessions[it] }

    /** A request's path, query and JSON body. */
    private class Call(val request: RecordedRequest) {
        val path: String = request.requestUrl!!.encodedPath
        fun query(name: String): String? = request.requestUrl!!.queryParameter(name)
        fun body(): JsonObject = request.body.readUtf8().let {
            if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject
        }
    }

    companion object {
        private val DASHBOARD_LOAN_KEYS = listOf("loan_account_no", "disbursed_loan_amount", "tenure", "emi_amount", "emi_due_date")
        private val LOAN_DETAIL_KEYS = listOf("loan_account_no", "disbursed_loan_amount", "total_installment", "next_EMI_date",
            "no_of_installment_pending", "overdue_and_penalty_report_as_of", "total_amount_overdue", "interest_ant_overdue_amount")
        private val gson = GsonBuilder().serializeNulls().create()
        private var shared: MockWebServer? = null

        /** The backend that answers now. */
        val serving: StandInBackend? get() = shared?.dispatcher as? StandInBackend

        fun defaultSeed(): String =
            StandInBackend::class.java.getResource("/standin-seed.json")!!.readText()

        private fun sha256(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        private const val GST = 0.03

        fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

        /** A number of a request, 0 where absent. */
        fun JsonObject.num(key: String): Double = str(key)?.toDoubleOrNull() ?: 0.0

        /** A record's time as the backend writes it: UTC, to the second, with microseconds. */
        fun now(): String = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000000'Z'")
            .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now())

        fun round(value: Double, places: Int): Double = java.math.BigDecimal(value).setScale(places, java.math.RoundingMode.HALF_UP).toDouble()

        /** A request the backend won't do: HTTP 400 whose reason phrase is the message. */
        fun refused(message: String): MockResponse =
            answer("01", message).setStatus("HTTP/1.1 400 $message")

        fun answer(status: String, message: String, fill: JsonObject.() -> Unit = {}): MockResponse {
            val json = JsonObject()
            json.addProperty("status", status)
            json.addProperty("message", message)
            json.fill()
            // a refusal carries no data
            if (status != "00" && !json.has("data")) json.add("data", JsonNull.INSTANCE)
            return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(json as JsonElement))
        }
    }
}
