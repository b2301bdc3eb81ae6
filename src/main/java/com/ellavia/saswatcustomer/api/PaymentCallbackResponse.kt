package com.ellavia.saswatcustomer.api

/**
 * The gateway's callback payload; nothing reads its fields.
 */
class PaymentCallbackResponse
