package com.ellavia.saswatcustomer

import android.app.Application
import com.ellavia.saswatcustomer.preference.AppPreferences

/**
 * Initializes app-wide services at startup: AppPreferences, for access from every screen.
 */
class MyApplication : Application() {
    override fun onCreate() {
        // Application.onCreate runs before any activity is created.
        super.onCreate()
        // AppPreferences must be initialised here because MainActivity reads the user id from it
        // at startup.
        AppPreferences.init(this)
    }
}
