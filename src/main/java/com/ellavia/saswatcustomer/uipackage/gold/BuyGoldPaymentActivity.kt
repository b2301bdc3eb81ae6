package com.ellavia.saswatcustomer.uipackage.gold

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ellavia.saswatcustomer.api.BuyGoldPaymentRequest
import com.ellavia.saswatcustomer.api.BuyGoldPaymentResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.VerifyBuyPaymentRequest
import com.ellavia.saswatcustomer.api.VerifyBuyPaymentResponse
import com.ellavia.saswatcustomer.databinding.ActivityBuyGoldPaymentBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class  BuyGoldPaymentActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBuyGoldPaymentBinding
    /**
     * Id returned by the verify response, kept apart from the gateway txnid below; it is sent to
     * the details screen as TRANSACTION_ID.
     */
    private var buy_transactionId: String? = null
    /**
     * Gateway txnid set by the initialize callback; while it is null, handleRedirects shows the
     * result panel but skips verification.
     */
    private var transactionId: String? = null
    /**
     * These string fields and goldRate are set only by a successful verify response; until then
     * they are passed on as null extras.
     */
    private var totalQuantity: String? = null
    private var totalAmount: String? = null
    /**
     * Parsed from a String extra, so "1.5" gives 1.5, while a missing or non-numeric value such as
     * "abc" gives null.
     */
    private var confirmQuantity: Double? = null
    /**
     * Always non-null after onCreate, because getDoubleExtra falls back to 0.0.
     */
    private var confirmAmount: Double? = null
    private var preTaxAmount: String? = null
    private var totalTax: String? = null
    private var goldRate: String? = null
    private var payableAmount: Double = 0.0

    /**
     * Read once when the activity is constructed; if a getter returns null, Kotlin's toString
     * gives the text "null", which is then sent in requests.
     */
    var customer_id = AppPreferences.getCustomerId().toString()
    var mobile_no = AppPreferences.getMobileNumber().toString()
    var user_name = AppPreferences.getUserName().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyGoldPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Quantity arrives as a String extra, but amount and payable amount arrive as doubles, so
        // callers must use matching types.
        confirmQuantity = intent.getStringExtra("ENTERED_QUANTITY")?.toDoubleOrNull()
        confirmAmount = intent.getDoubleExtra("ENTERED_AMOUNT", 0.0)
        payableAmount = intent.getDoubleExtra("AMOUNT", 0.0)
        Log.d("DEBUG", "Received Quantity: $confirmQuantity, Amount: $confirmAmount, Payable Amount: $payableAmount")


        // Zero, negative or missing AMOUNT shows the error and makes no network call.
        if (payableAmount > 0) {
            makePaymentInitialize(payableAmount)
        } else {
            showError("Invalid amount. Please try again.")
        }

        // Forwards whatever verification stored; tapped before verification returns, every
        // verify-derived extra is null.
        binding.goldDetails.setOnClickListener {
            val intent = Intent(this, BroughtGoldDetailsActivity::class.java)
            intent.putExtra("TRANSACTION_ID",buy_transactionId)
            intent.putExtra("TOTAL_QUANTITY", totalQuantity)
            intent.putExtra("TOTAL_AMOUNT", totalAmount)
            Log.d("BuyGold", "Passing TOTAL_AMOUNT: $totalAmount")
            intent.putExtra("PRE_TAX_AMOUNT", preTaxAmount)
            intent.putExtra("TOTAL_TAX", totalTax)
            intent.putExtra("GOLD_RATE", goldRate)
            intent.putExtra("FINAL_QUANTITY", confirmQuantity)
            intent.putExtra("FINAL_AMOUNT", confirmAmount)
            startActivity(intent)
        }

        // Clears the task so GoldActivity starts fresh, then finishes this screen.
        binding.goldFaildetails.setOnClickListener {
            val intent = Intent(this, GoldActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    /**
     * Not calling super means the back key does nothing, which keeps the user on the payment
     * screen.
     */
    override fun onBackPressed() {
    }

    /**
     * Requests a payment session that offers only UPI; on success, the response carries the page
     * URL and the txnid that later verification needs.
     */
    private fun makePaymentInitialize(amount: Double) {
        val request = BuyGoldPaymentRequest(
            customerId = customer_id,
            mobileNumber = mobile_no,
            firstname = user_name,
            amount = amount,
            showPaymentMode = arrayListOf("UPI"),
        )

        RetrofitClient.apiService.makePaymentInitialize(request)
            .enqueue(object : Callback<BuyGoldPaymentResponse> {
                override fun onResponse(
                    call: Call<BuyGoldPaymentResponse>,
                    response: Response<BuyGoldPaymentResponse>
                ) {
                    if (response.isSuccessful) {
                        // Only status "00" goes on to load the page; any other status in a 2xx
                        // reply leaves the screen unchanged.
                        if (response.body()?.status == "00") {
                            val paymentData = response.body()?.data
                            // The nested data field holds the payment page URL.
                            val url = paymentData?.data
                            transactionId = paymentData?.txnid
                            if (url != null) {

                                loadPaymentUrl(url)
                            } else {
                                binding.llPaymentError.visibility = View.VISIBLE
                                binding.llPaymentError.text = "Payment URL not found. Please try again."
                            }
                        }
                    }
                    else {
                        binding.llPaymentError.visibility = View.VISIBLE
                        binding.llPaymentError.text = response.message()
                        // The message is shown first, and a 401 also opens the session-expired
                        // dialog.
                        if (response.code() == 401) {
                            SessionSecurityHandler.showSessionExpiredDialog(this@BuyGoldPaymentActivity)
                        }
                    }
                }

                // Network or parsing failure: the throwable's message is shown, and it may be
                // null.
                override fun onFailure(call: Call<BuyGoldPaymentResponse>, t: Throwable) {
                    binding.llPaymentError.visibility = View.VISIBLE
                    binding.llPaymentError.text = t.message
                }
            })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPaymentUrl(url: String) {
        // The progress view stays visible until the first onPageFinished hides it.
        binding.paymentProgressWeb.visibility = View.VISIBLE
        binding.paymentWebview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // An https payment page may not load http sub-resources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            // Replaces the WebView's default user agent with a fixed string.
            userAgentString = "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.106 Mobile Safari/537.36"
        }

        binding.paymentWebview.webViewClient = object : WebViewClient() {
            // Only https pages load in the WebView; other schemes are consumed here, UPI links go to an app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    Log.d("DEBUG", "Loading URL: $it")
                    if (it.startsWith("https:", ignoreCase = true)) {
                        return false
                    } else if (it.startsWith("upi://pay")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            startActivity(intent)
                            return true
                        } catch (e: ActivityNotFoundException) {
                            // With no app to handle the link, the toast is shown and control falls
                            // to the final return, so the link is still consumed.
                            Toast.makeText(this@BuyGoldPaymentActivity, "No UPI app found to handle the payment.", Toast.LENGTH_LONG).show()
                        }
                    }
                }
                // Reached for a null URL, for schemes such as "http:" or "intent:", and for an
                // unhandled UPI link; returning true stops the WebView from loading it.
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each page start hides the WebView behind the progress view, and onPageFinished
                // swaps them back.
                binding.paymentProgressWeb.visibility = View.VISIBLE
                binding.paymentWebview.visibility = View.GONE
                Log.d("DEBUG", "onPageStarted: $url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.paymentProgressWeb.visibility = View.GONE
                binding.paymentWebview.visibility = View.VISIBLE
                url?.let {
                    Log.d("DEBUG", "Page finished: $it")
                    // Runs on every finished page, so each redirect that matches a marker triggers
                    // its own verification call.
                    handleRedirects(it)
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Only the payment page itself failing shows the error, not one of its images or scripts
                if (!request.isForMainFrame) return
                binding.paymentProgressWeb.visibility = View.GONE
                binding.llPaymentError.visibility = View.VISIBLE
                binding.llPaymentError.text = error.description
            }
        }
        binding.paymentWebview.loadUrl(url)
    }

    /**
     * Matches markers anywhere in the URL, ignoring case; for example,
     * ".../Success-Redirect?txn=9" takes the success branch.
     */
    private fun handleRedirects(url: String) {
        if (url.contains("success-redirect", ignoreCase = true)) {
            transactionId?.let {
                verifyPayment(it, url)
                Log.d("DEBUG", "Success Transaction ID: $it")
            }
            // The success panel appears right away, before the verify reply arrives.
            binding.paymentWebview.visibility = View.GONE
            binding.llWebSucess.visibility = View.VISIBLE
        } else if (url.contains("failure-redirect", ignoreCase = true)) {
            transactionId?.let {
                verifyPayment(it, url)
                Log.d("DEBUG", "Failure Transaction ID: $it")
            }
            binding.paymentWebview.visibility = View.GONE
            // The rejected panel is shown even though the verify request still runs for a failure
            // redirect.
            binding.llWebRejected.visibility = View.VISIBLE
        } else {
            Log.d("DEBUG", "No redirect match in: $url")
        }
    }

    /**
     * Hides the progress view so the error text is not covered.
     */
    private fun showError(message: String) {
        binding.paymentProgressWeb.visibility = View.GONE
        binding.llPaymentError.visibility = View.VISIBLE
        binding.llPaymentError.text = message
    }

    private fun verifyPayment(transactionId: String, redirectUrl: String) {
        // Amount wins over quantity: with amount 500.0 and quantity 0.1, the amount is sent; with
        // amount 0.0 and quantity 0.1, the quantity is sent; with amount 0.0 and quantity null,
        // the error is shown.
        val verifyRequest = when {
            confirmAmount != null && confirmAmount!! > 0 -> {
                VerifyBuyPaymentRequest(
                    metalType = "gold",
                    amount = confirmAmount,
                    customerId = customer_id,
                    mobileNumber = mobile_no,
                    redirectUrl = redirectUrl,
                    transactionId = transactionId
                )
            }
            confirmQuantity != null && confirmQuantity!! > 0 -> {
                VerifyBuyPaymentRequest(
                    metalType = "gold",
                    quantity = confirmQuantity,
                    customerId = customer_id,
                    mobileNumber = mobile_no,
                    redirectUrl = redirectUrl,
                    transactionId = transactionId
                )
            }
            else -> {
                showError("The quantity field is required when amount is not present. The amount field is required when quantity is not present.")
                // Leaves verifyPayment without any network call.
                return
            }
        }

        RetrofitClient.apiService.verifyBuyPayment(verifyRequest).enqueue(object : Callback<VerifyBuyPaymentResponse> {
            override fun onResponse(call: Call<VerifyBuyPaymentResponse>, response: Response<VerifyBuyPaymentResponse>) {
                if (response.isSuccessful) {
                    // Only status "00" with a non-null data object stores the purchase details.
                    if(response.body()?.status == "00"){
                        val resData = response.body()?.data
                        if (resData != null) {
                            buy_transactionId = resData.transactionId
                            Log.d("VerifyBuy", "transactionId: $buy_transactionId")

                            preTaxAmount = resData.preTaxAmount
                            Log.d("VerifyBuy", "preTaxAmount: $preTaxAmount")

                            totalQuantity = resData.quantity
                            Log.d("VerifyBuy", "quantity: $totalQuantity")

                            totalAmount = resData.totalAmount
                            Log.d("VerifyBuy", "totalAmount: $totalAmount")


                            // Null when the response has no taxes object.
                            totalTax = resData.taxes?.totalTaxAmount
                            Log.d("VerifyBuy", "totalTax: $totalTax")

                            goldRate = resData.rate
                            Log.d("VerifyBuy", "goldRate: $goldRate")


                            // Shown again here because the verify result can arrive after other
                            // panels have changed.
                            binding.llWebSucess.visibility = View.VISIBLE
                            binding.llPaymentError.visibility = View.GONE
                        }else {
                            binding.llPaymentError.visibility = View.VISIBLE
                            binding.llPaymentError.text = "Please try again."
                        }
                    }else{
                        binding.llPaymentError.visibility = View.VISIBLE
                        // For a non-"00" status, the server's own message is shown instead of the
                        // HTTP reason phrase.
                        binding.llPaymentError.text = response.body()?.message
                        if (response.code() == 401) {
                            SessionSecurityHandler.showSessionExpiredDialog(this@BuyGoldPaymentActivity)

                        }
                    }
                } else {
                    binding.llPaymentError.visibility = View.VISIBLE
                    binding.llPaymentError.text = response.message()
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@BuyGoldPaymentActivity)

                    }
                }
                // Every response path ends by hiding the progress view.
                binding.paymentProgressWeb.visibility = View.GONE
            }

            // A transport failure shows the throwable's message and leaves the verify-derived
            // fields unchanged.
            override fun onFailure(call: Call<VerifyBuyPaymentResponse>, t: Throwable) {
                binding.paymentProgressWeb.visibility = View.GONE
                binding.llPaymentError.visibility = View.VISIBLE
                binding.llPaymentError.text = t.message
            }
        })
    }

}
