/*
 * Checks that ComponentServiceLoader lists exactly one service, a BuiltinPlugin, and that
 * continueWith(null) returns a result that is already done and whose value is null.
 */
package app.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import async.AsyncResult;
import builtin.BuiltinPlugin;

import java.util.Iterator;

import org.junit.Test;

public class ComponentServiceLoaderTest {
    @Test
    public void listsTheBuiltinPluginAndContinuesWithNull() throws Exception {
        Iterator services = ComponentServiceLoader.loadServices();
        assertTrue(services.next() instanceof BuiltinPlugin);
        assertFalse(services.hasNext());
        AsyncResult result = new ComponentServiceLoader().continueWith(null);
        assertTrue(result.isDone());
        assertNull(result.get());
    }
}
