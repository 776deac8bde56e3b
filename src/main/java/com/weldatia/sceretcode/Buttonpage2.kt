/*
 * Shows a toolbar screen with a banner ad and two buttons that each copy a fixed string resource
 * to the clipboard and then open the phone dialer. onCreate builds and loads the banner right
 * away, each click shows a toast at once and starts the dialer 300 ms later, and onDestroy
 * releases the banner.
 */
package com.weldatia.sceretcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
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

class Buttonpage2 : AppCompatActivity() {
    /**
     * Nullable because it is only set in onCreate, so onDestroy reaches it with a safe call.
     */
    private var adView: AdView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_b)

        val toolbar = findViewById<Toolbar>(R.id.Code_ToolbarB2)
        setSupportActionBar(toolbar)
        // The non-null assertion relies on setSupportActionBar having just installed the toolbar
        // as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)


        val backgroundLayout = findViewById<LinearLayout>(R.id.FB_BannarAdBtn2)

        // Create a new AdView instance and add it to the background layout
        adView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)
        // The banner is added to the layout before loadAd, so a loaded ad already has a place on
        // screen.
        backgroundLayout.addView(adView)

        // Set the AdListener
        adView!!.setAdListener(object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
            }

            override fun onAdLoaded(ad: Ad) {
                // Ad loaded callback
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        })

        // Request a new ad
        adView!!.loadAd()

        val codeButton1: Button = findViewById<Button>(R.id.code_dialb1)
        codeButton1.setOnClickListener { // Gets a handle to the clipboard service.

            var clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_2_1) )
            clipboard.setPrimaryClip(clip)
            // Handler() with no arguments uses the looper of the click's thread, the main thread,
            // so the dialer starts there 300 ms later while the toast below shows at once.
            Handler().postDelayed({

                // ACTION_DIAL with no phone number opens an empty dialer, and the user pastes the
                // copied text into it.
                var sendIntent = Intent(Intent.ACTION_DIAL)
                startActivity(sendIntent)
            }, 300)



            Toast.makeText(this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()

        }

        // Works like the first button but copies a different string resource.
        val codeButton2: Button = findViewById<Button>(R.id.code_dialb2)
        codeButton2.setOnClickListener { // Gets a handle to the clipboard service.

            var clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_2_2) )
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                var sendIntent = Intent(Intent.ACTION_DIAL)
                startActivity(sendIntent)
            }, 300)



            Toast.makeText(this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()

        }
    }

    override fun onDestroy() {
        // Only the banner is released here, before the activity's own teardown in super.onDestroy.
        adView?.destroy()
        super.onDestroy()
    }
}
