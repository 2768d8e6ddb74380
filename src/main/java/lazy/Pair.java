/*
 * Immutable, serializable holder of two values that compares and hashes by both of them.
 */
package lazy;

import runtime.Preconditions;

import java.io.Serializable;

public final class Pair implements Serializable {

    private final Object first;

    private final Object second;

    public Pair(Object first, Object second) {


        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    /**
     * Returns the same field as getFirst; component2 likewise mirrors getSecond, giving positional
     * access.
     */
    public final Object component1() {
        return this.first;
    }

    public final Object component2() {
        return this.second;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pair)) {
            return false;
        } else {
            Pair otherPair = (Pair) other;
            // Fields are compared in order with Preconditions.areEqual; the second is checked only
            // when the first matches.
            if (!Preconditions.areEqual(this.first, otherPair.first)) {
                return false;
            } else {
                if (!Preconditions.areEqual(this.second, otherPair.second)) {
                    return false;
                } else {
                    return true;

                }
            }
        }
    }

    @Override
    public int hashCode() {
        Object part = this.first;
        // Computed as 31*hash(first)+hash(second), with null counting as 0; for example,
        // Pair(null, 5) hashes to 5 and Pair(1, 2) hashes to 33.
        int result = ((part != null) ? part.hashCode() : 0) * 31;

        part = this.second;
        return result + ((part != null) ? part.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints both values in parentheses, for example (1, 2), and shows null as null.
        return "(" + this.first + ", " + this.second + ")";
    }
}
