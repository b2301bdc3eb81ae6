package com.ellavia.saswatcustomer.preference

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import android.widget.TextView

import com.ellavia.saswatcustomer.R
import com.ellavia.saswatcustomer.uipackage.login.LoginActivity

object SessionSecurityHandler {

    // Method to show Session Expired Dialog

    fun showSessionExpiredDialog(context: Context) {


        // A finishing activity cannot host the dialog's window.
        if (context is Activity && context.isFinishing) {
            return // Do not show dialog if activity is finishing
        }

        val dialog = Dialog(context)
        // Not cancelable, so the relogin button is the only way out.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_session_expired)

        val btnRelogin = dialog.findViewById<LinearLayout>(R.id.btnRelogin)
        val message = dialog.findViewById<TextView>(R.id.tvSessionMessage)
        message.text =
            "Your session has expired or  due to inactivity or security violation. Please re-authenticate to continue."
        btnRelogin.setOnClickListener {
            dialog.dismiss()
            redirectToLogin(context)

        }

        // Transparent window so the layout's own background shape shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    private fun redirectToLogin(context: Context) {
        // Clear all shared preferences
        AppPreferences.clearAuthToken()
        // clearAuthToken runs first because clear() leaves the cached auth_Token set. The login
        // and check-in flags in the plain file are cleared by clearMyAppPreferences.
        AppPreferences.clear()
        AppPreferences.clearMyAppPreferences(context)
        AppPreferences.clearSecurePreferences()

        // Redirect user to login screen
        val intent = Intent(context, LoginActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
