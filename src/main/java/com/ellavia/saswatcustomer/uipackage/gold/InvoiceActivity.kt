/*
 * Shows the tax invoice for one gold purchase and lets the user save it as a PDF. onCreate reads
 * the transaction ID from the launching intent and calls fetchInvoice, whose Retrofit callback
 * fills the bound views and spells out the net amount through convertNumberToWords and
 * convertChunk. The download button goes through checkStoragePermission, which on older Android
 * may first request storage access; in that case onRequestPermissionsResult resumes the save.
 * generatePDF then renders the scroll view's content to a bitmap, writes it as a single-page PDF
 * into Downloads and hands it to openPDF for viewing.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.InvoiceDetailsResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.databinding.ActivityInvoiceBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler

import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvoiceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInvoiceBinding
    private var transactionId: String? = null
    /**
     * Both identifiers are read from AppPreferences once, when the activity is constructed, fall
     * back to an empty string and are sent with the invoice request.
     */
    private var customerId: String = AppPreferences.getCustomerId() ?: ""
    private var mobileNo: String = AppPreferences.getMobileNumber() ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Get transactionId from Intent
        transactionId = intent.getStringExtra("TRANSACTION_ID")

        binding.invoiceToolBar.toolBarName.text = "Invoice"

        // Fetch Invoice if transactionId is valid
        if (!transactionId.isNullOrEmpty()) {
            fetchInvoice(transactionId!!)
        } else {
            // Without an ID no request is made, so the views keep whatever the layout defines.
            Toast.makeText(this, "Invalid transaction ID", Toast.LENGTH_SHORT).show()
        }

        // Handle PDF Download
        binding.downloadInvoice.setOnClickListener {
            // When permission still has to be requested the check returns false, and the save
            // resumes later from onRequestPermissionsResult.
            if (checkStoragePermission()) {
                generatePDF()
            }
        }
        binding.invoiceToolBar.toolBarBack.setOnClickListener {
            val intent = Intent(this, BroughtGoldDetailsActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings back an existing details screen in the task instead
            // of stacking a new one, and finish removes this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }


    private fun fetchInvoice(transactionId: String) {
        val call = RetrofitClient.apiService.getInvoiceDetails(transactionId, customerId, mobileNo)

        // enqueue runs the request off the main thread; Retrofit on Android delivers these
        // callbacks on the main thread, so the views are updated directly.
        call.enqueue(object : Callback<InvoiceDetailsResponse> {
            override fun onResponse(
                call: Call<InvoiceDetailsResponse>,
                response: Response<InvoiceDetailsResponse>
            ) {
                Log.d("InvoiceActivity", "Response Code: ${response.code()}")
                Log.d("InvoiceActivity", "Response Body: ${response.body()?.toString()}")
                Log.d("InvoiceActivity", "Error Body: ${response.errorBody()?.string()}")

                if (response.isSuccessful) {
                    val invoice = response.body()?.data
                    if (response.body() != null){
                        if (invoice != null) {
                            // Format date properly
                            val formattedInvoiceDate =
                                invoice.invoiceDate?.take(10) ?: "N/A"

                            // Bind Data to UI Elements
                            binding.InvoiceNo.text = invoice.invoiceNumber ?: "N/A"
                            binding.buyerName.text = invoice.userInfo?.name ?: "N/A"
                            // The displayed date is the first ten characters of the raw value, the
                            // date part of an ISO-style timestamp; a shorter string is kept whole.
                            binding.InvoiceDate.text = formattedInvoiceDate
                            binding.PlaceOfSupply.text = invoice.userInfo?.address ?: "N/A"
                            binding.hsnCode.text = invoice.hsnCode ?: "N/A"
                            binding.quantity.text = invoice.quantity ?: "N/A"
                            binding.totalTax.text = invoice.taxes?.totalTaxAmount ?: "N/A"

                            val gstin = invoice.GSTIN ?: "N/A"
                            binding.gstin.text = "CIN: U51909MH2020PTC337639 | GSTIN: $gstin"

                            // find takes the first entry of the given type. A missing entry or an
                            // unparsable amount counts as 0.0, so "1.5" and "1.5" give 3.0, shown
                            // as "3.0" by Double.toString rather than with two fixed decimals.
                            val cgst =
                                invoice.taxes?.taxSplit?.find { it.type == "CGST" }?.taxAmount?.toDoubleOrNull()
                                    ?: 0.0
                            val sgst =
                                invoice.taxes?.taxSplit?.find { it.type == "SGST" }?.taxAmount?.toDoubleOrNull()
                                    ?: 0.0
                            val cgstSgstTotal = cgst + sgst
                            binding.cgstsgst.text = cgstSgstTotal.toString()

                            // IGST is shown as the raw string from the response and is not parsed
                            // or added to anything.
                            val igst =
                                invoice.taxes?.taxSplit?.find { it.type == "IGST" }?.taxAmount
                                    ?: "N/A"
                            binding.igst.text = igst

                            binding.grossAmount.text = invoice.grossAmount ?: "N/A"

                            // Adds every discount entry, counting non-numeric amounts as 0.0; a
                            // null list gives 0.0. The sum is shown with two decimals.
                            val discountTotal = invoice.discount?.sumOf { it.amount?.toDoubleOrNull() ?: 0.0 } ?: 0.0
                            binding.discount.text = String.format("%.2f", discountTotal)

                            binding.totalPayable.text = invoice.netAmount ?: "N/A"

                            // Format total amount to 2 decimal places
                            val amountValue = invoice.netAmount?.toDoubleOrNull() ?: 0.0
                            // A missing or unparsable net amount becomes 0.0, which shows "0.00"
                            // and, below, "Zero Rupees Only".
                            binding.totalPayable.text = String.format("%.2f", amountValue)

                            binding.totalPayableInwords.text =
                                convertNumberToWords(amountValue)


                            // Format Description Correctly
                            val purity = invoice.purity ?: "N/A"
                            val karat = invoice.karat ?: "N/A"
                            // This local comes from the response and shadows the activity's
                            // transactionId field.
                            val transactionId = invoice.transactionId ?: "N/A"
                            val rate = invoice.rate ?: "N/A"

                            val formattedDescription =
                                "GOLD - ($purity - $karat) - $transactionId @ $rate"
                            binding.description.text = formattedDescription

                            binding.buyRefNo.text = invoice.referenceNo


                        } else {
                            Toast.makeText(
                                this@InvoiceActivity,
                                "Invoice data is missing",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                } else {
                    // A 401 opens the session-expired dialog, and the failure toast is still shown
                    // after it.
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@InvoiceActivity)
                    }
                    Toast.makeText(
                        this@InvoiceActivity,
                        "Failed to fetch invoice",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<InvoiceDetailsResponse>, t: Throwable) {
                // Reached on network errors or when the response cannot be converted, not on HTTP
                // error codes.
                Toast.makeText(this@InvoiceActivity, "Error: ${t.message}", Toast.LENGTH_SHORT)
                    .show()
                Log.e("InvoiceActivity", "API Call Failed", t)
            }
        })
    }

    /**
     * Spells an amount as words in rupees and paise, grouping digits in threes with Thousand,
     * Million, Billion and Trillion.
     */
    fun convertNumberToWords(amount: Double): String {
        if (amount==0.0) return "Zero Rupees Only"

        val units = arrayOf("", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven",
            "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen")
        val tens = arrayOf("", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety")
        val thousands = arrayOf("", "Thousand", "Million", "Billion", "Trillion")

        // BigDecimal(amount) takes the exact binary value, and HALF_UP rounding to two places
        // fixes the paise; 1234.5 gives wholePart 1234 and decimalPart 50.
        val bigDecimal = BigDecimal(amount).setScale(2, RoundingMode.HALF_UP)
        val wholePart = bigDecimal.toInt()
        val decimalPart = bigDecimal.subtract(BigDecimal(wholePart)).multiply(BigDecimal(100)).toInt()

        var rupeesInWords = ""
        var index = 0

        var number = wholePart

        // Digits are taken in groups of three from the right, and index picks the scale word. For
        // 1234, chunk 234 gives "Two Hundred Thirty Four", then chunk 1 gives "One Thousand",
        // which is put in front. Zero chunks are skipped, so 1000000 gives "One Million".
        while (number > 0) {
            val chunk = number % 1000
            if (chunk != 0) {
                rupeesInWords = "${convertChunk(units, tens, chunk)} ${thousands[index]}".trimEnd() + "${if (rupeesInWords.isNotEmpty()) " $rupeesInWords" else ""}"
            }
            number /= 1000
            index++
        }

        val paisaInWords = if (decimalPart > 0) "${convertChunk(units, tens, decimalPart)} Paise" else ""

        // For 1234.5 this gives "One Thousand Two Hundred Thirty Four Rupees and Fifty Paise
        // Only".
        return buildString {
            if (wholePart > 0) append("$rupeesInWords Rupees")
            if (decimalPart > 0) append(" and $paisaInWords")
            append(" Only")
        }
    }

    /**
     * Handles 0 to 999. Numbers below 20 are a direct lookup, below 100 are a tens word plus a
     * units word, and larger ones are a hundreds word plus a recursive call on the remainder. For
     * example, 45 gives "Forty Five" and 305 gives "Three Hundred Five". Zero returns an empty
     * string.
     */
    private fun convertChunk(units: Array<String>, tens: Array<String>, num: Int): String {
        return when {
            num == 0 -> ""
            num < 20 -> units[num]
            num < 100 -> "${tens[num / 10]}${if (num % 10 != 0) " ${units[num % 10]}" else ""}"
            else -> "${units[num / 100]} Hundred${if (num % 100 != 0) " ${convertChunk(units, tens, num % 100)}" else ""}"
        }
    }

    // Check and request storage permission
    private fun checkStoragePermission(): Boolean {
        // Only below API 33 is WRITE_EXTERNAL_STORAGE checked; the request code 100 must match the
        // one tested in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    100
                )
                return false
            }
        }
        return true // No write permission is requested on Android 13+
    }

    // Handle permission result
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty if the request was interrupted; only the first entry is
        // checked because a single permission is requested.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            generatePDF()
        } else {
            Toast.makeText(this, "Permission Denied! Cannot save PDF", Toast.LENGTH_LONG)
                .show()
        }
    }

    // Generate PDF from ScrollView
    private fun generatePDF() {
        // Repeating the check means any caller that skipped it still triggers the permission
        // request instead of writing.
        if (!checkStoragePermission()) return

        val scrollView: ScrollView = findViewById(R.id.scroll_view)
        val bitmap = getFullBitmapFromScrollView(scrollView)

        val pdfDocument = PdfDocument()
        // The page is the bitmap's pixel size and is numbered 1, so the whole invoice sits on one
        // tall page.
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)

        val canvas: Canvas = page.canvas
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)

        val fileName = "Invoice_${System.currentTimeMillis()}.pdf"

        try {
            // On API 29 and up a row is inserted into MediaStore Downloads, which needs no storage
            // permission; a null URI or stream throws into the catch below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Scoped Storage for Android 10+
                val contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                    put(
                        MediaStore.Downloads.RELATIVE_PATH,
                        Environment.DIRECTORY_DOWNLOADS
                    ) // Saves in Downloads
                }

                val uri = contentResolver.insert(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                    ?: throw Exception("Failed to create MediaStore entry.")

                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    pdfDocument.writeTo(outputStream)
                    Toast.makeText(this, "PDF Saved in 'Downloads' folder", Toast.LENGTH_LONG)
                        .show()
                    openPDF(uri)
                } ?: throw Exception("Failed to open output stream.")
            } else {
                // Legacy storage for older devices
                val downloadsFolder =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Older devices write straight into the public Downloads folder, which needs the
                // permission checked above.
                val pdfFile = File(downloadsFolder, fileName)

                FileOutputStream(pdfFile).use { outputStream ->
                    pdfDocument.writeTo(outputStream)
                }
                Toast.makeText(this, "PDF Saved in 'Downloads' folder", Toast.LENGTH_LONG)
                    .show()
                openPDF(pdfFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Error saving PDF: ${e.message}", Toast.LENGTH_LONG).show()
        } finally {
            // The document is closed on both success and failure, releasing its page resources.
            pdfDocument.close()
        }
    }


    // Convert ScrollView to Bitmap
    private fun getFullBitmapFromScrollView(scrollView: ScrollView): Bitmap {
        // The bitmap takes the child's current laid-out size; it is then measured at that exact
        // width with unbounded height and laid out, so content below the visible area is drawn
        // too. ARGB_8888 uses four bytes per pixel, so a 1080 by 5000 child needs about 21.6 MB.
        val child = scrollView.getChildAt(0)
        val width = child.width
        val height = child.height

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        child.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        child.draw(canvas)

        return bitmap
    }

    // Open PDF File
    private fun openPDF(fileOrUri: Any) {
        // A File becomes a content URI through FileProvider with authority package name plus
        // ".provider", which must match the manifest entry; file URIs cannot be shared on API 24
        // and up. A Uri passes through unchanged, and any other type throws
        // IllegalArgumentException, which is not caught here.
        val uri: Uri = when (fileOrUri) {
            is File -> FileProvider.getUriForFile(
                this,
                "${applicationContext.packageName}.provider",
                fileOrUri
            )

            is Uri -> fileOrUri
            else -> throw IllegalArgumentException("Invalid file or URI type")
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // The read grant lets the chosen viewer open the content URI, and NO_HISTORY keeps
            // that viewer out of the back stack.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        try {
            startActivity(Intent.createChooser(intent, "Open PDF"))
        } catch (e: ActivityNotFoundException) {
            // Only a missing viewer is handled here; other launch errors propagate.
            Toast.makeText(this, "No PDF viewer installed", Toast.LENGTH_SHORT).show()
        }
    }

    // Back press is ignored; the toolbar back button handles navigation
    override fun onBackPressed() {
    }
}
