package com.ellavia.saswatcustomer.stubs

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * STAND-IN for the phone that hosts the app, under Robolectric: it opens the manifest's launcher
 * activity and then each activity the app starts (a cleared task closes the ones before), delivers
 * taps and typing, runs the main thread until the app's calls to the backend have come back, and
 * reads what the screen shows.
 */
class Phone {
    /** The backend stand-in serving now. */
    private val backend get() = StandInBackend.serving!!

    private val app = RuntimeEnvironment.getApplication()
    private val open = mutableListOf<ActivityController<out Activity>>()
    /** Who started each open activity, and with which intent, to hand its result back. */
    private val startedBy = HashMap<Activity, Pair<Activity, Intent>>()
    /** The page each WebView was last asked to load, once browsed. */
    private val browsed = HashMap<WebView, String>()

    init {
        MediaStoreStandIn.saved.clear()
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }

    /** The activity on top. */
    val current: Activity get() = open.last().get()

    /** Intents the app handed to other apps (a browser, a PDF viewer), oldest first. */
    val outside = mutableListOf<Intent>()

    /** The dialog on top, while it shows. */
    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The pop-up window on top, while it shows. */
    val popup: PopupWindow? get() = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }

    /** The newest toast's text. */
    val toast: String? get() = ShadowToast.getTextOfLatestToast()

    fun launch(): Phone {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) open.forEach { it.get().finish() }
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val caller = open.lastOrNull()?.get()
        open += Robolectric.buildActivity(type, intent).setup()
        if (caller != null) startedBy[current] = caller to intent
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
            for (web in open.lastOrNull()?.get()?.window?.decorView?.let { all(it) }.orEmpty().filterIsInstance<WebView>()) {
                val url = shadowOf(web).lastLoadedUrl ?: continue
                if (browsed[web] != url) { browsed[web] = url; browse(web, url); changed = true }
            }
            open.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); open.remove(it); handBackResult(it.get()) }
            // OkHttp names the thread running a call after its address while the call is under way
            val calling = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
            quiet = if (changed || calling || requests != backend.requestCount || !shadowOf(Looper.getMainLooper()).isIdle) 0 else quiet + 1
        }
    }

    /**
     * What a WebView does with a page: it fetches it, offers each redirect to the app's
     * WebViewClient (which may keep it), and reports the page it lands on as finished.
     */
    private fun browse(web: WebView, url: String) {
        val client = shadowOf(web).webViewClient
        client.onPageStarted(web, url, null)
        var page = url
        while (true) {
            val response = backend.gateway.browser.newCall(Request.Builder().url(page).build()).execute()
            val next = response.use { if (it.isRedirect) it.header("Location")?.let { l -> it.request.url.resolve(l).toString() } else null }
            if (next == null) break
            @Suppress("DEPRECATION")
            if (client.shouldOverrideUrlLoading(web, next)) return
            page = next
        }
        client.onPageFinished(web, page)
    }

    /** A finished activity's result goes to the open activity that started it for one. */
    private fun handBackResult(finished: Activity) {
        val (caller, intent) = startedBy.remove(finished) ?: return
        val result = shadowOf(finished)
        if (caller.isFinishing || result.resultIntent == null) return
        runCatching { shadowOf(caller).receiveResult(intent, result.resultCode, result.resultIntent) }
    }

    /** Picks a date in the date picker that shows, and confirms it. */
    fun pickDate(year: Int, month: Int, day: Int) {
        val picker = dialog as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** Lets time pass on the main thread, as a person waiting would (timers, delays). */
    fun waitSeconds(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))
        settle()
    }

    /** A view of the dialog or pop-up on top, or else of the screen. */
    fun <T : View> view(id: Int): T =
        (dialog?.findViewById<T>(id) ?: popup?.contentView?.findViewById<T>(id) ?: current.findViewById(id))!!

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        settle()
    }

    /** Taps a view; a disabled one takes no tap, as on a phone. */
    fun tap(id: Int) {
        view<View>(id).takeIf { it.isEnabled }?.performClick()
        settle()
    }

    /** Taps the shown view (a dialog's first) whose text is this. */
    fun tap(text: String) {
        val root = dialog?.window?.decorView ?: popup?.contentView ?: current.window.decorView
        shown(root).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
        settle()
    }

    /** The texts the screen shows, then those of the dialog on top. */
    fun screen(): List<String> =
        texts(current.window.decorView) + (popup?.contentView?.let { listOf("-- pop-up --") + texts(it) } ?: listOf()) +
            (dialog?.window?.decorView?.let { listOf("-- dialog --") + texts(it) } ?: listOf())

    /** Texts as shown; an editable field in [], a picture by its description in <>. */
    private fun texts(root: View): List<String> = shown(root).mapNotNull {
        when {
            it is ImageView -> it.contentDescription?.let { d -> "<$d>" }
            it !is TextView -> null
            it is EditText -> "[${it.text.ifEmpty { it.hint ?: "" }}]" + (it.error?.let { e -> " ($e)" } ?: "")
            it.text.isNullOrBlank() -> null
            else -> it.text.toString()
        }
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    private fun shown(view: View): List<View> = if (!view.isShown) listOf() else
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: listOf())
}
