/*
 * Shows a page of eleven buttons that each copy a fixed text resource to the clipboard, show a
 * toast asking the user to paste it, and open the phone dialer 300 ms later with no number filled
 * in. The same onCreate also builds an interstitial ad, attaches a listener and starts an
 * asynchronous load. When the load succeeds, showAdWithDelay posts showAdRunnable on the field
 * handler, and the ad is shown about one second later. The ad object and that handler are shared
 * with onDestroy, which releases the ad and cancels any show still pending.
 */
package com.weldatia.sceretcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

class Buttonpage3 : AppCompatActivity() {

    /**
     * Log tag shared by every callback below; simpleName gives the bare class name, "Buttonpage3".
     */
    private val tag = Buttonpage3::class.java.simpleName
    /**
     * Nullable because the ad can only be built once a Context exists in onCreate; showAdRunnable
     * and onDestroy both null-check it before use.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * This handler is kept as a field so onDestroy can cancel a pending showAdRunnable. The handlers made
     * inside the click listeners are separate and are not cancelled there.
     */
    internal var handler = Handler()
    /**
     * Rechecks the ad state when it runs, not when it is posted, because about a second passes in
     * between and the ad may be invalidated in that gap.
     */
    internal var showAdRunnable: Runnable = object : Runnable {
        override fun run() {
            // All three tests must pass: the ad exists, has loaded, and is not invalidated. If any
            // test fails, nothing is shown and no new load is started, so this screen shows no ad.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated) {
                interstitialAd!!.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain Code_ToolbarB3 and the buttons code_dialc1 through code_dialc11;
        // findViewById returns null for a missing id, and the listener calls below would then
        // throw.
        setContentView(R.layout.buttonpage_c)
        val toolbar = findViewById<Toolbar>(R.id.Code_ToolbarB3)
        setSupportActionBar(toolbar)
        // The !! holds because setSupportActionBar was just given a non-null toolbar, which makes
        // supportActionBar non-null; these two calls show the up arrow in that toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Every button below follows one pattern, where button n copies btn_sms_btn_3_n. For
        // example, code_dialc7 copies btn_sms_btn_3_7. Only the resource id differs between the
        // eleven listeners.
        val codeButton1 = findViewById<Button>(R.id.code_dialc1)
        codeButton1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Looked up on each click rather than cached; each click replaces whatever the
                // clipboard held before.
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // getText returns a CharSequence, so any styling in the resource is passed into
                // the clip as is; "label" is only the clip's description, not its content.
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_3_1))
                clipboard.setPrimaryClip(clip)
                // Handler() with no looper argument binds to the calling thread's looper, which is
                // the main thread inside onClick, so startActivity runs on the UI thread.
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // ACTION_DIAL with no data opens the dialer with an empty number field. It
                        // only displays the dialer and places no call, so the user must paste the
                        // copied text and dial it themselves.
                        val i = Intent(Intent.ACTION_DIAL)
                        startActivity(i)
                    }
                }, 300)
                // postDelayed returns at once, so the toast appears right away and the dialer
                // opens about 300 ms after the tap. Tapping quickly several times queues one
                // dialer launch per tap.
                Toast.makeText(this@Buttonpage3, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }

        })

        // Same steps as the first button, with btn_sms_btn_3_2 as the copied text.
        val codeButton2 = findViewById<Button>(R.id.code_dialc2)
        codeButton2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_3_2))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        val i = Intent(Intent.ACTION_DIAL)
                        startActivity(i)
                    }
                }, 300)
                Toast.makeText(this@Buttonpage3, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }

        })
        // Same steps again, copying btn_sms_btn_3_3; the buttons that follow repeat this pattern
        // through button 11.
        val codeButton3 = findViewById<Button>(R.id.code_dialc3)
        codeButton3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_3_3))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        val i = Intent(Intent.ACTION_DIAL)
                        startActivity(i)
                    }
                }, 300)
                Toast.makeText(this@Buttonpage3, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }

        })
        val codeButton4 = findViewById<Button>(R.id.code_dialc4)
        codeButton4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_3_4))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        val i = Intent(Intent.ACTION_DIAL)
                        startActivity(i)
                    }
                }, 300)
                Toast.makeText(this@Buttonpage3, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }

        })
        val codeButton5 = findViewById<Button>(R.id.code_dialc5)
        codeButton5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_3_5))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        val i = Intent(Intent.ACTION_DIAL)
                        startActivity(i)
                    }
                }, 300)
                Toast.makeText(this@Buttonpage3, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }

        })
        val codeButton6 = findViewById<Button>(R.id.code_dialc6)
        codeButton6.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_3_6))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        val i = Intent(Intent.ACTION_DIAL)
                        startActivity(i)
                    }
                }, 300)
                Toast.makeText(this@Buttonpage3, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }

        })
        val codeButton7 = findViewById<Button>(R.id.code_dialc7)
        codeButton7.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_3_7))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        val i = Intent(Intent.ACTION_DIAL)
                        startActivity(i)
                    }
                }, 300)
                Toast.makeText(this@Buttonpage3, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }

        })
        val codeButton8 = findViewById<Button>(R.id.code_dialc8)
        codeButton8.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_3_8))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        val i = Intent(Intent.ACTION_DIAL)
                        startActivity(i)
                    }
                }, 300)
                Toast.makeText(this@Buttonpage3, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }

        })
        val codeButton9 = findViewById<Button>(R.id.code_dialc9)
        codeButton9.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_3_9))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        val i = Intent(Intent.ACTION_DIAL)
                        startActivity(i)
                    }
                }, 300)
                Toast.makeText(this@Buttonpage3, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }

        })
        val codeButton10 = findViewById<Button>(R.id.code_dialc10)
        codeButton10.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_3_10))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        val i = Intent(Intent.ACTION_DIAL)
                        startActivity(i)
                    }
                }, 300)
                Toast.makeText(this@Buttonpage3, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }

        })
        // Last button of the set: it copies btn_sms_btn_3_11. A twelfth code would need a new id
        // in the layout and a copy of this block.
        val codeButton11 = findViewById<Button>(R.id.code_dialc11)
        codeButton11.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_3_11))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        val i = Intent(Intent.ACTION_DIAL)
                        startActivity(i)
                    }
                }, 300)
                Toast.makeText(this@Buttonpage3, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }

        })

        // The placement id comes from the string resource facebook_intertial. The buttons are
        // already wired by this point, so they work whether the ad loads or not.
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))

        // The listener is set before loadAd on purpose; callbacks from that load go only to a
        // listener already in place.
        interstitialAd!!.setAdListener(object : InterstitialAdListener {

            // Display is only logged; the show itself happens in showAdRunnable.
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(tag, "Interstitial ad displayed.")
            }

            // Dismissal is only logged. The same ad is not loaded or shown again, so this screen
            // shows at most one interstitial.
            override fun onInterstitialDismissed(ad: Ad) {
                Log.e(tag, "Interstitial ad dismissed.")
            }

            // A failed load is only logged. The ad is not retried, so showAdRunnable never runs for this
            // screen instance.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(tag, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // This is the only place showAdRunnable is posted, so the ad is shown at most once per
            // successful load.
            override fun onAdLoaded(ad: Ad) {
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!")
                // Show the ad after a short delay
                showAdWithDelay()
            }

            // Clicks on the ad are only logged and change no state here.
            override fun onAdClicked(ad: Ad) {
                Log.d(tag, "Interstitial ad clicked!")
            }

            // Impressions are only logged here.
            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
                Log.d(tag, "Interstitial ad impression logged!")
            }
        })

        // Returns immediately; the result arrives later through onAdLoaded or onError on the
        // listener above.
        interstitialAd!!.loadAd()
    }

    /**
     * Posts showAdRunnable on the field handler so that onDestroy can remove it. With 1000 ms, the ad
     * appears about one second after it loads.
     */
    private fun showAdWithDelay() {
        handler.postDelayed(showAdRunnable, 1000)
    }

    override fun onDestroy() {
        // The check guards the case where onCreate did not reach the line that builds the ad.
        if (interstitialAd != null) {
            // After destroy the field still points at the released object, so the ad should not be
            // used past this point.
            interstitialAd!!.destroy()
        }
        // Without this, showAdRunnable could still fire after the activity is gone and try to show an
        // ad for it.
        handler.removeCallbacks(showAdRunnable)
        // Called last so this class's own cleanup finishes before the base activity tears down.
        super.onDestroy()
    }
}
