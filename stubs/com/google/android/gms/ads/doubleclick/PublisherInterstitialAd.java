/*
 * Stand-in for the ad service's interstitial ad. Ad services are not rebuilt here: it loads and
 * shows nothing.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

public final class PublisherInterstitialAd {

    public PublisherInterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Takes the request to load, and loads nothing. */
    public void loadAd(PublisherAdRequest request) {
    }

    /** Shows the ad: nothing here. */
    public void show() {
    }
}
