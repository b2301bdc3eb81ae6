/*
 * Holds the customer, contact and amount details for a gold purchase payment, which Gson
 * serializes under the annotated JSON keys.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property has a default, and the payment-mode list starts empty rather than null.
 */
data class BuyGoldPaymentRequest(  @SerializedName("customer_id")
 var customerId: String? = null,

@SerializedName("mobile_number")
var mobileNumber: String? = null,
    @SerializedName("firstname")
 var firstname: String? = null,
  @SerializedName("amount")
 var amount: Double? = null,
   @SerializedName("email")
 var email: String? = null,
    @SerializedName("show_payment_mode")
   var showPaymentMode: ArrayList<String> = arrayListOf(),

)
