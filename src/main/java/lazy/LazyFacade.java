/*
 * Public abstract class with no members of its own, extending LazyCore.
 */
package lazy;

public abstract class LazyFacade extends LazyCore {

}
