/*
 * One matching state in a search reply, carrying just its name.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class StateName(
    @SerializedName("name") var name: String? = null
)
