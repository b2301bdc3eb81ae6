package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * The page a list reply holds, and whether another follows.
 */
data class Pagination(
    @SerializedName("currentPage") var currentPage: Int? = null,
    @SerializedName("hasMore") var hasMore: Boolean? = null
)

/** The sell list pages the same way as the buy list. */
typealias SellTransactionPagination = Pagination
