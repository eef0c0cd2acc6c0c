// Stand-in for Google Play services internals (not served by any registry here): supervisor of shared service bindings.
package client.service;

import java.util.concurrent.Executor;

public abstract class ConnectionSupervisor {
    protected abstract void unbindService(ServiceConfig config, ConnectionListener listener, String realClientName);

    protected abstract boolean bindService(ServiceConfig config, ConnectionListener listener, String realClientName, Executor executor);
}
