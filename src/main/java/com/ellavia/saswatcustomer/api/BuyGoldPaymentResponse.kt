/*
 * Gson model of a gold payment reply with status, message and data, where data defaults to an
 * empty BuyGoldPaymentData rather than null.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

data class BuyGoldPaymentResponse(

  @SerializedName("status") var status: String? = null,
  @SerializedName("message") var message: String? = null,
  @SerializedName("data") var data: BuyGoldPaymentData? = BuyGoldPaymentData()

)
