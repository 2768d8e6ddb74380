/*
 * Computes a lazy value; get() is the same call under supplier.ValueSupplier's name.
 */
package functions;

import supplier.ValueSupplier;

public interface ValueInitializer extends ValueSupplier {
    Object invoke();

    @Override
    default Object get() {
        return invoke();
    }
}
