package nl.dionsegijn.konfetti.models;

/**
 * The shapes a particle is drawn as.
 */
public enum Shape {
    RECT,
    CIRCLE
}
