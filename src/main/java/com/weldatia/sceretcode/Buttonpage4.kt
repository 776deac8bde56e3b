/*
 * Shows a screen of 26 buttons; each one copies its own string resource to the clipboard and then
 * opens the phone dialer so the user can paste the text there. onCreate does all the wiring in one
 * pass. It installs the toolbar as the action bar, builds a Facebook banner, places it in its
 * container and starts loading it, then attaches one click listener per button. The only state
 * shared between methods is the adView field, which onCreate fills and onDestroy releases. Each
 * listener writes the clipboard first, shows a toast at once, and delays the dial intent by 300 ms
 * on the main thread.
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
import androidx.appcompat.widget.Toolbar

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

/**
 * Activity whose whole setup happens in onCreate. The layout buttonpage_d must hold the toolbar,
 * the banner container and all 26 code_dialdN buttons. Each is looked up by id and used without a
 * null check, so an id missing from that layout throws during onCreate, not at click time.
 */
class Buttonpage4 : AppCompatActivity() {
    /**
     * Nullable because it is only created in onCreate. onDestroy reads it with a safe call, so
     * destroy is skipped if onCreate never reached the assignment.
     */
    private var adView: AdView? = null
    /**
     * Nothing is restored from savedInstanceState, so a recreated activity rebuilds the same
     * screen, reattaches every listener and sends a new ad request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: every findViewById below searches the view hierarchy set here, and
        // before this call all of those lookups would return null.
        setContentView(R.layout.buttonpage_d)
        // Set Toolbar
        val toolbar = findViewById<Toolbar>(R.id.Code_ToolbarB4)
        // Makes the Toolbar act as the action bar, which is what gives supportActionBar a value on
        // the next two lines. Without this call, the !! there throws unless the theme supplies its
        // own action bar.
        setSupportActionBar(toolbar)
        // Together with the next line this makes the home area visible and draws it as an up arrow
        // in the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        //FB_Banner_adView
        adView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)
        // The lookup requires FB_BannarAdBtn4 to be a LinearLayout in buttonpage_d; any other view
        // type throws ClassCastException here. The banner above is built from the facebook_banner
        // string at a fixed 50 dp height before it is added.
        val adContainer = findViewById<LinearLayout>(R.id.FB_BannarAdBtn4)
        // The banner is attached before loadAd, so it already has a parent to render into when an
        // ad arrives.
        adContainer.addView(adView)
        // The listener is set before loadAd so no callback from this request can be missed. All
        // four callbacks are empty, so a failed load leaves an empty banner in the container while
        // the rest of the screen works unchanged.
        adView!!.setAdListener(object : AdListener {
            // adError is ignored and nothing retries the request, so one failed load means no
            // banner for the life of this activity instance.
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
        // Asynchronous: onCreate goes on at once, and the buttons below work before any ad has
        // loaded.
        adView!!.loadAd()

        // code_diald1 pairs with btn_sms_btn_4_1. Each of the 26 blocks below repeats this
        // pattern, differing only in the button id and the resource number N.
        val codeButton1 = findViewById<Button>(R.id.code_diald1)
        codeButton1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The clipboard is fetched on each tap rather than once in onCreate. The cast
                // relies on the platform returning a ClipboardManager for CLIPBOARD_SERVICE.
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // getText returns a CharSequence, so any styling in the string resource is kept in
                // the clip. "label" is only the clip's description; the resource text is what gets
                // pasted.
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_1))
                // Replaces whatever the clipboard held before; the previous clip is not saved or
                // restored.
                clipboard.setPrimaryClip(clip)
                // Handler() binds to the calling thread's looper, here the main thread because
                // onClick runs there, so the dial intent starts on the UI thread. Example: a tap
                // at t=0 sets the clip and shows the toast at t=0, and the dialer opens at about
                // t=300 ms. Two taps 100 ms apart post two runnables, so the dialer is started
                // twice.
                Handler().postDelayed({
                    // ACTION_DIAL with no data URI opens the dialer with an empty number field,
                    // which is why the text travels through the clipboard. It needs no call
                    // permission because it only opens the dialer and places no call.
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                // Shown right away, before the delayed dialer start, so it is queued while this
                // activity is still in front. LENGTH_LONG keeps it visible as the dialer opens.
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald2 copies btn_sms_btn_4_2. Every listener is its own anonymous object with no
        // shared fields, so taps on different buttons only interact by overwriting the same
        // clipboard.
        val codeButton2 = findViewById<Button>(R.id.code_diald2)
        codeButton2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_2))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald3 copies btn_sms_btn_4_3. The text is read from resources inside onClick, not
        // cached in onCreate, so each tap copies the value for the current configuration.
        val codeButton3 = findViewById<Button>(R.id.code_diald3)
        codeButton3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_3))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald4 copies btn_sms_btn_4_4. Nothing checks the text: an empty string resource
        // still produces a clip, the same toast and a dialer launch.
        val codeButton4 = findViewById<Button>(R.id.code_diald4)
        codeButton4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_4))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald5 copies btn_sms_btn_4_5. The 300 ms delay counts from the tap, and the
        // clipboard is already set when it starts, so the clip exists before the dialer opens.
        val codeButton5 = findViewById<Button>(R.id.code_diald5)
        codeButton5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_5))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald6 copies btn_sms_btn_4_6. Adding a code needs both parts: a missing string
        // resource fails to compile, and a button id absent from buttonpage_d makes this lookup
        // return null and setOnClickListener throw.
        val codeButton6 = findViewById<Button>(R.id.code_diald6)
        codeButton6.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_6))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald7 copies btn_sms_btn_4_7. The toast text is a literal rather than a resource,
        // so it stays the same whatever the device locale.
        val codeButton7 = findViewById<Button>(R.id.code_diald7)
        codeButton7.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_7))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald8 copies btn_sms_btn_4_8. The v argument is unused: the resource is fixed for
        // each listener, not derived from the clicked view.
        val codeButton8 = findViewById<Button>(R.id.code_diald8)
        codeButton8.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_8))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald9 copies btn_sms_btn_4_9. Tapping this and then another button within 300 ms
        // leaves the second text on the clipboard while both delayed dial starts still run.
        val codeButton9 = findViewById<Button>(R.id.code_diald9)
        codeButton9.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_9))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald10 copies btn_sms_btn_4_10. From here the id suffix has two digits, but the
        // pairing rule, suffix N to resource N, is unchanged.
        val codeButton10 = findViewById<Button>(R.id.code_diald10)
        codeButton10.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_10))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald11 copies btn_sms_btn_4_11. Changing shared behaviour such as the delay or the
        // toast text means editing all 26 blocks, since each repeats the code inline.
        val codeButton11 = findViewById<Button>(R.id.code_diald11)
        codeButton11.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_11))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald12 copies btn_sms_btn_4_12. If no app handles ACTION_DIAL, startActivity
        // throws inside the posted lambda, after onClick has returned and the toast is already up.
        val codeButton12 = findViewById<Button>(R.id.code_diald12)
        codeButton12.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_12))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald13 copies btn_sms_btn_4_13. Every button uses the same clip label, so the
        // label alone does not tell which code was copied.
        val codeButton13 = findViewById<Button>(R.id.code_diald13)
        codeButton13.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_13))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald14 copies btn_sms_btn_4_14. Each tap builds a fresh ClipData, and
        // setPrimaryClip replaces the previous clip rather than adding to it.
        val codeButton14 = findViewById<Button>(R.id.code_diald14)
        codeButton14.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_14))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald15 copies btn_sms_btn_4_15. The dial intent carries no extras or flags, so the
        // dialer opens in its default state and the user must paste the text by hand.
        val codeButton15 = findViewById<Button>(R.id.code_diald15)
        codeButton15.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_15))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald16 copies btn_sms_btn_4_16. The toast needs this@Buttonpage4 as its context
        // because a plain this inside the object expression is the listener, not a Context.
        val codeButton16 = findViewById<Button>(R.id.code_diald16)
        codeButton16.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_16))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald17 copies btn_sms_btn_4_17. getSystemService and resources resolve on the
        // enclosing activity from inside the listener.
        val codeButton17 = findViewById<Button>(R.id.code_diald17)
        codeButton17.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_17))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald18 copies btn_sms_btn_4_18. The lambda passed to postDelayed calls the
        // activity's startActivity, so the activity is kept reachable until the runnable has run.
        val codeButton18 = findViewById<Button>(R.id.code_diald18)
        codeButton18.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_18))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald19 copies btn_sms_btn_4_19. For a tap at t=0 the visible order is the toast at
        // once and the dialer near t=300 ms; the clip is written before either.
        val codeButton19 = findViewById<Button>(R.id.code_diald19)
        codeButton19.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_19))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald20 copies btn_sms_btn_4_20. The delay 300 is in milliseconds, the unit
        // postDelayed takes.
        val codeButton20 = findViewById<Button>(R.id.code_diald20)
        codeButton20.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_20))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald21 copies btn_sms_btn_4_21, matching the layout button and the string resource
        // by the same number.
        val codeButton21 = findViewById<Button>(R.id.code_diald21)
        codeButton21.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_21))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald22 copies btn_sms_btn_4_22. Like every block, the listener is attached once in
        // onCreate and stays attached for the life of this activity instance.
        val codeButton22 = findViewById<Button>(R.id.code_diald22)
        codeButton22.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_22))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald23 copies btn_sms_btn_4_23. Because the text goes to the clipboard and not
        // into a tel: URI, the dialer's number field starts empty and the user supplies the code
        // by pasting.
        val codeButton23 = findViewById<Button>(R.id.code_diald23)
        codeButton23.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_23))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald24 copies btn_sms_btn_4_24. Its toast is the same literal as every other
        // button, so the message does not say which code was copied.
        val codeButton24 = findViewById<Button>(R.id.code_diald24)
        codeButton24.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_24))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald25 copies btn_sms_btn_4_25, following the same clip, toast, then delayed
        // dialer order as the first block.
        val codeButton25 = findViewById<Button>(R.id.code_diald25)
        codeButton25.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_25))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // code_diald26 copies btn_sms_btn_4_26 and is the last block. A 27th code would need a new
        // layout button, a new string resource and another copy of this block.
        val codeButton26 = findViewById<Button>(R.id.code_diald26)
        codeButton26.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_4_26))
                clipboard.setPrimaryClip(clip)
                Handler().postDelayed({
                    val mi = Intent(Intent.ACTION_DIAL)
                    startActivity(mi)
                }, 300)
                Toast.makeText(this@Buttonpage4, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })


    }

    /**
     * Destroys the banner before the superclass teardown, so the ad view releases its resources
     * while the activity is still alive. The safe call covers an onCreate that ended before adView
     * was set.
     */
    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }
}
