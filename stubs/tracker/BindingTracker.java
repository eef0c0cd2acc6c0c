// Stand-in for Google Play services internals (not served by any registry here): binds and unbinds services for the supervisor.
package tracker;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class BindingTracker {
    private static final BindingTracker INSTANCE = new BindingTracker();

    public static BindingTracker getInstance() {
        return INSTANCE;
    }

    public boolean bind(Context context, String realClientName, Intent intent, ServiceConnection connection, Executor executor) {
        return executor == null ? context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                : context.bindService(intent, Context.BIND_AUTO_CREATE, executor, connection);
    }

    public void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
