/*
 * Robolectric tests of the home screen and the table screens. They check that each home button
 * starts its screen, that an empty or oversized table number shows a toast and opens nothing, and
 * that 7 opens show_table with 20 rows from 7 × 1 to 7 × 20.
 */
package com.daldefen.easymultiplicationtables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeAndTablesTest {

    /**
     * getNextStartedActivity removes the Intent it returns, so successive calls see successive
     * starts.
     */
    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the button beside the table number field, whose android:onClick is btnclick. */
    private static void tapShowTable(Activity screen) {
        ((ViewGroup) screen.findViewById(R.id.table_num).getParent()).getChildAt(1).performClick();
    }

    @Test
    public void homeButtonsOpenTablesQuizAndWordProblems() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        home.findViewById(R.id.btn_tables).performClick();
        assertEquals(table_num_gettter.class.getName(), nextScreen(home));
        home.findViewById(R.id.btn_quiz).performClick();
        assertEquals(quiz_difi.class.getName(), nextScreen(home));
        home.findViewById(R.id.btn_word_problems).performClick();
        assertEquals(word_problem.class.getName(), nextScreen(home));
    }

    @Test
    public void emptyOrTooLargeTableNumberShowsInvalidInputAndOpensNothing() {
        table_num_gettter screen = Robolectric.buildActivity(table_num_gettter.class).setup().get();

        tapShowTable(screen);

        assertEquals("Invalid input !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Clears the first tap's toast so the next assertion sees only the second tap's.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.table_num)).setText("99999999999");
        tapShowTable(screen);

        assertEquals("Invalid input !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void tableOfSevenListsTwentyRows() {
        table_num_gettter screen = Robolectric.buildActivity(table_num_gettter.class).setup().get();
        ((EditText) screen.findViewById(R.id.table_num)).setText(" 7");
        tapShowTable(screen);

        // The started Intent is passed on so show_table receives what table_num_gettter put in it.
        show_table table = Robolectric.buildActivity(show_table.class, shadowOf(screen).getNextStartedActivity())
                .setup().visible().get();
        RecyclerView rows = table.findViewById(R.id.recycler_view);

        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals("7  X  1  =  7", ((TextView) rows.getChildAt(0)).getText().toString());
        // The 20th row is bound by hand, so the check does not depend on how many rows fit on
        // screen.
        RecyclerView.ViewHolder last = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(last, 19);
        assertEquals("7  X  20  =  140", ((TextView) last.itemView).getText().toString());
    }
}
