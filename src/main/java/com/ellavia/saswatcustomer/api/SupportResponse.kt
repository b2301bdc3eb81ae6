/*
 * The support reply; the contact options nest under customer_support_options_data and stay null
 * when absent.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class SupportResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("customer_support_options_data") var customerSupportOptionsData: CustomerSupportOptionsData? = null
)
