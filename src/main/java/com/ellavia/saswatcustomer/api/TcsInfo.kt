/*
 * Holds tcsPerc and tcsAmount from JSON as nullable strings, not numbers.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class TcsInfo (
        @SerializedName("tcsPerc") var tcsPerc : String? = null,
        @SerializedName("tcsAmount") var tcsAmount : String? = null
)
