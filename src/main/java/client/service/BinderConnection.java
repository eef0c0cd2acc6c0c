/*
 * Handles a bind that returned a binder. On failure it passes the outcome to the owner's
 * connection result listener, if one is set. On completion it checks that the binder reports the
 * owner's expected interface descriptor, turns it into a service interface, moves the owner's
 * state, and notifies the connection callbacks. completeConnection returns false on a remote
 * error, a descriptor mismatch, a null interface or a refused state check.
 */
package client.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import common.ConnectionOutcome;

public final class BinderConnection extends ConnectionTask {
    final ServiceClient owner;
    public final IBinder binder;

    public BinderConnection(ServiceClient serviceClient, int code, IBinder iBinder, Bundle bundle) {
        super(serviceClient, code, bundle);
        this.owner = serviceClient;
        this.binder = iBinder;
    }

    @Override // client.service.ConnectionTask
    protected final void deliverError(ConnectionOutcome outcome) {
        if (ServiceClient.getConnectionResultListener(this.owner) != null) {
            ServiceClient.getConnectionResultListener(this.owner).onConnectionResult(outcome);
        }
        System.currentTimeMillis();
    }

    @Override // client.service.ConnectionTask
    protected final boolean completeConnection() {
        String interfaceDescriptor;
        IBinder iBinder = this.binder;
        androidx.activity.x_2.k(iBinder);
        try {
            // getInterfaceDescriptor is a remote call, so a RemoteException here means the service
            // side is unreachable, and the connection is reported as not completed.
            interfaceDescriptor = iBinder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
        // A binder for a different interface is rejected before createServiceInterface is called,
        // so the owner never wraps an unexpected binder.
        if (!this.owner.getServiceDescriptor().equals(interfaceDescriptor)) {
            Log.w("GmsClient", "service descriptor mismatch: " + String.valueOf(this.owner.getServiceDescriptor()) + " vs. " + String.valueOf(interfaceDescriptor));
            return false;
        }
        ServiceClient serviceClient = this.owner;
        IInterface createServiceInterface = serviceClient.createServiceInterface(iBinder);
        if (createServiceInterface != null) {
            // The interface is accepted only when ServiceClient.isValidState holds for the pair
            // (2, 4) or, failing that, (3, 4); otherwise the method returns false even though an
            // interface was created.
            if (ServiceClient.isValidState(serviceClient, 2, 4, createServiceInterface) || ServiceClient.isValidState(serviceClient, 3, 4, createServiceInterface)) {
                ServiceClient.setConnectionInfo(serviceClient, null);
                if (ServiceClient.getConnectionCallbacks(serviceClient) != null) {
                    ServiceClient.getConnectionCallbacks(serviceClient).onConnected();
                    return true;
                }
                return true;
            }
            return false;
        }
        return false;
    }
}
