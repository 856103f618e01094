package d.a.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

public class a_2 {
    public int a;
    public int b;
    public GradientDrawable.Orientation c;

    public a_2(Context ctx, AttributeSet attrs) {
        TypedArray typedArray = ctx.obtainStyledAttributes(attrs, b_2.GradientLayout, 0, 0);
        // -1 is opaque white as an ARGB int. It is used when a colour attribute is absent.
        this.a = typedArray.getColor(b_2.GradientLayout_start_color, -1);
        this.b = typedArray.getColor(b_2.GradientLayout_end_color, -1);
        // 1 gives TR_BL, 2 RIGHT_LEFT, 3 BR_TL, 4 BOTTOM_TOP, 5 BL_TR, 6 LEFT_RIGHT and 7 TL_BR. 0
        // or any other value gives TOP_BOTTOM.
        int orientationOrdinal = typedArray.getInt(b_2.GradientLayout_orientation, 0);
        this.c = orientationOrdinal != 1 ? orientationOrdinal != 2 ? orientationOrdinal != 3 ? orientationOrdinal != 4 ? orientationOrdinal != 5 ? orientationOrdinal != 6 ? orientationOrdinal != 7 ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.TL_BR : GradientDrawable.Orientation.LEFT_RIGHT : GradientDrawable.Orientation.BL_TR : GradientDrawable.Orientation.BOTTOM_TOP : GradientDrawable.Orientation.BR_TL : GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.TR_BL;
        // All reads must come before recycle; typedArray must not be used afterwards.
        typedArray.recycle();
    }

    // Moves each colour channel toward white by the given fraction, keeping alpha.
    public final int a(int color, float fraction) {
        int alpha = Color.alpha(color);
        // Each channel becomes c·(1−f)+255·f, then truncated. Red 100 at fraction 0.5 gives 50 +
        // 127.5 = 177. Fraction 0 keeps the colour and 1 gives white.
        return Color.argb(alpha, (int) ((((((float) Color.red(color)) * (1.0f - fraction)) / 255.0f) + fraction) * 255.0f), (int) ((((((float) Color.green(color)) * (1.0f - fraction)) / 255.0f) + fraction) * 255.0f), (int) ((fraction + ((((float) Color.blue(color)) * (1.0f - fraction)) / 255.0f)) * 255.0f));
    }
}
