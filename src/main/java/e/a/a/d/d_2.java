package e.a.a.d;

/**
 * A particle's size in dp (a) and its mass (b_4).
 */
public final class d_2 {
    public final int a;
    public final float b_4;

    public d_2(int sizeDp, float mass) {
        this.a = sizeDp;
        this.b_4 = mass;
    }

    /**
     * Bit 2 of defaultsMask gives the default mass, 5.
     */
    public d_2(int sizeDp, float mass, int defaultsMask) {
        this(sizeDp, (defaultsMask & 2) != 0 ? 5.0f : mass);
    }
}
