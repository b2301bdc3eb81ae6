/*
 * Keeps the app's session data in two preference stores and offers a login redirect. Login and
 * check-in/check-out flags live in the plain "MyAppPreferences" file, which is opened through the
 * passed Context on every call, so they work before init. The user, customer, mobile, lead and
 * auth-token strings go through the sharedPreferences field, which init points at the encrypted
 * "secure_prefs" store. Until init runs, those getters return null and their setters write
 * nothing. Most string setters also copy the value into a public cached field, so callers can read
 * it without hitting the store.
 */
package com.ellavia.saswatcustomer.preference

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.ellavia.saswatcustomer.uipackage.login.LoginActivity

object AppPreferences {

    /**
     * Only the boolean login and check flags are kept in this file; the string values are stored
     * in the encrypted store instead.
     */
    private const val PREFERENCES_NAME = "MyAppPreferences"
    private const val KEY_USER_STATE = "user_state"
    private const val KEY_USER_NAME = "user_name"
    private const val KEY_MOBILE_NO = "mobile_no"
    private const val KEY_USER_ID = ""
    private const val KEY_AUTH_TOKEN = "auth_token"
    private const val KEY_CUSTOMER_ID = "customer_id"

    /**
     * Null until init runs; the safe calls in the string getters and setters silently skip the
     * store while it is null.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * These cached copies are filled only by their matching setters, except auth_Token, which init
     * also loads; neither clear() nor clearSecurePreferences() resets them.
     */
    var auth_Token: String? = null
    var user_State: String? = null
    var user_Name: String? = null
    var mobileNo: String? = null
    var CUSTOMER_ID: String? = null

    /**
     * These Int flags start at -1 and are held only in memory; no method of this object reads or
     * writes them.
     */
    var vleVillageInfo: Int? = -1
    var bmcBasicInformation: Int? = -1
    var vleBasicInformation: Int? = -1
    var vleMobileNumber: Int? = -1
    var photoOfBmc: Int? = -1
    var vLEBankDetails: Int? = -1
    var skillsAndKnowledge: Int? = -1
    var vLEEconomicAndSocialStatusInfo: Int? = -1
    var vleNearbyMilkCenterContact: Int? = -1
    var user_Id: Int? = -1
    private var active: String? = null

    var userDepartment: String? = null
    var userDesignation: String? = null
    var userMobile: String? = null

    private const val KEY_LEAD_ID = "lead_id"
    private const val KEY_IS_LOGGED_IN = "isLoggedIn"
    private const val USER_CHECKED_IN = "isCheckedIN"
    private const val USER_CHECKED_OUT = "isCheckedOut"

    var QUERY_ID_ID: String? = null
    var ONB_ID: String? = null

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so an
     * isLoggedIn call right after already sees the new value.
     */
    fun setLoggedIn(context: Context, isLoggedIn: Boolean) {
        val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val edit = prefs.edit()
        edit.putBoolean(KEY_IS_LOGGED_IN, isLoggedIn)
        edit.apply()
    }

    fun isLoggedIn(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_IS_LOGGED_IN, false)
    }

    fun isCheckedIn(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(USER_CHECKED_IN, false)
    }

    fun setCheckIn(context: Context, isCheckin: Boolean) {
        val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val edit = prefs.edit()
        edit.putBoolean(USER_CHECKED_IN, isCheckin)
        edit.apply()
    }

    fun setCheckOut(context: Context, isCheckout: Boolean) {
        val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val edit = prefs.edit()
        edit.putBoolean(USER_CHECKED_OUT, isCheckout)
        edit.apply()
    }

    fun isCheckedOut(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return prefs.getBoolean(USER_CHECKED_OUT, false)
    }

    /**
     * The null check lets the setup run only once per process, so later calls, even with another
     * Context, change nothing.
     */
    fun init(context: Context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            val masterKey =
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            // The encrypted store replaces the plain preferences for all keyed values
            sharedPreferences = EncryptedSharedPreferences.create(
                context,
                "secure_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            // Only the auth token is preloaded; the other cached fields stay null until their
            // setters run in this process.
            auth_Token = sharedPreferences?.getString(KEY_AUTH_TOKEN, null)
        }
    }

    fun getUserId(): String? {
        return sharedPreferences?.getString(KEY_USER_ID, null)
    }

    /**
     * Unlike the other setters, this one updates no cached field, so only getUserId reflects the
     * change.
     */
    fun setUserId(value: String?) {
        sharedPreferences?.edit()?.putString(KEY_USER_ID, value)?.apply()
        Log.d("AppPreferences", "Stored userId: $value")
    }

    fun getCustomerId(): String? {
        return sharedPreferences?.getString(KEY_CUSTOMER_ID, null)
    }

    fun setCustomerId(value: String?) {
        sharedPreferences?.edit()?.putString(KEY_CUSTOMER_ID, value)?.apply()
        CUSTOMER_ID = value
    }

    fun getMobileNumber(): String? {
        return sharedPreferences?.getString(KEY_MOBILE_NO, null)
    }

    fun setMobileNumber(value: String?) {
        sharedPreferences?.edit()?.putString(KEY_MOBILE_NO, value)?.apply()
        mobileNo = value
    }

    fun getUserName(): String? {
        return sharedPreferences?.getString(KEY_USER_NAME, null)
    }

    fun setUserName(value: String?) {
        sharedPreferences?.edit()?.putString(KEY_USER_NAME, value)?.apply()
        user_Name = value
    }

    /**
     * Wipes only the encrypted store; the login and check flags in the plain file survive, so
     * isLoggedIn stays true until clearMyAppPreferences runs.
     */
    fun clear() {
        Log.d("AppPreferences", "Clearing all stored data!")
        sharedPreferences?.edit()?.clear()?.apply()
    }

    fun getAuthToken(): String? {
        return sharedPreferences?.getString(KEY_AUTH_TOKEN, null)
    }

    fun setAuthToken(value: String?) {
        sharedPreferences?.edit()?.putString(KEY_AUTH_TOKEN, value)?.apply()
        auth_Token = value
    }

    fun clearAuthToken() {
        sharedPreferences?.edit()?.remove(KEY_AUTH_TOKEN)?.apply()
        auth_Token = null // Reset cached variable
    }

    /**
     * Clears the login and check flags but leaves the encrypted store and every cached field as
     * they were.
     */
    fun clearMyAppPreferences(context: Context) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }

    /**
     * Has the same effect on the store as clear(), without the log line.
     */
    fun clearSecurePreferences() {
        sharedPreferences?.edit()?.clear()?.apply()
    }

    fun getUserState(): String? {
        return sharedPreferences?.getString(KEY_USER_STATE, null)
    }

    fun setUserState(value: String?) {
        sharedPreferences?.edit()?.putString(KEY_USER_STATE, value)?.apply()
        user_State = value
    }

    fun getLeadId(): String? {
        return sharedPreferences?.getString(KEY_LEAD_ID, null)
    }

    fun setLeadId(value: String?) {
        sharedPreferences?.edit()?.putString(KEY_LEAD_ID, value)?.apply()
    }

    /**
     * NEW_TASK with CLEAR_TASK starts the login screen in a fresh task and removes the existing
     * activities, so Back cannot return to them; NEW_TASK also allows a non-Activity context. No
     * stored data is cleared here.
     */
    fun redirectToLogin(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    /**
     * The active value is never persisted, so it returns null again after the process restarts.
     */
    fun getActive(): String? {
        return active
    }

    fun setActive(active: String?) {
        this.active = active
    }
}
