/*
 * An inclusive IntProgression with step 1, so end is never adjusted. Any range with start greater
 * than end counts as empty and equal to every other empty range.
 */
package math.progression;

public final class IntRange extends IntProgression {
    static {
        new IntRange(1, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (this.isEmpty() && ((IntRange) obj).isEmpty()) return true;
            return this.start == ((IntRange) obj).start && this.end == ((IntRange) obj).end;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which matches equals; 3..2 and 10..0 count as the same
        // range.
        return this.isEmpty() ? -1 : 31 * this.start + this.end;
    }

    public boolean isEmpty() {
        return this.start > this.end;
    }

    @Override
    public String toString() {
        return this.start + ".." + this.end;
    }

    public IntRange(int start, int end) {
        super(start, end, 1);
    }
}
