/*
 * Wraps the sale record under one more data key in the reply.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class SoldResultWrapper(
    @SerializedName("data") var data: SoldGoldData? = null
)
