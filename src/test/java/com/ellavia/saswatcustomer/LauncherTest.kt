/*
 * Starts whatever activity the manifest's launcher intent names, rather than a fixed class, so a
 * wrong launcher entry fails here. It runs without AppTest's backend or login and checks only the
 * first screen: a visible mobile field and a Get OTP button.
 */
package com.ellavia.saswatcustomer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun launcherFromTheManifestShowsTheLoginScreen() {
        val context = RuntimeEnvironment.getApplication()
        // A null intent here means the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()

        val mobile = activity.findViewById<EditText>(R.id.edt_mobile)
        assertEquals(View.VISIBLE, mobile.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.get_otp_ll).visibility)
        assertEquals("Get OTP", activity.findViewById<TextView>(R.id.get_otp_button).text.toString())
    }
}
