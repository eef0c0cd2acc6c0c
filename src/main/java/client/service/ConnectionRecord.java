/*
 * Shared binding for one ServiceConfig. It binds through the tracker, holds the binder and
 * component name once connected, and passes the platform's connect and disconnect callbacks on to
 * every registered listener. ClientSupervisor creates and looks up records while holding its
 * connections map lock, and both callbacks take that same lock. A successful bind posts timeout
 * message 1, which the connect, disconnect and unbind paths remove; if the message fires while the
 * record is still in state 3, SupervisorCallback forces a disconnect.
 */
package client.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

final class ConnectionRecord implements ServiceConnection, BindingListener {
    private boolean bound;
    private IBinder binder;
    private ComponentName componentName;
    final ClientSupervisor owner;
    private final ServiceConfig config;
    /**
     * Keyed by listener; the values are the ServiceConnections that receive callbacks, and
     * ClientSupervisor always adds each listener as both key and value.
     */
    private final HashMap listeners = new HashMap();
    // 1 = connected, 2 = disconnected, 3 = binding in progress
    private int state = 2;

    public ConnectionRecord(ClientSupervisor clientSupervisor, ServiceConfig serviceConfig) {
        this.owner = clientSupervisor;
        this.config = serviceConfig;
    }

    public final int getState() {
        return this.state;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final void addListener(ConnectionListener connectionListener, ConnectionListener connectionListener2) {
        this.listeners.put(connectionListener, connectionListener2);
    }

    public final void bindService(String str, Executor executor) {
        ServiceConfig serviceConfig = this.config;
        ClientSupervisor clientSupervisor = this.owner;
        // The state is set to binding before the call, so a callback or timeout arriving during
        // the bind sees the state as in progress.
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and later, the VM policy is relaxed to permit unsafe intent launches only for
        // the bind; the finally block restores the caller's policy whether the bind succeeds, is
        // refused or throws.
        boolean isAtLeastS = Build.VERSION.SDK_INT >= 31;
        if (isAtLeastS) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(vmPolicy);
            builder.permitUnsafeIntentLaunch();
            StrictMode.setVmPolicy(builder.build());
        }
        try {
            boolean didBind = ClientSupervisor.getConnectionTracker(clientSupervisor).bind(ClientSupervisor.getContext(clientSupervisor), str, serviceConfig.getIntent(ClientSupervisor.getContext(clientSupervisor)), this, executor);
            this.bound = didBind;
            if (didBind) {
                // Timeout message 1 carries the config as its object. onServiceConnected,
                // onServiceDisconnected and unbindService remove it; otherwise SupervisorCallback
                // handles it after the bind timeout.
                Message obtainMessage = ClientSupervisor.getHandler(clientSupervisor).obtainMessage(1, serviceConfig);
                ClientSupervisor.getHandler(clientSupervisor).sendMessageDelayed(obtainMessage, ClientSupervisor.getBindTimeoutMillis(clientSupervisor));
                return;
            }
            // A refused bind returns the record to disconnected and unbinds anyway, ignoring an
            // IllegalArgumentException from the tracker.
            this.state = 2;
            try {
                ClientSupervisor.getConnectionTracker(clientSupervisor).unbind(ClientSupervisor.getContext(clientSupervisor), this);
            } catch (IllegalArgumentException ignored) {
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public final void removeListener(ConnectionListener connectionListener) {
        this.listeners.remove(connectionListener);
    }

    public final void unbindService() {
        // Removes the pending timeout first, so it cannot fire for a record that is already
        // unbound.
        ClientSupervisor.getHandler(this.owner).removeMessages(1, this.config);
        ClientSupervisor.getConnectionTracker(this.owner).unbind(ClientSupervisor.getContext(this.owner), this);
        this.bound = false;
        this.state = 2;
    }

    public final boolean hasListener(ConnectionListener connectionListener) {
        return this.listeners.containsKey(connectionListener);
    }

    public final boolean isListenersEmpty() {
        return this.listeners.isEmpty();
    }

    public final boolean isBound() {
        return this.bound;
    }

    @Override // client.service.BindingListener
    public final void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Runs under the supervisor's connections lock, so it cannot interleave with bindService
        // adding a listener or the handler releasing the record.
        synchronized (ClientSupervisor.getConnections(this.owner)) {
            ClientSupervisor.getHandler(this.owner).removeMessages(1, this.config);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.listeners.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ClientSupervisor.getConnections(this.owner)) {
            ClientSupervisor.getHandler(this.owner).removeMessages(1, this.config);
            // The binder is cleared but the component name is kept; SupervisorCallback reuses it
            // when it reports a timeout as a disconnect.
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.listeners.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
