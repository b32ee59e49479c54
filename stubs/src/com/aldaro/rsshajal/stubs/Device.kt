package com.aldaro.rsshajal.stubs

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.network.NetworkManager
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Stand-in for the phone: under Robolectric it plays Android's launcher and activity manager for
 * the app. It starts the manifest's launcher activity, creates and resumes every activity the app
 * starts, drops the ones that finish (or a cleared task), and lets a caller tap, type and read
 * the screen. Intents for other apps are only recorded.
 */
class Device(private val api: StubApiServer) {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private var toastsSeen = 0

    /** Intents the app started for other apps (for example ACTION_VIEW for customer service). */
    val outsideIntents = mutableListOf<Intent>()

    /** The resumed activity, or null once the task is empty. */
    val current: Activity? get() = stack.lastOrNull()?.get()

    /** Starts the app as the launcher does, then lets it settle; an open app is only shown again. */
    fun launch() {
        if (current != null) return
        start(app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity"))
        settle()
    }

    /** Clicks the [n]-th shown view whose id is named [idName]. */
    fun tap(idName: String, n: Int = 1) {
        val view = shownViews().filter { idNameOf(it) == idName }.getOrNull(n - 1)
            ?: error("no shown view '$idName' #$n")
        view.performClick()
        settle()
    }

    /** Clicks the shown view showing [text] (exact match first), or its nearest clickable parent. */
    fun tapText(text: String) {
        val texts = shownViews().filterIsInstance<TextView>()
        var view: View? = texts.firstOrNull { it.text.toString() == text } ?: texts.firstOrNull { it.text.contains(text) }
            ?: error("no shown view with text '$text'")
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: error("nothing clickable holds '$text'")).performClick()
        settle()
    }

    /**
     * Scrolls down by the height of the list or scroll view named [idName], or else of the first
     * shown one that can still scroll down.
     */
    fun scroll(idName: String? = null) {
        val view = shownViews().firstOrNull { v ->
            (v is RecyclerView || v is ScrollView) && v.canScrollVertically(1) && (idName == null || idNameOf(v) == idName)
        } ?: error("nothing to scroll")
        view.scrollBy(0, view.height)
        settle()
    }

    fun type(idName: String, text: String) {
        editText(idName).setText(text)
        settle()
    }

    /** The keyboard's search action on the field. */
    fun search(idName: String) {
        editText(idName).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
    }

    fun back() {
        (current ?: error("no activity")).onBackPressed()
        settle()
    }

    /** Advances the clock, running what falls due (the splash waits 1600 ms). */
    fun waitMillis(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        settle()
    }

    /**
     * Runs the main looper until it is idle with no HTTP call of the app in flight, so network
     * answers reach the screen. Bounded at [maxMillis].
     */
    fun settle(maxMillis: Long = 10000) {
        val calls = (NetworkManager.retrofit.callFactory() as OkHttpClient).dispatcher
        val deadline = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle || manageActivities() || calls.runningCallsCount() > 0
            looper.idle()
            if (busy) quietSince = System.currentTimeMillis()
            if (System.currentTimeMillis() - maxOf(quietSince, api.lastRequestMillis) > 100) return
            Thread.sleep(10)
        }
    }

    /** Starts what the app asked for and removes what finished; true when anything changed. */
    private fun manageActivities(): Boolean {
        var changed = false
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            changed = true
            if (intent.component?.packageName == app.packageName) start(intent) else outsideIntents += intent
        }
        while (stack.isNotEmpty() && stack.any { it.get().isFinishing }) {
            val finished = stack.last { it.get().isFinishing }
            val wasTop = finished == stack.last()
            stack.remove(finished)
            finished.pause().stop().destroy()
            if (wasTop) stack.lastOrNull()?.restart()?.resume()
            changed = true
        }
        return changed
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
            stack.clear()
        } else {
            stack.lastOrNull()?.pause()?.stop()
        }
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    private fun editText(idName: String): EditText =
        shownViews().filterIsInstance<EditText>().firstOrNull { idNameOf(it) == idName }
            ?: error("no shown text field '$idName'")

    /** The latest dialog while it shows over the resumed activity (its owner). */
    private fun showingDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { dialog ->
        var context = dialog.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        dialog.isShowing && context == current
    }

    /** Shown views in tree order; a showing dialog's views come first, as it is on top. */
    private fun shownViews(): List<View> {
        val roots = listOfNotNull(showingDialog()?.window?.decorView, current?.window?.decorView)
        return roots.flatMap { root -> walk(root).filter { it.isShown } }
    }

    private fun walk(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())

    private fun idNameOf(view: View): String =
        if (view.id == View.NO_ID) "-" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("-")

    /** The screen as text: activity, shown views with text or clicks, toasts, URLs, outside intents. */
    fun screen(): String = buildString {
        val activity = current
        appendLine("== ${activity?.javaClass?.simpleName ?: "(no activity: app closed)"} ==")
        showingDialog()?.let { dialog ->
            appendLine("[dialog]")
            walk(dialog.window!!.decorView).filter { it.isShown }.forEach { line(it)?.let(::appendLine) }
            appendLine("[under the dialog]")
        }
        activity?.window?.decorView?.let { root -> walk(root).filter { it.isShown }.forEach { line(it)?.let(::appendLine) } }
        val toasts = shadowOf(app).shownToasts
        // Several toasts within one command show as the latest one's text.
        if (toasts.size > toastsSeen) appendLine("toast: \"${ShadowToast.getTextOfLatestToast()}\"")
        toastsSeen = toasts.size
        outsideIntents.forEach { appendLine("outside intent: ${it.action} ${it.data}") }
        outsideIntents.clear()
    }

    private fun line(view: View): String? {
        val text = when (view) {
            is WebView -> "url=" + shadowOf(view).lastLoadedUrl
            is EditText -> view.text.toString().ifEmpty { "(${view.hint ?: ""})" }
            is TextView -> view.text.toString()
            else -> ""
        }
        if (text.isBlank() && !view.isClickable) return null
        val mark = if (view.isClickable) " [tap]" else ""
        return "  ${idNameOf(view)} ${view.javaClass.simpleName} \"${text.replace("\n", "\\n")}\"$mark"
    }

    /** Writes the screen (and a showing dialog over it) as a PNG; needs the NATIVE graphics mode. */
    fun shot(file: File) {
        val root = current?.window?.decorView ?: error("no activity")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        showingDialog()?.window?.decorView?.let { d ->
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
