/*
 * Stand-in for the ad service's interstitial ad. Ad services are not rebuilt here: it loads and
 * shows nothing.
 */
package b.b.b.a.a.r;

import android.content.Context;

public final class d_2 {

    /** Takes the request to load. */
    public final c_2.Loader a_5 = new c_2.Loader();

    public d_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Shows the ad: nothing here. */
    public void a() {
    }
}
