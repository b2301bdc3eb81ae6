/*
 * Declares the backend HTTP calls as a Retrofit interface. Each method only builds a Call, and no
 * request goes out until the caller runs execute() or enqueue() on it. Customer endpoints are
 * keyed by user_id, while the gold and silver endpoints are keyed by the customer_id and
 * mobile_number pair. Request and response bodies are the Gson data classes of this package.
 */
package com.ellavia.saswatcustomer.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit creates the implementation at runtime from these annotations, so every method needs an
 * HTTP verb annotation and a Call return type.
 */
interface ApiService {

    @POST("customer/send-otp/")
    fun sendOtp(@Body request: SendOtpRequest): Call<LoginAPIResponse>

    /**
     * This is the v3 validation counterpart to sendOtp, and it parses into the same
     * VerifyAPIResponse model that getDashboardApi uses.
     */
    @POST("customer/v3/validate-otp/")
    fun verifyOtp(
        @Body request: VerifyOtpRequest
    ): Call<VerifyAPIResponse>

    /**
     * Because this shares VerifyAPIResponse with verifyOtp, a field change in that model affects
     * both calls.
     */
    @GET("customer/dashboard_view/")
    fun getDashboardApi(
        @Query("user_id") userId: String
    ): Call<VerifyAPIResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not after any path
     * segment in the base URL.
     */
    @GET("/augmont/v2/gold_silver_rates/")
    fun getGoldRate(
        @Query("customer_id") customerId: String,
        @Query("mobile_number") mobileNumber: String
    ): Call<GoldResponse>

    @POST("augmont/v2/buy_gold_calculate/")
    fun calculateGoldPurchase(
        @Body request: CalculationRequest
    ): Call<CalculationResponse>

    @GET("customer/insurance/")
    fun getInsuranceApi(
        @Query("user_id") userId: String
    ): Call<InsuranceResponse>

    @GET("customer/loan_details/")
    fun getLoanDetailsApi(
        @Query("user_id") userId: String
    ): Call<LoanDetailsResponse>

    @GET("customer/support/")
    fun getSupportApi(
        @Query("user_id") userId: String
    ): Call<SupportResponse>

    /**
     * This sends a BuyGoldSipRequest body and returns a GoldSipResponse.
     */
    @POST("augmont/v2/buy_gold_silver_sip/")
    fun buyGoldSip(
        @Body request: BuyGoldSipRequest
    ): Call<GoldSipResponse>

    @GET("augmont/v2/passbook_balance/")
    fun getPassBookBalance(
        @Query("customer_id") customerId: String,
        @Query("mobile_number") mobileNumber: String
    ): Call<PassBookResponse>

    @GET("augmont/v2/sellable_gold/")
    fun getSellableGold(
        @Query("customer_id") customerId: String,
        @Query("mobile_number") mobileNumber: String
    ): Call<GoldSellPassBookResponse>

    @POST("augmont/v2/sell_gold_calculate/")
    fun calculateSellGold(
        @Body request: SellGoldCalculateRequest
    ): Call<SellGoldCalculationResponse>

    @POST("augmont/v2/kyc_update_customer/")
    fun updatePanDetails(
        @Body request: PanValidationRequest
    ): Call<PanValidationResponse>

    @POST("augmont/v2/update_user_bank_by_customer/")
    fun updateUserBankDetails(
        @Body request: BankValidationRequest
    ): Call<BankValidationResponse>

    @GET("augmont/v2/get_kyc_user_bank_status/")
    fun getUserKYCStatus(
        @Query("customer_id") customerId: String,
        @Query("mobile_number") mobileNumber: String
    ): Call<GetUserDetailResponse>

    @POST("augmont/v2/verify_payment_and_buy_gold/")
    fun buyGold(
        @Body request: BuyGoldRequest
    ): Call<BuyGoldResponse>

    @POST("augmont/v2/make_payment_initialize/")
    fun makePaymentInitialize(
        @Body request: BuyGoldPaymentRequest
    ): Call<BuyGoldPaymentResponse>

    /**
     * page and count go out as plain integers in the query string, next to the customer_id and
     * mobile_number pair.
     */
    @GET("augmont/v2/transaction_list/")
    fun getTransactionList(
        @Query("customer_id") customerId: String,
        @Query("mobile_number") mobileNumber: String,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): Call<TransactionListResponse>

    /**
     * This has the same paging query as getTransactionList, but the leading slash resolves the
     * path from the host root.
     */
    @GET("/augmont/v2/sell_transaction_list/")
    fun getSellTransactionList(
        @Query("customer_id") customerId: String,
        @Query("mobile_number") mobileNumber: String,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): Call<SellTransactionListResponse>

    /**
     * This sends customer_id and mobile_number, and augmontVerifyOtp later sends the same pair
     * plus otp_code.
     */
    @POST("augmont/v2/send_otp/")
    fun augmontSendOtp(
        @Body request: AugmontSendOtpRequest
    ): Call<AugmontSendOtpResponse>

    @POST("augmont/v2/verify_otp/")
    fun augmontVerifyOtp(
        @Body request: AugmontVerifyOtpRequest
    ): Call<AugmontVerifyOtpResponse>

    @POST("augmont/v2/sell_gold_silver/")
    fun sellGold(
        @Body request: SellGoldRequest
    ): Call<SoldGoldResponse>

    /**
     * The id is URL-encoded into the path segment, and the leading slash again resolves from the
     * host root.
     */
    @GET("/augmont/v2/withdraw_status/{transaction_id}/")
    fun getSellGoldWithdrawStatus(
        @Path("transaction_id") id: String,
        @Query("customer_id") customerId: String,
        @Query("mobile_number") mobileNumber: String
    ): Call<SellGoldWithdrawResponse>

    @POST("augmont/v2/verify_buy_payment/")
    fun verifyBuyPayment(
        @Body request: VerifyBuyPaymentRequest
    ): Call<VerifyBuyPaymentResponse>

    @GET("augmont/v2/generate_invoice/{transactionId}/")
    fun getInvoiceDetails(
        @Path("transactionId") transactionId: String,
        @Query("customer_id") customerId: String,
        @Query("mobile_number") mobileNumber: String
    ): Call<InvoiceDetailsResponse>

    @GET("augmont/v2/generate_sell_invoice/{transaction_id}/")
    fun getSellInvoice(
        @Path("transaction_id") transactionId: String,
        @Query("customer_id") customerId: String,
        @Query("mobile_number") mobileNumber: String
    ): Call<SellGoldInvoiceResponse>

    /**
     * q carries the search text for the state lookup.
     */
    @GET("lead/v3/lead_state/search/")
    fun searchStates(
        @Query("q") query: String
    ): Call<StateSelectionResponse>

    /**
     * This is the only PATCH call in the interface, and it sends a StateUpdateRequest body.
     */
    @PATCH("customer/v3/lead/update-state/")
    fun updateUserState(
        @Body request: StateUpdateRequest
    ): Call<StateUpdateResponse>
}
