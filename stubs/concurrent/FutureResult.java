// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): future of a background task.
package concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class FutureResult extends FutureTask<Object> {
    public FutureResult(Callable<Object> task) {
        super(task);
    }
}
