/*
 * Top level of the sale reply: status and message sit beside data, which nests the result.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class SoldGoldResponse(
    @SerializedName("status")  var status:  String?         = null,
    @SerializedName("message") var message: String?         = null,
    @SerializedName("data")    var data:    SoldResultData? = null
)
