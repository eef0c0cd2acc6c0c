/*
 * Connection task with no binder that reports directly to the client's result handler: an error
 * outcome is passed through unchanged, and completion sends SUCCESS and always returns true.
 */
package client.service;

import common.ConnectionOutcome;

public final class ConnectionErrorTask extends ConnectionTask {
    final ServiceClient client;

    public ConnectionErrorTask(ServiceClient serviceClient, int code) {
        super(serviceClient, code, null);
        this.client = serviceClient;
    }

    @Override // client.service.ConnectionTask
    protected final void deliverError(ConnectionOutcome outcome) {
        ServiceClient serviceClient = this.client;
        serviceClient.getClass();
        serviceClient.resultHandler.onResult(outcome);
        System.currentTimeMillis();
    }

    @Override // client.service.ConnectionTask
    protected final boolean completeConnection() {
        this.client.resultHandler.onResult(ConnectionOutcome.SUCCESS);
        return true;
    }
}
