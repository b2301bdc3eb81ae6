/*
 * Middle layer of the sale reply; result stays null when the JSON lacks it, so callers check
 * before reading.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class SoldResultData(
    @SerializedName("statusCode") var statusCode: Int?              = null,
    @SerializedName("message")    var message:    String?           = null,
    @SerializedName("result")     var result:     SoldResultWrapper? = null
)
