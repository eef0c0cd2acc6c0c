// Stand-in for Google Play services internals (not served by any registry here): client of a bound service: connection state, callbacks, and the request it sends once connected.
package client.service;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ServiceClient {
    public ResultCallback resultHandler = new ConnectionResultHandler(this);
    private final ConnectionCallbacks callbacks;
    private final ConnectionResultListener resultListener;
    // 1 disconnected, 2 connecting, 3 connecting locally, 4 connected
    private int state = 1;
    private IInterface service;
    private ConnectionInfo connectionInfo;

    protected ServiceClient(ConnectionCallbacks callbacks, ConnectionResultListener resultListener) {
        this.callbacks = callbacks;
        this.resultListener = resultListener;
    }

    static ConnectionResultListener getConnectionResultListener(ServiceClient client) {
        return client.resultListener;
    }

    static ConnectionCallbacks getConnectionCallbacks(ServiceClient client) {
        return client.callbacks;
    }

    static void setConnectionInfo(ServiceClient client, ConnectionInfo info) {
        client.connectionInfo = info;
    }

    // Moves from one state to another only if the client is in the first; keeps the service.
    static boolean isValidState(ServiceClient client, int from, int to, IInterface service) {
        synchronized (client) {
            if (client.state != from) {
                return false;
            }
            client.state = to;
            client.service = service;
            return true;
        }
    }

    /**
     * Only moves disconnected to connecting; unlike Play services, no service is bound.
     */
    public final void connect() {
        isValidState(this, 1, 2, null);
    }

    public final synchronized IInterface getService() {
        return this.service;
    }

    protected abstract String getServiceDescriptor();

    protected abstract IInterface createServiceInterface(IBinder binder);

    protected abstract Object getCurrentToken();

    protected abstract void onConnectionComplete(Object accountAccessor, Object token);
}
