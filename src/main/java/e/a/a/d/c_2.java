package e.a.a.d;

/**
 * The shapes a particle is drawn as.
 */
public enum c_2 {
    RECT,
    CIRCLE
}
