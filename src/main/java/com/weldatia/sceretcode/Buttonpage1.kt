/*
 * Gives each of five buttons the same action: copy one string resource to the clipboard, open the
 * phone dialer 300 ms later and show a toast telling the user to paste it. Separately, onCreate
 * starts loading a Facebook interstitial ad, and its onAdLoaded callback calls showAdWithDelay.
 * That method queues showAdRunnable on handler to run one second later. showAdRunnable rechecks
 * that the ad is loaded and not invalidated before showing it. interstitialAd and handler are the
 * state shared along this path, and onDestroy releases both.
 */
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

class Buttonpage1() : AppCompatActivity(){
/**
 * Null until onCreate creates it; showAdRunnable and onDestroy both null-check it before use.
 */
private var interstitialAd: InterstitialAd? = null
 private val tag = Buttonpage1::class.java.simpleName


 override fun onCreate(savedInstanceState: Bundle?) {


  super.onCreate(savedInstanceState)
    setContentView(R.layout.buttonpage_a)
    setSupportActionBar(findViewById(R.id.Code_ToolbarB1))
    // The !! relies on setSupportActionBar on the line before having installed the toolbar as the
    // action bar.
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setDisplayShowHomeEnabled(true)
   // The five listeners differ only in their button id and the string resource they copy,
   // btn_sms_btn_1_1 through btn_sms_btn_1_5, in that order.
   findViewById<Button>(R.id.code_diala1).setOnClickListener(object : View.OnClickListener {
    override fun onClick(v: View) {
     val clipboard =
      getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
     val clip =
      ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_1_1))
     // The clipboard is written before the dialer is opened, so the text is ready to paste when
     // the dialer appears.
     clipboard.setPrimaryClip(clip)
     // The new Handler is created on the main thread, so the dial runs there 300 ms later, while
     // the toast below shows at once, before the dialer opens.
     Handler().postDelayed({
      // ACTION_DIAL with no data opens an empty dialer; it needs no call permission and places no
      // call, so the user has to paste the code.
      val intent = Intent(Intent.ACTION_DIAL)
      startActivity(intent)
     }, 300)
     Toast.makeText(
      this@Buttonpage1,
      "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG
     ).show()
    }
   })
   findViewById<Button>(R.id.code_diala2).setOnClickListener(object : View.OnClickListener {
    override fun onClick(v: View) {
     val clipboard =
      getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
     val clip =
      ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_1_2))
     clipboard.setPrimaryClip(clip)
     Handler().postDelayed({
      val intent = Intent(Intent.ACTION_DIAL)
      startActivity(intent)
     }, 300)
     Toast.makeText(
      this@Buttonpage1,
      "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG
     ).show()
    }
   })
   findViewById<Button>(R.id.code_diala3).setOnClickListener(object : View.OnClickListener {
    override fun onClick(v: View) {
     val clipboard =
      getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
     val clip =
      ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_1_3))
     clipboard.setPrimaryClip(clip)
     Handler().postDelayed({
      val intent = Intent(Intent.ACTION_DIAL)
      startActivity(intent)
     }, 300)
     Toast.makeText(
      this@Buttonpage1,
      "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG
     ).show()
    }
   })
   findViewById<Button>(R.id.code_diala4).setOnClickListener(object : View.OnClickListener {
    override fun onClick(v: View) {
     val clipboard =
      getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
     val clip =
      ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_1_4))
     clipboard.setPrimaryClip(clip)
     Handler().postDelayed({
      val intent = Intent(Intent.ACTION_DIAL)
      startActivity(intent)
     }, 300)
     Toast.makeText(
      this@Buttonpage1,
      "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG
     ).show()
    }
   })
   findViewById<Button>(R.id.code_diala5).setOnClickListener(object : View.OnClickListener {
    override fun onClick(v: View) {
     val clipboard =
      getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
     val clip =
      ClipData.newPlainText("label", resources.getText(R.string.btn_sms_btn_1_5))
     clipboard.setPrimaryClip(clip)
     Handler().postDelayed({
      val intent = Intent(Intent.ACTION_DIAL)
      startActivity(intent)
     }, 300)
     Toast.makeText(
      this@Buttonpage1,
      "Copied Complete!! paste it in dialer", Toast.LENGTH_LONG
     ).show()
    }
   })
   // The ad placement id comes from the string resource facebook_intertial; loading starts at the
   // end of onCreate, after all buttons are wired.
   interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))

   // Set listeners for the Interstitial Ad
   interstitialAd!!.setAdListener(object : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad) {
     Log.e(tag, "Interstitial ad displayed.")
    }
    override fun onInterstitialDismissed(ad: Ad) {
     Log.e(tag, "Interstitial ad dismissed.")
    }
    override fun onError(ad: Ad, adError: AdError) {
     // A load failure is only logged; onAdLoaded does not run in that case, so no show is queued.
     Log.e(
      tag, "Interstitial ad failed to load: " + adError.getErrorMessage()
     )
    }
    override fun onAdLoaded(ad: Ad) {
     Log.d(tag, "Interstitial ad is loaded and ready to be displayed!")
     // Show the ad
     showAdWithDelay()
    }
    override fun onAdClicked(ad: Ad) {
     Log.d(tag, "Interstitial ad clicked!")
    }
    override fun onLoggingImpression(ad: Ad) {
     Log.d(tag, "Interstitial ad impression logged!")
    }
   })

   // Load the Interstitial ad
   interstitialAd!!.loadAd()
  }
 /**
  * Created during construction on the main thread, so showAdRunnable runs on the main looper.
  */
 internal var handler = Handler()
 internal var showAdRunnable: Runnable = Runnable {
  // showAdRunnable runs 1000 ms after onAdLoaded, so the ad is checked again here rather than
  // trusted from the load callback.
  if (interstitialAd == null || !interstitialAd!!.isAdLoaded) {
   return@Runnable
  }
  // Check if ad is already expired or invalidated, and do not show ad if that is the case.
  if (interstitialAd!!.isAdInvalidated) {
   return@Runnable
  }
  // Show the ad
  interstitialAd!!.show()
 }

 private fun showAdWithDelay() {
  // Shows the ad one second later
  handler.postDelayed(showAdRunnable, 1000)
 }

 override fun onDestroy() {
  if (interstitialAd != null) {
   // Destroying the ad before removing the callback cannot race with showAdRunnable, because both
   // it and onDestroy run on the main thread, so the runnable cannot run between these two steps.
   interstitialAd!!.destroy()
  }
  // Drop any pending showAdRunnable so a show queued by onAdLoaded cannot run on an ad already
  // destroyed above or after the activity is gone.
  handler.removeCallbacks(showAdRunnable)
  super.onDestroy()
 }
}
