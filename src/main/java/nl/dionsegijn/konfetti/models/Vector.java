package nl.dionsegijn.konfetti.models;

/**
 * A vector in x and y.
 */
public final class Vector {
    public float x;
    public float y;

    public Vector(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
