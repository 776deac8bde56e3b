// Stand-in for the Audience Network ad SDK, which is not served here: an interstitial that loads
// with no network and shows nothing on screen, only its callbacks.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** The ad is loaded, and onAdLoaded reported, a moment later on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        // Always false here; in the SDK it turns true once a loaded ad has expired.
        return false;
    }

    /** Shows the loaded ad once: it reports the display and the impression, and is spent. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            // Nothing appears on screen here, unlike the SDK's full-screen ad.
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
        }
        return true;
    }

    /** Drops the listener, so a pending report goes nowhere, and leaves the ad not loaded. */
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
