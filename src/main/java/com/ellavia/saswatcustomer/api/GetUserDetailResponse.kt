package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * The customer's KYC and bank status with the details stored for them.
 */
data class GetUserDetailResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: GetUserDetailData? = null
)
