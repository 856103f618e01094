package nl.dionsegijn.konfetti.modules;

import nl.dionsegijn.konfetti.models.Vector;

import java.util.Random;

/**
 * Where particles start: x from minX to maxX, y from minY to maxY.
 */
public final class LocationModule {
    public final Random random;
    public float minX;
    public float maxX;
    public float minY;
    public float maxY;

    public LocationModule(Random random) {
        this.random = random;
    }

    /**
     * A random starting point within the bounds.
     */
    public Vector getLocation() {
        return new Vector(minX + random.nextFloat() * (maxX - minX), minY + random.nextFloat() * (maxY - minY));
    }
}
