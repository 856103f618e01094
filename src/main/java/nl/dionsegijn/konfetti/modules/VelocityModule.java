package nl.dionsegijn.konfetti.modules;

import nl.dionsegijn.konfetti.models.Vector;

import java.util.Random;

/**
 * How particles start moving: an angle from minAngle to maxAngle in radians and a speed from
 * minSpeed to maxSpeed.
 */
public final class VelocityModule {
    public final Random random;
    public double minAngle;
    public double maxAngle;
    public float minSpeed;
    public float maxSpeed;

    public VelocityModule(Random random) {
        this.random = random;
    }

    /**
     * A random velocity within the bounds.
     */
    public Vector getVelocity() {
        double angle = minAngle + random.nextDouble() * (maxAngle - minAngle);
        float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
        return new Vector((float) (Math.cos(angle) * speed), (float) (Math.sin(angle) * speed));
    }
}
