/*
 * Shows a screen with a banner ad and two buttons. Each button copies a different string resource
 * to the clipboard and then opens the phone dialer so the user can paste it. The banner is
 * created, attached and loaded in onCreate and released in onDestroy through the shared adView
 * field. Both click handlers run the same three steps: set the primary clip, post a dial intent
 * 300 ms later, and show a long toast at once.
 */
package com.weldatia.sceretcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

class Buttonpage8 : AppCompatActivity() {

    /**
     * Nullable because the banner is only created partway through onCreate, and onDestroy uses ?.
     * to skip destroy when it was never built.
     */
    private var adView: AdView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_h)
        val toolbar = findViewById<Toolbar>(R.id.Code_ToolbarB8)
        setSupportActionBar(toolbar)
        // The !! holds only because setSupportActionBar has just installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Facebook Ad
        adView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)
        // The banner is added to the FB_BannarAdBtn8 container before loading, so it has a place
        // in the view tree to draw into.
        findViewById<LinearLayout>(R.id.FB_BannarAdBtn8).addView(adView)
        adView!!.setAdListener(object : AdListener {
            override fun onAdClicked(ad: Ad) {

            }

            override fun onAdLoaded(ad: Ad) {

            }

            override fun onError(ad: Ad, adError: AdError) {

            }

            override fun onLoggingImpression(ad: Ad) {

            }

        })
        // Loading starts after setAdListener, so callbacks from this load reach the listener.
        adView!!.loadAd()

        val codeButton1 = findViewById<Button>(R.id.code_dialh1)
        codeButton1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipMan =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the text of btn_sms_btn_8_1. The "label" is only a description attached
                // to the clip and is not part of what the user pastes.
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_8_1))
                clipMan.setPrimaryClip(clip)
                // A new Handler created here on the main thread runs the dial step 300 ms later.
                // Meanwhile the toast below is shown straight away.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        // ACTION_DIAL with no data opens the dialer with an empty number field. It
                        // places no call, so the user pastes the copied code and presses call
                        // themselves.
                        val intent = Intent(Intent.ACTION_DIAL)
                        startActivity(intent)
                    }
                }, 300) // 300 is the delayed time in milliseconds.
                Toast.makeText(
                    this@Buttonpage8,
                    "Copied Complete!! paste it in dialer",
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        val codeButton2 = findViewById<Button>(R.id.code_dialh2)
        codeButton2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipMan =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Same flow as the first button, but with the text of btn_sms_btn_8_2.
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_8_2))
                clipMan.setPrimaryClip(clip)
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        val intent = Intent(Intent.ACTION_DIAL)
                        startActivity(intent)
                    }
                }, 300) // 300 is the delayed time in milliseconds.
                Toast.makeText(
                    this@Buttonpage8,
                    "Copied Complete!! paste it in dialer",
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    override fun onDestroy() {
        // Releases the banner's resources before the activity is torn down.
        adView?.destroy()
        super.onDestroy()
    }
}
