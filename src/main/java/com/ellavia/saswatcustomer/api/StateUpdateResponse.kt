/*
 * Reply to saving the state: a status code and a message.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class StateUpdateResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null
)
