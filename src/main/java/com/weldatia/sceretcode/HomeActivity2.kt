/*
 * Shows a screen of 32 buttons. Each button is tied to one string resource. A tap copies that text
 * to the clipboard, shows a toast asking the user to paste it, and 300 ms later opens the phone
 * dialer through an empty dial intent. Separately, onCreate builds and loads one interstitial from
 * the Facebook ads SDK. When the ad loads, the onAdLoaded callback calls showAdWithDelay, which
 * posts showAdRunnable on the shared handler, so the ad is shown about a second later if it is
 * still loaded and valid. onDestroy releases the ad and removes any pending showAdRunnable, so all
 * ad state sits in the interstitialAd and handler fields of one activity instance.
 */
package com.weldatia.sceretcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

/**
 * Each new instance of this activity builds its own ad and its own 32 listeners in onCreate. This
 * includes an instance the system recreates. Nothing is read from savedInstanceState beyond
 * passing it to super, so every new instance requests an ad again.
 */
class HomeActivity2 : AppCompatActivity() {
    /**
     * Stays null until near the end of onCreate, after all buttons are wired. showAdRunnable and
     * onDestroy both check it for null before use, so each still runs if onCreate stopped before
     * assigning it.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Log tag used by every listener callback below, so all ad log lines for this screen can be
     * filtered together.
     */
    private val tag = "HomeActivity2"
    /**
     * Created with no Looper argument, so it binds to the thread building the activity, which is
     * the main thread. showAdRunnable is posted only through this shared instance so onDestroy can
     * cancel it. The per-button Handler objects below are separate instances and are not touched
     * by that cancel.
     */
    internal var handler = Handler()
    /**
     * Shows the ad only when three checks pass: the field is set, the SDK reports the ad as
     * loaded, and the ad is not invalidated. For example, onAdLoaded fires at t=0 and
     * showAdWithDelay posts this runnable for t=1000 ms. If isAdInvalidated is true by then, the
     * lambda returns and nothing is shown. Any failed check ends the run silently, and nothing
     * reposts it, so each onAdLoaded call leads to at most one show attempt.
     */
    internal var showAdRunnable = Runnable {
        if (interstitialAd != null) {
            if (interstitialAd!!.isAdLoaded) {
                // The labeled return leaves only this lambda. A bare return is not allowed inside
                // a non-inline lambda such as a Runnable.
                if (interstitialAd!!.isAdInvalidated) {
                    return@Runnable
                }
                // Runs on the looper of the shared handler, the main thread, so show is called
                // from the UI thread whatever thread the load callback used.
                interstitialAd!!.show()
            }
        }
    }
    /**
     * The order of steps matters here. The content view must be set before any findViewById, and
     * the toolbar must be installed before supportActionBar is read. The ad request is started
     * last, after all 32 click listeners are attached. Its outcome comes back later through the
     * listener callbacks, not from this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home2)
        // The two !! calls below require an action bar to be set at this point. If none is set,
        // they throw a NullPointerException and onCreate stops before any button or the ad is
        // wired.
        setSupportActionBar(findViewById(R.id.Home_Toolbar2))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Each of the 32 blocks follows one pattern: button id code_dialhomeN is paired with
        // string home_tittel_name_N, using the same N. When adding or renumbering a button, change
        // both names together, because a mismatch silently copies the wrong text. The non-null
        // Button type means a missing id, or one that is not a Button in activity_home2, fails
        // here at startup.
        val codeButton1: Button = findViewById(R.id.code_dialhome1)
        codeButton1.setOnClickListener {
            // getSystemService returns a nullable Any. The cast assumes the clipboard service
            // exists and throws if the result is null.
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // getText keeps any styling the string resource has. "label" is only the clip's
            // description and is not part of the text the user pastes.
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_1))
            // The copy happens synchronously during the tap, before the toast and before the
            // delayed dial. So the text is already on the clipboard when the dialer appears.
            clipboard.setPrimaryClip(clip)

            // A new Handler is created on each tap. It binds to the main thread, where click
            // listeners run, and delays the dial by 300 ms. Each tap posts its own callback, so
            // two quick taps lead to two startActivity calls, each 300 ms after its tap.
            Handler().postDelayed({
                // The intent carries no data, so it passes no number to the dialer; the user
                // pastes the copied text. A dial intent needs no call permission, because the user
                // still has to press call.
                val intent = Intent(Intent.ACTION_DIAL)
                startActivity(intent)
            }, 300)

            // Posted at once, so the toast appears right after the tap, about 300 ms before the
            // dialer starts. `this` here is the activity, because the lambda does not rebind it.
            Toast.makeText(this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        // Same flow as button 1, with home_tittel_name_2. Only the string id differs.
        val codeButton2: Button = findViewById(R.id.code_dialhome2)
        codeButton2.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_2))
            clipboard.setPrimaryClip(clip)
            // The Intent is built inline here instead of through a local variable. The behavior is
            // the same as in button 1, and the remaining buttons use this inline form.
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton3: Button = findViewById(R.id.code_dialhome3)
        codeButton3.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_3))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }
        val codeButton4: Button = findViewById(R.id.code_dialhome4)
        codeButton4.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_4))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton5: Button = findViewById(R.id.code_dialhome5)
        codeButton5.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_5))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton6: Button = findViewById(R.id.code_dialhome6)
        codeButton6.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_6))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton7: Button = findViewById(R.id.code_dialhome7)
        codeButton7.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_7))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }
        val codeButton8: Button = findViewById(R.id.code_dialhome8)
        codeButton8.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_8))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton9: Button = findViewById(R.id.code_dialhome9)
        codeButton9.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_9))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton10: Button = findViewById(R.id.code_dialhome10)
        codeButton10.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_10))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton11: Button = findViewById(R.id.code_dialhome11)
        codeButton11.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_11))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton12: Button = findViewById(R.id.code_dialhome12)
        codeButton12.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_12))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }
        val codeButton13: Button = findViewById(R.id.code_dialhome13)
        codeButton13.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_13))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }
        val codeButton14: Button = findViewById(R.id.code_dialhome14)
        codeButton14.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_14))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton15: Button = findViewById(R.id.code_dialhome15)
        codeButton15.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_15))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton16: Button = findViewById(R.id.code_dialhome16)
        codeButton16.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_16))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton17: Button = findViewById(R.id.code_dialhome17)
        codeButton17.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_17))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }
        val codeButton18: Button = findViewById(R.id.code_dialhome18)
        codeButton18.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_18))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity( Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton19: Button = findViewById(R.id.code_dialhome19)
        codeButton19.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_19))
            clipboard.setPrimaryClip(clip)

            Handler().postDelayed({

                startActivity( Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton20: Button = findViewById(R.id.code_dialhome20)
        codeButton20.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_20))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }
        val codeButton21: Button = findViewById(R.id.code_dialhome21)
        codeButton21.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_21))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton22: Button = findViewById(R.id.code_dialhome22)
        codeButton22.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_22))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }
        val codeButton23: Button = findViewById(R.id.code_dialhome23)
        codeButton23.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_23))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton24: Button = findViewById(R.id.code_dialhome24)
        codeButton24.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_24))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton25: Button = findViewById(R.id.code_dialhome25)
        codeButton25.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_25))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }
        val codeButton26: Button = findViewById(R.id.code_dialhome26)
        codeButton26.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_26))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({
                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton27: Button = findViewById(R.id.code_dialhome27)
        codeButton27.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_27))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton28: Button = findViewById(R.id.code_dialhome28)
        codeButton28.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_28))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({

                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }
        val codeButton29: Button = findViewById(R.id.code_dialhome29)
        codeButton29.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_29))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({
                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton30: Button = findViewById(R.id.code_dialhome30)
        codeButton30.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_30))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({
                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        val codeButton31: Button = findViewById(R.id.code_dialhome31)
        codeButton31.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_31))
            clipboard.setPrimaryClip(clip)

            Handler().postDelayed({
                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }

        // The last of the 32 buttons. The ad setup below does not depend on any button, and no
        // button touches the ad, so taps and the ad load run independently.
        val codeButton32: Button = findViewById(R.id.code_dialhome32)
        codeButton32.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", resources.getText(R.string.home_tittel_name_32))
            clipboard.setPrimaryClip(clip)
            Handler().postDelayed({
                startActivity(Intent(Intent.ACTION_DIAL))
            }, 300)

            Toast.makeText( this,"Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
        }



        // The placement id comes from the string resource facebook_intertial. The ad takes this
        // activity as its context, so its lifetime is bounded by the destroy call in onDestroy.
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))
        // The listener is set before loadAd, so every callback from the load has a listener to
        // receive it.
        interstitialAd!!.setAdListener( object : InterstitialAdListener {
            // Only logs. Display does not change any field here, so a later onAdLoaded would still
            // post a new show attempt.
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(tag, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(tag, "Interstitial ad dismissed.")
            }

            // On a load failure, only a log line is written. showAdWithDelay is not called, so
            // this load ends without a show attempt, and nothing here retries the request.
            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(tag, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            // The only caller of showAdWithDelay. The show is deferred instead of done here, so a
            // screen that closes within the next second can cancel it in onDestroy.
            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!")
                // Show the ad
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
        // Starts the request. The outcome arrives through the listener above. It ends either in
        // onAdLoaded, which leads to a show attempt about 1000 ms later, or in onError, which only
        // logs.
        interstitialAd!!.loadAd()



    }

    /**
     * Each call queues showAdRunnable once more. If onAdLoaded ran twice within a second, two show
     * attempts would be pending. removeCallbacks in onDestroy removes every queued copy of this
     * same Runnable instance.
     */
    private fun showAdWithDelay() {
        // 1000 ms after onAdLoaded, showAdRunnable runs and decides whether to show.
        handler.postDelayed(showAdRunnable, 1000)
    }

    /**
     * Destroy interstitial ad
     */
    override fun onDestroy() {
        // Skipped when onCreate ended before assigning the ad, for example when a view lookup
        // threw. The field is not set back to null after destroy.
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        // Drops a show that is still pending, so a load that finished less than a second before
        // the screen closed cannot call show on an ad destroyed just above. Both steps run on the
        // main thread, so their order cannot interleave with showAdRunnable.
        handler.removeCallbacks(showAdRunnable)
        // The superclass teardown runs last, after this activity has released its ad and dropped
        // its pending show.
        super.onDestroy()
    }

}
