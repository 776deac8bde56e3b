/*
 * Robolectric tests check the launcher's splash handoff and what the home screen's buttons, popup
 * menu, drawer and back key do, through the intents, toasts and dialogs they produce. The main
 * looper is paused, so posted and delayed work runs only when idle moves its clock, which lets
 * timings be checked to the millisecond. started pops the oldest started intent, so each call uses
 * one up and checks follow the order of the clicks, while dialog and press act on the latest
 * dialog shown.
 */
package com.weldatia.sceretcode

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import com.agrawalsuneet.squareloaderspack.loaders.SquareGridLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val market = Uri.parse("market://details?id=com.sampledev.secretcode")
    /**
     * JUnit makes a new instance per test, so each test gets its own home screen, which setup
     * takes through create, start, resume and visible.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * With 0 it runs only what is already due; a positive value moves the clock on, running each
     * task as it comes due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun click(id: Int) = home.findViewById<Button>(id).performClick()
    private fun started() = shadowOf(home).nextStartedActivity
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Idling after the click runs what the click posted before the test goes on.
     */
    private fun press(button: Int) = dialog().getButton(button).performClick().also { idle() }

    @Test
    fun launcherShowsSplashThenHomeAfter3000ms() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(home.packageName)
        // single fails unless exactly one activity answers the launcher intent.
        assertEquals(SplashActivity::class.java.name, home.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name)
        val launch = Robolectric.buildActivity(SplashActivity::class.java, launcher).create()
        val posted = SystemClock.uptimeMillis() // onCreate posted the switch to home
        val splash = launch.get()
        // Infix and binds tighter than !=, so this tests the full-screen bit.
        assertTrue(splash.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        assertTrue(splash.findViewById<LinearLayout>(R.id.OneCode_progress).getChildAt(0) is SquareGridLoader)
        assertTrue(splash.findViewById<ImageView>(R.id.z7_Splah_icon).animation is AlphaAnimation)
        launch.start().postCreate(null).resume().visible()
        // Drawing the animations moved the clock on: wait out the rest of the 3000 ms but 1.
        idle(posted + 2999 - SystemClock.uptimeMillis())
        // Say posted is 100 and the clock reads 160: the idle above runs 2939 ms and stops at
        // 3099, one short of the switch due at 3100.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
        idle(1)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun homeButtonsOpenTheCodeScreens() {
        click(R.id.Code_HomeBtn1)
        // Popping the first intent before the second click makes this check see only the second
        // screen.
        assertEquals(ButtonpageMain::class.java.name, started().component!!.className)
        click(R.id.Code_HomeBtn2)
        assertEquals(HomeActivity2::class.java.name, started().component!!.className)
    }

    @Test
    fun morePopupUpdatesAndShowsAbout() {
        click(R.id.Code_image_view)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(shadowOf(popup).isShowing)
        // Each item is passed to the listener as a tap would pass it; true means it was handled.
        val items = shadowOf(popup).onMenuItemClickListener
        assertTrue(items.onMenuItemClick(popup.menu.findItem(R.id.Code_Update)))
        assertEquals(Intent.ACTION_VIEW, started().action)
        assertTrue(items.onMenuItemClick(popup.menu.findItem(R.id.Code_info)))
        assertTrue(dialog().isShowing)
        press(AlertDialog.BUTTON_NEUTRAL)
        assertEquals("Thanks for the comment", ShadowToast.getTextOfLatestToast())
        assertEquals(market, started().data)
    }

    @Test
    fun drawerRateShareMoreAndPrivacy() {
        click(R.id.Code_RateBtn)
        assertEquals("Thanks for Rating", ShadowToast.getTextOfLatestToast())
        assertEquals(market, started().data)

        click(R.id.Code_ShareBtn)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("visit sampledev", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(market.toString(), share.getStringExtra(Intent.EXTRA_TEXT))

        click(R.id.Code_MoreBtn)
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=sampledev"), started().data)

        click(R.id.Code_PrivecyBtn)
        assertTrue(dialog().isShowing)
    }

    @Test
    fun backClosesDrawerFirstThenAsksToExit() {
        val drawer = home.findViewById<DrawerLayout>(R.id.newmyDrawerLayout)
        // Opened without animation, the drawer is fully open at once.
        drawer.openDrawer(Gravity.START, false)
        home.onBackPressed()
        idle(1000)
        drawer.computeScroll() // the frame that Robolectric does not draw ends the slide
        idle()
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        // No dialog: the first back press only closed the drawer.
        assertNull(ShadowDialog.getLatestDialog())

        home.onBackPressed()
        // Not cancelable, so only its buttons close the exit dialog.
        assertFalse(shadowOf(dialog()).isCancelable)
        press(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        press(AlertDialog.BUTTON_NEUTRAL)
        assertEquals("Thanks for rating us", ShadowToast.getTextOfLatestToast())
        // The exit dialog's rate link has its own package id, spelled as here, not the one in
        // market.
        assertEquals(Uri.parse("market://details?id=com.sampledev.sceretcode"), started().data)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        press(AlertDialog.BUTTON_POSITIVE)
        // Only the positive button finishes the home screen.
        assertTrue(home.isFinishing)
    }
}
