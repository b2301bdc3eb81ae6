/*
 * Holds a single phone number as an immutable, non-null string.
 */
package com.ellavia.saswatcustomer.api

data class DataClass(

    val phoneNumber: String,
)
