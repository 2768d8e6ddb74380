/*
 * Package-private abstract class with no members of its own, extending LazyKt.
 */
package lazy;

abstract class LazyBase extends LazyKt {
}
