/*
 * Holds the customer support contacts parsed by Gson, one string per channel.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys contain spaces, so SerializedName maps them onto underscore property names; any
 * missing key leaves its property null.
 */
data class CustomerSupportOptionsData (
    @SerializedName("headings")
    var headings: String? = null,
    @SerializedName("Sales Officer")
    var Sales_Officer: String? = null,
    @SerializedName("Relationship Manager")
    var Relationship_Manager: String? = null,
    @SerializedName("Helpline Number")
    var Helpline_Number: String? = null,
    @SerializedName("WhatsApp")
    var WhatsApp: String? = null,
    @SerializedName("Email")
    var Email: String? = null
)
