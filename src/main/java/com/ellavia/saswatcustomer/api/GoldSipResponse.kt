/*
 * Outermost response, with status and message at top level and the payload nested under data.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class GoldSipResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: GoldSipDataWrapper? = null
)
