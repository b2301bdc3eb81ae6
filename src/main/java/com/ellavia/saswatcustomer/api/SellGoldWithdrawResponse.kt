/*
 * Holds one sell-gold withdrawal reply; when the "data" key is absent, data keeps its default
 * empty SellGoldWithdrawData rather than null.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class SellGoldWithdrawResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: SellGoldWithdrawData? = SellGoldWithdrawData()
)
