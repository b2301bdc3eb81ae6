/*
 * Gson-mapped pair of tax type and percentage, both nullable strings.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class Taxes (
        @SerializedName("type") var type : String? = null,
        @SerializedName("taxPerc") var taxPerc : String? = null
)
