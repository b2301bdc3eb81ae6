/*
 * Gson model of a gold purchase reply, whose status, message and data all default to null.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

 data class BuyGoldResponse(

  @SerializedName("status") var status: String? = null,
  @SerializedName("message") var message: String? = null,
  @SerializedName("data") var data: BuyGoldData? = null

)
