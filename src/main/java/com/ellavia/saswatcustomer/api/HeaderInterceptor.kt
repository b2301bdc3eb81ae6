/*
 * Adds an Authorization token header to each OkHttp request when a stored auth token exists.
 */
package com.ellavia.saswatcustomer.api

import com.ellavia.saswatcustomer.preference.AppPreferences
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read again on every request, so a newly saved token applies to the next
        // call.
        val authToken = AppPreferences.getAuthToken()
        var request = chain.request()
        // With no stored token, the original request goes out without the header.
        if (!authToken.isNullOrEmpty())
            request = request.newBuilder().addHeader("Authorization", "Token $authToken").build()
        return chain.proceed(request)
    }
}
