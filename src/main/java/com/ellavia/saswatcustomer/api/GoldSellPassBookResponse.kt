package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * Gold held (grams and value at the sell rate) and what may still be sold today.
 */
data class GoldSellPassBookResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: Data? = null
) {
    data class Data(
        @SerializedName("goldGrms") var goldGrms: Double? = null,
        @SerializedName("totalAmount") var totalAmount: Double? = null,
        @SerializedName("availableSellGoldTodayGrams") var availableSellGoldTodayGrams: Double? = null,
        @SerializedName("availableSellGoldTodayAmount") var availableSellGoldTodayAmount: Double? = null
    )
}
