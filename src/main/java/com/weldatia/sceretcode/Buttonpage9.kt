/*
 * Shows a screen with one button that copies a string resource to the clipboard and opens the
 * dialer 300 ms later, and loads a full-screen interstitial ad when the screen opens. The ad moves
 * from loadAd in onCreate to the listener's onAdLoaded, which calls showAdWithDelay. That posts
 * showAdRunnable on handler to run one second later, and the runnable shows the ad only if it is
 * still loaded and not invalidated. onDestroy destroys the ad and removes any pending
 * showAdRunnable, so interstitialAd, handler and showAdRunnable are shared state across these
 * steps.
 */
package com.weldatia.sceretcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

class Buttonpage9 : AppCompatActivity() {
    /**
     * Set in onCreate and read later by showAdRunnable; it is never set back to null.
     */
    private var interstitialAd: InterstitialAd? = null
    private val tag = "Buttonpage9"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_i)
        val toolbar = findViewById<Toolbar>(R.id.Code_ToolbarB9)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        val codeButton1 = findViewById<Button>(R.id.code_diali1)
        // Same copy-then-dial flow as the other button pages, here for btn_sms_btn_9_1.
        codeButton1.setOnClickListener {
            val clipMan =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_9_1))
            clipMan.setPrimaryClip(clip)
            // Posted on a fresh Handler rather than the handler field, so the removeCallbacks call
            // in onDestroy does not cancel it.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    val intent = Intent(Intent.ACTION_DIAL)
                    startActivity(intent)
                }
            }, 300) // 300 is the delayed time in milliseconds.
            Toast.makeText(
                this@Buttonpage9,
                "Copied Complete!! paste it in dialer",
                Toast.LENGTH_LONG
            ).show()
        }


        // Facebook Ad
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))
        // The listener is attached before loadAd, so the load result reaches onAdLoaded or
        // onError.
        interstitialAd!!.setAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(tag, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e(tag, "Interstitial ad dismissed.")
            }

            // After a failed load nothing is scheduled, so no interstitial appears on this screen.
            override fun onError(ad: Ad, adError: AdError) {
                Log.e(
                    tag,
                    "Interstitial ad failed to load: " + adError.errorMessage
                )
            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!")
                // The ad is not shown directly here. The delayed runnable checks the ad's state
                // again when it actually fires.
                showAdWithDelay()
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                Log.d(tag, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
                Log.d(tag, "Interstitial ad impression logged!")
            }
        })

        interstitialAd!!.loadAd()

    }
    /**
     * Shared by showAdWithDelay and onDestroy, so a pending show can be cancelled.
     */
    internal var handler = Handler()
    /**
     * Returns without showing if there is no ad, if it is not loaded, or if the SDK reports it
     * invalidated. This means show is called only on an ad that passed all three checks at that
     * moment.
     */
    internal var showAdRunnable = Runnable {
        if (interstitialAd == null || !interstitialAd!!.isAdLoaded) {
            return@Runnable
        }
        if (interstitialAd!!.isAdInvalidated) {
            return@Runnable
        }
        // Show the ad
        interstitialAd!!.show()

    }
    // Show the ad after one second
    private fun showAdWithDelay() {
        // Waits 1000 ms. Each onAdLoaded call posts another runnable.
        handler.postDelayed(showAdRunnable, 1000)
    }

    override fun onDestroy() {
        interstitialAd?.destroy()
        // Removes a pending show, so the runnable cannot reach an ad that has already been
        // destroyed.
        handler.removeCallbacks(showAdRunnable)
        super.onDestroy()
    }
}
