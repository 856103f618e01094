package c.g.b;

/**
 * Null checks of the confetti classes.
 */
public final class f {

    private f() {
    }

    /**
     * Reports a null parameter by its name.
     */
    public static void a(String paramName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }
}
