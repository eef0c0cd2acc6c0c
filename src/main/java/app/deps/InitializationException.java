/*
 * Unchecked exception carrying a message, optionally with the reflective failure that caused it.
 */
package app.deps;

public final class InitializationException extends RuntimeException {
    public InitializationException(String str) {
        super(str);
    }

    public InitializationException(String str, ReflectiveOperationException reflectiveOperationException) {
        super(str, reflectiveOperationException);
    }
}
