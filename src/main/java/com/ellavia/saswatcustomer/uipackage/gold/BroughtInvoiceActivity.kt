/*
 * Shows one gold purchase invoice fetched from the server and lets the customer save it as a PDF
 * in Downloads and then open it. onCreate reads the transaction and reference IDs from the
 * launching intent. A non-empty transaction ID starts an asynchronous Retrofit call whose callback
 * fills the bound views and spells the net amount in Indian-style words through
 * convertAmountToWords and convertIntegerToWords. The download button goes through
 * checkStoragePermission; when a runtime grant is needed, the result comes back through
 * onRequestPermissionsResult before generatePDF runs. generatePDF draws the whole scrolling
 * invoice into a bitmap, writes it as a one-page PDF and hands the saved file to a viewer through
 * openPDF.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.Manifest
import android.annotation.SuppressLint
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
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.InvoiceDetailsResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.databinding.ActivityBroughtInvoiceBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BroughtInvoiceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBroughtInvoiceBinding
    /**
     * The customer ID and mobile number are read from AppPreferences once, when the activity
     * object is constructed. They are then sent with every invoice request made by this instance.
     */
    var customer_id = AppPreferences.getCustomerId().toString()
    var mobile_no =AppPreferences.getMobileNumber().toString()

    /**
     * transactionId selects the invoice to fetch. refNo is only displayed, in referenceNumber, and
     * is never sent with the request.
     */
    private var transactionId: String? = null
    private var refNo:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBroughtInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.broughtInvoiceToolBar.toolBarName.text = "My Gold"
        transactionId = intent.getStringExtra("TRANSACTION_ID")
        refNo = intent.getStringExtra("REF_NO")

        // CLEAR_TOP with SINGLE_TOP reuses a BuyGoldInvoiceListActivity already in the task and
        // drops the screens above it, instead of stacking a new copy. finish then removes this
        // screen as well.
        binding.broughtInvoiceToolBar.toolBarBack.setOnClickListener{
            val intent= Intent(this, BuyGoldInvoiceListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }

        // A missing or empty TRANSACTION_ID skips the request entirely. The invoice views then
        // keep whatever the layout defines, and only a toast is shown.
        transactionId?.takeIf { it.isNotEmpty() }?.let { fetchInvoice(it) } ?: run {
            Toast.makeText(this, "Invalid transaction ID", Toast.LENGTH_SHORT).show()
        }

        // On Android 13 and above checkStoragePermission returns true at once. Below that, a
        // missing grant returns false here, and the PDF is produced later from
        // onRequestPermissionsResult.
        binding.broughtDownloadInvoice.setOnClickListener {
            if (checkStoragePermission()) {
                generatePDF()
            }
        }
    }

    /**
     * Retrofit's enqueue runs the request off the main thread and delivers onResponse or onFailure
     * back on it, so the callbacks can update the views directly.
     */
    private fun fetchInvoice(transactionId: String) {
        RetrofitClient.apiService.getInvoiceDetails(transactionId,customer_id, mobile_no)
            .enqueue(object : Callback<InvoiceDetailsResponse> {
                override fun onResponse(
                    call: Call<InvoiceDetailsResponse>,
                    response: Response<InvoiceDetailsResponse>
                ) {
                    Log.d("InvoiceActivity", "Response Code: ${response.code()}")
                    Log.d("InvoiceActivity", "Response Body: ${response.body()?.toString()}")
                    Log.d("InvoiceActivity", "Error Body: ${response.errorBody()?.string()}")

                    // A successful status with a null body passes through both branches without
                    // any message. Only a null data field inside a present body produces the
                    // "Invoice data is missing" toast.
                    if (response.isSuccessful) {
                        response.body()?.let {

                            val invoiceData = it.data
                            if (invoiceData != null) {
                                // invoiceDate is expected as dd-MM-yyyy HH:mm:ss. It is
                                // reformatted with the full month name in the device locale and a
                                // 12-hour clock with an AM/PM marker. A null date is parsed as an
                                // empty string, which throws, so both null and unparseable input
                                // end up as N/A.
                                val originalFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
                                val targetFormat = SimpleDateFormat("dd MMMM yyyy h:mm a", Locale.getDefault())

                                val formattedDateTime = try {
                                    val date = originalFormat.parse(invoiceData.invoiceDate ?: "")
                                    date?.let { targetFormat.format(it) } ?: "N/A"
                                } catch (e: Exception) {
                                    "N/A"
                                }

                                // This takes the 10-character dd-MM-yyyy date at the start of
                                // invoiceDate; a shorter string is shown whole.
                                val formatDate =    invoiceData.invoiceDate?.take(10) ?: "N/A" // Extracts "dd-MM-yyyy"
                                // The net amount is used three ways: spelled out via
                                // convertAmountToWords, prefixed with the rupee sign in
                                // totalAmount, and shown unchanged in totalPayable.
                                val netAmounttt= invoiceData.netAmount
                                val netAmount = "$netAmounttt"
                                binding.totalPayableInwords.text= convertAmountToWords(netAmount)
                                Log.d("InvoiceDebug", "Net Amount: $netAmounttt")

                                binding.InvoiceNo.text = invoiceData.invoiceNumber ?: "N/A"
                                binding.buyerName.text = invoiceData.userInfo?.name ?: "N/A"
                                binding.InvoiceDate.text = formatDate ?: "N/A"
                                binding.PlaceOfSupply.text = invoiceData.userInfo?.address ?: "N/A"
                                binding.hsnCode.text = invoiceData.hsnCode ?: "N/A"
                                binding.quantity.text = invoiceData.quantity ?: "N/A"
                                binding.totalQuantity.text ="${invoiceData.quantity}" +" grams"
                                binding.totalAmount.text = "₹ ${netAmounttt}" +" /-"
                                binding.totalTax.text = invoiceData.taxes?.totalTaxAmount ?: "N/A"
                                binding.date.text = formattedDateTime
                                binding.referenceNumber.text= refNo
                                binding.buyRef.text= invoiceData.referenceNo
                                val gstins= invoiceData.GSTIN ?: "N/A"
                                binding.broughtGstin.text="CIN: U51909MH2020PTC337639 | GSTIN: $gstins"

                                // CGST and SGST each come from the first split entry whose type
                                // matches exactly; a missing entry or a non-numeric amount counts
                                // as 0.0. The sum is shown with Double's default toString, so 1.5
                                // plus 1.5 appears as 3.0, not 3.00.
                                val cgst = invoiceData.taxes?.taxSplit
                                    ?.firstOrNull { it.type == "CGST" }
                                    ?.taxAmount?.toDoubleOrNull() ?: 0.0

                                val sgst = invoiceData.taxes?.taxSplit
                                    ?.firstOrNull { it.type == "SGST" }
                                    ?.taxAmount?.toDoubleOrNull() ?: 0.0
                                val totalCgstSgst = cgst + sgst
                                binding.cgstsgst.text= "$totalCgstSgst"


                                // Unlike CGST and SGST, IGST is shown as the raw string from the
                                // response without parsing. It falls back to N/A when no IGST
                                // entry exists.
                                val igst = invoiceData.taxes?.taxSplit
                                    ?.firstOrNull { it.type == "IGST" }
                                    ?.taxAmount ?: "N/A"
                                binding.igst.text= igst

                                val grossAmount= invoiceData.grossAmount ?: "N/A"
                                binding.grossAmount.text= grossAmount

                                // Every discount entry is added up. Unparseable amounts add zero,
                                // and a null list gives 0.0. The sum is shown with two decimals.
                                val discount = invoiceData.discount?.sumOf {
                                    (it.amount)?.toDoubleOrNull() ?: 0.0
                                } ?: 0.0
                                binding.discount.text= String.format("%.2f", discount)

                                binding.totalPayable.text= netAmounttt

                                val purity = invoiceData.purity ?: "N/A"
                                val karat = invoiceData.karat ?: "N/A"
                                // This local transactionId shadows the activity property and comes
                                // from the response, so the description shows the value the server
                                // returned.
                                val transactionId = invoiceData.transactionId ?: "N/A"
                                val rate = invoiceData.rate ?: "N/A"

                                val description = "GOLD - ($purity - $karat) - $transactionId @ $rate"
                                binding.description.text= description


                            } else {
                                Toast.makeText(
                                    this@BroughtInvoiceActivity,
                                    "Invoice data is missing",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        // A 401 shows the session-expired dialog and the generic failure toast
                        // together. Every other unsuccessful code gets only the toast.
                        if (response.code() == 401) {
                            SessionSecurityHandler.showSessionExpiredDialog(this@BroughtInvoiceActivity)
                        }
                        Toast.makeText(
                            this@BroughtInvoiceActivity,
                            "Failed to fetch invoice",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // onFailure covers network errors and exceptions raised while converting the
                // response. HTTP error codes do not reach it; they arrive in onResponse.
                override fun onFailure(call: Call<InvoiceDetailsResponse>, t: Throwable) {
                    Toast.makeText(this@BroughtInvoiceActivity, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
                    Log.e("InvoiceActivity", "API Call Failed", t)
                }
            })
    }

    /**
     * Splits on the dot into rupees and paise, padding and cutting the paise to two digits.
     * Example: "1234.5" gives rupees 1234 and paise "5" padded to "50", so the result is "One
     * Thousand Two Hundred Thirty Four Rupees and Fifty Paise Only". "10.999" uses 99 paise. No
     * dot, or zero paise, drops the paise clause. A non-numeric rupee part counts as zero.
     */
    fun convertAmountToWords(amount: String): String {
        val parts = amount.split(".")
        val rupees = parts[0].toIntOrNull() ?: 0
        val paise = if (parts.size > 1) parts[1].padEnd(2, '0').take(2).toIntOrNull() ?: 0 else 0

        val rupeesInWords = convertIntegerToWords(rupees)
        val paiseInWords = if (paise > 0) convertIntegerToWords(paise) else ""

        return if (paiseInWords.isNotEmpty()) {
            "$rupeesInWords Rupees and $paiseInWords Paise Only"
        } else {
            "$rupeesInWords Rupees Only"
        }
    }

    /**
     * Spells a whole number using Thousand, Lakh and Crore groups. Zero returns "Zero" early,
     * because the grouping below would otherwise leave an empty string.
     */
    fun convertIntegerToWords(number: Int): String {
        if (number == 0) return "Zero"

        val units = arrayOf("", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine")
        val teens = arrayOf("Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen")
        val tens = arrayOf("", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety")
        val scales = arrayOf("", "Thousand", "Lakh", "Crore")

        var num = number
        // Scale index 0 is the last three digits, handled before the loop
        var index = 1

        // Spells 0 to 999, and 0 gives an empty string that is filtered out before joining.
        // Example: 115 becomes "One Hundred " plus teens[5], giving "One Hundred Fifteen". trim
        // removes the space appended after every branch.
        fun convertThreeDigits(n: Int): String {
            var str = ""
            val hundred = n / 100
            val remainder = n % 100

            if (hundred > 0) {
                str += "${units[hundred]} Hundred "
            }

            str += when {
                remainder == 0 -> ""
                remainder < 10 -> units[remainder]
                remainder in 10..19 -> teens[remainder - 10]
                remainder % 10 == 0 -> "${tens[remainder / 10]} "
                else -> "${tens[remainder / 10]} ${units[remainder % 10]}"
            } + " "

            return str.trim()
        }

        var parts = mutableListOf<String>()
        // Worked example for 12345678: the last three digits, 678, give "Six Hundred Seventy
        // Eight". The loop then takes 45 as Thousand, 23 as Lakh and 1 as Crore. The result is
        // "One Crore Twenty Three Lakh Forty Five Thousand Six Hundred Seventy Eight".
        parts.add(convertThreeDigits(num % 1000))
        num /= 1000

        // Indian numbering: groups of two digits above the thousands
        while (num > 0 && index < scales.size) {
            val chunk = num % 100
            if (chunk != 0) {
                // Each group is inserted at the front because groups are read from lowest to
                // highest. A zero group is skipped, so 100000 yields just "One Lakh".
                parts.add(0, (convertThreeDigits(chunk) + " ${scales[index]}").trim())
            }
            num /= 100
            index++
        }

        val word = parts.filter { it.isNotEmpty() }.joinToString(" ")
        // Collapses any runs of spaces left by joining the pieces into single spaces.
        return word.replace(Regex("\\s+"), " ")
    }


    /**
     * Request code 100 ties this request to the check in onRequestPermissionsResult.
     */
    private fun checkStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
            false
        } else true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, which the platform can deliver when the request is interrupted,
        // is treated as a denial.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            generatePDF()
        } else {
            Toast.makeText(this, "Permission Denied! Cannot save PDF", Toast.LENGTH_LONG).show()
        }
    }

    private fun generatePDF() {
        // Checked again so that a direct call below Android 13 without the grant asks for it and
        // stops, instead of trying to write.
        if (!checkStoragePermission()) return

        // The ScrollView's child is drawn at its full laid-out size, so the page is as tall as the
        // whole invoice, not just the visible part.
        val scrollView = findViewById<ScrollView>(R.id.ll_downolad_invoice)

        // Store the current scroll position
        val scrollY = scrollView.scrollY

        // Render the full ScrollView content to a bitmap
        val bitmap = getFullBitmapFromScrollView(scrollView)

        val pdfDocument = PdfDocument()
        // The page size equals the bitmap size, and the bitmap is drawn at the origin, so it fills
        // the single page exactly.
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)

        page.canvas.drawBitmap(bitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)

        // The millisecond timestamp gives each download its own file name.
        val fileName = "Invoice_${System.currentTimeMillis()}.pdf"

        try {
            val uri: Uri?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Save in 'Downloads' using MediaStore API
                val contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                // insert returns null when the provider cannot create the row. That case, and a
                // null output stream, are turned into exceptions so that the catch below shows one
                // error toast.
                uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    ?: throw Exception("Failed to create MediaStore entry.")

                contentResolver.openOutputStream(uri)?.use { fos ->
                    pdfDocument.writeTo(fos)

                    Toast.makeText(this, "PDF Saved in 'Downloads' folder", Toast.LENGTH_LONG).show()

                    // Open the stored PDF using URI
                    openPDF(uri)
                } ?: throw Exception("Failed to open output stream.")

            } else {
                // Below Android 10 the file is written directly into the public Downloads
                // directory. This is why the WRITE_EXTERNAL_STORAGE grant is required on those
                // versions.
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloadsDir, fileName)

                FileOutputStream(file).use { fos -> pdfDocument.writeTo(fos) }

                Toast.makeText(this, "PDF Saved in 'Downloads' folder", Toast.LENGTH_LONG).show()

                // Use File object for older versions
                openPDF(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Error saving PDF: ${e.message}", Toast.LENGTH_LONG).show()
        } finally {
            // finally closes the document on both success and failure, after writeTo has finished
            // with it.
            pdfDocument.close()
        }

        // Restore the original scroll position
        scrollView.post {
            scrollView.scrollTo(0, scrollY)
        }
    }

    // Function to get the full height bitmap of the ScrollView
    private fun getFullBitmapFromScrollView(scrollView: ScrollView): Bitmap {
        // getChildAt(0) relies on the ScrollView holding its content in one child. That child must
        // already be laid out, because Bitmap.createBitmap rejects a zero width or height.
        val childView = scrollView.getChildAt(0) // Scrollable content
        val width = childView.width
        val height = childView.height

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        childView.draw(canvas)

        return bitmap
    }

    // Function to open the PDF file
    private fun openPDF(fileOrUri: Any) {
        // Taking Any lets both save paths share this method. A File is turned into a content URI
        // through FileProvider under the authority packageName.provider, while a MediaStore Uri is
        // used as it is. Any other type throws.
        val uri: Uri = when (fileOrUri) {
            is File -> FileProvider.getUriForFile(
                this,
                "${applicationContext.packageName}.provider",
                fileOrUri
            ) // Secure URI for older versions

            is Uri -> fileOrUri // Use existing URI for Android 10+

            else -> throw IllegalArgumentException("Invalid file or URI type")
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read the content URI.
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        try {
            startActivity(Intent.createChooser(intent, "Open PDF"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No PDF viewer installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returning without calling super makes the system back action do nothing on this screen. The
     * toolbar back button is the way back to the invoice list.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        return
    }
}
