/*
 * Reads GradientAttributes from built attribute sets. It checks the start and end colours, the
 * mapping from an orientation code to a GradientDrawable orientation, and the defaults when
 * attributes are absent. It also checks lighten, which blends a colour toward white by a fraction
 * while keeping alpha.
 */
package net.colindodd.gradientlayout;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.daldefen.easymultiplicationtables.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GradientAttributesTest {

    private static GradientAttributes read(AttributeSet attrs) {
        return new GradientAttributes(RuntimeEnvironment.getApplication(), attrs);
    }

    private static GradientAttributes withOrientation(String code) {
        // Orientation is given as a numeric code string, read through the app's own R.attr ids.
        return read(Robolectric.buildAttributeSet().addAttribute(R.attr.orientation, code).build());
    }

    @Test
    public void readsColoursAndOrientation() {
        GradientAttributes gradient = read(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.start_color, "#FF0000")
                .addAttribute(R.attr.end_color, "#0000FF")
                .addAttribute(R.attr.orientation, "6")
                .build());

        assertEquals(Color.RED, gradient.startColor);
        assertEquals(Color.BLUE, gradient.endColor);
        // Code 6 maps to LEFT_RIGHT.
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, gradient.orientation);
    }

    @Test
    public void absentAttributesGiveWhiteAndTopBottom() {
        // With no attributes at all, both colours default to white and orientation to TOP_BOTTOM.
        GradientAttributes gradient = read(Robolectric.buildAttributeSet().build());

        assertEquals(Color.WHITE, gradient.startColor);
        assertEquals(Color.WHITE, gradient.endColor);
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, gradient.orientation);
    }

    @Test
    public void orientationCodesMapOneToSevenAndElseTopBottom() {
        assertEquals(GradientDrawable.Orientation.TR_BL, withOrientation("1").orientation);
        assertEquals(GradientDrawable.Orientation.BOTTOM_TOP, withOrientation("4").orientation);
        assertEquals(GradientDrawable.Orientation.TL_BR, withOrientation("7").orientation);
        // Codes 1, 4 and 7 give TR_BL, BOTTOM_TOP and TL_BR. Code 9 lies outside the mapped codes
        // and falls back to TOP_BOTTOM.
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, withOrientation("9").orientation);
    }

    @Test
    public void lighteningMovesEachChannelTowardWhiteAndKeepsAlpha() {
        GradientAttributes gradient = read(Robolectric.buildAttributeSet().build());

        // Each channel moves halfway to 255 and the fraction is dropped. Red 100 + 155 × 0.5 =
        // 177.5 gives 177, and green 0 + 127.5 gives 127. Blue stays 255 and alpha stays 128.
        assertEquals(Color.argb(128, 177, 127, 255), gradient.lighten(Color.argb(128, 100, 0, 255), 0.5f));
        assertEquals(Color.rgb(100, 0, 255), gradient.lighten(Color.rgb(100, 0, 255), 0f));
        // Fraction 0 leaves the colour unchanged and 1 gives pure white.
        assertEquals(Color.WHITE, gradient.lighten(Color.rgb(100, 0, 255), 1f));
    }
}
