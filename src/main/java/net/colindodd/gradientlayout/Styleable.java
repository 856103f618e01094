/*
 * Indexes into the GradientLayout attribute array: start_color reads entry 2, end_color entry 0,
 * orientation entry 1.
 */
package net.colindodd.gradientlayout;

public final class Styleable {
    public static final int GradientLayout_end_color = 0;
    public static final int GradientLayout_orientation = 1;
    public static final int GradientLayout_start_color = 2;
    public static final int[] GradientLayout = {2130772228, 2130772454, 2130772524};
}
