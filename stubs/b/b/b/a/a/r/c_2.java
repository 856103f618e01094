/*
 * Stand-in for the ad service's publisher ad request. Ad services are not rebuilt here: the
 * request carries nothing, and whatever takes it loads nothing.
 */
package b.b.b.a.a.r;

public final class c_2 {

    /** What an ad view or an interstitial is handed to load. */
    public final Object a = new Object();

    /** Builds a request. */
    public static final class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }

    /** Takes a request and loads nothing. */
    public static final class Loader {
        public void a(Object request) {
        }
    }
}
