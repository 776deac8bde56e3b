/*
 * Shows a fullscreen splash with a fading logo and an animated square grid loader, then after a
 * fixed delay hands over to HomeActivity. The delayed launch is posted to a Handler owned by the
 * activity, and onDestroy clears that Handler's queue so a splash destroyed early never starts the
 * home screen.
 */
package com.weldatia.sceretcode

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.agrawalsuneet.squareloaderspack.loaders.SquareGridLoader

class SplashActivity : AppCompatActivity() {
    lateinit var OneCodeProgress: LinearLayout
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, which is
     * the main thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.splash)
        val actionBar = supportActionBar
        actionBar?.title = "SquareGridLoader"
        OneCodeProgress = findViewById<LinearLayout>(R.id.OneCode_progress)
        val loader = SquareGridLoader(this, 3, 100, ContextCompat.getColor(this, R.color.blue))
        loader.setAnimDuration(500)
        loader.setAnimDelay(100)
        loader.setInterpolator(LinearInterpolator())
        // The loader is built in code and placed inside the OneCode_progress container from the
        // splash layout.
        OneCodeProgress.addView(loader)
        val animFade = AnimationUtils.loadAnimation(this, R.anim.fade)
        val applogo = findViewById<ImageView>(R.id.z7_Splah_icon)
        // Assigning animation attaches it to the view, and it runs on the view's next draw.
        applogo.animation = animFade

        // After 3000 ms HomeActivity opens and the splash finishes, so Back from home cannot
        // return here. If the splash is left before then, onDestroy cancels it.
        handler.postDelayed({
            val mainActivity = Intent(this@SplashActivity, HomeActivity::class.java)
            startActivity(mainActivity)
            finish()
        },3000)
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message on this Handler, including the
        // delayed launch.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
