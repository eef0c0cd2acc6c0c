/*
 * Tests ServiceClient, ClientSupervisor and the parcelable connection types under Robolectric.
 * Client writes its connection callbacks as strings and its result outcomes as Integer codes into
 * one events list, so a test reads the whole sequence in order. Supervisor tests advance the main
 * looper by hand to see when binders arrive and when the shared binding is dropped.
 */
package client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import common.ApiFeature;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ClientServiceTest {
    /**
     * Descriptor that Client claims; a binder attached under another name is refused with code 8.
     */
    private static final String DESCRIPTOR = "com.example.IExampleService";

    /**
     * Holds the last binder delivered and clears it on disconnect, so a test can see which
     * listeners are connected.
     */
    private static final class Listener implements ConnectionListener {
        IBinder binder;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            this.binder = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            this.binder = null;
        }
    }

    private static final class Client extends ServiceClient {
        final List<Object> events;

        Client(List<Object> events) {
            // Both lambdas feed the same list, so callbacks and result codes interleave in the
            // order they happen.
            super(new ConnectionCallbacks() {
                @Override
                public void onConnected() {
                    events.add("connected");
                }

                @Override
                public void onConnectionSuspended(int cause) {
                }
            }, outcome -> events.add(outcome.code));
            this.events = events;
        }

        @Override
        protected String getServiceDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            // Wraps the binder as it is, so getService().asBinder() returns the exact binder
            // handed over.
            return () -> binder;
        }

        @Override
        protected Object getCurrentToken() {
            return "scopes";
        }

        /**
         * Records the token from getCurrentToken, so request scopes in events shows that the
         * connection reached this last step.
         */
        @Override
        protected void onConnectionComplete(Object accountAccessor, Object token) {
            this.events.add("request " + token);
        }
    }

    private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so the parcel must be rewound before the creator
        // reads it.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void supervisorSharesOneBindingAndUnbindsAfterTheDelay() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        ServiceConfig config = new ServiceConfig("com.example.BIND", "com.example");
        Binder service = new Binder();
        // Any bind to this intent gets this component and binder, so no service needs to run.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(config.getIntent(app), new ComponentName("com.example", "com.example.Service"), service);
        ClientSupervisor supervisor = new ClientSupervisor(app, Looper.getMainLooper());
        Listener first = new Listener();
        Listener second = new Listener();
        assertTrue(supervisor.bindService(config, first, "test", null));
        // A separately built config with the same action and package must share the first binding
        // rather than open another.
        assertTrue(supervisor.bindService(new ServiceConfig("com.example.BIND", "com.example"), second, "test", null));
        // Binders are delivered through the main looper, so neither listener has one until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service, first.binder);
        assertSame(service, second.binder);
        Listener late = new Listener();
        // A listener that joins once the binding is up gets the binder at once, with no looper
        // run.
        supervisor.bindService(config, late, "test", null);
        assertSame(service, late.binder);
        assertEquals(1, shadowApp.getBoundServiceConnections().size());

        supervisor.unbindService(config, first, "test");
        supervisor.unbindService(config, second, "test");
        supervisor.unbindService(config, late, "test");
        // After the last unbind the binding is kept for 5000 ms: at 4999 ms nothing is unbound,
        // and one more millisecond drops it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertTrue(shadowApp.getUnboundServiceConnections().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, shadowApp.getUnboundServiceConnections().size());
    }

    @Test
    public void connectionTasksCompleteTheClient() {
        List<Object> events = new ArrayList<>();
        Client client = new Client(events);
        Binder service = new Binder();
        // With a null owner, the binder reports DESCRIPTOR while still holding no local object.
        service.attachInterface(null, DESCRIPTOR);
        client.connect();
        new BinderConnection(client, 0, service, null).run();
        // An error task run after a successful connection adds nothing to events.
        new ConnectionErrorTask(client, 0).run();
        assertEquals(List.of("connected", "request scopes"), events);
        assertSame(service, client.getService().asBinder());
    }

    @Test
    public void connectResponseAndServiceRequestRoundTrip() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        ConnectResponse response = (ConnectResponse) roundTrip(new ConnectResponse(extras, new ApiFeature[] {new ApiFeature("maps", 3)}, 5, new ConnectionInfo(2)), ConnectResponse.CREATOR);
        assertEquals("value", response.extras.getString("key"));
        assertEquals("maps", response.features[0].name);
        assertEquals(3, response.features[0].version);
        assertEquals(5, response.flags);
        assertEquals(2, response.connectionInfo.version);

        Binder binder = new Binder();
        Account account = new Account("user@example.com", "com.google");
        ServiceRequest request = (ServiceRequest) roundTrip(new ServiceRequest(6, 1, 2, "com.example", binder, new Scope[] {new Scope("email")}, extras, account,
                new ApiFeature[] {new ApiFeature("auth", 1)}, null, true, 1000, false, "tag"), ServiceRequest.CREATOR);
        assertEquals(List.of(6, 1, 2, 1000), List.of(request.version, request.minVersion, request.maxVersion, request.callingUid));
        assertEquals("com.example", request.packageName);
        assertSame(binder, request.binder);
        assertEquals("email", request.scopes[0].uri);
        assertEquals("value", request.options.getString("key"));
        assertEquals(account, request.account);
        assertEquals("auth", request.features[0].name);
        // extraFeatures comes back as the DEFAULT_FEATURES instance itself, not as an equal copy.
        assertSame(ServiceRequest.DEFAULT_FEATURES, request.extraFeatures);
        assertTrue(request.offline);
        assertFalse(request.allowAuth);
        assertEquals("tag", request.getTag());
    }

    @Test
    public void errorPaths() {
        // connection failures reach the result listener: a failed bind result, a foreign descriptor
        List<Object> events = new ArrayList<>();
        Client client = new Client(events);
        client.connect();
        // A non-zero bind result goes to the result listener as that code, here 7.
        new ConnectionErrorTask(client, 7).run();
        Binder other = new Binder();
        other.attachInterface(null, "com.example.IOther");
        // A binder with a foreign descriptor is reported as code 8 and leaves no service.
        new BinderConnection(client, 0, other, null).run();
        assertEquals(List.of(7, 8), events);
        assertNull(client.getService());

        // null binder
        assertThrows(NullPointerException.class, () -> new BinderConnection(client, 0, null, null).run());

        // a service that cannot be bound, and unbinding a listener never bound
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable("com.example.MISSING");
        ClientSupervisor supervisor = new ClientSupervisor(app, Looper.getMainLooper());
        ServiceConfig missing = new ServiceConfig("com.example.MISSING", "com.example");
        Listener listener = new Listener();
        // declareActionUnbindable makes the bind fail, so bindService returns false.
        assertFalse(supervisor.bindService(missing, listener, "test", null));
        // Unbinding a listener the supervisor never bound throws rather than being ignored.
        assertThrows(IllegalStateException.class, () -> supervisor.unbindService(missing, new Listener(), "test"));
    }
}
