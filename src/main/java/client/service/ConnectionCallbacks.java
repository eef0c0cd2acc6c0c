/*
 * Notified when a service connection completes or is suspended.
 */
package client.service;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
