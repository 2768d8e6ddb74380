/*
 * Lazy whose value is fixed when it is built; LazyImpl replaces itself with this form when
 * serialized.
 */
package lazy;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {

    private final Object value;

    public InitializedLazy(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.getValue());
    }


}
