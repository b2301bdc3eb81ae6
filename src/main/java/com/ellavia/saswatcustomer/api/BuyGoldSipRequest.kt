package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

// Request model for creating a Buy Gold SIP
data class BuyGoldSipRequest(
    @SerializedName("metalType") val metalType: String = "gold",
    @SerializedName("amount") val amount: Int,
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("mobile_number") val mobileNumber: String,
    @SerializedName("referenceType") val referenceType: String = "sip"
)
