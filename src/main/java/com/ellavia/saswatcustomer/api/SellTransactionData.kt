/*
 * Holds one page of sell transactions and its pagination; a missing "data" key leaves an empty
 * list, while a missing pagination stays null.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SellTransactionData(
    @SerializedName("data")
    var data: ArrayList<SellTransactionListData> = arrayListOf(),
    @SerializedName("pagination")
    var pagination: SellTransactionPagination? = null
)
