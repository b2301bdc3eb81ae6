/*
 * Invoice tax totals for Gson; taxSplit holds per-type lines and defaults to an empty list.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class InvoiceTaxes(
    @SerializedName("totalTaxAmount") var totalTaxAmount: String? = null,
    @SerializedName("taxSplit") var taxSplit: ArrayList<InvoiceTaxSplit> = arrayListOf()
)
