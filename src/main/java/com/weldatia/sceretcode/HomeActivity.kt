/*
 * Builds the home screen, where each button opens another screen, a store link, a share sheet or a
 * dialog, and the more button opens an options popup with an update link and an about dialog. The
 * popup and the store link in rateapps are set up once in onCreate and then shared by the click
 * listeners, so those listeners rely on onCreate having run first. Back closes the side drawer if
 * it is open; otherwise, while exit is false, it asks through a dialog whether to leave.
 */
package com.weldatia.sceretcode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout

class HomeActivity : AppCompatActivity() {
    /**
     * Guards the exit dialog in onBackPressed: while it is false, Back with a closed drawer shows
     * the dialog.
     */
    var exit = false
    /**
     * Store deep link shared by the update item, the about dialog's button, the rate button and
     * the share text.
     */
    val rateapps = "market://details?id=com.sampledev.secretcode"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        // This second call replaces the splash layout, so every findViewById below resolves
        // against activity_home.
        setContentView(R.layout.activity_home)
        // The view found by Code_image_view is both the more button and the anchor the popup opens
        // beside.
        val moreButton = findViewById<Button>(R.id.Code_image_view)
        moreButton.setBackgroundResource(R.drawable.more_code)
        // The menu is built once here and reused by the more button's click listener, so every
        // tap shows this same instance.
        val popupMenu = PopupMenu(this, moreButton)
        popupMenu.inflate(R.menu.option_menu)
        // Returning true marks the item as handled; any other id returns false so the click is
        // passed on.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.Code_Update -> {
                    // Handle update action
                    val update = Intent(Intent.ACTION_VIEW)
                    update.data = Uri.parse(rateapps)
                    startActivity(update)
                    true
                }
                R.id.Code_info -> {
                    // Show about dialog
                    val alertDialog = AlertDialog.Builder(this)
                    alertDialog.setView(R.layout.about)
                    // The neutral button thanks the user and then opens the same store link as the
                    // rate button.
                    alertDialog.setNeutralButton(R.string.alert) { dialogInterface, i ->
                        Toast.makeText(this, "Thanks for the comment", Toast.LENGTH_SHORT).show()
                        val comment = Intent(Intent.ACTION_VIEW, Uri.parse(rateapps))
                        startActivity(comment)
                    }
                    alertDialog.show()
                    true
                }
                else -> false
            }
        }

        findViewById<Button>(R.id.Code_HomeBtn1).setOnClickListener {
            val codeListsPage = Intent(this, ButtonpageMain::class.java)
            startActivity(codeListsPage)
        }
        findViewById<Button>(R.id.Code_HomeBtn2).setOnClickListener {
            val generalCodesPage = Intent(this, HomeActivity2::class.java)
            startActivity(generalCodesPage)
        }
        findViewById<Button>(R.id.Code_RateBtn).setOnClickListener {
            Toast.makeText(this, "Thanks for Rating", Toast.LENGTH_SHORT).show()
            val rateapp = Intent(Intent.ACTION_VIEW, Uri.parse(rateapps))
            startActivity(rateapp)
        }
        findViewById<Button>(R.id.Code_ShareBtn).setOnClickListener {
            val shareintent = Intent(Intent.ACTION_SEND)
            shareintent.type = "text/plain"
            shareintent.putExtra(Intent.EXTRA_SUBJECT, "visit sampledev")
            shareintent.putExtra(Intent.EXTRA_TEXT, rateapps)
            // createChooser makes the system show the app picker on each share, not a remembered
            // default app.
            startActivity(Intent.createChooser(shareintent, "Share Via"))
        }
        findViewById<Button>(R.id.Code_MoreBtn).setOnClickListener {
            val moreapps = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sampledev"))
            startActivity(moreapps)
        }
        findViewById<Button>(R.id.Code_PrivecyBtn).setOnClickListener {
            val policy = AlertDialog.Builder(this)
            policy.setView(R.layout.policy)
            policy.show()
        }
        moreButton.setOnClickListener {
            try {
                // Access the popups Popup instance and set the force show icons to the popup
                val fieldPopup = PopupMenu::class.java.getDeclaredField("mPopup")
                fieldPopup.isAccessible = true
                val popup = fieldPopup.get(popupMenu)
                popup.javaClass.getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                    .invoke(popup, true)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // show the popup menu
                popupMenu.show()
            }
        }
    }

    override fun onBackPressed() {
        // The open drawer gets first claim on Back; the DrawerLayout is looked up again on each
        // press.
        if (findViewById<DrawerLayout>(R.id.newmyDrawerLayout).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.newmyDrawerLayout).closeDrawer(Gravity.START)
        } else if (!exit) {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setIcon(R.drawable.mainicon)
            alertDialog.setTitle("Exit")
            // Not cancelable, so touching outside the dialog or pressing Back does not dismiss it;
            // one of the three buttons has to be chosen.
            alertDialog.setCancelable(false)
            alertDialog.setMessage("If you like this app, then give 5 stars")
            alertDialog.setNeutralButton("Rate it") { dialogInterface, i ->
                Toast.makeText(this, "Thanks for rating us", Toast.LENGTH_SHORT).show()
                val rateapp = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sampledev.sceretcode"))
                startActivity(rateapp)
            }
            alertDialog.setNegativeButton("No") { dialogInterface, i -> }
            // Only Yes finishes the activity; No closes the dialog and leaves the home screen
            // open.
            alertDialog.setPositiveButton("Yes") { dialogInterface, i -> finish() }

            alertDialog.show()
        }
    }

}
