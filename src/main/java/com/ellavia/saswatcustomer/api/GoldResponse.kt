package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Live gold rates per gram: gBuy to buy, gSell to sell.
 */
data class GoldResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: Data? = null
) {
    data class Data(
        @SerializedName("rates") var rates: Rates? = null
    )

    data class Rates(
        @SerializedName("gBuy") var gBuy: String? = null,
        @SerializedName("gSell") var gSell: String? = null
    )
}
