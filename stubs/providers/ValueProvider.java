// Stand-in for Firebase components internals (not served by any registry here): provider of a value.
package providers;

public interface ValueProvider {
    Object get();
}
