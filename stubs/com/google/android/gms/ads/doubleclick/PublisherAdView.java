/*
 * Stand-in for the ad service's banner view. Ad services are not rebuilt here: the view takes its
 * place in a layout, and loads and shows nothing.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.a.a.r.c_2;

public class PublisherAdView extends View {

    /** Takes the request to load. */
    public final c_2.Loader b_4 = new c_2.Loader();

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
