package com.ellavia.saswatcustomer.preference

import android.content.Context
import java.io.File

/**
 * Deletes what the app keeps on the device: its cache, files, databases and shared-preference
 * files.
 */
object UserDataCacheCleaner {

    fun clearAllApplicationDataAndCache(context: Context) {
        context.cacheDir.deleteRecursively()
        context.filesDir.listFiles()?.forEach { it.deleteRecursively() }
        context.databaseList().forEach { context.deleteDatabase(it) }
        File(context.applicationInfo.dataDir, "shared_prefs").listFiles()?.forEach {
            context.deleteSharedPreferences(it.name.removeSuffix(".xml"))
        }
    }
}
