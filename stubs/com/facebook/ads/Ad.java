// Stand-in for the Audience Network ad SDK, which is not served here: no network, only the members
// this app calls.
package com.facebook.ads;

/** What every listener callback names: the banner or interstitial that reports. */
public interface Ad {
}
