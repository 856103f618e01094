package nl.dionsegijn.konfetti.models;

/**
 * What each particle of a burst is given: whether it fades out when its time is up, and its time
 * to live in ms.
 */
public final class ConfettiConfig {
    public boolean fadeOut;
    public long timeToLive;

    /**
     * Bit 1 of defaultsMask gives the default fade out (true), bit 2 the default time to live
     * (2000 ms).
     */
    public ConfettiConfig(boolean fadeOut, long timeToLive, int defaultsMask) {
        this.fadeOut = (defaultsMask & 1) != 0 || fadeOut;
        this.timeToLive = (defaultsMask & 2) != 0 ? 2000L : timeToLive;
    }
}
