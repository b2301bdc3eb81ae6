/*
 * Models one discount entry that Gson fills from the JSON keys named in the annotations.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string, so absent keys stay null and numeric values stay unparsed.
 */
data class Discount(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("value")
    var value:String? = null,

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("description")
    var description: String? = null,
)
