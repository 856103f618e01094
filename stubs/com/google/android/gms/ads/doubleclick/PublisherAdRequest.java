/*
 * Stand-in for the ad service's publisher ad request. Ad services are not rebuilt here: the
 * request carries nothing, and whatever takes it loads nothing.
 */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

    /** Builds a request. */
    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
