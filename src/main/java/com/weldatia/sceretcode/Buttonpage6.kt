/*
 * Shows a screen of four dial-code buttons under a toolbar with an up arrow, plus a 50-dp Facebook
 * Audience Network banner placed in a LinearLayout. Each button copies its own string resource to
 * the clipboard, shows a long toast at once, and 300 ms later opens the phone dialer with no
 * number so the user can paste the code. The only shared state is adView, which is created and
 * loaded in onCreate and destroyed in onDestroy.
 */
package com.weldatia.sceretcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

class Buttonpage6 : AppCompatActivity() {

    /**
     * Nullable because it is only assigned in onCreate, and onDestroy reaches it through a safe
     * call.
     */
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_f)

        // The double-bang calls below rely on setSupportActionBar having just made this toolbar
        // the action bar; without that step supportActionBar would be null and they would throw.
        setSupportActionBar(findViewById(R.id.Code_ToolbarB6))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The banner is attached to the layout and given its listener before loadAd runs at the
        // end of this block, so no callback is set after loading starts.
        adView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50 )
        val myLayout = findViewById<LinearLayout>(R.id.FB_BannarAdBtn6)
        myLayout.addView(adView)

        // Every callback is empty, so load errors, clicks and impressions cause no action on this
        // screen.
        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
            }
            override fun onAdLoaded(ad: Ad) {
            }
            override fun onAdClicked(ad: Ad) {
            }
            override fun onLoggingImpression(ad: Ad) {
            }
        }
        adView!!.setAdListener(adListener)
        adView!!.loadAd()

        val bt1 = findViewById<Button>(R.id.code_dialf1)
        bt1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label is fixed; only the text taken from btn_sms_btn_6_1 is what the
                // user pastes.
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_6_1))
                clipboard.setPrimaryClip(clip)

                // Handler() binds to the looper of the calling thread, here the main thread, so
                // the dial intent is started on it.
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // Action after 300ms delay
                        val intent = Intent(Intent.ACTION_DIAL)
                        // ACTION_DIAL with no data opens the dialer with an empty number field,
                        // which is why the code is copied first and the toast tells the user to
                        // paste it.
                        startActivity(intent)
                    }
                }, 300)

                // The toast appears right away, about 300 ms before the dialer is started.
                Toast.makeText(this@Buttonpage6, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // Same steps as bt1 but with btn_sms_btn_6_2; the four handlers differ only in button id
        // and string resource.
        val bt2 = findViewById<Button>(R.id.code_dialf2)
        bt2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_6_2))
                clipboard.setPrimaryClip(clip)

                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // Action after 300ms delay
                        val intent = Intent(Intent.ACTION_DIAL)
                        startActivity(intent)
                    }
                }, 300)

                Toast.makeText(this@Buttonpage6, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        val bt3 = findViewById<Button>(R.id.code_dialf3)
        bt3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_6_3))
                clipboard.setPrimaryClip(clip)

                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // Action after 300ms delay
                        val intent = Intent(Intent.ACTION_DIAL)
                        startActivity(intent)
                    }
                }, 300)

                Toast.makeText(this@Buttonpage6, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        val bt4 = findViewById<Button>(R.id.code_dialf4)
        bt4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_6_4))
                clipboard.setPrimaryClip(clip)

                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // Action after 300ms delay
                        val intent = Intent(Intent.ACTION_DIAL)
                        startActivity(intent)
                    }
                }, 300)

                Toast.makeText(this@Buttonpage6, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Releases the banner ad before the activity's own teardown in super.onDestroy.
     */
    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }
}
