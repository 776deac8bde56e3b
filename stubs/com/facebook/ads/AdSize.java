// Stand-in for the Audience Network ad SDK, which is not served here: no network, only the members
// this app calls.
package com.facebook.ads;

/** A banner's height in dp. */
public class AdSize {
    /**
     * Only a height here; the SDK's AdSize also carries a width.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
