/*
 * Single shared instance, compared by identity, with no public constructor.
 */
package lazy;

// Marker for a lazy value that has not been computed yet
public final class UninitializedValue {
  public static final UninitializedValue INSTANCE = new UninitializedValue();

  private UninitializedValue() {
  }
}
