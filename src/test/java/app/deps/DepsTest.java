/*
 * Tests EventBus delivery to DefaultEventHandler and the caching in LazyProvider and SetProvider.
 * The bus is given Runnable::run, so its work happens on the test thread and each publish can be
 * checked once it returns. The second test uses two latches to hold one get inside a slow provider
 * while a second thread calls get.
 */
package app.deps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import events.Event;
import eventtypes.SubscribedEvent;
import handlers.DefaultEventHandler;
import providers.ValueProvider;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class DepsTest {
    @Test
    public void eventsAndProviders() {
        EventBus bus = new EventBus(Runnable::run);
        bus.registerDefaultExecutor();
        Event queued = new Event(SubscribedEvent.class, "first");
        bus.publish(queued);
        // The handler is a shared INSTANCE, so this checks only that queued has not reached it
        // yet, whatever it held before.
        assertNotSame(queued, DefaultEventHandler.INSTANCE.getLastEvent());
        bus.drainPendingEvents();
        assertSame(queued, DefaultEventHandler.INSTANCE.getLastEvent());
        // no subscriber for this type
        bus.publish(new Event(String.class, "other"));
        assertSame(queued, DefaultEventHandler.INSTANCE.getLastEvent());
        Event direct = new Event(SubscribedEvent.class, "second");
        // After draining, a new event is delivered at once.
        bus.publish(direct);
        assertSame(direct, DefaultEventHandler.INSTANCE.getLastEvent());

        int[] calls = {0};
        LazyProvider lazy = new LazyProvider(() -> {
            calls[0]++;
            return null;
        });
        assertNull(lazy.get());
        assertNull(lazy.get());
        // A null result is cached too: the supplier ran once for two gets.
        assertEquals(1, calls[0]);

        SetProvider setProvider = new SetProvider(List.<ValueProvider>of(() -> "a", () -> "b"));
        Set<?> values = (Set<?>) setProvider.get();
        setProvider.addProvider(() -> "c");
        // values was taken before c was added, yet it holds c, so the returned set follows
        // providers added later.
        assertEquals(Set.of("a", "b", "c"), values);
    }

    @Test
    public void aSetStillBeingResolvedIsNotHandedToASecondCaller() throws Exception {
        CountDownLatch entered = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        SetProvider setProvider = new SetProvider(List.<ValueProvider>of(() -> {
            entered.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return "slow";
        }));
        new Thread(setProvider::get).start();
        entered.await();
        int[] seen = {-1};
        Thread second = new Thread(() -> seen[0] = ((Set<?>) setProvider.get()).size());
        second.start();
        // Had the second caller been handed the unfinished set within these 500 ms, it would
        // record size 0, not 1.
        second.join(500);
        release.countDown();
        second.join();
        assertEquals(1, seen[0]);
    }
}
