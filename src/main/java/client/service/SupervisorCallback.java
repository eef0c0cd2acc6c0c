/*
 * Handles the supervisor's two delayed messages, each carrying a ServiceConfig as obj, under the
 * connections lock: 0 releases a record that still has no listeners, and 1 ends a bind that never
 * got a callback. Any other message code returns false, so the Handler falls back to its own
 * handleMessage.
 */
package client.service;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class SupervisorCallback implements Handler.Callback {
    final ClientSupervisor supervisor;

    SupervisorCallback(ClientSupervisor clientSupervisor) {
        this.supervisor = clientSupervisor;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // 0: release an idle connection, 1: binding timed out
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            ClientSupervisor clientSupervisor = this.supervisor;
            synchronized (ClientSupervisor.getConnections(clientSupervisor)) {
                ServiceConfig serviceConfig = (ServiceConfig) message.obj;
                ConnectionRecord connectionRecord = (ConnectionRecord) ClientSupervisor.getConnections(clientSupervisor).get(serviceConfig);
                // Only a record still in state 3 is timed out; one that connected or disconnected
                // in the meantime is left alone, yet the message still counts as handled.
                if (connectionRecord != null && connectionRecord.getState() == 3) {
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(serviceConfig)), new Exception());
                    ComponentName componentName = connectionRecord.getComponentName();
                    if (componentName == null) {
                        serviceConfig.getClass();
                        componentName = null;
                    }
                    // With no known component name, one is built from the config's package name
                    // with the class name "unknown", so listeners still receive a non-null
                    // ComponentName.
                    if (componentName == null) {
                        String packageName = serviceConfig.getPackageName();
                        androidx.activity.x_2.k(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    // The timeout is reported as a disconnect, which sets state 2 and notifies
                    // every listener.
                    connectionRecord.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        ClientSupervisor clientSupervisor = this.supervisor;
        synchronized (ClientSupervisor.getConnections(clientSupervisor)) {
            ServiceConfig serviceConfig = (ServiceConfig) message.obj;
            ConnectionRecord connectionRecord = (ConnectionRecord) ClientSupervisor.getConnections(clientSupervisor).get(serviceConfig);
            // Releases the record only if no listener has rejoined; bindService also removes
            // message 0 when a listener joins, and this check covers a message that was already
            // being delivered.
            if (connectionRecord != null && connectionRecord.isListenersEmpty()) {
                // Only a record whose bind was accepted is unbound, but the record is removed from
                // the map either way, so the next bindService for this config creates a fresh one.
                if (connectionRecord.isBound()) {
                    connectionRecord.unbindService();
                }
                ClientSupervisor.getConnections(clientSupervisor).remove(serviceConfig);
            }
        }
        return true;
    }
}
