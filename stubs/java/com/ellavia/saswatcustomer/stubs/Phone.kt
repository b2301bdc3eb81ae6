package com.ellavia.saswatcustomer.stubs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * STAND-IN for the phone that hosts the app, under Robolectric: it opens the manifest's launcher
 * activity and then each activity the app starts (a cleared task closes the ones before), delivers
 * taps and typing, runs the main thread until the app's calls to the backend have come back, and
 * reads what the screen shows.
 */
class Phone(private val backend: StandInBackend) {
    private val app = RuntimeEnvironment.getApplication()
    private val open = mutableListOf<ActivityController<out Activity>>()

    /** The activity on top. */
    val current: Activity get() = open.last().get()

    /** Intents the app handed to other apps (a browser, a PDF viewer), oldest first. */
    val outside = mutableListOf<Intent>()

    /** The dialog on top, while it shows. */
    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun launch(): Phone {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) open.forEach { it.get().finish() }
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        open += Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main thread until no call to the backend is under way and nothing is left to run. */
    fun settle() {
        var quiet = 0
        while (quiet < 6) {
            val requests = backend.requestCount
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            var changed = false
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.packageName != app.packageName) { outside += next; continue }
                start(next)
                changed = true
            }
            open.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); open.remove(it) }
            quiet = if (changed || requests != backend.requestCount || !shadowOf(Looper.getMainLooper()).isIdle) 0 else quiet + 1
        }
    }

    /** Lets time pass on the main thread, as a person waiting would (timers, delays). */
    fun waitSeconds(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))
        settle()
    }

    /** A view of the dialog on top, or else of the screen. */
    fun <T : View> view(id: Int): T = (dialog?.findViewById<T>(id) ?: current.findViewById(id))!!

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        settle()
    }

    fun tap(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    /** Taps the shown view (a dialog's first) whose text is this. */
    fun tap(text: String) {
        val root = dialog?.window?.decorView ?: current.window.decorView
        shown(root).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
        settle()
    }

    /** The texts the screen shows, then those of the dialog on top. */
    fun screen(): List<String> =
        texts(current.window.decorView) + (dialog?.window?.decorView?.let { listOf("-- dialog --") + texts(it) } ?: listOf())

    private fun texts(root: View): List<String> = shown(root).filterIsInstance<TextView>().mapNotNull {
        when {
            it is EditText -> "[${it.text.ifEmpty { it.hint ?: "" }}]" + (it.error?.let { e -> " ($e)" } ?: "")
            it.text.isNullOrBlank() -> null
            else -> it.text.toString()
        }
    }

    private fun shown(view: View): List<View> = if (!view.isShown) listOf() else
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: listOf())
}
