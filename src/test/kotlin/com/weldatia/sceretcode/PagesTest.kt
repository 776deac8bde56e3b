/*
 * Robolectric tests walk the code-list screens: the main list's category buttons, every code
 * button's copy then dial, the delayed interstitial, the banner, and the toolbar's Up arrow.
 * Screen classes and view and string ids are found from built names, so numbered pages and buttons
 * are covered in loops. The main looper is paused, so idle steps its clock to check the 300 ms
 * dial delay and the 1000 ms interstitial delay to the millisecond. The SystemUp shadow, installed
 * only for the Up test, does the navigation that navigateUpTo leaves to the system.
 */
package com.weldatia.sceretcode

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.util.Log
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.facebook.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Class.forName throws for a page number with no such class.
     */
    private fun page(n: Int) = Class.forName("com.weldatia.sceretcode.Buttonpage$n") as Class<out Activity>
    private fun open(type: Class<out Activity>) = Robolectric.buildActivity(type).setup().get()
    /**
     * getIdentifier gives 0 for an unknown name, so a misspelled one fails where the view or
     * string is used.
     */
    private fun id(a: Activity, name: String, type: String = "id") = a.resources.getIdentifier(name, type, a.packageName)
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    @Test
    fun categoryButtonsOpenTheirPages() {
        val main = open(ButtonpageMain::class.java)
        for (n in 1..10) {
            main.findViewById<Button>(id(main, "btnmainone_$n")).performClick()
            assertEquals(page(n).name, started(main).component!!.className)
        }
    }

    @Test
    fun everyCodeButtonCopiesItsOwnCodeThenDials() {
        // For i = 0 this is Buttonpage1 with ids code_diala1 to code_diala5 and strings
        // btn_sms_btn_1_1 to btn_sms_btn_1_5; for i = 9, Buttonpage10 with code_dialj1 to
        // code_dialj11.
        val screens = listOf(Triple(HomeActivity2::class.java, "code_dialhome", "home_tittel_name_") to 32) +
            listOf(5, 2, 11, 26, 5, 4, 2, 2, 1, 11).mapIndexed { i, count ->
                Triple(page(i + 1), "code_dial${'a' + i}", "btn_sms_btn_${i + 1}_") to count
            }
        for ((screen, count) in screens) {
            val activity = open(screen.first)
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            for (n in 1..count) {
                val code = activity.getString(id(activity, "${screen.third}$n", "string"))
                val button = activity.findViewById<Button>(id(activity, "${screen.second}$n"))
                assertEquals(code, button.text.toString())
                button.performClick()
                // The message names screen and button, pointing at the one that copied the wrong
                // code.
                assertEquals("${screen.first.simpleName} $n", code, clipboard.primaryClip!!.getItemAt(0).text.toString())
                assertEquals("Copied Complete!! paste it in dialer", ShadowToast.getTextOfLatestToast())
                // The dial waits 300 ms after the click: nothing is started at 299 ms, the dial at
                // 300.
                idle(299)
                assertNull(started(activity))
                idle(1)
                // Popping the dial intent leaves the queue empty for the next button's null check.
                assertEquals(Intent.ACTION_DIAL, started(activity).action)
            }
        }
    }

    @Test
    fun interstitialShowsOneSecondAfterLoadUnlessDestroyed() {
        for (screen in listOf(HomeActivity2::class.java) + listOf(1, 3, 5, 7, 9).map(::page)) {
            // Counts every log under the screen's simple name, so displays by earlier instances of
            // the same screen stay in the count.
            fun shown() = ShadowLog.getLogsForTag(screen.simpleName).count { it.type == Log.ERROR && it.msg == "Interstitial ad displayed." }
            // Resumed without a window, no frame moves the clock: the load reports on the first idle.
            Robolectric.buildActivity(screen).create().start().resume()
            idle(999)
            assertEquals(screen.simpleName, 0, shown())
            idle(1)
            assertEquals(screen.simpleName, 1, shown())

            val closed = Robolectric.buildActivity(screen).create().start().resume()
            idle(500)
            closed.pause().stop().destroy()
            idle(2000)
            // Still 1: destroyed 500 ms into the wait, the second instance never shows its ad.
            assertEquals(screen.simpleName, 1, shown())
        }
    }

    @Test
    fun bannerSitsInItsContainer() {
        // For page 2 this gives FB_BannarAdBtn2 and code_dialb1, as 'a' + 2 - 1 is 'b'.
        val screens = listOf(Triple(ButtonpageMain::class.java, "FB_BannarAdBtn_Main", "btnmainone_1")) +
            listOf(2, 4, 6, 8, 10).map { Triple(page(it), "FB_BannarAdBtn$it", "code_dial${'a' + it - 1}1") }
        for ((screen, container, firstButton) in screens) {
            val activity = open(screen)
            val banner = activity.findViewById<LinearLayout>(id(activity, container)).getChildAt(0)
            assertTrue(banner is AdView)
            // 50 dp in pixels: at density 1.5 it is 75.
            assertEquals(screen.simpleName, Math.round(50 * activity.resources.displayMetrics.density), banner.height)
            // True when at least part of the first code button is visible next to the banner.
            assertTrue(screen.simpleName, activity.findViewById<Button>(id(activity, firstButton)).getGlobalVisibleRect(Rect()))
            // Left before its ad answers, the screen destroys its banner: no report of it stays queued.
            Robolectric.buildActivity(screen).create().start().resume().pause().stop().destroy()
            // Looper.dump writes every message still queued on the main looper into this text.
            val queued = StringBuilder().also { out -> Looper.getMainLooper().dump({ out.append(it) }, "") }
            assertFalse(screen.simpleName, queued.contains("AdView"))
        }
    }

    /** The system's part of Up, which Robolectric leaves out: the parent comes to the front, this screen finishes. */
    @Implements(Activity::class)
    class SystemUp : ShadowActivity() {
        /**
         * Robolectric fills this with the Activity the shadow stands behind.
         */
        @RealObject lateinit var activity: Activity

        @Implementation
        fun navigateUpTo(upIntent: Intent): Boolean {
            // Starting the intent lets the test read it back from nextStartedActivity.
            activity.startActivity(upIntent)
            activity.finish()
            return true
        }
    }

    /**
     * The Config below installs SystemUp for this test only.
     */
    @Test
    @Config(shadows = [SystemUp::class])
    fun upReturnsToTheParentScreen() {
        val screens = (1..10).map { Triple(page(it), "Code_ToolbarB$it", ButtonpageMain::class.java) } + listOf(
            Triple(ButtonpageMain::class.java, "Code_ToolbarBtn_Main", HomeActivity::class.java),
            Triple(HomeActivity2::class.java, "Home_Toolbar2", HomeActivity::class.java))
        for ((screen, toolbarName, parent) in screens) {
            val activity = open(screen)
            // The Up arrow is taken as the toolbar's only ImageButton child; single fails if there
            // is none or more than one.
            val toolbar = activity.findViewById<Toolbar>(id(activity, toolbarName))
            (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
            assertEquals(screen.simpleName, parent.name, started(activity).component!!.className)
            assertTrue(activity.isFinishing)
        }
    }
}
