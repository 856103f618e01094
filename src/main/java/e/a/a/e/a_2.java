package e.a.a.e;

import e.a.a.d.e_2;

import java.util.Random;

/**
 * How particles start moving: an angle from a to b in radians and a speed from c_4 to d.
 */
public final class a_2 {
    public final Random random;
    public double a;
    public double b;
    public float c_4;
    public float d;

    public a_2(Random random) {
        this.random = random;
    }

    /**
     * A random velocity within the bounds.
     */
    public e_2 a() {
        double angle = a + random.nextDouble() * (b - a);
        float speed = c_4 + random.nextFloat() * (d - c_4);
        return new e_2((float) (Math.cos(angle) * speed), (float) (Math.sin(angle) * speed));
    }
}
