// Stand-in for Firebase components internals (not served by any registry here): result of an asynchronous step.
package async;

import java.util.concurrent.CompletableFuture;

public class AsyncResult extends CompletableFuture<Object> {
}
