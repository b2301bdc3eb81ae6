/*
 * Middle layer of a GoldSipResponse. errors maps each key to a list of string-to-string maps, and
 * any absent key stays null.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class GoldSipDataWrapper(
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result: GoldSipResult? = null,
    @SerializedName("errors") var errors: Map<String, List<Map<String, String>>>? = null
)
