/*
 * Reads a gradient's start colour, end colour and orientation from a view's XML attributes into
 * public fields, once, when constructed. It also offers a helper that mixes a colour with white.
 */
package net.colindodd.gradientlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

public class GradientAttributes {
    public int startColor;
    public int endColor;
    public GradientDrawable.Orientation orientation;

    public GradientAttributes(Context ctx, AttributeSet attrs) {
        TypedArray typedArray = ctx.obtainStyledAttributes(attrs, Styleable.GradientLayout, 0, 0);
        // White is used when a colour attribute is absent.
        this.startColor = typedArray.getColor(Styleable.GradientLayout_start_color, Color.WHITE);
        this.endColor = typedArray.getColor(Styleable.GradientLayout_end_color, Color.WHITE);
        int orientationOrdinal = typedArray.getInt(Styleable.GradientLayout_orientation, 0);
        // The orientation value maps as follows: 1 to TR_BL, 2 to RIGHT_LEFT, 3 to BR_TL, 4 to
        // BOTTOM_TOP, 5 to BL_TR, 6 to LEFT_RIGHT and 7 to TL_BR. 0, which is also the value when
        // the attribute is absent, and any other value give TOP_BOTTOM.
        this.orientation = orientationOrdinal != 1 ? orientationOrdinal != 2 ? orientationOrdinal != 3 ? orientationOrdinal != 4 ? orientationOrdinal != 5 ? orientationOrdinal != 6 ? orientationOrdinal != 7 ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.TL_BR : GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.BL_TR : GradientDrawable.Orientation.BOTTOM_TOP : GradientDrawable.Orientation.BR_TL : GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.TR_BL;
        // The typed array is released here, after every read from it.
        typedArray.recycle();
    }

    // Moves each colour channel toward white by the given fraction, keeping alpha.
    public final int lighten(int color, float fraction) {
        int alpha = Color.alpha(color);
        // Each channel becomes c × (1 − f) + 255 × f, cut to an int. For example, red 100 with
        // fraction 0.5 gives 50 + 127.5, which is 177.
        return Color.argb(alpha, (int) ((((((float) Color.red(color)) * (1.0f - fraction)) / 255.0f) + fraction) * 255.0f), (int) ((((((float) Color.green(color)) * (1.0f - fraction)) / 255.0f) + fraction) * 255.0f), (int) ((fraction + ((((float) Color.blue(color)) * (1.0f - fraction)) / 255.0f)) * 255.0f));
    }
}
