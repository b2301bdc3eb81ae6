/*
 * Collects KYC for a gold account in one screen, where a state must be chosen before the PAN and
 * bank rows become usable. Choosing a state opens a searchable popup that loads states from the
 * server, filters them, and saves the chosen state both on the server and in AppPreferences. The
 * PAN and bank rows open their own validation activities. When those return, the screen asks the
 * server for KYC status again and shows the ticks from that reply. A 401 on any call shows the
 * session-expired dialog.
 */
package com.ellavia.saswatcustomer.uipackage.gold

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.api.GetUserDetailResponse
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.StateName
import com.ellavia.saswatcustomer.api.StateSelectionResponse
import com.ellavia.saswatcustomer.api.StateUpdateRequest
import com.ellavia.saswatcustomer.api.StateUpdateResponse
import com.ellavia.saswatcustomer.databinding.ActivityAugmontKycactivityBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AugmontKYCActivity : AppCompatActivity() {
    private var isPanValidated = false
    private var isBankValidated = false
    lateinit var binding: ActivityAugmontKycactivityBinding
    /**
     * These four values are read from AppPreferences once, when the activity object is created.
     * Changes made to the stored values later in this screen's life are not reflected here.
     */
    var customer_id=AppPreferences.getCustomerId().toString()
    var mobile_no=AppPreferences.getMobileNumber().toString()
    var state_name=AppPreferences.getUserState().toString()
    var lead_id=AppPreferences.getLeadId().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAugmontKycactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.augmontkycToolBar.toolBarName.text = "Augmont KYC"
        binding.augmontkycToolBar.toolBarBack.setOnClickListener { goToGoldActivity() }
        // The call is asynchronous, so its reply lands after onCreate finishes. That means it
        // overrides the tick visibility set by updateValidationStatus at the end of this method.
        fetchKYCStatusAndUpdateUI()
        binding.llPan.setOnClickListener {

            val intent = Intent(this, PANValidationActivity::class.java)
            intent.putExtra("PAN_VALIDATED", isPanValidated)
            intent.putExtra("BANK_VALIDATED", isBankValidated)
            // The current flags go to the child screen. Request codes 1001 and 1002 are not told
            // apart on return.
            startActivityForResult(intent, 1001)
        }

        binding.llAccount.setOnClickListener {
            val intent = Intent(this, BankValidationActivity::class.java)
            intent.putExtra("PAN_VALIDATED", isPanValidated)
            intent.putExtra("BANK_VALIDATED", isBankValidated)
            startActivityForResult(intent, 1002)
        }
        // Both an empty value and "NA" (in any case) count as no state chosen. In that case
        // tapping the state row opens the picker, and the PAN and bank rows stay disabled until a
        // state is saved.
        if (state_name.isNotEmpty() && !state_name.equals("NA", ignoreCase = true)) {
            binding.stateView.text = state_name
            binding.validatedState.visibility = VISIBLE
            // With no click listener attached and clickable turned off, the saved state cannot be
            // changed from this screen.
            binding.llState.isClickable = false
            enablePanAndBankFields()
        } else {
            binding.llState.setOnClickListener { v -> showStateSearchPopup(v) }
            disablePanAndBankFields()
        }
        updateValidationStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            data?.let {
                // Each missing extra keeps its current value as the default. The ticks are then
                // redrawn from the server reply, not from these flags.
                isPanValidated = it.getBooleanExtra("PAN_VALIDATED", isPanValidated)
                isBankValidated = it.getBooleanExtra("BANK_VALIDATED", isBankValidated)
                fetchKYCStatusAndUpdateUI()
            }
        }
    }

    private fun updateValidationStatus() {
        binding.validatedPan.visibility = if (isPanValidated) VISIBLE else GONE
        binding.validatedBank.visibility = if (isBankValidated) VISIBLE else GONE
    }

    /**
     * The PAN tick shows only when KYCStatus is exactly "Approved", and the bank tick only when
     * userBankStatus is. A null body or null data hides both. A non-401 HTTP error leaves the
     * ticks unchanged, while a network failure shows its message in a dialog.
     */
    private fun fetchKYCStatusAndUpdateUI() {
        val apiService = RetrofitClient.apiService
        val call = apiService.getUserKYCStatus(customer_id, mobile_no)

        call.enqueue(object : Callback<GetUserDetailResponse> {
            override fun onResponse(
                call: Call<GetUserDetailResponse?>,
                response: Response<GetUserDetailResponse?>
            ) {
                if (response.isSuccessful) {
                    val kycResponse = response.body()
                    val data = kycResponse?.data
                    if (data?.KYCStatus == "Approved") {
                        binding.validatedPan.visibility = VISIBLE
                    } else {
                        binding.validatedPan.visibility = GONE
                    }

                    if (data?.userBankStatus == "Approved") {
                        binding.validatedBank.visibility = VISIBLE
                    } else {
                        binding.validatedBank.visibility = GONE
                    }
                } else if (response.code() == 401) {

                    SessionSecurityHandler.showSessionExpiredDialog(this@AugmontKYCActivity)
                }
            }

            override fun onFailure(call: Call<GetUserDetailResponse?>, t: Throwable) {
                Log.e("PAN_ERROR", "Network Error: ${t.message}")

                AlertDialog.Builder(this@AugmontKYCActivity)
                    .setMessage(t.message)
                    .setPositiveButton("OK", null)
                    .show()
            }
        })
    }

    private lateinit var popupWindow: PopupWindow
    private fun showStateSearchPopup(anchorView: View) {
            val popupView = layoutInflater.inflate(R.layout.dialog_searchable_spinner, null)
            // The popup is sized from the screen: on a 1080 × 2400 px display it is 928 × 1080 px.
            // It is shown 10 px below the state row.
            val width = (resources.displayMetrics.widthPixels * 0.86).toInt()
            val height = (resources.displayMetrics.heightPixels * 0.45).toInt()

            // The popup is created as focusable so its search field can receive keyboard input.
            popupWindow = PopupWindow(popupView, width, height, true)
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            popupWindow.setBackgroundDrawable(ColorDrawable())
            popupWindow.elevation = 10f
            popupWindow.showAsDropDown(anchorView, 0, 10)

            val etSearch = popupView.findViewById<EditText>(R.id.et_search)
            val recyclerView = popupView.findViewById<RecyclerView>(R.id.rv_state_list)

            // A tapped state with a null name is ignored. The lead id is read fresh from
            // AppPreferences and trimmed, with "" when it is absent, rather than taken from the
            // lead_id field.
            val adapter = StateAdapter(listOf()) { selected ->
                selected.name?.let { stateName ->
                    val leadId = AppPreferences.getLeadId()?.trim() ?: ""
                    updateSelectedState(stateName,leadId)
                    popupWindow.dismiss()
                }
            }

            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = adapter

            etSearch.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)

            // An empty query loads the full list. The text watcher is attached only after that
            // first reply arrives, so text typed earlier is not filtered until the field changes
            // again.
            fetchStates("") { fullList ->
                val sortedFullList = fullList.sortedBy { it.name?.lowercase() ?: "" }
                adapter.updateList(sortedFullList)

                etSearch.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val query = s.toString().trim()

                        // Short queries are filtered locally; longer ones go to the server
                        if (query.isEmpty()) {
                            adapter.updateList(sortedFullList)
                        } else if (query.length < 3) {
                            val filtered = sortedFullList.filter {
                                it.name?.startsWith(query, ignoreCase = true) == true
                            }
                            adapter.updateList(filtered)
                        } else {
                            fetchStates(query) { searchResult ->
                                // A reply to an older query is dropped once the field has changed
                                if (etSearch.text.toString().trim() != query) return@fetchStates
                                val sorted = searchResult.sortedBy { it.name?.lowercase() ?: "" }
                                adapter.updateList(sorted)
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                })
            }
    }

    /**
     * onResult is called exactly once per call on every path, with an empty list for an HTTP error
     * or network failure. So a failed search empties the visible list, and a 401 also shows the
     * session-expired dialog.
     */
    fun fetchStates(query: String, onResult: (List<StateName>) -> Unit) {
        val apiService = RetrofitClient.apiService
        val call = apiService.searchStates(query)
        call.enqueue(object : Callback<StateSelectionResponse> {
            override fun onResponse(
                call: Call<StateSelectionResponse>,
                response: Response<StateSelectionResponse>
            ) {
                if (response.isSuccessful) {
                    val stateList = response.body()?.data ?: emptyList()
                    onResult(stateList)
                } else {
                    if (response.code() == 401){
                        SessionSecurityHandler.showSessionExpiredDialog(this@AugmontKYCActivity)
                    }
                    onResult(emptyList())
                }
            }

            override fun onFailure(call: Call<StateSelectionResponse>, t: Throwable) {
                onResult(emptyList())
            }
        })
    }

    /**
     * The server signals success with status "00". Only on that status is the state saved to
     * AppPreferences, the state row locked and the PAN and bank rows enabled. Any other outcome is
     * only logged.
     */
    private fun updateSelectedState(stateName: String, leadId: String) {
        val request = StateUpdateRequest(stateName, leadId)

        val call = RetrofitClient.apiService.updateUserState(request)

        call.enqueue(object : Callback<StateUpdateResponse> {
            override fun onResponse(
                call: Call<StateUpdateResponse>,
                response: Response<StateUpdateResponse>
            ) {
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    val status = responseBody?.status

                    if (status == "00") {
                        AppPreferences.setUserState(stateName)
                        binding.stateView.text = stateName
                        binding.validatedState.visibility = VISIBLE
                        binding.llState.isClickable = false
                        enablePanAndBankFields()
                        Log.d("StateUpdate", "State updated successfully: $stateName")
                    } else {
                        Log.d(
                            "StateUpdate",
                            "Update failed: Invalid status - ${responseBody?.status}"
                        )
                    }
                } else {
                    if (response.code() == 401){
                        SessionSecurityHandler.showSessionExpiredDialog(this@AugmontKYCActivity)
                    }else {
                        Log.d("StateUpdate", "Update failed: HTTP ${response.code()}")
                    }
                }
                // popupWindow is set whenever this method runs, because it is only called from the
                // popup's adapter. The popup is dismissed whatever the outcome.
                popupWindow.dismiss()
            }

            override fun onFailure(call: Call<StateUpdateResponse>, t: Throwable) {
                Log.e("StateUpdate", "Network error: ${t.localizedMessage}")
                popupWindow.dismiss()
            }
        })
    }
    /**
     * This undoes disablePanAndBankFields. A disabled row does not fire its click listener, and
     * the white or grey tint shows which state the row is in.
     */
    fun enablePanAndBankFields() {
        binding.llPan.isEnabled = true
        binding.llAccount.isEnabled = true
        binding.llPan.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.white)
        binding.llAccount.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.white)
    }

    private fun disablePanAndBankFields() {
        binding.llPan.isEnabled = false
        binding.llAccount.isEnabled = false

        binding.llPan.backgroundTintList = ContextCompat.getColorStateList(this, R.color.grey)
        binding.llAccount.backgroundTintList = ContextCompat.getColorStateList(this, R.color.grey)
    }


    // System back is ignored; the toolbar back button leaves this screen
    override fun onBackPressed() {

    }

    private fun goToGoldActivity() {
        val intent = Intent(this, GoldActivity::class.java)
        // Clearing the task makes the new GoldActivity the only screen on the back stack. finish()
        // then also ends this one.
        intent.flags= Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
        finish()
    }

}
