package com.aldaro.rsshajal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldaro.rsshajal.stubs.Device
import com.aldaro.rsshajal.stubs.StubApiServer
import com.aldaro.rsshajal.util.Prefs
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the stub API and the phone stand-in, with the app launched from its launcher. */
fun launchApp(privacyAgreed: Boolean = true, onboarded: Boolean = true, identity: String? = null): Device {
    val app = RuntimeEnvironment.getApplication()
    if (privacyAgreed) Prefs.putBoolean(app, Prefs.KEY_PRIVACY_AGREED, true)
    if (onboarded) Prefs.putBoolean(app, Prefs.KEY_ONBOARDING, true)
    identity?.let { Prefs.putString(app, Prefs.KEY_GUIDE_IDENTITY, it) }
    return Device(StubApiServer.startShared()).apply {
        launch()
        waitMillis(1600)
    }
}

val Device.activity: Activity get() = current ?: error("no activity")

fun Device.text(id: Int): String = activity.findViewById<TextView>(id).text.toString()

fun Device.shown(id: Int): Boolean = activity.findViewById<View>(id).isShown

fun Device.itemCount(id: Int): Int = activity.findViewById<RecyclerView>(id).adapter!!.itemCount

/** Runs the main looper (and waits for network answers) until [done] holds, for at most 5 s. */
fun settleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "condition not met in time" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
