/*
 * Gson model of an invoice that holds identifiers, buyer info, metal details, quantity and rate,
 * amounts, taxes, TCS info, discounts and the date, with all numeric values kept as strings.
 */
package com.ellavia.saswatcustomer.api

import com.google.gson.annotations.SerializedName

/**
 * The userInfo, taxes and tcsInfo fields default to empty objects and discount defaults to an
 * empty list, so a reply that lacks those keys still gives non-null parts; every other field
 * defaults to null. Amounts arrive as text and need parsing before any arithmetic.
 */
data class InvoiceData(
    @field:SerializedName("invoiceNumber")
    var invoiceNumber: String? = null,
    @field:SerializedName("GSTIN")
    var GSTIN: String? = null,
    @field:SerializedName("userInfo")
    var userInfo: UserInfo? = UserInfo(),
    @field:SerializedName("transactionId")
    var transactionId: String? = null,
    @field:SerializedName("quantity")
    var quantity: String? = null,
    @field:SerializedName("metalType")
    var metalType: String? = null,
    @field:SerializedName("hsnCode")
    var hsnCode: String? = null,
    @field:SerializedName("rate")
    var rate: String? = null,
    @field:SerializedName("unitType")
    var unitType: String? = null,
    @field:SerializedName("grossAmount")
    var grossAmount: String? = null,
    @field:SerializedName("netAmount")
    var netAmount: String? = null,
    @field:SerializedName("taxes")
    var taxes: InvoiceTaxes? = InvoiceTaxes(),
    @field:SerializedName("tcsInfo")
    var tcsInfo: TcsInfo? = TcsInfo(),
    @field:SerializedName("discount")
    var discount: ArrayList<Discount> = ArrayList(),
    @field:SerializedName("invoiceDate")
    var invoiceDate: String? = null,
    @field:SerializedName("purity")
    var purity: String? = null,
    @field:SerializedName("karat")
    var karat: String? = null,
    @field:SerializedName("reference_no")
    var referenceNo: String? = null
)
