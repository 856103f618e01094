package e.a.a.d;

import java.util.Random;

/**
 * Where particles start: x from a to b, y from c_4 to d.
 */
public final class b_2 {
    public final Random random;
    public float a;
    public float b;
    public float c_4;
    public float d;

    public b_2(Random random) {
        this.random = random;
    }

    /**
     * A random starting point within the bounds.
     */
    public e_2 a() {
        return new e_2(a + random.nextFloat() * (b - a), c_4 + random.nextFloat() * (d - c_4));
    }
}
