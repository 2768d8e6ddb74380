/*
 * Checks that Lazy from LazyKt.lazy computes its value once on first read, and that Pair equality
 * and hash use both values, nulls included.
 */
package lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

public class LazyTest {

    @Test
    public void valueIsComputedOnceOnFirstRead() {
        AtomicInteger calls = new AtomicInteger();
        Lazy lazy = LazyKt.lazy(() -> "v" + calls.incrementAndGet());
        // Before the first read, toString gives fixed text and runs no initializer.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals(0, calls.get());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.getValue());
        // The counter at 1 shows the second read reused the stored value.
        assertEquals(1, calls.get());
    }

    @Test
    public void pairsAreEqualByBothValues() {
        assertEquals(TuplesKt.to(1, null), new Pair(1, null));
        assertEquals(new Pair(1, null).hashCode(), TuplesKt.to(1, null).hashCode());
        assertNotEquals(new Pair(1, 2), new Pair(1, 3));
        // A null first value differs from a non-null one.
        assertFalse(new Pair(null, 2).equals(new Pair(1, 2)));
    }
}
