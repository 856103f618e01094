package vendor.platform.services.widgets.math;

public final class ModularMath {

    private ModularMath() {
    }

    /**
     * The non-negative remainder of a divided by b: mod(-1, 3) is 2.
     */
    public static int mod(int a, int b) {
        int remainder = a % b;
        return remainder >= 0 ? remainder : remainder + b;
    }
}
