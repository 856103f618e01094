package e.a.a.d;

/**
 * What each particle of a burst is given: a, whether it fades out when its time is up, and b_4,
 * its time to live in ms.
 */
public final class a_2 {
    public boolean a;
    public long b_4;

    /**
     * Bit 1 of defaultsMask gives the default fade out (true), bit 2 the default time to live
     * (2000 ms).
     */
    public a_2(boolean fadeOut, long timeToLive, int defaultsMask) {
        this.a = (defaultsMask & 1) != 0 || fadeOut;
        this.b_4 = (defaultsMask & 2) != 0 ? 2000L : timeToLive;
    }
}
