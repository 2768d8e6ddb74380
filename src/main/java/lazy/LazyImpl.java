/*
 * Computes a value once, on first read, using a ValueInitializer, and guards reads with
 * double-checked locking on a volatile field.
 */
package lazy;

import runtime.DefaultMarker;
import functions.ValueInitializer;

import java.io.Serializable;

final class LazyImpl implements Lazy, Serializable {

    private ValueInitializer initializer;

    /**
     * Holds UninitializedValue.INSTANCE until computed; volatile so that the unlocked read sees a
     * fully published result.
     */
    private volatile Object value;

    private final Object lock;

    public LazyImpl(ValueInitializer initializer, Object lock) {

        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = (lock != null) ? lock : this;
    }

    // Bit 2 of the mask means the lock argument was omitted
    public LazyImpl(ValueInitializer initializer, Object lock, int mask, DefaultMarker marker) {
        // LazyKt.lazy passes mask 2, so its lock is dropped and the instance locks on itself.
        this(initializer, (mask & 0x2) != 0 ? null : lock);
    }


    /**
     * Serializes as an InitializedLazy, computing the value first, so the initializer is never
     * written.
     */
    private Object writeReplace() {
        return new InitializedLazy(this.getValue());
    }

    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UninitializedValue.INSTANCE) {
            return current;
        } else {

            synchronized (this.lock) {

                // Re-read under the lock, because another thread may have finished the computation
                // while this one waited.
                current = value;
                if (current != UninitializedValue.INSTANCE) {
                    return current;
                } else {
                    current = initializer.invoke();
                    value = current;
                    // Cleared only after success; if invoke throws, the value stays unset and the
                    // next read retries.
                    initializer = null;
                    return current;

                }
            }

        }
    }

    @Override
    public String toString() {
        // Never triggers the computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
