/*
 * Static factory that wraps an initializer in a Lazy backed by LazyImpl.
 */
package lazy;

import functions.ValueInitializer;

abstract class LazyKt  {

  public static Lazy lazy(ValueInitializer initializer) {

    return new LazyImpl(initializer, null, 2, null);
  }
}
