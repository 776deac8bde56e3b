package com.weldatia.sceretcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

/**
 * Two copy-and-dial buttons like the other code pages, plus an interstitial ad that is loaded here
 * and shown one second after loading.
 */
class Buttonpage7 : AppCompatActivity() {
    private var interstitialAd: InterstitialAd? = null
    private val tag = "Buttonpage7"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_g)

        setSupportActionBar(findViewById(R.id.Code_ToolbarB7))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Each button copies its string resource, btn_sms_btn_7_1 or btn_sms_btn_7_2, and then
        // opens an empty dialer after 300 ms.
        val bt1 = findViewById<Button>(R.id.code_dialg1)
        bt1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_7_1))
                clipboard.setPrimaryClip(clip)

                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // Action after 300ms delay
                        val intent = Intent(Intent.ACTION_DIAL)
                        startActivity(intent)
                    }
                }, 300)

                Toast.makeText(this@Buttonpage7, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        val bt2 = findViewById<Button>(R.id.code_dialg2)
        bt2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_7_2))
                clipboard.setPrimaryClip(clip)

                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // Action after 300ms delay
                        val intent = Intent(Intent.ACTION_DIAL)
                        startActivity(intent)
                    }
                }, 300)
                Toast.makeText(this@Buttonpage7, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // Instantiate an InterstitialAd using Facebook's Audience Network
        interstitialAd = InterstitialAd(this,getString(R.string.facebook_intertial))

        // Set listeners for the Interstitial Ad
        interstitialAd!!.setAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(tag, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(tag, "Interstitial ad dismissed.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(tag, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // This is the only path that shows the ad, so the ad never appears if the load fails.
            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!")
                // Show the ad after a delay of 1 second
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

        // Load the interstitial ad
        interstitialAd!!.loadAd()
    }

    /**
     * The ad appears one second after loading completes. For example, a load that completes 2.4 s
     * after onCreate shows the ad at about 3.4 s.
     */
    private fun showAdWithDelay() {
        // The delay in milliseconds (1000 = 1 second)
        val delay = 1000
        handler.postDelayed(showAdRunnable, delay.toLong())
    }

    /**
     * Property initializers run during construction, so handler and showAdRunnable exist before onCreate
     * starts the load.
     */
    internal var handler = Handler()
    internal var showAdRunnable: Runnable = object : Runnable {
        override fun run() {
            // The state is checked again when the runnable runs, because the ad can become
            // invalidated during the one-second wait.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated()) {
                interstitialAd!!.show()
            }
        }
    }

    override fun onDestroy() {
        // Destroy the interstitial ad
        interstitialAd?.destroy()
        // Removing showAdRunnable stops a pending show from running on a destroyed activity if the screen
        // closes within the one-second wait.
        handler.removeCallbacks(showAdRunnable)
        super.onDestroy()
    }
}
