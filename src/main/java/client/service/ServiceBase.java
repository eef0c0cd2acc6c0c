/*
 * A BaseStub subclass implementing ServiceInterface, built with a null superclass argument.
 */
package client.service;

import internal.BaseStub;

public final class ServiceBase extends BaseStub implements ServiceInterface {
    public static final int NO_FLAGS = 0;

    protected ServiceBase() {
        super(null);
    }
}
