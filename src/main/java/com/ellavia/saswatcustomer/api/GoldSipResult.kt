/*
 * Sits between GoldSipDataWrapper.result and GoldSipData, wrapping it under one data key.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class GoldSipResult(
    @SerializedName("data") var data: GoldSipData? = null
)
