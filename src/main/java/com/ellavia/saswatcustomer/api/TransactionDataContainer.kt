/*
 * Pairs one page of TransactionData from the JSON data array with its pagination; missing keys
 * keep the defaults.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TransactionDataContainer(
        @SerializedName("data") var transactions: ArrayList<TransactionData> = arrayListOf(),
        @SerializedName("pagination") var pagination: Pagination? = Pagination()
)
