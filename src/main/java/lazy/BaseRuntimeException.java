/*
 * Unchecked exception type with no message, cause or extra state.
 */
package lazy;

public class BaseRuntimeException extends RuntimeException {
}
