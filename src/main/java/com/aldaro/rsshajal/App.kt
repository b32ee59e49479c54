/*
 * Application startup: sets up NetworkManager and pre-initializes AnalyticsHelper on every launch,
 * and runs full analytics init only when the stored privacy-agreement flag is true.
 */
package com.aldaro.rsshajal

import android.app.Application
import android.content.Context
import com.aldaro.rsshajal.analytics.AnalyticsHelper
import com.aldaro.rsshajal.network.NetworkManager
import com.aldaro.rsshajal.util.Prefs

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        NetworkManager.init(this)
        AnalyticsHelper.preInit(this)
        if (Prefs.getBoolean(this, Prefs.KEY_PRIVACY_AGREED)) {
            AnalyticsHelper.init(this)
        }
    }
}
