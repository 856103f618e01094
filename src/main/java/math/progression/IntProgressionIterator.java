/*
 * Walks an IntProgression's values: it returns start, then adds step after each value until the
 * value equal to end has been returned.
 */
package math.progression;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int end;
    
    public boolean hasNext;
    public final int step;
    public int next;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.next = start;
        this.end = end;

        // The run is empty when start already lies past end in the step's direction, for example
        // start 5, end 1, step 1.
        this.hasNext = step > 0 ? start <= end : start >= end;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        int value = this.next;
        // Stopping on equality keeps next from overflowing at Integer.MAX_VALUE. It requires end
        // to be reachable from start in whole steps, as IntProgression ensures.
        if (value == this.end) {
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
