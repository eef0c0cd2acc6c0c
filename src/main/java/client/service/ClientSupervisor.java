/*
 * Keeps one shared ConnectionRecord per ServiceConfig, so that many listeners share a single bind.
 * bindService creates or reuses the record and adds the listener. unbindService removes the
 * listener, and once none remain it posts a delayed message 0 so that SupervisorCallback releases
 * the record after unbindDelayMillis, unless a new bind cancels it first. Every change to the
 * records happens while holding the connections map as the lock. The handler messages carry the
 * ServiceConfig as their object, so they can be removed per config.
 */
package client.service;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.Executor;

import internal.CallbackHandler;
import tracker.BindingTracker;

final class ClientSupervisor extends ConnectionSupervisor {
    private final BindingTracker connectionTracker;
    private final Context context;
    /**
     * Built on the given looper with SupervisorCallback, which receives the release (0) and
     * bind-timeout (1) messages.
     */
    private volatile CallbackHandler handler;
    private final long unbindDelayMillis;
    private final long bindTimeoutMillis;
    private final HashMap connections = new HashMap();
    private volatile Executor executor = null;

    ClientSupervisor(Context applicationContext, Looper looper) {
        SupervisorCallback supervisorCallback = new SupervisorCallback(this);
        this.context = applicationContext.getApplicationContext();
        this.handler = new CallbackHandler(looper, supervisorCallback);
        this.connectionTracker = BindingTracker.getInstance();
        // An idle record waits 5000 ms before it is released, and a bind waits 300000 ms (5
        // minutes) for a ServiceConnection callback before it times out.
        this.unbindDelayMillis = 5000L;
        this.bindTimeoutMillis = 300000L;
    }

    /**
     * These static accessors give ConnectionRecord and SupervisorCallback access to the
     * supervisor's private state.
     */
    static long getBindTimeoutMillis(ClientSupervisor clientSupervisor) {
        return clientSupervisor.bindTimeoutMillis;
    }

    static Context getContext(ClientSupervisor clientSupervisor) {
        return clientSupervisor.context;
    }

    static CallbackHandler getHandler(ClientSupervisor clientSupervisor) {
        return clientSupervisor.handler;
    }

    static BindingTracker getConnectionTracker(ClientSupervisor clientSupervisor) {
        return clientSupervisor.connectionTracker;
    }

    static HashMap getConnections(ClientSupervisor clientSupervisor) {
        return clientSupervisor.connections;
    }

    @Override // client.service.ConnectionSupervisor
    protected final void unbindService(ServiceConfig serviceConfig, ConnectionListener connectionListener, String str) {
        synchronized (this.connections) {
            ConnectionRecord connectionRecord = (ConnectionRecord) this.connections.get(serviceConfig);
            if (connectionRecord == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: ".concat(serviceConfig.toString()));
            }
            // Unbinding a listener that was never added to this config's record is a caller error
            // and throws, as does unbinding a config that has no record.
            if (connectionRecord.hasListener(connectionListener)) {
                connectionRecord.removeListener(connectionListener);
                // The record is not released right away: the delayed message 0 gives a new
                // bindService for the same config 5 s to cancel the release and reuse the live
                // binding.
                if (connectionRecord.isListenersEmpty()) {
                    Message obtainMessage = this.handler.obtainMessage(0, serviceConfig);
                    this.handler.sendMessageDelayed(obtainMessage, this.unbindDelayMillis);
                }
            } else {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=".concat(serviceConfig.toString()));
            }
        }
    }

    @Override // client.service.ConnectionSupervisor
    protected final boolean bindService(ServiceConfig serviceConfig, ConnectionListener connectionListener, String str, Executor executor) {
        boolean isBound;
        synchronized (this.connections) {
            ConnectionRecord connectionRecord = (ConnectionRecord) this.connections.get(serviceConfig);
            if (executor == null) {
                // Falls back to the supervisor's executor when the caller passes none.
                executor = this.executor;
            }
            // On the first bind for a config, the record is created, gets the listener and starts
            // binding, and it is stored in the map even when the bind is refused.
            if (connectionRecord == null) {
                connectionRecord = new ConnectionRecord(this, serviceConfig);
                connectionRecord.addListener(connectionListener, connectionListener);
                connectionRecord.bindService(str, executor);
                this.connections.put(serviceConfig, connectionRecord);
            } else {
                // Cancels any pending release for this config, so a record that lost its last
                // listener survives when a new one joins.
                this.handler.removeMessages(0, serviceConfig);
                if (!connectionRecord.hasListener(connectionListener)) {
                    connectionRecord.addListener(connectionListener, connectionListener);
                    // In state 1 (connected) the new listener gets the current binder at once. In
                    // state 2 (disconnected) a fresh bind starts. In state 3 (binding) nothing is
                    // needed, because the listener will receive the pending callback.
                    int state = connectionRecord.getState();
                    if (state != 1) {
                        if (state == 2) {
                            connectionRecord.bindService(str, executor);
                        }
                    } else {
                        connectionListener.onServiceConnected(connectionRecord.getComponentName(), connectionRecord.getBinder());
                    }
                } else {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(serviceConfig.toString()));
                }
            }
            // Reports whether the platform accepted the bind, not whether the service is already
            // connected.
            isBound = connectionRecord.isBound();
        }
        return isBound;
    }
}
