package e.a.a.d;

/**
 * A vector: a is x, b is y.
 */
public final class e_2 {
    public float a;
    public float b;

    public e_2(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
