/*
 * Holds a total tax amount as a string with its tax split entries, and the split list defaults to
 * empty.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BuyGoldTaxes(
    @SerializedName("totalTaxAmount") var totalTaxAmount: String? = null,
    @SerializedName("taxSplit") var taxSplit: ArrayList<InvoiceTaxSplit> = arrayListOf()
)
