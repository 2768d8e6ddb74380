/*
 * Contract for a value obtained through getValue, possibly computed on demand.
 */
package lazy;

public interface Lazy {

    Object getValue();
}
