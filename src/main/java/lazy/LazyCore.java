/*
 * Public abstract class with no members of its own, linking LazyRoot to LazyFacade.
 */
package lazy;

public abstract class LazyCore extends LazyRoot {
}
