package nl.dionsegijn.konfetti.models;

/**
 * A particle's size in dp and its mass.
 */
public final class Size {
    public final int sizeInDp;
    public final float mass;

    public Size(int sizeInDp, float mass) {
        this.sizeInDp = sizeInDp;
        this.mass = mass;
    }

    /**
     * Bit 2 of defaultsMask gives the default mass, 5.
     */
    public Size(int sizeInDp, float mass, int defaultsMask) {
        this(sizeInDp, (defaultsMask & 2) != 0 ? 5.0f : mass);
    }
}
