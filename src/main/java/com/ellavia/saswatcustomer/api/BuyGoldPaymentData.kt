/*
 * Holds a payment record whose properties Gson maps by their @SerializedName keys, so the JSON key
 * access_key fills accessKey.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Here status is an Int and amount a Double, so those JSON values must be numeric; absent keys
 * leave null.
 */
data class BuyGoldPaymentData(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("txnid")   var txnid : String? = null,
    @SerializedName("amount")  var amount: Double? = null,
    @SerializedName("productinfo")   var productinfo : String? = null,
    @SerializedName("firstname")    var firstname  : String? = null,
    @SerializedName("phone")    var phone  : String? = null,
    @SerializedName("email")    var email  : String? = null,
    @SerializedName("data")   var data   : String? = null,
    @SerializedName("access_key")    var accessKey  : String? = null
)
