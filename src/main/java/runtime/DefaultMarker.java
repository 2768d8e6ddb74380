/*
 * Marks a constructor overload whose leading arguments may be defaults; it carries nothing.
 */
package runtime;

public final class DefaultMarker {
    private DefaultMarker() {
    }
}
