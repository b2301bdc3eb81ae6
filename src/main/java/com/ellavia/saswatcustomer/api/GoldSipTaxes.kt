/*
 * Gson model for tax data: a total tax amount held as text, plus its per-tax split.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class GoldSipTaxes(
    @field:SerializedName("totalTaxAmount")
    var totalTaxAmount: String? = null,
    @field:SerializedName("taxSplit")
    var taxSplit: List<InvoiceTaxSplit>? = null
)
