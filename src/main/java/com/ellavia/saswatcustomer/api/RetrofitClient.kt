package com.ellavia.saswatcustomer.api

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend's services. The base URL comes from the system property "saswat.api.base_url";
 * runs and tests point it at the stand-in server.
 */
object RetrofitClient {
    private val baseUrl: String
        get() = System.getProperty("saswat.api.base_url") ?: "https://backend.invalid/"

    /** Sends the stored token with every call. */
    val apiService: ApiService by lazy { build(OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()) }

    /** For the login screen, before any token exists. */
    val apiServiceWithoutToken: ApiService by lazy { build(OkHttpClient()) }

    private fun build(client: OkHttpClient): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        // callbacks touch views, so they run on the main thread as on a phone
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(ApiService::class.java)
}
