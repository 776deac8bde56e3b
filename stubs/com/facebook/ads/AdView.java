// Stand-in for the Audience Network ad SDK, which is not served here: a blank banner of the asked
// height that reports a load on the main looper, with no network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.height * context.getResources().getDisplayMetrics().density));
    }

    /** The width it is offered and its AdSize's height, as a banner measures. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports onAdLoaded a moment later, as the real load answers asynchronously. */
    public void loadAd() {
        // Always reports a load, never an error, unlike the SDK, which fetches from the network
        // and may call onError.
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Drops the listener and a load report still pending, so nothing holds the banner any more. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
