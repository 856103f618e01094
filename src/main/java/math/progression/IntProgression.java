/*
 * Describes an arithmetic run of ints from start by a non-zero step. The constructor moves end to
 * the last value the steps actually hit, and iterator() hands the three fields to
 * IntProgressionIterator.
 */
package math.progression;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    public final int end;

    public final int start;
    public final int step;
    
    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero");
        }
        
        this.start = start;
        // end is moved to the last value reachable from start with this step
        if (step > 0) {
            // start 0, end 10, step 3 gives floorMod 1 − 0 = 1, so end becomes 9 and the run is 0,
            // 3, 6, 9.
            end -= Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        } else if (step < 0) {
            int positiveStep = -step;
            // start 10, end 0, step −3 gives 1 − 0 = 1, so end becomes 1 and the run is 10, 7, 4,
            // 1.
            end += Math.floorMod(Math.floorMod(start, positiveStep) - Math.floorMod(end, positiveStep), positiveStep);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }

        this.end = end;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(start, end, step);
    }
}
