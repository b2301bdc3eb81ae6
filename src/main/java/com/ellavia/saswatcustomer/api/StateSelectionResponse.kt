package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * States whose names match the search.
 */
data class StateSelectionResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: List<StateName>? = null
)
