/*
 * Shows the details of one gold sale, fetched by transaction ID, and can save them as a PDF in
 * Downloads. onCreate reads the transaction ID and the entered gold grams and amount from the
 * intent, starts the fetch whose callback fills the bound views, and wires the toolbar back button
 * and the download button. The PDF is made by drawing the scroll view's content into one bitmap
 * and placing it on a single page sized to match. On versions below Android 13 a storage
 * permission check comes first. A main-thread handler shows a timeout dialog after a minute
 * without a reset, and that dialog runs its own one-minute countdown before sending the user to
 * MainActivity.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.ellavia.saswatcustomer.MainActivity
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.SellGoldWithdrawResponse
import com.ellavia.saswatcustomer.databinding.ActivitySellInvoiceBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SellInvoiceActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySellInvoiceBinding
    /**
     * Both values are read once, when the activity object is built, and are sent with the
     * transaction ID to the status call.
     */
    var customer_id: String = AppPreferences.getCustomerId().toString()
    var mobile_no: String = AppPreferences.getMobileNumber().toString()
    /**
     * The handler and runnable are replaced each time the inactivity timer starts; the dialog and
     * countdown fields let the countdown update and close the dialog it belongs to.
     */
    private var inactivityHandler: Handler? = null
    private var inactivityRunnable: Runnable? = null
    private var timeoutDialog: AlertDialog? = null
    private var dialogCountdownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sellInvoiceToolBar.toolBarName.text = "Gold Sell Details"

        // With no transaction ID nothing is fetched, and the views keep whatever text the layout
        // gives them.
        val transactionID = intent.getStringExtra("TRANSACTION_ID")

        // Kept so they can be passed back to the details screen
        val originalGoldAmount = intent.getDoubleExtra("enteredGoldAmount", 0.0)
        val originalGoldGrams = intent.getDoubleExtra("enteredGoldGrams", 0.0)

        transactionID?.let {
            fetchSellWithdrawDetails(it)
        }

        // Back moves forward to SoldGoldDetailsActivity with the same extras and finishes this
        // screen, because the system back key does nothing here.
        binding.sellInvoiceToolBar.toolBarBack.setOnClickListener {
            resetInactivityTimer()
            val intent = Intent(this, SoldGoldDetailsActivity::class.java).apply {
                putExtra("enteredGoldGrams", originalGoldGrams)
                putExtra("enteredGoldAmount", originalGoldAmount)
                putExtra("TRANSACTION_ID", transactionID)
            }
            startActivity(intent)
            finish()
        }

        binding.sellDownloadInvoice.setOnClickListener {
            // Below Android 13 without the write permission, this click only asks for it; the PDF
            // is then made from onRequestPermissionsResult once it is granted.
            if (!checkStoragePermission()) return@setOnClickListener
            generatePDF()
        }
        // First arming of the inactivity timer; onResume arms it again right after.
        resetInactivityTimer()
    }
    /**
     * Calls the sell status endpoint asynchronously and fills the invoice views in the callback,
     * which Retrofit runs on the main thread on Android.
     */
    private fun fetchSellWithdrawDetails(transactionId: String) {
        RetrofitClient.apiService.getSellGoldWithdrawStatus(transactionId, customer_id.toString(), mobile_no.toString())
            .enqueue(object : Callback<SellGoldWithdrawResponse> {
                override fun onResponse(
                    call: Call<SellGoldWithdrawResponse>,
                    response: Response<SellGoldWithdrawResponse>
                ) {
                    if (response.isSuccessful) {
                        val sellResponse = response.body()
                        // A successful response with no body or no data leaves the views as they
                        // are and shows no message.
                        sellResponse?.data?.let { data ->

                            binding.sellPricePerGram.text = ": ₹ ${data.rate} /-"
                            binding.sellAmount.text = ": ₹ ${data.amount} /-"
                            // The sale amount and the total both show data.amount.
                            binding.saleTotalAmount.text = ": ₹ ${data.amount} /-"
                            binding.agumontTxnId.text = " ${data.sellTransactionId ?: "N/A"}"
                            binding.bankTransferUtr.text = " ${data.bankTransactionId ?: "YET TO BE UPDATED"}"

                            binding.ifscCode.text = ": ${data.ifscCode ?: "N/A"}"
                            binding.acNo.text = ": ${data.accountNumber ?: "N/A"}"
                            binding.acType.text = ": ${data.accountType ?: "N/A"}"
                            binding.nameAsInBank.text = ": ${data.BankHolderName ?: "N/A"}"
                            // The seller name is taken from the bank holder name, the same value
                            // as the line above.
                            binding.sellerName.text = ": ${data.BankHolderName ?: "N/A"}"

                            binding.sellNameRefno.text = ": ${data.referenceNo}"

                            // Uses bankName and falls back to bank_name when the first is null or
                            // empty; if both are null the template prints ": null".
                            val bankNameToShow = if (!data.bankName.isNullOrEmpty()) data.bankName else data.bank_name
                            binding.bankName.text = ": $bankNameToShow"

                            val formattedSellDate = convertUtcToIst(data.createdAt)
                            binding.sellDate.text = ": $formattedSellDate"
                            // With a dot as the decimal separator, 1500.5 is formatted as
                            // "1500.50" and written as "One Thousand Five Hundred and Fifty Paise
                            // Only".
                            data.amount?.let { findViewById<TextView>(R.id.total_payable_inwords).text = convertNumberToWords("%.2f".format(it)) }
                        }
                    } else {
                        // A 401 shows the session expired dialog and the toast together; any other
                        // error code shows only the toast.
                        if (response.code() == 401) {
                            SessionSecurityHandler.showSessionExpiredDialog(this@SellInvoiceActivity)
                        }
                        Toast.makeText(
                            this@SellInvoiceActivity,
                            "Failed to load details. Please try again.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Covers network errors and responses that could not be converted; the views are
                // left unchanged.
                override fun onFailure(call: Call<SellGoldWithdrawResponse>, t: Throwable) {
                    Toast.makeText(
                        this@SellInvoiceActivity,
                        "An error occurred: ${t.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Reads the server time as UTC in the pattern day-month-year and 24-hour time, and rewrites it
     * in Asia/Kolkata time, UTC plus 5:30, so 10:30 UTC shows as 4:00 PM. Empty, null or
     * unparseable input gives "N/A".
     */
    private fun convertUtcToIst(createdAt: String?): String {
        if (createdAt.isNullOrEmpty()) return "N/A"
        return try {
            val inputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            val outputFormat = SimpleDateFormat("dd MMMM yyyy h:mm a", Locale("en", "IN"))
            outputFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")

            val parsedDate = inputFormat.parse(createdAt)
            val formattedDate = outputFormat.format(parsedDate!!)

            Log.d("SellDateConversion", "Original UTC: $createdAt | IST: $formattedDate")
            formattedDate
        } catch (e: Exception) {
            Log.e("SellDateError", "Error parsing date: ${e.message}")
            "N/A"
        }
    }

    /**
     * parts[0] must parse as an Int. The text after the first dot is read as a whole number of
     * paise, so "2.05" gives "Two and Five Paise Only", while "2.00" drops the paise part and
     * gives "Two Only".
     */
    fun convertNumberToWords(amount: String): String {
        val parts = amount.split(".")
        val rupees = parts[0].toInt()
        val paise = if (parts.size > 1) parts[1].toInt() else 0

        val rupeesInWords = convertIntegerToWords(rupees)
        val paiseInWords = if (paise > 0) convertIntegerToWords(paise) else ""

        return if (paiseInWords.isNotEmpty()) {
            "$rupeesInWords and $paiseInWords Paise Only"
        } else {
            "$rupeesInWords Only"
        }
    }

    /**
     * Works down in groups of million, thousand and hundred, recursing on each group count. For
     * example, 1234567 gives "One Million Two Hundred and Thirty Four Thousand Five Hundred and
     * Sixty Seven".
     */
    fun convertIntegerToWords(number: Int): String {
        if (number == 0) return "Zero"
        var num = number
        var words = ""

        val million = num / 1000000
        if (million > 0) {
            words += convertIntegerToWords(million) + " Million "
            num %= 1000000
        }

        val thousand = num / 1000
        if (thousand > 0) {
            words += convertIntegerToWords(thousand) + " Thousand "
            num %= 1000
        }

        val hundred = num / 100
        if (hundred > 0) {
            words += convertIntegerToWords(hundred) + " Hundred "
            num %= 100
        }

        if (num > 0) {
            // "and" goes only between a larger group and the last two digits, so 105 becomes "One
            // Hundred and Five" and 5 becomes just "Five".
            if (words.isNotEmpty()) words += "and "

            val units = arrayOf("", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine")
            val teens = arrayOf("Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen")
            val tens = arrayOf("", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety")

            // Below 20 each word comes from a table; from 20 up the tens word comes first, then
            // the unit if it is not zero, so 40 gives "Forty" and 47 gives "Forty Seven".
            if (num < 10) {
                words += units[num]
            } else if (num < 20) {
                words += teens[num - 10]
            } else {
                words += tens[num / 10]
                if ((num % 10) > 0) {
                    words += " " + units[num % 10]
                }
            }
        }

        return words.trim()
    }

    /**
     * From Android 13 on, no check is made and this returns true. Below that, a missing
     * WRITE_EXTERNAL_STORAGE grant starts a request with code 100 and returns false.
     */
    private fun checkStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    100
                )
                return false
            }
        }
        return true
    }

    /**
     * Only request code 100 with a first grant result of GRANTED leads to the PDF; any other code
     * or result shows the denial toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            generatePDF()
        } else {
            Toast.makeText(this, "Permission Denied! Cannot save PDF", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks the permission again because onRequestPermissionsResult calls this directly.
     */
    private fun generatePDF() {
        if (!checkStoragePermission()) {
            return
        }

        val scrollView = findViewById<ScrollView>(R.id.ll_sell_download_invoice)
        val fullHeightBitmap = getFullBitmapFromScrollView(scrollView)

        val pdfDocument = PdfDocument()
        // The page is exactly as large as the bitmap, so the whole invoice lands on one tall page.
        val pageInfo =
            PdfDocument.PageInfo.Builder(fullHeightBitmap.getWidth(), fullHeightBitmap.height, 1)
                .create()
        val page = pdfDocument.startPage(pageInfo)

        val canvas: Canvas = page.canvas
        canvas.drawBitmap(fullHeightBitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)

        // The millisecond timestamp gives each save its own file name.
        val fileName = "Invoice_${System.currentTimeMillis()}.pdf"

        try {

            // From Android 10 on, the file goes in through MediaStore Downloads, with
            // RELATIVE_PATH placing it in the Downloads folder and no direct file path needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                val uri =
                    contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                        ?: throw Exception("Failed to create MediaStore entry.")

                // use closes the stream after writing, even if writeTo throws.
                val outputStream = contentResolver.openOutputStream(uri)
                    ?: throw Exception("Failed to open output stream.")

                outputStream.use { pdfDocument.writeTo(it) }

                Toast.makeText(this, "PDF Saved in 'Downloads' folder", Toast.LENGTH_LONG).show()

                openPDF(uri)
            } else {

                // Below Android 10 it writes straight into the public Downloads directory, which
                // needs the permission checked above.
                val downloadDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloadDir, fileName)

                FileOutputStream(file).use { pdfDocument.writeTo(it) }

                Toast.makeText(this, "PDF Saved in 'Downloads' folder", Toast.LENGTH_LONG).show()

                // A plain File cannot be handed to other apps, so openPDF turns it into a
                // FileProvider URI.
                openPDF(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Error saving PDF: ${e.message}", Toast.LENGTH_LONG).show()
        }

        // Runs after both branches and after a caught error, freeing the document's page data.
        pdfDocument.close()


    }

    /**
     * The bitmap takes the child's current laid-out width and height. The child is then measured
     * at that width with no height limit, laid out, and drawn, so content past the visible screen
     * is drawn too. If either size is zero, createBitmap throws.
     */
    private fun getFullBitmapFromScrollView(scrollView: ScrollView): Bitmap {
        val scrollViewChild = scrollView.getChildAt(0) // Main content
        val totalHeight = scrollViewChild.height
        val totalWidth = scrollViewChild.width

        val bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        scrollViewChild.measure(
            View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        scrollViewChild.layout(
            0,
            0,
            scrollViewChild.measuredWidth,
            scrollViewChild.measuredHeight
        )
        scrollViewChild.draw(canvas)

        return bitmap
    }

    /**
     * Accepts either the File or the MediaStore Uri from generatePDF; any other type throws.
     */
    private fun openPDF(fileOrUri: Any) {
        val uri: Uri = when (fileOrUri) {
            is File -> FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                fileOrUri
            )

            is Uri -> fileOrUri
            else -> throw IllegalArgumentException("Invalid file or URI type")
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // The read grant lets the chosen viewer open the content URI, and NO_HISTORY keeps the
            // viewer out of the back stack.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        try {
            startActivity(Intent.createChooser(intent, "Open PDF"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No PDF viewer installed", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Each call makes a new main-looper handler and a new runnable, replacing the old ones.
     */
    private fun startInactivityTimer() {
        inactivityHandler = Handler(Looper.getMainLooper())
        inactivityRunnable = Runnable { showTimeoutDialog() }
        // The timeout dialog shows after 60 000 ms without a reset. The only resets are in
        // onCreate, onResume, the toolbar back button and the Continue button.
        inactivityHandler?.postDelayed(inactivityRunnable!!, 60000) // 60 sec
    }

    private fun resetInactivityTimer() {
        // On the first call the handler is still null, so the safe call skips the whole call,
        // including the !! on the runnable.
        inactivityHandler?.removeCallbacks(inactivityRunnable!!)
        startInactivityTimer()
    }

    private fun cancelInactivityTimer() {
        inactivityHandler?.removeCallbacks(inactivityRunnable!!)
    }

    /**
     * Shown when the inactivity runnable fires. Continue re-arms the inactivity timer, while Go to
     * Dashboard or the end of the countdown opens MainActivity with CLEAR_TOP and NEW_TASK and
     * finishes this screen.
     */
    private fun showTimeoutDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Session Timeout")
        builder.setMessage("Do you want to continue or go to dashboard?")
        // Not cancelable, so the back key and outside taps cannot close it; only the two buttons
        // or the countdown can.
        builder.setCancelable(false)

        builder.setPositiveButton("Continue") { dialog, _ ->
            dialog.dismiss()
            dialogCountdownTimer?.cancel()
            resetInactivityTimer()
        }

        builder.setNegativeButton("Go to Dashboard") { _, _ ->
            dialogCountdownTimer?.cancel() // Stop countdown
            val intent = Intent(this, MainActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        timeoutDialog = builder.create()
        timeoutDialog?.show()

        // Start Countdown for 60 sec
        dialogCountdownTimer = object : CountDownTimer(60000, 1000) {
            // Fires about once a second, rewriting the message with the whole seconds left, for
            // example 59000 ms shows "59 seconds".
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                timeoutDialog?.setMessage("Do you want to continue or go to dashboard?\nAuto closing in $seconds seconds.")
            }

            override fun onFinish() {
                // Leaves only if the dialog is still open, so a countdown that runs out after
                // Continue was pressed does nothing.
                if (timeoutDialog?.isShowing == true) {
                    timeoutDialog?.dismiss()
                    val intent = Intent(this@SellInvoiceActivity, MainActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }
        }.start()
    }

    /**
     * Stops both the inactivity runnable and the countdown while the screen is not in front; an
     * open dialog itself is not dismissed here.
     */
    override fun onPause() {
        super.onPause()
        cancelInactivityTimer()
        dialogCountdownTimer?.cancel()
    }

    /**
     * Starts a fresh 60-second inactivity wait each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        resetInactivityTimer()
    }

    /**
     * The body is empty and super is not called, so the system back key stays on this screen.
     */
    override fun onBackPressed() {

    }

}
