package math.collections;

import java.util.Iterator;

/**
 * An iterator over ints whose next() gives the subclass's next int.
 */
public abstract class IntIteratorBase implements Iterator<Integer> {

    @Override
    public final Integer next() {
        return nextInt();
    }

    public abstract int nextInt();
}
