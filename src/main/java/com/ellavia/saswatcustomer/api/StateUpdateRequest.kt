/*
 * Saves the chosen state against a lead; both fields are required.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class StateUpdateRequest(
    @SerializedName("state_name") val stateName: String,
    @SerializedName("lead_id") val leadId: String
)
