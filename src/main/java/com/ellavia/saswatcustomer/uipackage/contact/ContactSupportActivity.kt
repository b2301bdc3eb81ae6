/*
 * Loads the signed-in user's support contact details from the server once, when the screen is
 * created, and shows them. onCreate shows only the progress bar, then getSupportAPI sends the
 * request. Its callback hides the progress bar and shows either the details layout or the error
 * layout. The toolbar back arrow and the system back action both open MainActivity and finish this
 * screen, so it is not kept underneath.
 */
package com.ellavia.saswatcustomer.uipackage.contact

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ellavia.saswatcustomer.MainActivity
import com.ellavia.saswatcustomer.api.RetrofitClient
import com.ellavia.saswatcustomer.api.SupportResponse
import com.ellavia.saswatcustomer.databinding.ContactSupportLayoutBinding
import com.ellavia.saswatcustomer.preference.AppPreferences
import com.ellavia.saswatcustomer.preference.SessionSecurityHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactSupportActivity : AppCompatActivity() {
    private lateinit var binding: ContactSupportLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactSupportLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.supportToolBar.toolBarName.text="Contact Support"
        binding.supportToolBar.toolBarBack.setOnClickListener {
            startActivity(Intent(this@ContactSupportActivity,MainActivity::class.java))
            finish()
        }
        // These three visibility settings set the loading state. Each callback branch below resets
        // all three, so no layout from an earlier state stays visible.
        binding.progressBarSupport.visibility=View.VISIBLE
        binding.llSupportError.visibility=View.GONE
        binding.llSupportLl.visibility=View.GONE
        getSupportAPI()
    }
    private fun getSupportAPI(){
        // The user id is sent as a string. The call runs asynchronously, and Retrofit on Android
        // delivers onResponse and onFailure on the main thread, so the callbacks can update views
        // directly.
        RetrofitClient.apiService.getSupportApi(AppPreferences.getUserId().toString()).enqueue(object :
            Callback<SupportResponse>{
            override fun onResponse(
                call: Call<SupportResponse>,
                response: Response<SupportResponse>
            ) {
                if (response.isSuccessful){
                    val supportResponse = response.body()!!
                    // Only status "00" counts as success. Any other status that arrives with a
                    // successful HTTP code shows the body's message in the error layout.
                    if (supportResponse.status == "00"){
                        binding.progressBarSupport.visibility=View.GONE
                        binding.llSupportLl.visibility=View.VISIBLE
                        binding.llSupportError.visibility=View.GONE
                        // When customerSupportOptionsData or a field is null, the field is left blank.
                        binding.supportSo.text=supportResponse.customerSupportOptionsData?.Sales_Officer.orEmpty()
                        binding.supportRm.text=supportResponse.customerSupportOptionsData?.Relationship_Manager.orEmpty()
                        binding.supportHn.text=supportResponse.customerSupportOptionsData?.Helpline_Number.orEmpty()
                        binding.supportHeader.text=supportResponse.customerSupportOptionsData?.headings.orEmpty()
                        binding.supportWtsp.text=supportResponse.customerSupportOptionsData?.WhatsApp.orEmpty()
                        binding.supportEmail.text=supportResponse.customerSupportOptionsData?.Email.orEmpty()
                    }else{
                        binding.progressBarSupport.visibility=View.GONE
                        binding.llSupportLl.visibility=View.GONE
                        binding.llSupportError.visibility=View.VISIBLE
                        binding.supportErrorText.text=supportResponse.message
                    }
                }else{
                    // For an HTTP failure such as 404 or 500, the HTTP reason phrase from
                    // response.message() is shown as the error text.
                    binding.progressBarSupport.visibility=View.GONE
                    binding.llSupportLl.visibility=View.GONE
                    binding.llSupportError.visibility=View.VISIBLE
                    binding.supportErrorText.text=response.message()
                    // A 401 also opens the session-expired dialog on top of the error layout.
                    if (response.code() == 401) {
                        SessionSecurityHandler.showSessionExpiredDialog(this@ContactSupportActivity)
                    }
                }
            }

            // Network errors and response bodies that fail to parse end up here, and the
            // exception's message is shown.
            override fun onFailure(call: Call<SupportResponse>, t: Throwable) {
                binding.progressBarSupport.visibility=View.GONE
                binding.llSupportLl.visibility=View.GONE
                binding.llSupportError.visibility=View.VISIBLE
                binding.supportErrorText.text=t.message
            }

        })
    }
    /**
     * Like the toolbar back arrow, this starts MainActivity instead of returning to whichever
     * screen launched this one.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@ContactSupportActivity,MainActivity::class.java))
        finish()
    }
}
