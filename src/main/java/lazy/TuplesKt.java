/*
 * Static helper that builds a Pair from two values, in order.
 */
package lazy;

public abstract class TuplesKt  {
  public static final Pair to(Object first, Object second) {
    return new Pair(first, second);
  }
}
