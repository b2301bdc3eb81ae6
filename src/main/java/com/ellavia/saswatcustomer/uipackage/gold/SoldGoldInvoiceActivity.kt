/*
 * Shows the details of one gold sell transaction, fetched from the server by the id passed in the
 * intent, and lets the user save the screen as a PDF. onCreate reads the intent extras, starts the
 * fetch and wires the back and download buttons. The response callback fills the views and spells
 * out the amount through convertNumberToWords and convertIntegerToWords. A download first runs
 * checkStoragePermission; if a request had to be issued, onRequestPermissionsResult resumes
 * generatePDF. That renders the scroll view's content to one bitmap, writes it as a single PDF
 * page into Downloads and opens it in a viewer.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.Manifest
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
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.SellGoldWithdrawResponse
import com.ellavia.saswatcustomer.databinding.ActivitySoldGoldInvoiceBinding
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

class SoldGoldInvoiceActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySoldGoldInvoiceBinding
    /**
     * Both ids are read once, when the activity object is constructed before onCreate, and are
     * sent with every fetch request.
     */
    private val customer_id = AppPreferences.getCustomerId().toString()
    private val mobile_no = AppPreferences.getMobileNumber().toString()
    /**
     * Set from the "REF_NO" extra in onCreate and shown as-is by the response callback.
     */
    private var refNo: String? = null // Store reference number

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySoldGoldInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.soldInvoiceToolBar.toolBarName.text = "Gold Sell Details"
        val transactionId = intent.getStringExtra("TRANSACTION_ID")
        refNo = intent.getStringExtra("REF_NO")
        // Defaults to 0.0 when the extra is absent; it is not displayed here, only handed back to
        // the list screen when the toolbar back button is pressed.
        val enteredGoldGrams = intent.getDoubleExtra("enteredGoldGrams", 0.0)
        // Without a transaction id no request is made and every field keeps its layout default.
        if (transactionId != null) { fetchWithdrawDetails(transactionId) }
        // System back is a no-op here, so this button is the screen's way out: it reopens the list
        // with the same extras and finishes this activity.
        binding.soldInvoiceToolBar.toolBarBack.setOnClickListener {
            val intent = Intent(this, SellGoldInvoiceListActivity::class.java)
            intent.putExtra("enteredGoldGrams",enteredGoldGrams)
            intent.putExtra("TRANSACTION_ID", transactionId)
            startActivity(intent)
            finish()
        }
        // When the permission is already held the PDF is built at once; otherwise the request goes
        // out and onRequestPermissionsResult continues the download.
        binding.soldGoldDownloadInvoice.setOnClickListener { if (checkStoragePermission()) { generatePDF() } }
    }

    private fun fetchWithdrawDetails(transactionId: String) {
        val apiService = RetrofitClient.apiService
        // Runs asynchronously; on Android, Retrofit delivers the callback on the main thread,
        // which is why the callback can set the views directly.
        val call = apiService.getSellGoldWithdrawStatus(transactionId, customer_id, mobile_no)

        call.enqueue(object : Callback<SellGoldWithdrawResponse> {
            override fun onResponse(call: Call<SellGoldWithdrawResponse>, response: Response<SellGoldWithdrawResponse>) {
                if (response.isSuccessful) {
                    // A successful response whose body or data is null leaves the screen unchanged
                    // and shows no message.
                    response.body()?.data?.let { data ->
                        binding.sellPricePerGram.text = ": ₹ ${data.rate} /-"
                        binding.sellAmount.text = ": ₹ ${data.amount} /-"
                        // The sale total repeats the sell amount; no deduction is applied.
                        binding.saleTotalAmount.text = ": ₹ ${data.amount} /-"
                        binding.agumontTxnId.text = data.sellTransactionId ?: "N/A"
                        binding.bankTransferUtr.text = data.bankTransactionId ?: "YET TO BE UPDATED"
                        binding.ifscCode.text = ": ${data.ifscCode ?: "N/A"}"
                        binding.acNo.text = ": ${data.accountNumber ?: "N/A"}"
                        binding.acType.text = ": ${data.accountType ?: "N/A"}"
                        binding.nameAsInBank.text = ": ${data.BankHolderName ?: "N/A"}"
                        binding.sellerName.text = ": ${data.BankHolderName ?: "N/A"}"
                        binding.referenceNumber.text = refNo
                        binding.totalAmount.text = "₹ ${data.amount} /-"
                        binding.totalQuantity.text = "${data.quantity} grams"
                        binding.sellRefNo.text = ": $refNo"
                        // bank_name is the fallback when bankName is null or empty.
                        binding.bankName.text = if (data.bankName.isNullOrEmpty()) ": ${data.bank_name}" else ": ${data.bankName}"
                        val istDate = convertUtcToIst(data.createdAt)
                        binding.date.text = istDate
                        binding.sellDate.text = ": ${istDate}"
                        // Formatting with Locale.US keeps a dot as the decimal separator, which
                        // convertNumberToWords splits on. For example, 1234.5 becomes "1234.50",
                        // which reads as "One Thousand Two Hundred and Thirty Four and Fifty Paise
                        // Only".
                        data.amount?.let { findViewById<TextView>(R.id.total_payable_inwords).text = convertNumberToWords("%.2f".format(Locale.US, it)) }
                    }
                } else {
                    // A 401 raises the session-expired dialog, and the generic toast below still
                    // shows.
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(
                            this@SoldGoldInvoiceActivity
                        )
                    }
                    Toast.makeText(this@SoldGoldInvoiceActivity, "Failed to load details. Please try again.", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<SellGoldWithdrawResponse>, t: Throwable) {
                // Covers network errors and responses that could not be converted.
                Toast.makeText(this@SoldGoldInvoiceActivity, "An error occurred: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** Function to Convert UTC to IST **/
    private fun convertUtcToIst(createdAt: String?): String {
        // The server time must be "dd-MM-yyyy HH:mm:ss" in UTC and is shifted to Asia/Kolkata
        // (UTC+5:30), so 18:45:00 is shown as 12:15 on the next day. A null, empty or unparseable
        // value yields "N/A", because parse throws and the catch handles it.
        return if (!createdAt.isNullOrEmpty()) {
            try {
                val utcFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
                utcFormat.timeZone = TimeZone.getTimeZone("UTC")
                val istFormat = SimpleDateFormat("dd MMMM yyyy h:mm a", Locale("en", "IN"))
                istFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
                val dateUtc = utcFormat.parse(createdAt)!!
                val formattedDate = istFormat.format(dateUtc)
                Log.d("SellDateConversion", "Original UTC: $createdAt | IST: $formattedDate")
                formattedDate
            } catch (e: Exception) {
                Log.e("SellDateError", "Error parsing date: ${e.message}")
                "N/A"
            }
        } else {
            "N/A"
        }
    }

    /**
     * Expects digits with at most one dot. The integer part must parse as an Int, otherwise toInt
     * throws, and nothing here catches it.
     */
    fun convertNumberToWords(amount: String): String {
        val parts = amount.split(".")
        val rupees = parts[0].toInt()
        // One fraction digit is tenths, so "69.5" is fifty paise
        val paise = if (parts.size > 1) parts[1].padEnd(2, '0').toInt() else 0

        val rupeesInWords = convertIntegerToWords(rupees)
        // Zero paise is left out, so "100.00" gives "One Hundred Only".
        val paiseInWords = if (paise > 0) convertIntegerToWords(paise) else ""

        return if (paiseInWords.isNotEmpty()) "$rupeesInWords and $paiseInWords Paise Only" else "$rupeesInWords Only"
    }

    /**
     * Uses international grouping (million, thousand), not lakh or crore, and recurses for each
     * group's count below 1000. For example, 2500000 gives "Two Million " and then 500 Thousand,
     * ending as "Two Million Five Hundred Thousand".
     */
    fun convertIntegerToWords(number: Int): String {
        if (number == 0) return "Zero"

        var num = number

        var words = ""

        if (num / 1000000 > 0) {
            words += convertIntegerToWords(num / 1000000) + " Million "
            num %= 1000000
        }

        if (num / 1000 > 0) {
            words += convertIntegerToWords(num / 1000) + " Thousand "
            num %= 1000
        }

        if (num / 100 > 0) {
            words += convertIntegerToWords(num / 100) + " Hundred "
            num %= 100
        }

        if (num > 0) {
            // "and" goes only before a final part under 100 that follows a larger group, e.g. 105
            // is "One Hundred and Five" and 1005 is "One Thousand and Five".
            if (words.isNotEmpty()) words += "and "

            val units = arrayOf("", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine")
            val teens = arrayOf("Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen")
            val tens = arrayOf("", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety")

            if (num < 10) words += units[num]
            else if (num < 20) words += teens[num - 10]
            else {
                words += tens[num / 10]
                if (num % 10 > 0) words += " " + units[num % 10]
            }
        }

        // Removes the trailing space that a group suffix leaves, e.g. 3000 would otherwise end in
        // "Thousand ".
        return words.trim()
    }


    private fun checkStoragePermission(): Boolean {
        // On API 33 and above this returns true without any check. Below that, a missing grant
        // triggers the request under code 100, the code onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read, since exactly one permission is requested.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            generatePDF() }
        else { Toast.makeText(this, "Permission Denied! Cannot save PDF", Toast.LENGTH_LONG).show() }
    }

    private fun generatePDF() {
        // Checked again because this is also reached from the permission callback.
        if (!checkStoragePermission()) return
        val scrollView = findViewById<ScrollView>(R.id.ll_sell_downolad_invoice)
        val fullBitmap = getFullBitmapFromScrollView(scrollView)
        val pdfDocument = PdfDocument()
        // The page is sized to the bitmap in pixels, so long content becomes one tall page rather
        // than several.
        val pageInfo = PdfDocument.PageInfo.Builder(fullBitmap.width, fullBitmap.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        page.canvas.drawBitmap(fullBitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)
        // A millisecond timestamp keeps repeated saves from reusing a name.
        val fileName = "Invoice_${System.currentTimeMillis()}.pdf"
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                // On API 29 and above the file goes through the MediaStore Downloads collection,
                // and the content Uri it returns is what the viewer receives.
                val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: throw Exception("Failed to create MediaStore entry.")
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    pdfDocument.writeTo(outputStream)
                    Toast.makeText(this, "PDF Saved in 'Downloads' folder", Toast.LENGTH_LONG).show()
                    openPDF(uri)
                } ?: throw Exception("Failed to open output stream.")
            } else {
                // Below API 29 the file is written straight into public Downloads, which relies on
                // the storage permission checked earlier.
                val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val pdfFile = File(downloadsFolder, fileName)
                FileOutputStream(pdfFile).use { outputStream -> pdfDocument.writeTo(outputStream) }
                Toast.makeText(this, "PDF Saved in 'Downloads' folder", Toast.LENGTH_LONG).show()
                openPDF(pdfFile)
            }
        } catch (e: Exception) { e.printStackTrace(); Toast.makeText(this, "Error saving PDF: ${e.message}", Toast.LENGTH_LONG).show() }
        finally { pdfDocument.close() }
    }

    /**
     * The bitmap takes the child's current laid-out size, so the view must already be laid out; a
     * zero width or height makes createBitmap throw. The height is fixed before the measure call,
     * so any extra measured height is clipped when drawn.
     */
    private fun getFullBitmapFromScrollView(scrollView: ScrollView): Bitmap {
        val childView = scrollView.getChildAt(0)
        val width = childView.width
        val height = childView.height
        val fullBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(fullBitmap)
        childView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        childView.layout(0, 0, childView.measuredWidth, childView.measuredHeight)
        childView.draw(canvas)
        return fullBitmap
    }

    /**
     * A File is turned into a content Uri through the FileProvider authority "<package>.provider",
     * which must be declared in the manifest. Any other type throws, and the exception reaches
     * generatePDF's catch.
     */
    private fun openPDF(fileOrUri: Any) {
        val uri: Uri = when (fileOrUri) {
            is File -> FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", fileOrUri)
            is Uri -> fileOrUri
            else -> throw IllegalArgumentException("Invalid file or URI type")
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            // The read grant lets the chosen viewer open the Uri; NO_HISTORY keeps the viewer out
            // of the back stack.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        }
        try { startActivity(Intent.createChooser(intent, "Open PDF")) }
        catch (e: ActivityNotFoundException) { Toast.makeText(this, "No PDF viewer installed", Toast.LENGTH_SHORT).show() }
    }

    /**
     * super is not called, so system back neither finishes the activity nor runs the default
     * handling; the toolbar button is the exit.
     */
    override fun onBackPressed(){
        // System back is ignored on this screen
    }
}
