// Stand-in for Firebase components internals (not served by any registry here): step run on a finished result.
package async;

public interface ResultContinuation {
    AsyncResult continueWith(Object result) throws Exception;
}
