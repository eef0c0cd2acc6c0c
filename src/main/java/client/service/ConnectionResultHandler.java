/*
 * Routes a connection outcome: on success it calls onConnectionComplete on the client with null
 * and the client's current token; any other outcome goes to the client's result listener if one is
 * set, and is dropped otherwise.
 */
package client.service;

import common.ConnectionOutcome;

public final class ConnectionResultHandler implements ResultCallback {
    final ServiceClient client;

    public ConnectionResultHandler(ServiceClient serviceClient) {
        this.client = serviceClient;
    }

    @Override // client.service.ResultCallback
    public final void onResult(ConnectionOutcome outcome) {
        boolean succeeded = outcome.isSuccess();
        ServiceClient serviceClient = this.client;
        if (succeeded) {
            serviceClient.onConnectionComplete(null, serviceClient.getCurrentToken());
            return;
        }
        if (ServiceClient.getConnectionResultListener(serviceClient) != null) {
            ServiceClient.getConnectionResultListener(serviceClient).onConnectionResult(outcome);
        }
    }
}
