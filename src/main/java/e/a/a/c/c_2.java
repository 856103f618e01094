package e.a.a.c;

/**
 * How a burst emits: b particles at most (-1 for no limit), for d ms, one every f seconds.
 */
public final class c_2 {
    public int b = -1;
    public long d;
    public float f;
}
