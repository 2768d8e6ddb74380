/*
 * Public abstract class with no members, extending LazyBase and so LazyKt.
 */
package lazy;

public abstract class LazyRoot extends LazyBase {

}
