/*
 * SHOWS A FORM FOR PAN NUMBER, NAME AND DATE OF BIRTH, PREFILLS IT FROM A USER-DETAIL REQUEST, AND
 * SENDS THE VALUES TO A PAN UPDATE ENDPOINT. ON CREATE IT STARTS THAT REQUEST; THE REPLY FILLS THE
 * FIELDS AND EITHER LOCKS THEM WHEN THE KYC STATUS IS "Approved" OR LEAVES THEM EDITABLE. A SHARED
 * TEXT WATCHER AND THE DATE PICKER BOTH CALL VALIDATEFIELDS, WHICH TINTS THE VALIDATE BUTTON GREEN
 * OR GREY FROM THE CURRENT VALUES. A CLICK ON THAT BUTTON TURNS THE DISPLAYED DD/MM/YYYY DOB INTO
 * YYYY-MM-DD, CHECKS THE PAN PATTERN AND POSTS THE REQUEST. A STATUS "00" REPLY RETURNS RESULT_OK
 * WITH A PAN_VALIDATED EXTRA AND CLOSES THE SCREEN.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.GetUserDetailResponse
import com.ellavia.saswatcustomer.api.PanValidationRequest
import com.ellavia.saswatcustomer.api.PanValidationResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.databinding.ActivityPanvalidationBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PANValidationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPanvalidationBinding
    /**
     * READ ONCE WHEN THE ACTIVITY OBJECT IS CONSTRUCTED; BOTH NETWORK REQUESTS USE THESE VALUES,
     * SO A LATER CHANGE IN APPPREFERENCES IS NOT SEEN BY THIS SCREEN.
     */
    var customer_id: String = AppPreferences.getCustomerId().toString()
    var mobile_no: String = AppPreferences.getMobileNumber().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPanvalidationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pankycToolBar.toolBarName.text = "PAN Validation"
        // THE REQUEST IS ASYNCHRONOUS AND ITS CALLBACK RUNS ON THE MAIN THREAD ONLY AFTER ONCREATE
        // RETURNS, SO THE WATCHERS AND FILTERS SET UP BELOW ARE ALREADY IN PLACE WHEN THE
        // PREFILLED TEXT ARRIVES.
        fetchUserDetails()
        binding.pankycToolBar.toolBarBack.setOnClickListener {
            // THIS CLOSES THE SCREEN AND RETURNS TO THE AUGMONTKYCACTIVITY THAT OPENED IT.
            finish()
        }

        // OPEN DATE PICKER ONLY ON CALENDAR ICON CLICK
        binding.ivCalendar.setOnClickListener {
            showDatePicker()
        }

        // ADD LIVE TEXT WATCHERS FOR PAN AND NAME FIELDS
        addTextWatchers()

        // FORCE PAN INPUT TO UPPERCASE AND LIMIT IT TO 10 CHARACTERS
        binding.etPanNumber.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(10))

        // VALIDATE PAN & PROCEED
        binding.llValidatePan.setOnClickListener {
            val panNumber = binding.etPanNumber.text.toString().trim()
            val name = binding.etName.text.toString().trim()
            // AN EMPTY OR UNPARSEABLE DOB BECOMES AN EMPTY STRING, WHICH FAILS THE CHECK BELOW.
            val dob = formatToYYYYMMDD(binding.tvSelectedDob.text.toString().trim())

            // THIS ONLY REFRESHES THE BUTTON TINT AND NEVER BLOCKS THE CLICK; THE CHECKS BELOW
            // DECIDE WHETHER A REQUEST IS SENT.
            validateFields()

            if (panNumber.isNotEmpty() && name.isNotEmpty() && dob.isNotEmpty()) {
                Log.d("PANValidation", "Attempting to validate PAN details")

                // MATCHES() NEEDS THE WHOLE STRING TO FIT: "ABCDE1234F" PASSES, WHILE "ABCD12345F"
                // (FOUR LETTERS FIRST) SHOWS THE INVALID PAN ALERT.
                val panRegex = "[A-Z]{5}[0-9]{4}[A-Z]".toRegex()
                if (panNumber.matches(panRegex)) {
                    validatePanDetails(panNumber, dob, name)
                } else {
                    showInvalidPANAlert()
                }
            } else {
                Toast.makeText(this, "Please fill in all fields", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // LATEST SELECTABLE DATE: 18 YEARS AGO
        val maxCalendar = Calendar.getInstance()
        // E.G. ON 10 MARCH OF ANY YEAR, THE LATEST PICKABLE DATE IS 10 MARCH EIGHTEEN YEARS
        // EARLIER.
        maxCalendar.add(Calendar.YEAR, -18)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedCalendar = Calendar.getInstance()
                // THE PICKER HANDS BACK A ZERO-BASED MONTH, THE SAME BASE CALENDAR.SET EXPECTS, SO
                // PICKING 25 DECEMBER 1990 PASSES 11 AND IS SHOWN AS "25/12/1990".
                selectedCalendar.set(selectedYear, selectedMonth, selectedDay)

                val formattedDate = SimpleDateFormat(
                    "dd/MM/yyyy",
                    Locale.getDefault()
                ).format(selectedCalendar.time)

                // THIS DISPLAYED TEXT IS WHAT THE CLICK HANDLER LATER PARSES, SO ITS DD/MM/YYYY
                // SHAPE MUST MATCH FORMATTOYYYYMMDD.
                binding.tvSelectedDob.text = formattedDate

                // ISO DATE KEPT AS TAG
                val isoDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(selectedCalendar.time)

                binding.tvSelectedDob.tag = isoDate

                // TVSELECTEDDOB HAS NO TEXT WATCHER, SO THE TINT IS REFRESHED HERE BY HAND AFTER A
                // DATE IS PICKED.
                validateFields()
            },
            year, month, day
        )

        datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
        // TOGETHER WITH MAXDATE, THE RANGE RUNS FROM 1900-01-01 TO EXACTLY 18 YEARS BEFORE TODAY.
        datePickerDialog.datePicker.minDate = Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }.timeInMillis
        datePickerDialog.show()
    }

    /**
     * CONVERTS THE API'S YYYY-MM-DD DOB INTO THE SCREEN'S DD/MM/YYYY FORM, E.G. "1990-12-25"
     * BECOMES "25/12/1990". IF PARSING THROWS, INCLUDING ON AN EMPTY STRING OR THE NULL CHECK
     * BELOW, THE INPUT IS RETURNED UNCHANGED.
     */
    private fun formatApiDate(apiDate: String): String {
        return try {
            val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val uiFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val dateObj = apiFormat.parse(apiDate)!!
            uiFormat.format(dateObj)
        } catch (e: Exception) {
            apiDate
        }
    }

    /**
     * TURNS THE DISPLAYED DOB INTO THE FORMAT SENT TO THE API, E.G. "25/12/1990" BECOMES
     * "25-12-1990" AND THEN "1990-12-25". ANY PARSE FAILURE RETURNS AN EMPTY STRING.
     */
    fun formatToYYYYMMDD(dateStr: String): String {
        return try {
            val cleanedDate = dateStr.replace("/", "-")
            // "DD" AND "MM" ARE FIXED TWO-DIGIT FIELDS, SO A VALUE LIKE "5-12-1990" FAILS TO PARSE
            // AND THE METHOD RETURNS THE EMPTY STRING.
            val inputFormat = DateTimeFormatter.ofPattern("dd-MM-yyyy")
            val outputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val date = LocalDate.parse(cleanedDate, inputFormat)
            date.format(outputFormat)
        } catch (e: Exception) {
            ""
        }
    }

    // LIVE VALIDATION TEXT WATCHERS
    private fun addTextWatchers() {
        // ONE WATCHER OBJECT SERVES BOTH EDIT TEXTS; IT ONLY RE-EVALUATES THE TINT ON EACH CHANGE
        // AND DOES NOT TOUCH THE TEXT ITSELF.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateFields()
            }
            override fun afterTextChanged(s: Editable?) {}
        }

        // THE SAME WATCHER IS SHARED BY BOTH FIELDS. SETTEXT FROM FETCHUSERDETAILS ALSO TRIGGERS
        // IT; THE DOB IS PREFILLED AFTER THEM, SO FETCHUSERDETAILS REFRESHES THE TINT ONCE MORE.
        binding.etPanNumber.addTextChangedListener(watcher)
        binding.etName.addTextChangedListener(watcher)
    }

    // UPDATES THE LLVALIDATEPAN BACKGROUND TINT FROM THE CURRENT FIELD VALUES
    private fun validateFields() {
        val panNumber = binding.etPanNumber.text.toString().trim()
        val name = binding.etName.text.toString().trim()
        // FOR THE DOB THIS ONLY CHECKS THAT SOME TEXT IS SHOWN; THE CLICK HANDLER ALSO NEEDS IT TO
        // PARSE AS DD/MM/YYYY, SO AN UNFORMATTED PREFILLED DATE CAN GIVE A GREEN BUTTON THAT STILL
        // ASKS TO FILL IN ALL FIELDS.
        val dob = binding.tvSelectedDob.text.toString().trim()

        // CHECK FORMAT STRUCTURALLY
        val panRegex = "[A-Z]{5}[0-9]{4}[A-Z]".toRegex()
        // E.G. "ABCDE1234" HAS ONLY NINE CHARACTERS AND KEEPS THE BUTTON GREY UNTIL A TENTH LETTER
        // IS TYPED.
        val isPanValid = panNumber.isNotEmpty() && panNumber.matches(panRegex)
        val isNameValid = name.isNotEmpty()
        val isDobValid = dob.isNotEmpty()

        // UPDATE BUTTON APPEARANCE
        if (isPanValid && isNameValid && isDobValid) {
            // ALL VALID: GREEN
            binding.llValidatePan.backgroundTintList = ContextCompat.getColorStateList(this, R.color.green)
        } else {
            // OTHERWISE GREY
            binding.llValidatePan.backgroundTintList = ContextCompat.getColorStateList(this, R.color.grey)
        }
    }

    /**
     * REACHED ONLY WHEN ALL THREE FIELDS ARE FILLED BUT THE PAN DOES NOT FIT THE PATTERN.
     */
    private fun showInvalidPANAlert() {
        AlertDialog.Builder(this)
            .setTitle("Invalid PAN Format")
            .setMessage("Please enter valid PAN format: ABCDE1234F")
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * NOT CALLING SUPER LEAVES THE SYSTEM BACK ACTION WITH NO EFFECT, SO THE TOOLBAR BACK BUTTON
     * OR A SUCCESSFUL VALIDATION ARE THE WAYS THIS SCREEN FINISHES.
     */
    override fun onBackPressed() {
        // BACK NAVIGATION DISABLED
    }

    private fun validatePanDetails(
        panNumber: String,
        dateOfBirth: String,
        nameAsPerPan: String
    ) {

        // THE ARGUMENTS ARE POSITIONAL, SO THEIR ORDER HAS TO FOLLOW THE PANVALIDATIONREQUEST
        // CONSTRUCTOR; DATEOFBIRTH ARRIVES HERE ALREADY IN YYYY-MM-DD FORM.
        val request = PanValidationRequest(
            customer_id, mobile_no, panNumber, dateOfBirth, nameAsPerPan
        )
        Log.d("PAN_REQUEST", "Request sent")

        // ENQUEUE RETURNS AT ONCE; RETROFIT RUNS THESE CALLBACKS ON THE MAIN THREAD, WHICH LETS
        // THEM SHOW DIALOGS AND CALL FINISH DIRECTLY.
        RetrofitClient.apiService.updatePanDetails(
            request
        ).enqueue(object : Callback<PanValidationResponse> {
            override fun onResponse(
                call: Call<PanValidationResponse>,
                response: Response<PanValidationResponse>
            ) {
                Log.d("PAN_RESPONSE", "Response: ${response.body()}")
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // ONLY A STATUS OF EXACTLY "00" COUNTS AS SUCCESS; A NULL BODY OR ANY OTHER
                    // STATUS FALLS TO THE DIALOG THAT SHOWS THE SERVER MESSAGE.
                    if (responseBody?.status == "00") {
                        // THE RESULT IS SET BEFORE FINISH SO THE CALLING ACTIVITY RECEIVES
                        // RESULT_OK WITH PAN_VALIDATED TRUE.
                        Intent().putExtra("PAN_VALIDATED", true).also {
                            setResult(RESULT_OK, it)
                        }
                        finish()
                    } else {
                        val builder =
                            AlertDialog.Builder(this@PANValidationActivity)
                        builder.setMessage(responseBody?.message)
                            .setPositiveButton("OK", null)
                        builder.show()
                    }
                } else {
                    // A 401 IS HANDED TO SESSIONSECURITYHANDLER INSTEAD OF SHOWING THE RAW ERROR
                    // BODY.
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@PANValidationActivity)
                    } else {
                        // THE ERROR BODY IS READ INTO A STRING ONCE HERE AND REUSED FOR BOTH THE
                        // DIALOG AND THE LOG.
                        val error = response.errorBody()?.string()
                        val builder =
                            AlertDialog.Builder(this@PANValidationActivity)
                        builder.setMessage(error)
                            .setPositiveButton("OK", null)
                        builder.show()
                        Log.e("PAN_RESPONSE", "Error: $error")
                    }
                }
            }

            // CALLED WHEN NO HTTP RESPONSE IS OBTAINED OR THE BODY CANNOT BE CONVERTED; THE SCREEN
            // STAYS OPEN WITH ITS FIELDS UNCHANGED SO THE USER CAN RETRY.
            override fun onFailure(call: Call<PanValidationResponse>, t: Throwable) {
                Log.e("PAN_ERROR", "Network Error: ${t.message}")
                val builder = AlertDialog.Builder(this@PANValidationActivity)
                builder.setMessage(t.message)
                    .setPositiveButton("OK", null)
                builder.show()
            }
        })
    }

    private fun fetchUserDetails() {
        val customerId = customer_id
        val mobileNo = mobile_no

        // THE SAME KYC STATUS CALL BOTH PREFILLS THE FORM AND DECIDES WHETHER IT CAN STILL BE
        // EDITED.
        RetrofitClient.apiService.getUserKYCStatus(customerId, mobileNo).enqueue(object :
            Callback<GetUserDetailResponse> {
            override fun onResponse(call: Call<GetUserDetailResponse>, response: Response<GetUserDetailResponse>) {
                if (response.isSuccessful) {
                    val userData = response.body()?.data

                    // THE COMPARISON BELOW IS EXACT AND CASE-SENSITIVE, SO A NULL OR DIFFERENTLY
                    // CASED STATUS LEAVES THE FIELDS EDITABLE.
                    val kycStatus = userData?.KYCStatus?.trim()
                    Log.d("KYC_STATUS", "KYC Status: $kycStatus")

                    userData?.let {
                        // MISSING VALUES BECOME EMPTY STRINGS, WHICH KEEPS THE BUTTON GREY UNTIL
                        // THE USER FILLS THEM IN.
                        val userPanNumber = it.panNumber ?: ""
                        val userName = it.nameAsPerPan ?: ""
                        val userDOB = it.dateOfBirth ?: ""

                        Log.d("USER_DATA", "User data received")

                        // SET VALUES TO DISPLAY FIELDS
                        binding.etPanNumber.setText(userPanNumber)
                        binding.etName.setText(userName)

                        val displayDOBInDisplayFormat = formatApiDate(userDOB)
                        binding.tvSelectedDob.setText(displayDOBInDisplayFormat)
                        // WITH A VALID PREFILLED PAN, NAME AND DOB THIS TURNS THE BUTTON GREEN AS
                        // SOON AS THE DATA ARRIVES.
                        validateFields()

                        // ENABLE OR DISABLE CONTROLS BASED ON KYC APPROVED STATUS
                        if (kycStatus != "Approved") {
                            Log.d("KYC_CHECK", "KYC not approved, enabling fields for editing.")

                            binding.etPanNumber.isEnabled = true
                            binding.etName.isEnabled = true
                            binding.tvSelectedDob.isEnabled = true
                            binding.ivCalendar.isEnabled = true
                            binding.llValidatePan.visibility = View.VISIBLE

                        } else {
                            Log.d("KYC_CHECK", "KYC approved, disabling fields and hiding button.")

                            // WITH KYC APPROVED THE FIELDS ONLY DISPLAY THE STORED DETAILS AND THE
                            // VALIDATE BUTTON IS REMOVED FROM THE LAYOUT, SO NO NEW REQUEST CAN BE
                            // SENT.
                            binding.etPanNumber.isEnabled = false
                            binding.etName.isEnabled = false
                            binding.tvSelectedDob.isEnabled = false
                            binding.ivCalendar.isEnabled = false
                            binding.llValidatePan.visibility = View.GONE

                        }
                    } ?: run {
                        // THIS BRANCH RUNS WHEN THE RESPONSE HAS NO DATA, LEAVING AN EMPTY FORM
                        // READY FOR INPUT.
                        Log.d("USER_DATA", "User data is null.")
                        binding.etPanNumber.setText("")
                        binding.etName.setText("")
                        binding.tvSelectedDob.setText("")
                        binding.etPanNumber.isEnabled = true
                        binding.etName.isEnabled = true
                        binding.tvSelectedDob.isEnabled = true
                        binding.tvDob.isEnabled = true
                        binding.llValidatePan.visibility = View.VISIBLE
                    }

                } else {
                    // A 401 ON THE PREFILL CALL IS HANDLED THE SAME WAY AS ON THE VALIDATION CALL.
                    if(response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@PANValidationActivity)
                    } else {
                        Log.e("API_ERROR", "Failed to fetch data. Response Code: ${response.code()}")
                        val builder = AlertDialog.Builder(this@PANValidationActivity)
                        builder.setMessage(response.message())
                            .setPositiveButton("OK", null)
                        builder.show()
                    }
                }
            }

            // THE FORM KEEPS WHATEVER STATE THE LAYOUT GIVES IT, SINCE NO FIELD IS PREFILLED OR
            // LOCKED ON THIS PATH.
            override fun onFailure(call: Call<GetUserDetailResponse>, t: Throwable) {
                Log.e("API_ERROR", "Error: ${t.message}", t)
                val builder = AlertDialog.Builder(this@PANValidationActivity)
                builder.setMessage(t.message)
                    .setPositiveButton("OK", null)
                builder.show()
            }
        })
    }

}
