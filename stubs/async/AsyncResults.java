// Stand-in for Firebase components internals (not served by any registry here): factory of async results.
package async;

public final class AsyncResults {
    public static AsyncResult completed(Object value) {
        AsyncResult result = new AsyncResult();
        result.complete(value);
        return result;
    }
}
