package com.ellavia.saswatcustomer.uipackage.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.security.MessageDigest

/**
 * The login screen's view model: checks the number typed before an OTP is asked for.
 */
class AuthViewModel(private val repository: LoginAuthRepository) : ViewModel() {

    /** True for exactly 10 digits. */
    fun verifyMobile(mobile: CharSequence?): Boolean = mobile != null && Regex("\\d{10}").matches(mobile)
}

class AuthViewModelFactory(private val repository: LoginAuthRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthViewModel(repository) as T
}

/** The login's data source; the screen talks to RetrofitClient itself. */
class LoginAuthRepository

/** The OTP as it is sent: the hex SHA-256 of its digits. */
fun hashOtp(otp: String): String =
    MessageDigest.getInstance("SHA-256").digest(otp.toByteArray()).joinToString("") { "%02x".format(it) }
