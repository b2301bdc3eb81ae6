package com.ellavia.saswatcustomer

import android.app.Application
import com.ellavia.saswatcustomer.preference.AppPreferences

/**
 * Base Application class
 *
 * Description:
 * - Initializes app-wide services during app startup
 * - Currently initializes AppPreferences for global access
 */
class MyApplication : Application() {
    /**
     * Called when the app is first created
     *
     * Flow:
     * 1. Call super.onCreate()
     * 2. Initialize AppPreferences for app-wide preference access
     */
    override fun onCreate() {
        // Application.onCreate runs before any activity is created.
        super.onCreate()
        // AppPreferences must be initialised here because MainActivity reads the user id from it
        // at startup.
        AppPreferences.init(this)
    }
}
