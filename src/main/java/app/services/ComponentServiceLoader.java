/*
 * Supplies plugin services and a result continuation. loadServices returns an iterator over a
 * single BuiltinPlugin, and any Throwable during its creation is rethrown as
 * ServiceConfigurationError. continueWith casts its argument, which throws ClassCastException on
 * another type, and returns an already completed result holding null.
 */
package app.services;

import async.AsyncResult;
import async.AsyncResults;
import async.ResultContinuation;
import builtin.BuiltinPlugin;
import plugins.Plugin;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ComponentServiceLoader implements ResultContinuation {
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new Plugin[]{new BuiltinPlugin()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    @Override
    public AsyncResult continueWith(Object obj) {
        com.google.firebase.remoteconfig.internal.g_2 value = (com.google.firebase.remoteconfig.internal.g_2) obj;
        return AsyncResults.completed(null);
    }
}
