package d.a.a;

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

    private static a_2 read(AttributeSet attrs) {
        return new a_2(RuntimeEnvironment.getApplication(), attrs);
    }

    private static a_2 withOrientation(String code) {
        return read(Robolectric.buildAttributeSet().addAttribute(R.attr.orientation, code).build());
    }

    @Test
    public void readsColoursAndOrientation() {
        a_2 gradient = read(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.start_color, "#FF0000")
                .addAttribute(R.attr.end_color, "#0000FF")
                .addAttribute(R.attr.orientation, "6")
                .build());

        assertEquals(Color.RED, gradient.a);
        assertEquals(Color.BLUE, gradient.b);
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, gradient.c);
    }

    @Test
    public void absentAttributesGiveWhiteAndTopBottom() {
        a_2 gradient = read(Robolectric.buildAttributeSet().build());

        assertEquals(-1, gradient.a);
        assertEquals(-1, gradient.b);
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, gradient.c);
    }

    @Test
    public void orientationCodesMapOneToSevenAndElseTopBottom() {
        assertEquals(GradientDrawable.Orientation.TR_BL, withOrientation("1").c);
        assertEquals(GradientDrawable.Orientation.BOTTOM_TOP, withOrientation("4").c);
        assertEquals(GradientDrawable.Orientation.TL_BR, withOrientation("7").c);
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, withOrientation("9").c);
    }

    @Test
    public void lighteningMovesEachChannelTowardWhiteAndKeepsAlpha() {
        a_2 gradient = read(Robolectric.buildAttributeSet().build());

        assertEquals(Color.argb(128, 177, 127, 255), gradient.a(Color.argb(128, 100, 0, 255), 0.5f));
        assertEquals(Color.rgb(100, 0, 255), gradient.a(Color.rgb(100, 0, 255), 0f));
        assertEquals(Color.WHITE, gradient.a(Color.rgb(100, 0, 255), 1f));
    }
}
