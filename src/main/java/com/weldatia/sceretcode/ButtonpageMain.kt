/*
 * A menu screen that shows a banner ad and ten buttons, each starting one of the Buttonpage1 to
 * Buttonpage10 activities. The banner is created, attached and loaded in onCreate and released in
 * onDestroy through the shared adView field. The buttons are wired by position, so btnmainone_N
 * opens ButtonpageN.
 */
package com.weldatia.sceretcode

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

class ButtonpageMain : AppCompatActivity() {

    /**
     * Nullable because the banner is only created inside onCreate; onDestroy skips destroy with ?.
     * when it was never built.
     */
    private var adView: AdView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_main)
        val toolbar = findViewById<Toolbar>(R.id.Code_ToolbarBtn_Main)
        setSupportActionBar(toolbar)
        // The !! holds only because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)


        // Facebook Ad
        adView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50)
        // The banner goes into the FB_BannarAdBtn_Main container before loading, so it has
        // somewhere to draw.
        findViewById<LinearLayout>(R.id.FB_BannarAdBtn_Main).addView(adView)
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

        // Loading starts after the listener is set, so callbacks from this load reach it.
        adView!!.loadAd()


        // Each lookup throws if the layout lacks the id or the view is not a Button. Adding a page
        // needs a button in buttonpage_main and a matching pair of lines here.
        val btnOne = findViewById<Button>(R.id.btnmainone_1)
        // An explicit intent names the target class and carries no extras, so each page relies
        // only on its own layout and resources.
        btnOne.setOnClickListener { startActivity(Intent(this@ButtonpageMain, Buttonpage1::class.java)) }

        val btnTwo = findViewById<Button>(R.id.btnmainone_2)
        btnTwo.setOnClickListener { startActivity(Intent(this@ButtonpageMain, Buttonpage2::class.java)) }

        val btnThree = findViewById<Button>(R.id.btnmainone_3)
        btnThree.setOnClickListener { startActivity(Intent(this@ButtonpageMain, Buttonpage3::class.java)) }

        val btnFour = findViewById<Button>(R.id.btnmainone_4)
        btnFour.setOnClickListener { startActivity(Intent(this@ButtonpageMain, Buttonpage4::class.java)) }

        val btnFive = findViewById<Button>(R.id.btnmainone_5)
        btnFive.setOnClickListener { startActivity(Intent(this@ButtonpageMain, Buttonpage5::class.java)) }

        val btnSix = findViewById<Button>(R.id.btnmainone_6)
        btnSix.setOnClickListener { startActivity(Intent(this@ButtonpageMain, Buttonpage6::class.java)) }

        val btnSeven = findViewById<Button>(R.id.btnmainone_7)
        btnSeven.setOnClickListener { startActivity(Intent(this@ButtonpageMain, Buttonpage7::class.java)) }

        val btnEight = findViewById<Button>(R.id.btnmainone_8)
        btnEight.setOnClickListener { startActivity(Intent(this@ButtonpageMain, Buttonpage8::class.java)) }

        val btnNine = findViewById<Button>(R.id.btnmainone_9)
        btnNine.setOnClickListener { startActivity(Intent(this@ButtonpageMain, Buttonpage9::class.java)) }

        val btnTen = findViewById<Button>(R.id.btnmainone_10)
        // The last entry, mapping btnmainone_10 to Buttonpage10; a page with no button here cannot
        // be reached from this menu.
        btnTen.setOnClickListener { startActivity(Intent(this@ButtonpageMain, Buttonpage10::class.java)) }
    }

    override fun onDestroy() {
        // Releases the banner's resources before the activity is torn down.
        adView?.destroy()
        super.onDestroy()
    }
}
