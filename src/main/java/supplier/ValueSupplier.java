/*
 * Supplies a single value on demand through an untyped get method.
 */
package supplier;

public interface ValueSupplier {
    Object get();
}
