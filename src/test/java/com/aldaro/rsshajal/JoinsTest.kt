/*
 * Checks choices handed from one screen to another. A home category tap must open the cases tab
 * filtered to that category every time, the hero must reset the filter to all 28 cases, and
 * finishing the guide must make the next launch go straight to MainActivity.
 */
package com.aldaro.rsshajal

import com.aldaro.rsshajal.stubs.Device
import com.aldaro.rsshajal.stubs.StubApiServer
import com.aldaro.rsshajal.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens that hand a choice on to another: home category to cases tab, guide to next launch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class JoinsTest {

    @Test
    fun homeCategoryOpensTheCasesTabOnItEachTimeAndTheHeroClearsIt() {
        val device = launchApp()
        device.tapText("交通事故伤害")
        assertEquals("共4个案例", device.text(R.id.count))
        assertEquals("交通事故伤害", device.text(R.id.tagType))

        // Going home and picking another category must switch the filter again instead of keeping
        // the first one. Both categories have 4 cases, so only the tag text tells them apart.
        device.tap("nav_home")
        device.tapText("工伤事故伤害")
        assertEquals("共4个案例", device.text(R.id.count))
        assertEquals("工伤事故伤害", device.text(R.id.tagType))

        device.tap("nav_home")
        device.tap("hero")
        assertEquals("共28个案例", device.text(R.id.count))
    }

    @Test
    fun aLaunchAfterTheGuideOpensHome() {
        val first = launchApp(onboarded = false)
        first.tap("optionRoot", 1)
        first.tap("nextButton")
        first.tap("optionRoot", 1)
        first.tap("nextButton")

        // A second Device is launched fresh against the same shared server and Prefs. It must skip
        // the guide because the first run's guide left its result in Prefs.
        val second = Device(StubApiServer.startShared())
        second.launch()
        second.waitMillis(1600)
        assertTrue(second.current is MainActivity)
    }
}
