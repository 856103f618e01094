/*
 * Stand-in for the ad service's banner view. Ad services are not rebuilt here: the view takes its
 * place in a layout, and loads and shows nothing.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PublisherAdView extends View {

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request to load, and loads nothing. */
    public void loadAd(PublisherAdRequest request) {
    }
}
