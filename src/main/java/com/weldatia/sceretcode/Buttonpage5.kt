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

/**
 * Screen with five copy-and-dial buttons. It also loads one interstitial and shows it one second
 * after the load succeeds.
 */
class Buttonpage5 : AppCompatActivity() {

    private val tag = "Buttonpage5"

    /**
     * Created during construction on the main thread, so it posts to the main looper. onDestroy
     * cancels showAdRunnable through this same instance.
     */
    internal var handler: Handler = Handler()
    private var interstitialAd: InterstitialAd? = null
    /**
     * Runs 1000 ms after the load callback, so it checks the state again. With no ad, an unloaded
     * ad or an invalidated ad it returns without showing anything.
     */
    internal var showAdRunnable: Runnable = Runnable {
        if (interstitialAd == null || !interstitialAd!!.isAdLoaded) {
            return@Runnable
        }

        if (interstitialAd!!.isAdInvalidated) {
            return@Runnable
        }


        // Show the ad
        interstitialAd!!.show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_e)

        val toolbar = findViewById<Toolbar>(R.id.Code_ToolbarB5)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)


        val codeButton1: Button = findViewById<Button>(R.id.code_diale1)
        // The clip is set before the toast and the delayed dialer launch, so the text is on the
        // clipboard for 300 ms before the dialer opens.
        codeButton1.setOnClickListener { // Gets a handle to the clipboard service.

            var clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_5_1) )
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                // ACTION_DIAL has no data, so the dialer opens empty and the user pastes the
                // copied code.
                var sendIntent = Intent(Intent.ACTION_DIAL)
                startActivity(sendIntent)
            }, 300)



            Toast.makeText(this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()

        }

        // Buttons two to five repeat this flow. Only the string resource that gets copied differs.
        val codeButton2: Button = findViewById<Button>(R.id.code_diale2)
        codeButton2.setOnClickListener { // Gets a handle to the clipboard service.

            var clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_5_2) )
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                var sendIntent = Intent(Intent.ACTION_DIAL)
                startActivity(sendIntent)
            }, 300)



            Toast.makeText(this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()

        }

        val codeButton3: Button = findViewById<Button>(R.id.code_diale3)
        codeButton3.setOnClickListener { // Gets a handle to the clipboard service.

            var clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_5_3) )
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                var sendIntent = Intent(Intent.ACTION_DIAL)
                startActivity(sendIntent)
            }, 300)



            Toast.makeText(this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()

        }

        val codeButton4: Button = findViewById<Button>(R.id.code_diale4)
        codeButton4.setOnClickListener { // Gets a handle to the clipboard service.

            var clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_5_4) )
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                var sendIntent = Intent(Intent.ACTION_DIAL)
                startActivity(sendIntent)
            }, 300)



            Toast.makeText(this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()

        }

        val codeButton5: Button = findViewById<Button>(R.id.code_diale5)
        codeButton5.setOnClickListener { // Gets a handle to the clipboard service.

            var clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_5_5) )
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                var sendIntent = Intent(Intent.ACTION_DIAL)
                startActivity(sendIntent)
            }, 300)



            Toast.makeText(this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()

        }

        // Instantiate an InterstitialAd object.
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))
        // Set listeners for the Interstitial Ad
        interstitialAd!!.setAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial displayed callback
                Log.e(tag, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(tag, "Interstitial ad dismissed.")
            }

            // Errors are only logged. Nothing calls loadAd again, so a failed load means this
            // screen shows no interstitial.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage())
            }

            // Each successful load schedules exactly one show through showAdWithDelay.
            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!")
                // Show the ad once it's ready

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



        // Called once per onCreate. The show happens only through onAdLoaded, never directly.
        interstitialAd!!.loadAd()
    }
    /**
     * The delay is 1000 ms. If the activity is destroyed before then, onDestroy removes
     * showAdRunnable and the ad is never shown.
     */
    private fun showAdWithDelay() {
        // Show the ad after a one second delay
        handler.postDelayed(showAdRunnable, 1000)
    }
    /**
     * Both the ad destroy and the callback removal run on the main thread, so showAdRunnable cannot run
     * between them. After this, no pending show can reach the destroyed ad.
     */
    override fun onDestroy() {
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        handler.removeCallbacks(showAdRunnable)
        super.onDestroy()
    }


}
