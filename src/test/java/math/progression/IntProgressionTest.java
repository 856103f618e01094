/*
 * Checks IntProgression and IntRange as Iterables of ints. It covers stepping up and down from the
 * first value to the last one reachable without passing the end, range contents and text, equality
 * under which every empty range is equal, and the exceptions for reading past the end and for a
 * zero step.
 */
package math.progression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class IntProgressionTest {

    private static List<Integer> values(Iterable<Integer> progression) {
        List<Integer> values = new ArrayList<>();
        for (int value : progression) {
            values.add(value);
        }
        return values;
    }

    @Test
    public void progressionsStepUpAndDownToTheLastReachableValue() {
        // Step 3 from 0 stops at 6 because 9 would pass 8. The downward case mirrors it with 8, 5,
        // 2.
        assertEquals(Arrays.asList(0, 3, 6), values(new IntProgression(0, 8, 3)));
        assertEquals(Arrays.asList(8, 5, 2), values(new IntProgression(8, 0, -3)));
        assertEquals(Arrays.asList(-5, -2), values(new IntProgression(-5, 0, 3)));
        assertEquals(Arrays.asList(1, -2), values(new IntProgression(1, -3, -3)));
    }

    @Test
    public void rangeGivesEachIntAndPrintsItsBounds() {
        IntRange range = new IntRange(2, 5);
        assertEquals(Arrays.asList(2, 3, 4, 5), values(range));
        assertEquals("2..5", range.toString());
        assertEquals(new IntRange(2, 5), range);
        assertNotEquals(new IntRange(2, 6), range);
    }

    @Test
    public void emptyRangesGiveNothingAndAreEqual() {
        // A start above the end gives no values and equals 1..0 with the same hash, so emptiness,
        // not the bounds, decides equality.
        IntRange empty = new IntRange(5, 2);
        assertEquals(new ArrayList<Integer>(), values(empty));
        assertEquals(new IntRange(1, 0), empty);
        assertEquals(new IntRange(1, 0).hashCode(), empty.hashCode());
        // A negative step from 0 toward 5 can never arrive, so that progression is empty too.
        assertFalse(new IntProgression(0, 5, -1).iterator().hasNext());
    }

    @Test
    public void askingPastTheEndThrows() {
        Iterator<?> values = new IntRange(1, 1).iterator();
        values.next();
        try {
            values.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        try {
            // next on an empty range throws at once instead of returning its start.
            new IntRange(3, 1).iterator().next();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void zeroStepIsRefused() {
        new IntProgression(0, 5, 0);
    }
}
