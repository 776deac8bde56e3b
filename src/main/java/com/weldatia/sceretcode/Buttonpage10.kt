/*
 * Shows a screen of eleven buttons, and each one copies its own string resource to the clipboard,
 * shows a toast and, 300 ms later, opens the phone dialer with no number filled in so the user can
 * paste the copied text. onCreate does all the setup in order. It installs the toolbar as the
 * action bar, attaches a banner ad view to a layout container and loads it, then wires the buttons
 * one by one. Every button listener is identical except for its view id and string resource. The
 * only state kept past onCreate is the ad view, which onDestroy releases before the activity is
 * torn down.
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

class Buttonpage10 : AppCompatActivity() {
    /**
     * Kept as a field rather than a local so onDestroy can reach it. It stays null until onCreate
     * assigns it, which is why onDestroy uses ?. on it.
     */
    private var adView: AdView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout has to contain every id looked up below: the toolbar, the ad container and
        // code_dialj1 through code_dialj11. If a button or container id is missing, findViewById
        // returns null and the first call on that view throws.
        setContentView(R.layout.buttonpage_j)
        val toolbar = findViewById<Toolbar>(R.id.Code_ToolbarB10)
        // Has to run before the supportActionBar calls below, because their !! relies on this line
        // having made the toolbar the action bar.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Facebook Network
        adView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)
        val adContainer = findViewById<LinearLayout>(R.id.FB_BannarAdBtn10)
        // The ad view goes into the container before loadAd is called, so the banner already has
        // its place in the layout when the load finishes.
        adContainer.addView(adView)
        // Every callback is empty. Load errors, clicks and impressions are therefore ignored, and
        // a failed load just leaves an empty ad view in the container.
        adView!!.setAdListener(object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {}
            override fun onAdLoaded(ad: Ad) {}
            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        })
        // Starts the load asynchronously, and onCreate carries on at once. Results come back only
        // through the listener above, which does nothing with them.
        adView!!.loadAd()

// region Copy&Open Dialer Button
        val codeButton1 = findViewById<Button>(R.id.code_dialj1)
        // A click runs three steps in order: the text of btn_sms_btn_10_1 replaces whatever is on
        // the clipboard, the toast shows at once, and the dialer opens about 300 ms later. For
        // example, a tap at t=0 shows the toast at 0 and starts the dialer near t=300 ms. Two
        // quick taps post two separate delayed launches, so the dialer is started twice.
        codeButton1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The clipboard service is looked up again on every click instead of once in
                // onCreate. The cast assumes the system returns a ClipboardManager for this
                // service name.
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The label is a fixed string. The content is the resource text taken as a
                // CharSequence, so any styling in the resource goes onto the clipboard with it.
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_10_1))
                clipboard.setPrimaryClip(clip)
                // A new Handler is made on each click. The no-argument constructor binds it to the
                // calling thread's looper, which is the main thread because click listeners run
                // there, so the delayed block runs on the main thread too.
                val handler = Handler()
                // The copy has already happened before the delay starts, so the clipboard holds
                // the text by the time the dialer comes to the front.
                handler.postDelayed({
                    // Open Dialer Button
                    val i = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL with no data URI opens the dialer with an empty number field.
                    // Nothing is dialed; the user has to paste the copied text and place the call.
                    startActivity(i)
                }, 300)
                // Posted right away, before the delayed dialer launch, so it first appears over
                // this screen. A long toast can still be showing when the dialer comes up.
                Toast.makeText(this@Buttonpage10, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // Same flow as codeButton1, with only the view id and string resource changed.
        val codeButton2 = findViewById<Button>(R.id.code_dialj2)
        // Uses the same 300 ms delay and the same toast text as the first button, so every button
        // behaves the same except for the string it copies.
        codeButton2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_10_2))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed({
                    // Open Dialer Button
                    val i = Intent(Intent.ACTION_DIAL)
                    startActivity(i)
                }, 300)
                Toast.makeText(this@Buttonpage10, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        val codeButton3 = findViewById<Button>(R.id.code_dialj3)
        codeButton3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_10_3))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed({
                    // Open Dialer Button
                    val i = Intent(Intent.ACTION_DIAL)
                    startActivity(i)
                }, 300)
                Toast.makeText(this@Buttonpage10, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        val codeButton4 = findViewById<Button>(R.id.code_dialj4)
        codeButton4.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_10_4))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed({
                    // Open Dialer Button
                    val i = Intent(Intent.ACTION_DIAL)
                    startActivity(i)
                }, 300)
                Toast.makeText(this@Buttonpage10, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        val codeButton5 = findViewById<Button>(R.id.code_dialj5)
        codeButton5.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_10_5))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed({
                    // Open Dialer Button
                    val i = Intent(Intent.ACTION_DIAL)
                    startActivity(i)
                }, 300)
                Toast.makeText(this@Buttonpage10, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        val codeButton6 = findViewById<Button>(R.id.code_dialj6)
        codeButton6.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_10_6))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed({
                    // Open Dialer Button
                    val i = Intent(Intent.ACTION_DIAL)
                    startActivity(i)
                }, 300)
                Toast.makeText(this@Buttonpage10, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // The listeners share no state. Each click builds its own clipboard lookup, clip and
        // handler, so the order in which buttons are pressed never changes what a button copies.
        val codeButton7 = findViewById<Button>(R.id.code_dialj7)
        codeButton7.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_10_7))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed({
                    // Open Dialer Button
                    val i = Intent(Intent.ACTION_DIAL)
                    startActivity(i)
                }, 300)
                Toast.makeText(this@Buttonpage10, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        val codeButton8 = findViewById<Button>(R.id.code_dialj8)
        codeButton8.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_10_8))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed({
                    // Open Dialer Button
                    val i = Intent(Intent.ACTION_DIAL)
                    startActivity(i)
                }, 300)
                Toast.makeText(this@Buttonpage10, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        val codeButton9 = findViewById<Button>(R.id.code_dialj9)
        codeButton9.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_10_9))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed({
                    // Open Dialer Button
                    val i = Intent(Intent.ACTION_DIAL)
                    startActivity(i)
                }, 300)
                Toast.makeText(this@Buttonpage10, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        val codeButton10 = findViewById<Button>(R.id.code_dialj10)
        codeButton10.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_10_10))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed({
                    // Open Dialer Button
                    val i = Intent(Intent.ACTION_DIAL)
                    startActivity(i)
                }, 300)
                Toast.makeText(this@Buttonpage10, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })

        // This is the last button. Adding another one means copying this block with a new view id
        // from the layout and a new string resource, since both are looked up by name at the point
        // of use.
        val codeButton11 = findViewById<Button>(R.id.code_dialj11)
        codeButton11.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_10_11))
                clipboard.setPrimaryClip(clip)
                val handler = Handler()
                handler.postDelayed({
                    // Open Dialer Button
                    val i = Intent(Intent.ACTION_DIAL)
                    startActivity(i)
                }, 300)
                // The toast text is the same literal in all eleven listeners, so changing the
                // message means editing every block.
                Toast.makeText(this@Buttonpage10, "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG).show()
            }
        })
//endregion
    }

    override fun onDestroy() {
        // The ?. skips the call if onCreate never got as far as assigning adView, for example when
        // setContentView failed.
        adView?.destroy()
        // super.onDestroy runs last, after the ad view has released its resources.
        super.onDestroy()
    }
}
